/*
 * Backs an area arming button for data binding: it maps the alarm and arming state to an icon,
 * hides an animation file behind a visibility flag, and exposes highlight, hidden, blink, open and
 * timer flags. Each setter notifies only on a real change, and setters feeding a derived getter
 * also notify that getter's id or a shared one. Clicks give haptic feedback before calling the
 * listener, and long clicks always report the event as handled.
 */
package com.renvotra.databinding.delegates

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.modelv2.ArmState

class AreaArmingButtonDelegate : BaseObservable() {

    /**
     * Backing store for isHidden.
     */
    private var mIsHidden: Boolean = false;
    private var mClickListener: ((delegate: AreaArmingButtonDelegate) -> Unit)? = null
    private var mLongClickListener: ((delegate: AreaArmingButtonDelegate) -> Unit)? = null

    /**
     * Alarm takes precedence over the arming state, so inAlarm with ARM still shows the alarm
     * icon; NONE or any state other than ARM, STAY and SLEEP shows the disarm icon.
     */
    @get:Bindable
    val stateImage: Int
        get() = if (inAlarm) {
            R.drawable.ic_area_alarm
        } else if (mArmingState == ArmState.ARM) {
            R.drawable.ic_arm_arm
        } else if (mArmingState == ArmState.STAY) {
            R.drawable.ic_arm_stay
        } else if (mArmingState == ArmState.SLEEP) {
            R.drawable.ic_arm_sleep
        } else {
            R.drawable.ic_arm_disarm
        }

    @get:Bindable
    var animationFile: String? = null
        get() = if (animationVisible) {
            field
        } else {
            null
        }
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(12)
            }
        }

    @get:Bindable
    var animationVisible = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(13)
                // Also raises the id used by the animationFile setter, so bindings re-read
                // animationFile when visibility changes.
                notifyPropertyChanged(12)
            }
        }

    @get:Bindable
    var inAlarm = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(214)
                // Raises the same extra id as isHighlighted and armingState, so bindings tied to
                // it refresh when any of the three change.
                notifyPropertyChanged(569)
            }
        }

    @get:Bindable
    @get:JvmName("getIsHighlighted")
    @set:JvmName("setIsHighlighted")
    var isHighlighted: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(255)
                notifyPropertyChanged(569)
            }
        }

    @get:Bindable
    @get:JvmName("getIsHidden")
    @set:JvmName("setIsHidden")
    var isHidden: Boolean
        get() = mIsHidden;
        set(value) {
            if (mIsHidden != value) {
                mIsHidden = value;
                notifyPropertyChanged(254);
            }
        }

    @get:Bindable
    var blink = false
        set(value){
            if (field != value) {
                field = value
                notifyPropertyChanged(45)
            }
        }

    @get:Bindable
    @get:JvmName("getIsOpen")
    @set:JvmName("setIsOpen")
    var isOpen = false
        set(value){
            if (field != value) {
                field = value
                notifyPropertyChanged(277)
            }
        }

    /**
     * Starts at NONE, so a new delegate shows the disarm icon.
     */
    private var mArmingState: ArmState = ArmState.NONE

    @get:Bindable
    var armingState: ArmState
        get() = mArmingState
        set(value) {
            if (mArmingState != value) {
                mArmingState = value
                notifyPropertyChanged(30)
                notifyPropertyChanged(569)
            }
        }

    @get:Bindable
    var timerVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(614)
            }
        }

    @get:Bindable
    var timerValue: String = ""
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(613)
            }
        }


    fun setClickListener(listener: (delegate: AreaArmingButtonDelegate) -> Unit) {
        mClickListener = listener
    }

    fun setLongClickListener(listener: (delegate: AreaArmingButtonDelegate) -> Unit) {
        mLongClickListener = listener
    }

    fun onClick(view: View) {
        // Haptic feedback is switched on only for this one call and left off afterwards.
        view.isHapticFeedbackEnabled = true
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        view.isHapticFeedbackEnabled = false
        mClickListener?.invoke(this)
    }

    /**
     * Returning true marks the long press as consumed, so Android does not follow it with a click;
     * this holds even when no listener is set.
     */
    fun onLongClick(): Boolean {
        mLongClickListener?.invoke(this)
        return true
    }
}
