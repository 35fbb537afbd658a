/*
 * Wraps an Android CountDownTimer and exposes its state as two bindable properties, isRunning and
 * displayTimer, through one PropertyChangeRegistry. start() launches the inner timer and sets
 * isRunning. Each tick then goes through onTick, post and setDisplayTimer, which stores the
 * remaining millis and notifies observers. onFinish posts zero and clears isRunning. Subclasses
 * that override onTick or onFinish must call super, or the display and running flag stop updating.
 */
package com.renvotra.gold.Models

import android.os.CountDownTimer
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.renvotra.gold.utils.extensions.secondsToDisplayTimer

open class CountDownTimerWithLiveData(millisInFuture: Long, countDownInterval: Long) :
        Observable {

    @get:Bindable
    @get:JvmName("getIsRunning")
    @set:JvmName("setIsRunning")
    var isRunning = false
        set(value) {
            // Notifies only on a real change, so a second start() while running fires no extra
            // callback.
            if (field != value) {
                field = value
                // binding id of isRunning
                callbacks.notifyChange(this, 289)
            }
        }

    /**
     * Starts at 0, so the display shows zero seconds until the first tick arrives.
     */
    private var mMillisUntilFinished: Long = 0L

    private val callbacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }

    /**
     * Built once with a fixed duration, so start() after cancel() counts again from the full
     * millisInFuture rather than resuming.
     */
    private var mCDT = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            this@CountDownTimerWithLiveData.onTick(millisUntilFinished)
        }

        override fun onFinish() {
            this@CountDownTimerWithLiveData.onFinish()
        }
    }

    var tag: Any? = null

    open fun onTick(millisUntilFinished: Long) {
        post(millisUntilFinished)
    }

    open fun onFinish() {
        post(0)
        isRunning = false
    }

    fun start() {
        mCDT.start()
        isRunning = true
    }

    fun cancel() {
        mCDT.cancel()
        isRunning = false
    }

    private fun post(value: Long) {
        setDisplayTimer(value)
    }

    /**
     * Integer division drops the partial second before formatting, so 5999 ms shows as 5 seconds.
     */
    @Bindable
    fun getDisplayTimer() = mMillisUntilFinished.div(1000).secondsToDisplayTimer()

    private fun setDisplayTimer(value: Long) {
        // Skips notification when nothing changed, for example when onFinish posts 0 and the value
        // is already 0.
        if (mMillisUntilFinished != value) {
            mMillisUntilFinished = value
            // binding id of displayTimer
            callbacks.notifyChange(this, 108)
        }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }
}
