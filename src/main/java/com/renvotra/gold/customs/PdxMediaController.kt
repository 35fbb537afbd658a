/*
 * A MediaController whose show ignores its timeout while keepOnScreen is true and passes 0
 * instead.
 */
package com.renvotra.gold.customs

import android.content.Context
import android.widget.MediaController

class PdxMediaController : MediaController {

    var keepOnScreen: Boolean = false

    constructor(context: Context, useFastForward: Boolean = true) : super(context, useFastForward)

    override fun show(timeout: Int) {
        super.show(if (keepOnScreen) 0 else timeout)
    }
}
