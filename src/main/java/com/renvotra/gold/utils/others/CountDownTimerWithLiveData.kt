/*
 * Wraps an Android countdown timer as a data-binding Observable. Each tick stores the remaining
 * milliseconds, and the finish stores zero; both then notify the registered callbacks so a bound
 * view re-reads the display timer. Counting begins only when the inherited start() is called.
 */
package com.renvotra.gold.utils.others

import android.os.CountDownTimer
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.renvotra.gold.utils.extensions.secondsToDisplayTimer

class CountDownTimerWithLiveData(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval), Observable {
    override fun onTick(millisUntilFinished: Long) {
        post(millisUntilFinished)
    }

    override fun onFinish() {
        post(0)
    }

    private var millisUntilFinished: Long = 0

    private fun post(value: Long) {
        millisUntilFinished = value
        // 108 is the generated binding id of displayTimer
        callbacks.notifyChange(this, 108)
    }

    /**
     * Whole seconds come from integer division, so 2999 ms shows as 2 seconds. Before the first
     * tick the value reads as 0.
     */
    @Bindable
    fun getDisplayTimer() = millisUntilFinished.div(1000).secondsToDisplayTimer()

    private val callbacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

}
