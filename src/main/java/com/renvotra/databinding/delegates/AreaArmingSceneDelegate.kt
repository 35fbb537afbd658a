/*
 * Drives a five-button arming panel for one area from its AreaWrapper. update() pulls the
 * wrapper's arm state, pending-update flag and alarm status into the button delegates; it runs
 * once at construction and again on every property change the wrapper reports. User clicks flow
 * the other way through one shared selector. For any button but the close one, it sets
 * armingState, which notifies the arming-change listener; it then toggles the panel open or shut.
 * The open flag lives on the close button's delegate, and button highlighting is recomputed only
 * when that flag changes, while long clicks close the panel and go to a separate listener.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState

class AreaArmingSceneDelegate(private val areaWrapper: AreaWrapper) : BaseObservable() {
    /**
     * The close button mirrors the area's confirmed or pending state, while the other four each
     * carry a fixed target state assigned in init.
     */
    var closeBtnDelegate = AreaArmingButtonDelegate()
    var armBtnDelegate = AreaArmingButtonDelegate()
    var stayBtnDelegate = AreaArmingButtonDelegate()
    var sleepBtnDelegate = AreaArmingButtonDelegate()
    var disarmBtnDelegate = AreaArmingButtonDelegate()

    @get:Bindable
    var armingState: ArmState
        set(value) {
            if (mArmingState !== value) {
                mArmingState = value
                notifyPropertyChanged(30)
                // The listener sees the new value already stored. update() then re-reads the
                // wrapper, so the close button keeps showing the wrapper's state, not this value,
                // until the wrapper itself changes.
                mArmingChangeListener?.invoke(this)
                update()
            }
        }
        get() = mArmingState

    @get:Bindable
    @get:JvmName("getIsOpen")
    @set:JvmName("setIsOpen")
    var isOpen: Boolean
        set(value) {
            // There is no backing field of its own: the value is kept on closeBtnDelegate, so
            // isOpen and the close button's flag can never disagree.
            if (isOpen != value) {
                closeBtnDelegate.isOpen = value
                notifyPropertyChanged(277)
                mOpenChangeListener?.invoke(this)
                // Highlighting depends on the open flag, so it is recomputed here; update() does
                // not touch it.
                updateArmingButtons()
            }
        }
        get() = closeBtnDelegate.isOpen

    private var isLostConnection: Boolean = false

    @Bindable
    fun getInAlarm(): Boolean {
        // A null area counts as not in alarm.
        return areaWrapper.area?.inAlarm() ?: false
    }

    /**
     * This initial value is replaced in init by the wrapper's arm state before any listener can be
     * registered.
     */
    private var mArmingState = ArmState.DISARM

    private var mArmingChangeListener: ((AreaArmingSceneDelegate) -> Unit)? = null

    private var mOpenChangeListener: ((AreaArmingSceneDelegate) -> Unit)? = null

    private var mArmingLongClickListener: ((AreaArmingButtonDelegate) -> Unit)? = null

    companion object {
        /**
         * These are asset paths for the exit-delay animations; close and disarm start with the
         * generic one.
         */
        const val ANIMATION_EXIT_DELAY = "arming/animation_exit_delay.json"
        const val ANIMATION_ARM_EXIT_DELAY = "arming/animation_arm_exit_delay.json"
        const val ANIMATION_STAY_EXIT_DELAY = "arming/animation_stay_exit_delay.json"
        const val ANIMATION_SLEEP_EXIT_DELAY = "arming/animation_sleep_exit_delay.json"
    }

    init {
        mArmingState = areaWrapper.areaArmState

        // All five buttons share this handler. The state change runs before the toggle, so the
        // arming listener fires before the open listener. A click while the connection is marked
        // lost only toggles the panel.
        val buttonSelector: (AreaArmingButtonDelegate) -> Unit = {
            if (it != closeBtnDelegate) {
                if (!isLostConnection) {
                    //Reset first so the setter always fires, even for the current state
                    mArmingState = ArmState.NONE
                    armingState = it.armingState
                }
            }
            isOpen = !isOpen
        }
        // This is attached to every button except the close one, and it shuts the panel before
        // forwarding the pressed button.
        val longClickListener: (AreaArmingButtonDelegate) -> Unit = {
            isOpen = false
            mArmingLongClickListener?.invoke(it)
        }
        // These are initial values only; the update() at the end of init overwrites the close
        // button's state and animation from the wrapper.
        closeBtnDelegate.armingState = mArmingState
        closeBtnDelegate.setClickListener(buttonSelector)
        closeBtnDelegate.animationFile = ANIMATION_EXIT_DELAY

        armBtnDelegate.armingState = ArmState.ARM
        armBtnDelegate.setClickListener(buttonSelector)
        armBtnDelegate.setLongClickListener(longClickListener)
        armBtnDelegate.animationFile = ANIMATION_ARM_EXIT_DELAY

        stayBtnDelegate.armingState = ArmState.STAY
        stayBtnDelegate.setClickListener(buttonSelector)
        stayBtnDelegate.setLongClickListener(longClickListener)
        stayBtnDelegate.animationFile = ANIMATION_STAY_EXIT_DELAY

        sleepBtnDelegate.armingState = ArmState.SLEEP
        sleepBtnDelegate.setClickListener(buttonSelector)
        sleepBtnDelegate.setLongClickListener(longClickListener)
        sleepBtnDelegate.animationFile = ANIMATION_SLEEP_EXIT_DELAY

        disarmBtnDelegate.armingState = ArmState.DISARM
        disarmBtnDelegate.setClickListener(buttonSelector)
        disarmBtnDelegate.setLongClickListener(longClickListener)
        disarmBtnDelegate.animationFile = ANIMATION_EXIT_DELAY

        // Any wrapper change, whatever its property id, refreshes the close button, the blink
        // flags and alarm visibility.
        areaWrapper.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                update()
            }
        })
        // This must run after every delegate is configured, since update() writes into them.
        update()
    }

    private fun updateCloseBtnArmingState() {
        // While a requested state is pending, that state is shown instead of the confirmed one.
        // Example: confirmed DISARM, pending with lastArmState STAY gives STAY and the stay
        // animation; once the pending flag clears, it falls back to DISARM.
        closeBtnDelegate.armingState = if (areaWrapper.lastArmState != ArmState.NONE && areaWrapper.isPendingArmStateUpdate) {
            areaWrapper.lastArmState
        } else {
            areaWrapper.areaArmState
        }
        // FORCE_ARM reuses the arm animation; DISARM, NONE and any other state get the generic
        // one.
        closeBtnDelegate.animationFile = when (closeBtnDelegate.armingState) {
            ArmState.ARM, ArmState.FORCE_ARM -> ANIMATION_ARM_EXIT_DELAY
            ArmState.STAY -> ANIMATION_STAY_EXIT_DELAY
            ArmState.SLEEP -> ANIMATION_SLEEP_EXIT_DELAY
            else -> ANIMATION_EXIT_DELAY
        }
        closeBtnDelegate.inAlarm = areaWrapper.inAlarm
    }

    private fun updateBlink() {
        // The close button blinks for any pending update. At most one target button blinks as
        // well: the one matching lastArmState, with FORCE_ARM mapped onto the arm button. With
        // lastArmState NONE, only the close button blinks.
        closeBtnDelegate.blink = areaWrapper.isPendingArmStateUpdate
        armBtnDelegate.blink = areaWrapper.isPendingArmStateUpdate && arrayOf(ArmState.ARM, ArmState.FORCE_ARM).contains(areaWrapper.lastArmState)
        stayBtnDelegate.blink = areaWrapper.isPendingArmStateUpdate && areaWrapper.lastArmState == ArmState.STAY
        sleepBtnDelegate.blink = areaWrapper.isPendingArmStateUpdate && areaWrapper.lastArmState == ArmState.SLEEP
        disarmBtnDelegate.blink = areaWrapper.isPendingArmStateUpdate && areaWrapper.lastArmState == ArmState.DISARM
    }

    private fun updateArmingButtons() {
        if (isOpen && !getInAlarm()) {
            // The close button is excluded because it always matches its own state, and find stops
            // at the first match in allButtons() order.
            allButtons().find { it != closeBtnDelegate && it.armingState == closeBtnDelegate.armingState }?.apply {
                this.isHighlighted = true
            }
        } else {
            // Closing the panel or entering alarm clears the highlight on every button, close
            // included.
            allButtons().forEach {
                it.isHighlighted = false
            }
        }
    }

    private fun update() {
        updateCloseBtnArmingState()
        updateBlink()
        setInAlarm()
    }

    /**
     * This is public, so callers can refresh alarm visibility without a wrapper change. Only arm,
     * sleep and stay are hidden; disarm and close stay visible during an alarm.
     */
    fun setInAlarm() {
        notifyPropertyChanged(214)
        val inAlarm = getInAlarm()
        arrayListOf(armBtnDelegate, sleepBtnDelegate, stayBtnDelegate).forEach {
            it.isHidden = inAlarm
        }
    }

    fun setArmingStateChangeListener(listener: ((AreaArmingSceneDelegate) -> Unit)?) {
        mArmingChangeListener = listener
    }

    fun setOpenChangeListener(listener: ((AreaArmingSceneDelegate) -> Unit)?) {
        mOpenChangeListener = listener
    }

    fun setArmingLongClickListener(listener: ((AreaArmingButtonDelegate) -> Unit)?) {
        mArmingLongClickListener = listener
    }

    /**
     * A new list is built on each call, in the order close, arm, stay, sleep, disarm.
     */
    fun allButtons(): ArrayList<AreaArmingButtonDelegate> {
        return arrayListOf(closeBtnDelegate, armBtnDelegate, stayBtnDelegate, sleepBtnDelegate, disarmBtnDelegate)
    }

    /**
     * While this is true, button clicks still open and close the panel but leave armingState
     * untouched.
     */
    fun setIsLostConnection(lostConnection: Boolean) {
        isLostConnection = lostConnection
    }
}
