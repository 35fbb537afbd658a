/*
 * Shows a panic status as a Lottie animation beside a text label, both inflated from
 * view_panic_status_item into this RelativeLayout. showMessage stops any animation already
 * running, loads the named one, resets its speed to 1 and plays it with the given repeat count. It
 * then sets the label.
 */
package com.renvotra.gold.CustomViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.renvotra.R

class PanicStatusItemView : RelativeLayout {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int?) {
        LayoutInflater.from(context).inflate(R.layout.view_panic_status_item, this)

    }


    /**
     * The repeat count follows Lottie's rules: 0 plays once, and LottieDrawable.INFINITE loops
     * forever.
     */
    fun showMessage(animationName: String?, repeatCount: Int, text: String?) {
        findViewById<LottieAnimationView?>(R.id.icon)?.apply {
            // Stops the current animation before the new one is set so that the previous clip does
            // not keep running.
            cancelAnimation()
            clearAnimation()

            setAnimation(animationName)
            speed = 1f
            setRepeatCount(repeatCount)
            playAnimation()
        }

        findViewById<TextView>(R.id.label).text = text
    }

}
