/*
 * Acts as the bindable model for one area row in the security tab, built on an AreaWrapper. Open
 * and arming-state callbacks from its AreaArmingSceneDelegate are passed on to listeners set from
 * outside. Any property change on the wrapper rebuilds or stops the exit-delay countdown and
 * recomputes the alarm-in-memory flag. Zone items live in one owned list, which is exposed as a
 * bindable property and also posted to the LiveData that feeds the adapter from
 * buildZoneListAdapter. Most setters notify bindings only when the value really changes.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.gold.Models.CountDownTimerWithLiveData
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.CustomTabsHandler
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.SecurityZoneListAdapter
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem
import com.renvotra.gold.utils.listeners.GenericClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import timber.log.Timber

class SecurityTabAreaListItemDelegate(val areaWrapper: AreaWrapper, private val siteToken: String) : BaseObservable() {

    /**
     * Both dependencies come from Koin lazily on first use; the scope runs the exit-delay timer
     * setup.
     */
    private val coroutineScope: CoroutineScope by KoinJavaComponent.inject<CoroutineScope>(CoroutineScope::class.java)
    private val siteImageRepo: SiteImageRepo by KoinJavaComponent.inject<SiteImageRepo>(SiteImageRepo::class.java)

    /**
     * Owns the arming scene for this area; its open and arming-state callbacks are wired in init.
     */
    internal val mAreaArmingSceneDelegate = AreaArmingSceneDelegate(areaWrapper)
    private var mAreaArmingOpenChangeListener: ((SecurityTabAreaListItemDelegate) -> Unit)? = null
    private var mArmingStateChangeListener: ((SecurityTabAreaListItemDelegate) -> Unit)? = null
    private var mShowShimmer = true
    private var mIsZoneListOpen = false

    private val mZoneList = ArrayList<ZoneListItem>()
    private var mHasZoneList = false
    private val zoneListLiveData = MutableLiveData<ArrayList<ZoneListItem>>()
    private val zoneListShimmerLiveData = MutableLiveData<Boolean>()
    private val zoneListLostConnectionLiveData = MutableLiveData<Boolean>()

    private var mPreventClosingZone = false

    private var mHasAlarmInMemory: Boolean = false
    private var mOnAlarmInMemoryClickListener: ((SecurityTabAreaListItemDelegate) -> Unit)? = null

    /**
     * The timer's tag holds the arm state it was created for, so a later call can tell whether the
     * running countdown still applies.
     */
    internal var mExitDelayCountDownTimer: CountDownTimerWithLiveData? = null

    /**
     * Read from the repository on every access, keyed by site token and area index.
     */
    val imageUrl @Bindable get() = siteImageRepo.getAreaImage(siteToken, areaWrapper.index)
    val areaLabel @Bindable get() = areaWrapper.areaLabel
    /**
     * For example, index 0 with label "Home" gives "1: Home".
     */
    val displayAreaLabel @Bindable get() = "$areaIndex: $areaLabel"
    /**
     * The wrapper index is zero-based and is shown one-based, so index 0 becomes "1".
     */
    val areaIndex @Bindable get() = (areaWrapper.index + 1).toString()
    val areaIndexWithDots @Bindable get() = "${areaWrapper.index + 1}:"

    val defaultArmingButtonDelegate @Bindable get() = mAreaArmingSceneDelegate.closeBtnDelegate
    /**
     * The default button shows only while the arming scene is closed.
     */
    val defaultArmingButtonVisible @Bindable get() = !areaArmingIsOpen

    var shimmer: Boolean @Bindable get() = mShowShimmer
        set(value) {
            if (mShowShimmer != value) {
                mShowShimmer = value
                notifyPropertyChanged(523)
            }
        }

    val inAlarm @Bindable
        get() = areaWrapper.area?.inAlarm() ?: false

    val areaArmingIsOpen: Boolean get() = mAreaArmingSceneDelegate.isOpen
    val areaArmingSceneDelegate: AreaArmingSceneDelegate get() = mAreaArmingSceneDelegate
    val armingState: ArmState get() = areaArmingSceneDelegate.armingState

    init {
        // An alarm in memory counts only while the area is not in alarm right now; the same rule
        // runs again on each wrapper change.
        mHasAlarmInMemory = !inAlarm && areaWrapper.hasAlarmInMemory

        // Bindings are refreshed before the outside listener runs, so the listener sees updated
        // state.
        mAreaArmingSceneDelegate.setOpenChangeListener {
            notifyPropertyChanged(97)
            notifyPropertyChanged(229)
            mAreaArmingOpenChangeListener?.invoke(this)
        }

        mAreaArmingSceneDelegate.setArmingStateChangeListener {
            mArmingStateChangeListener?.invoke(this)
        }

        // Reacts to every property change on the wrapper whatever the propertyId is, so timer
        // setup can run many times for one state.
        areaWrapper.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                setupExitDelayCountDownTimer()
                notifyPropertyChanged(214)
                notifyPropertyChanged(106)

                // Assigned through the setter so bindings are notified only when the flag flips.
                hasAlarmInMemory = !inAlarm && areaWrapper.hasAlarmInMemory
            }
        })
    }

    fun setAreaArmingOpenChangeListener(listener: ((SecurityTabAreaListItemDelegate) -> Unit)?) {
        mAreaArmingOpenChangeListener = listener
    }

    fun setArmingStateChangeListener(listener: ((SecurityTabAreaListItemDelegate) -> Unit)?) {
        mArmingStateChangeListener = listener
    }

    fun setArmingLongClickListener(listener: ((AreaArmingButtonDelegate) -> Unit)?) {
        mAreaArmingSceneDelegate.setArmingLongClickListener(listener)
    }


    fun setupExitDelayCountDownTimer() {
        // Does nothing when the wrapper has no area; the work runs on the main dispatcher because
        // it touches the timer and bound button fields.
        areaWrapper.area?.let { area ->
            coroutineScope.launch(Dispatchers.Main) {

                Timber.e("AREA ${area.index()} status = ${area.status()} ED = ${area.inExitDelay()} SED = ${area.inSpecialExitDelay()} LAS = ${areaWrapper.lastArmState}")

                // The countdown runs only during an exit or special exit delay with no arm-state
                // update pending; in any other case the else branch clears it.
                if (areaWrapper.inExitOrSpecialExitDelay && !areaWrapper.isPendingArmStateUpdate) {

                    // A timer already running for this arm state is kept, so repeated wrapper
                    // changes do not restart the countdown.
                    if (areaWrapper.areaArmState == mExitDelayCountDownTimer?.tag) {
                        return@launch
                    } else {
                        Timber.e("AREA ${areaWrapper.area.index()} CREATING EXIT DELAY TIMER")
                    }

                    mExitDelayCountDownTimer?.cancel()

                    val time = System.currentTimeMillis() / 1000
                    // The first time the delay is seen, now (in seconds) is stamped on the area,
                    // so elapsed time is 0; later calls measure from that stamp.
                    val timerStart = if (area.timerStart == null) {
                        area.timerStart = time
                        time - area.timerStart
                    } else {
                        time - area.timerStart
                    }
                    // For example, an exit delay of 30 s stamped 12 s ago gives 18, so the timer
                    // runs for 18000 ms and ticks every 1000 ms.
                    val timeLeft: Long = (if (area.inSpecialExitDelay()) area.specialExitDelay() else area.exitDelay()) - timerStart

                    mExitDelayCountDownTimer = object : CountDownTimerWithLiveData(timeLeft * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            super.onTick(millisUntilFinished)

                            // Every non-disarm button gets the remaining whole seconds (17500 ms
                            // shows "17"), but only the button matching the current arm state
                            // shows the timer and animation.
                            mAreaArmingSceneDelegate.allButtons().forEach {
                                if (it.armingState != ArmState.DISARM) {
                                    it.timerValue = (millisUntilFinished / 1000).toString()
                                    it.timerVisible = it.armingState == areaWrapper.areaArmState
                                    it.animationVisible = it.armingState == areaWrapper.areaArmState
                                }
                            }
                        }

                        override fun onFinish() {
                            super.onFinish()
                            // Hides timers and animations on every button when the countdown ends.
                            stopTimers()
                        }
                    }

                    // The tag is set before start so the next wrapper change sees this timer as
                    // current.
                    mExitDelayCountDownTimer?.tag = areaWrapper.areaArmState
                    mExitDelayCountDownTimer?.start()

                } else {
                    mExitDelayCountDownTimer?.cancel()
                    // Clearing the tag means re-entering a delay with the same arm state builds a
                    // fresh timer instead of returning early.
                    mExitDelayCountDownTimer?.tag = null
                    stopTimers()
                }
            }
        }
    }

    /**
     * Only hides the timer and animation views on the buttons; it does not cancel the countdown
     * itself.
     */
    internal fun stopTimers() {
        Timber.e("AREA ${areaWrapper.area?.index()} ${"STOPPING EXIT DELAY TIMER"}")
        mAreaArmingSceneDelegate.allButtons().forEach {
            it.timerVisible = false
            it.animationVisible = false
        }
    }

    var isZoneListOpen: Boolean @Bindable @JvmName("getIsZoneListOpen") get() = mIsZoneListOpen
        @JvmName("setIsZoneListOpen") set(value) {
            if (mIsZoneListOpen != value) {
                mIsZoneListOpen = value
                notifyPropertyChanged(316)
            }
        }

    val zoneList: ArrayList<ZoneListItem> @Bindable get() = mZoneList

    /**
     * Copies the items into the owned list and posts that same list instance, so the LiveData and
     * the bindable property share one object.
     */
    fun setZoneList(value: List<ZoneListItem>) {
        mZoneList.clear()
        mZoneList.addAll(value)
        zoneListLiveData.postValue(mZoneList)
        notifyPropertyChanged(678)
    }

    var hasZoneList: Boolean @Bindable get() = mHasZoneList
        set(value) {
            if (mHasZoneList != value) {
                mHasZoneList = value
                notifyPropertyChanged(182)
            }
        }

    var preventClosingZone: Boolean @Bindable get() = mPreventClosingZone
        set(value) {
            if (mPreventClosingZone != value) {
                mPreventClosingZone = value
                notifyPropertyChanged(433)
            }
        }

    var hasAlarmInMemory: Boolean @Bindable get() = mHasAlarmInMemory
        set(value) {
            if (mHasAlarmInMemory != value) {
                mHasAlarmInMemory = value
                notifyPropertyChanged(167)
                notifyPropertyChanged(229)
            }
        }

    /**
     * Stays hidden while the arming scene is open, even when an alarm is in memory.
     */
    val isAlarmInMemoryVisible: Boolean @Bindable @JvmName("getIsAlarmInMemoryVisible") get() = mHasAlarmInMemory && !mAreaArmingSceneDelegate.isOpen

    fun onOpenZoneListClick() {
        isZoneListOpen = !isZoneListOpen
    }

    private var zoneListAdapter: SecurityZoneListAdapter? = null

    fun getZoneListAdapter() = zoneListAdapter

    /**
     * Each call replaces the stored adapter with a new one wired to this delegate's three LiveData
     * streams, then posts false to the shimmer stream.
     */
    fun buildZoneListAdapter(lifecycleOwner: LifecycleOwner, clickListener: ((ZoneListItem) -> Unit)?) {
        val adapter = SecurityZoneListAdapter(zoneListLiveData,
                zoneListShimmerLiveData,
                zoneListLostConnectionLiveData,
                lifecycleOwner,
                object : GenericClickListener<ZoneListItem> {
                    // A null listener just drops the click, since the adapter always gets a
                    // non-null wrapper.
                    override fun onClick(item: ZoneListItem) {
                        clickListener?.invoke(item)
                    }
                }).apply {
            displayType = CustomTabsHandler.CustomTabState.ZONE_SELECTED_GRID
        }
        zoneListAdapter = adapter
        zoneListShimmerLiveData.postValue(false)
    }

    fun setOnAlarmInMemoryClickListener(listener: ((SecurityTabAreaListItemDelegate) -> Unit)?) {
        mOnAlarmInMemoryClickListener = listener
    }

    fun onAlarmInMemoryClick() {
        // Does nothing when no listener is set.
        mOnAlarmInMemoryClickListener?.invoke(this)
    }
}
