/*
 * Tracks and drives the output that settings assign to a doorbell on a site (a PGM, module PGM,
 * utility key or door), and exposes its state to data binding. Construction starts a loop that
 * every 5 seconds looks up the assigned control object on the site's connection worker and copies
 * its open state and countdown into the bindable fields. When enableControlUsage is false, or no
 * control object is found, reads and commands go through command calls on the worker instead.
 * toggleOpen and disarmArea are the suspend entry points, and the hasProgress flag turns away a
 * toggle that starts while another is running.
 */
package com.renvotra.gold.Managers

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Models.AssignedOutput
import com.renvotra.gold.Models.AssignedOutputType
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.secondsToHighestTimer
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * enableControlUsage decides whether a found control object is read and toggled directly; nothing
 * in this class reassigns it after construction.
 */
class DoorbellAssignedOutputHelper(
    val site : SitesFromDbModel,
    val doorbell : DoorBell,
    private var enableControlUsage : Boolean = false ) : BaseObservable() {

    private val siteConnectionManager : SiteConnectionManager by KoinJavaComponent.inject(SiteConnectionManager::class.java)
    /**
     * Runs the polling loop started from init on the Default dispatcher; the loop keeps going
     * until this scope's job is cancelled.
     */
    internal val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Last countdown started; it is assigned inside the runnable posted to the main looper, not on
     * the caller's thread.
     */
    private var mCdtTimer : CountDownTimer? = null
    private var mIsOpen : Boolean = false
    private var mPlayOpenDoor : Boolean = false
    private var mHasProgress : Boolean = false
    private var mHasTimer: Boolean = false
    private var mTimerText: String = ""
    private var mUnsupportedModule : Boolean = false

    @Bindable
    fun getIsOpen() = mIsOpen
    /**
     * playOpenDoor is set to the same value here, so the open-door flag follows every change of
     * isOpen; neither property is notified when the value is unchanged.
     */
    fun setIsOpen(value: Boolean) {
        if (mIsOpen != value) {
            mIsOpen = value
            setPlayOpenDoor(value)
            notifyPropertyChanged(BR.isOpen)
        }
    }

    @Bindable
    fun getPlayOpenDoor() = mPlayOpenDoor
    fun setPlayOpenDoor(value: Boolean) {
        if (mPlayOpenDoor != value) {
            mPlayOpenDoor = value
            notifyPropertyChanged(BR.playOpenDoor)
        }
    }

    @Bindable
    fun getHasProgress() = mHasProgress
    fun setHasProgress(value: Boolean) {
        if (mHasProgress != value) {
            mHasProgress = value
            notifyPropertyChanged(BR.hasProgress)
        }
    }

    @Bindable
    fun getHasTimer() = mHasTimer
    fun setHasTimer(hasTimer: Boolean) {
        if (mHasTimer != hasTimer) {
            mHasTimer = hasTimer
            notifyPropertyChanged(BR.hasTimer)
        }
    }

    @Bindable
    fun getTimerText() = mTimerText
    fun setTimerText(timerText: String) {
        if (mTimerText != timerText) {
            this.mTimerText = timerText
            notifyPropertyChanged(610)
        }
    }

    @Bindable
    fun getUnsupportedModule() = mUnsupportedModule
    fun setUnsupportedModule(isUnsupportedModule: Boolean) {
        if (mUnsupportedModule != isUnsupportedModule) {
            this.mUnsupportedModule = isUnsupportedModule
            notifyPropertyChanged(BR.unsupportedModule)
        }
    }

    /**
     * Polling starts as soon as the object is built, so the Koin-injected connection manager is
     * first used here.
     */
    init {
        update()
    }

    // Polls the state of the assigned output every 5 seconds while the scope is active
    private fun update() {
        coroutineScope.safeLaunch {
            while (isActive) {
                Timber.e("UPDATING PGM STATE **** ")

                // The control object is read directly only when one is found and
                // enableControlUsage is true; with the flag off, or no control (for example when
                // the worker is not logged in), the command path is used.
                getAssignedControl()?.let {
                    if (enableControlUsage) updateByControl(it)
                    else updateByCommand()
                } ?: updateByCommand()

                // Refreshes all bindable properties every cycle, including ones whose setters made
                // no change.
                notifyChange()

                delay(5000L)
            }
        }
    }

    /**
     * Looks the control up again for the assigned type, with each lookup capped at 15 s; types
     * other than the four handled leave the state untouched.
     */
    private suspend fun updateByCommand() {

        getAssignedOutput()?.let {
            when (it.type) {
                AssignedOutputType.PGM, AssignedOutputType.MODULE_PGM, AssignedOutputType.UTILITY_KEY -> {
                    withTimeoutOrNull(15000L) {
                        getAssignedControl(it)?.let { control ->
                            updateByControl(control)
                        }
                    }
                }
                AssignedOutputType.DOOR -> {
                    withTimeoutOrNull(15000L) {
                        getAssignedControl(it)?.let { control ->
                            updateByControl(control)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * For example, a Pgm in PGM_STATE_ON gives isOpen true and may start a countdown, and an
     * unlocked DoorModel gives isOpen true with no timer; null or any other object counts as
     * closed.
     */
    private fun updateByControl(control: Any?) {
        if (control is Pgm) {
            setIsOpen(control.state() == Pgm.PGM_STATE_ON)
            checkPgmTimers(control)
        } else if (control is DoorModel) {
            setIsOpen(control.state() == DoorModel.DOOR_STATE_UNLOCKED)
            setHasTimer(false)
        } else {
            setIsOpen(false)
            setHasTimer(false)
        }
    }

    /**
     * An ON output shows its delay countdown and an OFF output shows its zone-timer countdown; a
     * null pgm or any other state only clears the hasTimer flag.
     */
    internal fun checkPgmTimers(pgm : Pgm?) {
        if (pgm != null && pgm.state() == Pgm.PGM_STATE_ON)
            startPgmTimer(pgm)
        else if (pgm != null && pgm.state() == Pgm.PGM_STATE_OFF)
            startZoneTimer(pgm)
        else
            setHasTimer(false)
    }

    private fun startPgmTimer(pgm : Pgm) {
        // Both the feature and a positive remaining time are needed; a delayLeftInMillis of 0
        // stops any running countdown instead.
        if (pgm.hasDelayTimer() && pgm.delayLeftInMillis > 0) startCdtTimer(pgm.delayLeftInMillis)
        else stopCdtTimer()
    }

    private fun startZoneTimer(pgm : Pgm) {
        if (pgm.hasZoneTimer() && pgm.zoneTimerTimeLeft > 0) startCdtTimer(pgm.zoneTimerTimeLeft)
        else stopCdtTimer()
    }

    /**
     * CountDownTimer needs a thread with a Looper, and polling runs on Dispatchers.Default, so the
     * timer is built on the main looper while hasTimer is set at once on the calling thread.
     */
    private fun startCdtTimer(timeLeftInMillis: Long) {
        stopCdtTimer()
        setHasTimer(true)
        Handler(Looper.getMainLooper()).post {
            // Ticks every 1000 ms; for example, 65000 ms remaining becomes 65 seconds handed to
            // secondsToHighestTimer.
            val timer = object : CountDownTimer(timeLeftInMillis, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    setTimerText(getDisplayTime(millisUntilFinished))
                }

                override fun onFinish() {
                    // When the countdown ends, the timer text is cleared and the timer flag is
                    // hidden.
                    stopCdtTimer()
                }
            }
            timer.start()
            mCdtTimer = timer
        }
    }

    fun stopCdtTimer() {
        mCdtTimer?.cancel()
        setTimerText("")
        setHasTimer(false)
    }

    /**
     * Integer division truncates, so 1999 ms is shown as 1 second.
     */
    internal fun getDisplayTime(millis: Long): String = (millis / 1000).secondsToHighestTimer()

    /**
     * The assignment is looked up by site and doorbell serial; it is null when none is stored.
     */
    fun getAssignedOutput() : AssignedOutput? =
        GeneralSettingsManager.getInstance().getAssignedOutput(site, doorbell.doorbellSerial)

    private fun getAssignedControl() = getAssignedControl(getAssignedOutput())

    /**
     * Returns null when the worker is not logged in, which sends callers to the command path. For
     * PGM, MODULE_PGM and DOOR it returns the first enabled entry in the matching list whose index
     * equals the assigned index.
     */
    private fun getAssignedControl(assignedOutput : AssignedOutput?) : Any? {
        val worker = getSiteConnectionWorker()
        if (!worker.isLoggedIn()) return null

        return when (assignedOutput?.type) {
            AssignedOutputType.PGM -> worker.pgmList?.firstOrNull { it.isEnabled && (it.index() == assignedOutput?.index) }
            AssignedOutputType.MODULE_PGM -> worker.modulePgmList?.firstOrNull { it.isEnabled && (it.index() == assignedOutput?.index) }
            AssignedOutputType.UTILITY_KEY -> {
                // A utility key is checked only against the first PGM in the list, and only when
                // that PGM passes isUtilityKey and its index matches.
                val pgm = worker.pgmList?.getOrNull(0)
                if (pgm != null && isUtilityKey(pgm) && pgm.index() == assignedOutput?.index)
                    pgm
                else
                    null
            }
            AssignedOutputType.DOOR -> worker.moduleDoorList?.firstOrNull { it.isEnabled && (it.index() == assignedOutput?.index) }
            else -> null
        }
    }
    fun getSiteConnectionWorker(): SiteConnectionWorker = siteConnectionManager.getWorker(site)

    private fun isUtilityKey(pgm : Pgm) : Boolean {
        val panel = pgm.panel()
        // True only when the panel is an IPanel that does not support PGM timers.
        return (panel !is IPanel || panel.supportsPgmTimers()).not()
    }

    /**
     * Uses the first enabled area; a null list or no enabled area returns FAILED without sending
     * anything.
     */
    suspend fun disarmArea() = getSiteConnectionWorker().moduleAreaList?.firstOrNull { it.enabled() }?.let {
        disarmArea(it.index())
    } ?: CommandStatus.FAILED

    /**
     * When logged in, SUCCESS is returned after worker.disarmArea returns for the area with this
     * index, and FAILED if no area matches; otherwise the command path is used.
     */
    private suspend fun disarmArea(index : Int): CommandStatus {
        val worker = getSiteConnectionWorker()
        return when {
            worker.isLoggedIn() -> {
                // The index is matched against each area's own index.
                worker.moduleAreaList?.firstOrNull { it.index() == index }?.let {
                    worker.disarmArea(it)
                    CommandStatus.SUCCESS
                }
            }
            else -> disarmAreaByCommand(index)
        } ?: CommandStatus.FAILED
    }

    /**
     * Sends the site's user code and the last login user id from the site settings along with the
     * status.
     */
    private suspend fun disarmAreaByCommand(index : Int): CommandStatus {
        val masterCode = site.userCode
        val userID = GeneralSettingsManager.getInstance().getSiteSettings(site).lastLoginUserId
        val serialNo : String? = site.panelSerialNo
        // Panels whose serial starts with "05" or "07" take status 6 instead of 5
        val isNeverArm = ((serialNo?.let { serialNo.length > 2 }
            ?: false) && (serialNo?.substring(0, 2)?.let { listOf("05", "07").contains(it) } ?: false))
        val status : Int = if (isNeverArm) 6 else 5
        val worker = getSiteConnectionWorker()
        return worker.setAreaStatus(index, status, true, userID, masterCode, true)
    }

    /**
     * Uses the same choice between control object and command as the polling loop; onDoorOpen runs
     * only after an opening succeeds.
     */
    suspend fun toggleOpen(open : Boolean): CommandStatus {
        val result = getAssignedControl()?.let {
            if (enableControlUsage) toggleOpenByControl(it, open)
            else toggleOpenByCommand(open)
        } ?: toggleOpenByCommand(open)

        if (open && result == CommandStatus.SUCCESS) {
            doorbell.onDoorOpen()
        }

        return result
    }

    private suspend fun toggleOpenByCommand(isOpen: Boolean): CommandStatus {
        // A toggle already in progress makes this call return FAILED at once; the flag is cleared
        // again before returning.
        if (getHasProgress()) {
            return CommandStatus.FAILED
        }
        setHasProgress(true)

        val status : CommandStatus

        status = getAssignedOutput()?.let {
            val worker = getSiteConnectionWorker()
            when (it.type) {
                // All three PGM kinds are switched by setPgmState with the assigned index.
                AssignedOutputType.PGM, AssignedOutputType.MODULE_PGM, AssignedOutputType.UTILITY_KEY -> worker.setPgmState(it.index, isOpen, true)
                AssignedOutputType.DOOR -> {
                    worker.setDoorState(it.index, isOpen, true)
                }
                else -> CommandStatus.FAILED
            }
        } ?: CommandStatus.FAILED

        // isOpen changes only on SUCCESS, so a failed command keeps the old state until the next
        // poll.
        if (status == CommandStatus.SUCCESS) {
            setIsOpen(isOpen)
        }
        setHasProgress(false)

        return status
    }

    /**
     * Returns FAILED when the control's type does not fit the assignment, for example a Pgm paired
     * with a DOOR assignment.
     */
    private suspend fun toggleOpenByControl(control: Any, isOpen: Boolean): CommandStatus {
        var status = CommandStatus.FAILED

        val assignedOutput = getAssignedOutput()
        val worker = getSiteConnectionWorker()
        if (getHasProgress()) {
            return status
        }
        setHasProgress(true)

        when (assignedOutput?.type) {
            AssignedOutputType.PGM, AssignedOutputType.MODULE_PGM, AssignedOutputType.UTILITY_KEY -> {
                if (control is Pgm) {
                    // The mutable box lets a result written before the timeout still be read after
                    // withTimeoutOrNull returns null.
                    val result = Ref.ObjectRef<CommandStatus>().apply { element = CommandStatus.FAILED }
                    withTimeoutOrNull(15000L) {
                        // status stays FAILED unless the panel reports success before the 15 s
                        // timeout.
                        toggleOpenByControlWithSiteEvents(worker, control, isOpen, control, result)
                    }
                    status = result.element
                }
            }
            AssignedOutputType.DOOR -> {
                if (control is DoorModel) {
                    val result = Ref.ObjectRef<CommandStatus>().apply { element = CommandStatus.FAILED }
                    withTimeoutOrNull(15000L) {
                        toggleOpenByDoorModel(worker, control, isOpen, result, control)
                    }
                    status = result.element
                }
            }
            else -> {}
        }

        setHasProgress(false)
        return status
    }

    /**
     * When logged in, the area list already held by the worker is checked; otherwise area status
     * is refreshed first, and the list is checked only if that refresh returns SUCCESS.
     */
    suspend fun isSystemArmed() : Boolean {

        val worker = getSiteConnectionWorker()

        return when {
            worker.isLoggedIn() -> isSystemSingleAreaAndArmed()
            else -> {
                val status = worker.updateAreaStatus(true)
                status == CommandStatus.SUCCESS && isSystemSingleAreaAndArmed()
            }
        }
    }

    /**
     * True only when exactly one enabled area exists and its status is not 2; a null list, no
     * enabled area or several enabled areas give false.
     */
    private fun isSystemSingleAreaAndArmed(): Boolean =
        getSiteConnectionWorker().moduleAreaList?.filter { it.enabled() }?.let {
            it.size == 1 && it.firstOrNull()?.status() != 2
        } ?: false
}
