/*
 * Abstract CountDownTimer that carries one arbitrary tag. setTag returns the timer, so tagging and
 * start() can be chained.
 */
package com.renvotra.gold

import android.os.CountDownTimer

abstract class TaggableCountDownTimer : CountDownTimer {

    private var mTag: Any? = null

    constructor(millisInFuture: Long, countDownInterval: Long): super(millisInFuture, countDownInterval)

    fun setTag(tag: Any?): TaggableCountDownTimer {
        this.mTag = tag
        return this
    }

    // Read as a property by its callers.
    val tag: Any?
        get() = mTag
}
