/*
 * Holds observable state for one doorbell action button bound through data binding. Most bindable
 * setters notify only their own property, and only when the value changes, so the bound view
 * refreshes just what moved. isChecked instead calls notifyChange on every assignment, which
 * refreshes all bindings. A CountDownTimer started by startCdtTimer drives timerText and hasTimer
 * once per second until it finishes or stopCdtTimer cancels it.
 */
package com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons

import android.os.CountDownTimer

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.renvotra.BR
import com.renvotra.gold.utils.extensions.secondsToHighestTimer

class DoorBellActionButtonModel(
    val type: DoorBellActionButtonType,
    text: String,
    val textColor: Int,
    icon: Int,
    isChecked: Boolean
) : BaseObservable() {

    @get:Bindable
    var text: String = text
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.text)
            }
        }

    @get:Bindable
    var icon: Int = icon
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.icon)
            }
        }

    @get:Bindable
    @get:JvmName("getIsEnabled")
    @set:JvmName("setIsEnabled")
    var isEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isEnabled)
            }
        }

    @get:Bindable
    var animation: Int? = null
        /**
         * Callers cannot assign animation directly; they must go through setAnimation, which does
         * the notifying.
         */
        private set

    fun setAnimation(value: Int) {
        // Notifies when no animation is set yet or when the new resource differs, so setting the
        // same value twice fires no update.
        if (animation == null || animation != value) {
            animation = value
            notifyPropertyChanged(BR.animation)
        }
    }

    @get:Bindable
    var showAnimation: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showAnimation)
            }
        }

    var isChecked: Boolean = false
        set(value) {
            // There is no equality check here, so even an unchanged value triggers notifyChange,
            // which refreshes every binding on this model.
            field = value
            notifyChange()
        }

    init {
        // Routes the constructor value through the setter, so the model starts out with the
        // caller's checked state.
        this.isChecked = isChecked
    }

    private var cdtTimer: CountDownTimer? = null

    @get:Bindable
    var timerText: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.timerText)
            }
        }

    @get:Bindable
    var hasTimer: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hasTimer)
            }
        }

    @get:Bindable
    var hasProgress: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hasProgress)
            }
        }

    @get:Bindable
    var showInformation: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showInformation)
            }
        }

    fun startCdtTimer(value: Long) {
        // Cancelling first means only one timer ticks at a time, so a restart never leaves an
        // older timer writing timerText.
        stopCdtTimer()
        hasTimer = true
        // Ticks every 1000 ms until value ms have passed; for example, startCdtTimer(5000) updates
        // timerText about once a second for five seconds.
        cdtTimer = object : CountDownTimer(value, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerText = getDisplayTime(millisUntilFinished)
            }

            override fun onFinish() {
                // On finish the timer clears timerText and hasTimer, just as a manual stop does.
                stopCdtTimer()
            }
        }.also { it.start() }
    }

    fun stopCdtTimer() {
        cdtTimer?.cancel()
        timerText = ""
        hasTimer = false
    }

    private fun getDisplayTime(millis: Long): String {
        // Integer division truncates, so 4999 ms is shown as 4 seconds.
        return (millis / 1000).secondsToHighestTimer()
    }
}
