/*
 * Holds the display state for each cell in a control-tab grid, as a data-binding observable. Each
 * subclass turns a Pgm output, a DoorModel or a category label into bindable fields through
 * update(), which it first calls from its init block. Every setter notifies only when the value
 * actually changes, and it also notifies the derived getters that read it (background, alpha,
 * elevation), so bound views stay in step. Countdown text for output delays and zone timers comes
 * from per-item timers started on MainScope. A door can blink open for five seconds before it is
 * forced back to locked.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.ApplicationController
import com.renvotra.BR
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.CountDownTimerWithLiveData
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.extensions.secondsToDisplayTimer2
import com.renvotra.gold.utils.extensions.secondsToHighestTimer
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.Pgm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

sealed class DataItem : BaseObservable() {
    /**
     * Recomputes every bindable field from the wrapped model; the placeholder subclasses leave it
     * empty so their defaults stay in place.
     */
    abstract fun update()
    @get:Bindable
    var enable = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.enable)
            }
        }
    /**
     * Also notifies background, because the background getter picks between the error and normal
     * drawables from this flag.
     */
    @get:Bindable
    @get:JvmName("getIsInError")
    @set:JvmName("setIsInError")
    var isInError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isInError)
                notifyPropertyChanged(BR.background)
            }
        }
    @get:Bindable
    var shimmer = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.shimmer)
            }
        }
    /**
     * Also notifies elevation, which drops to 0 while the overlay is shown.
     */
    @get:Bindable
    var showEditOverlay = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showEditOverlay)
                notifyPropertyChanged(BR.elevation)
            }
        }

    @get:Bindable
    var smallRotate = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.smallRotate)
            }
        }
    /**
     * Also notifies alpha and background, since both getters read this flag.
     */
    @get:Bindable
    @get:JvmName("getIsInactive")
    @set:JvmName("setIsInactive")
    var isInactive = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isInactive)
                notifyPropertyChanged(BR.alpha)
                notifyPropertyChanged(BR.background)
            }
        }
    /**
     * Inactive cells are drawn at 40% opacity.
     */
    @get:Bindable
    val alpha get() = if(isInactive) 0.4f else 1.0f
    @get:Bindable
    var index = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.index)
            }
        }
    @get:Bindable
    var showEditIcon = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showEditIcon)
            }
        }
    @get:Bindable
    val elevation get() = if(!showEditOverlay) 1.0f else 0.0f

    /**
     * Also notifies isOn and background; while progress is shown, the background getter ignores
     * every other flag.
     */
    @get:Bindable
    var hasProgress = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hasProgress)
                notifyPropertyChanged(BR.isOn)
                notifyPropertyChanged(BR.background)
            }
        }
    @get:Bindable
    var iconResId = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.iconResId)
            }
        }
    @get:Bindable
    var labelText: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.labelText)
            }
        }
    @get:Bindable
    var labelColor = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.labelColor)
            }
        }
    @get:Bindable
    @get:JvmName("getIsOn")
    @set:JvmName("setIsOn")
    var isOn = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isOn)
                notifyPropertyChanged(BR.background)
            }
        }
    @get:Bindable
    var indexText = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.indexText)
            }
        }
    @get:Bindable
    var pgmTimerText = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.pgmTimerText)
            }
        }
    @get:Bindable
    var statusText = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.statusText)
            }
        }
    @get:Bindable
    var statusColor = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.statusColor)
            }
        }

    @get:Bindable
    var zoneTimerText = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.zoneTimerText)
            }
        }

    @get:Bindable
    var blink = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.blink)
            }
        }

    /**
     * Checked in order: hasProgress wins; otherwise the "on" drawables apply only if isOn is true
     * and isInactive is false. For example, isOn=true, isInactive=true, isInError=true falls
     * through to bg_pgm_cell_off_error.
     */
    @get:Bindable
    val background get() = if(hasProgress) R.drawable.bg_progress_shortcut else if(isOn && !isInactive) if(isInError) R.drawable.bg_pgm_cell_on_error else R.drawable.bg_pgm_cell_on else if(isInError) R.drawable.bg_pgm_cell_off_error else R.drawable.bg_pgm_cell_off
    /**
     * The timers are kept so that a restart or stop can cancel the one still running; at most one
     * of each kind is live per item.
     */
    private var pgmTimer: CountDownTimerWithLiveData? = null
    private var zoneTimer: CountDownTimerWithLiveData? = null
    /**
     * value is in milliseconds, and the timer ticks every 1000 ms. Cancelling and rebuilding both
     * happen inside a coroutine on the main dispatcher of a fresh MainScope, so a second call
     * replaces the earlier timer rather than running next to it.
     */
    fun startPgmTimer(value: Long) {
        MainScope().launch {
            pgmTimer?.cancel()
            pgmTimer = object : CountDownTimerWithLiveData(value, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    super.onTick(millisUntilFinished)
                    // Integer division truncates the remaining time: 65_999 ms shows as 65
                    // seconds, and anything under 1000 ms shows as 0.
                    pgmTimerText = (millisUntilFinished / 1000).secondsToHighestTimer()
                }

                override fun onFinish() {
                    super.onFinish()
                    pgmTimerText = ""
                }
            }
            pgmTimer?.start()
        }
    }

    /**
     * Clears the text at once, because a cancelled timer does not reach onFinish.
     */
    fun stopPgmTimer() {
        MainScope().launch {
            pgmTimer?.cancel()
            pgmTimerText = ""
        }
    }

    /**
     * Same flow as the output timer, but writes zoneTimerText with the secondsToDisplayTimer2
     * format.
     */
    fun startZoneTimer(value: Long) {
        MainScope().launch {
            zoneTimer?.cancel()
            zoneTimer = object : CountDownTimerWithLiveData(value, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    super.onTick(millisUntilFinished)
                    zoneTimerText = (millisUntilFinished / 1000).secondsToDisplayTimer2()
                }
                override fun onFinish() {
                    super.onFinish()
                    zoneTimerText = ""
                }
            }
            zoneTimer?.start()
        }
    }

    fun stopZoneTimer() {
        MainScope().launch {
            zoneTimer?.cancel()
            zoneTimerText = ""
        }
    }

    /**
     * Placeholder cell: shimmer keeps its default of true, and update does nothing.
     */
    class ShimmerItem : DataItem() {
        override fun update() {

        }

    }

    class ShimmerCategoryItem : DataItem() {
        override fun update() {

        }

    }

    /**
     * index comes from the label's hash, so it can be negative, and two categories with the same
     * label get the same index.
     */
    class CategoryItem(val label: String) : DataItem() {
        init {
            update()
        }
        override fun update() {
            labelText = label
            index = label.hashCode()
            shimmer = false
        }

    }

    /**
     * Cell for a Pgm output. Its icon, error flag and status text depend on whether the output is
     * linked to a zone and whether its on/off state matches that zone.
     */
    class PgmItem(val pgm: Pgm) : DataItem() {

        init {
            update()
        }
        override fun update() {
            val context = ApplicationController.instance
            val state = pgm.state() == Pgm.PGM_STATE_ON
            // inError starts true and is cleared on every path except an output whose state
            // disagrees with its assigned zone.
            var inError = true
            val labelColor = if (state) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.dark_blue)
            var iconId = if (state && !isInactive) R.drawable.ic_light_bulb_on else R.drawable.ic_light_bulb_off
            var statusColor = if (state) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.dark_blue)
            var statusIcon = R.drawable.ic_garage_open
            // Outputs that report zone status use garage icons in place of the bulb.
            if (pgm.isPgmZoneStatus()) {
                iconId = if (state && !isInactive) R.drawable.ic_garage_open else R.drawable.ic_garage_closed
            }
            val statusText: String
            if (pgm.getAssignedZone() != null && pgm.isPgmZoneStatus()) {
                val open = pgm.getAssignedZone().open()
                // The reverse flag inverts the zone reading: with reverse=true and open=false,
                // zoneOpen becomes true.
                val zoneOpen = pgm.isZoneReverseStatus() != open
                statusText = TranslationManager.getString(if (zoneOpen) R.string.Open else R.string.Closed)
                // The closed icon is used when the zone is closed, or when the item is inactive
                // even though the zone is open.
                if (!zoneOpen || isInactive) {
                    statusIcon = R.drawable.ic_garage_closed
                }
                // Output state disagrees with the assigned zone
                if (zoneOpen != state) {
                    // In this branch inError stays true; the white failed icon is used only on an
                    // active "on" cell, so it stands out against the on background.
                    iconId =
                        if (state && !isInactive) R.drawable.ic_garage_failed_white else R.drawable.ic_garage_failed
                    statusColor =
                        if (state && !isInactive) context.getColor(R.color.white) else context.getColor(
                            R.color.bt_error_red
                        )
                } else {
                    inError = false
                    // When state and zone agree, the icon shows the zone's open or closed status.
                    iconId = statusIcon
                }
            } else {
                statusText = ""
                inError = false
            }
            this.isOn = state
            labelText = pgm.getLabel()
            this.labelColor = labelColor
            // indexText is one-based while index stays zero-based: output 0 shows "1".
            indexText =(pgm.index() + 1).toString()
            iconResId = iconId
            this.statusText = statusText
            this.statusColor = statusColor
            isInError = inError
            showEditOverlay = showEditOverlay
            showEditIcon = showEditIcon
            index = pgm.index()
            isInactive = isInactive
            shimmer = false
            // Only one countdown applies at a time. An output that is off stops its delay
            // countdown and may show the zone timer; one that is on stops the zone countdown and
            // may show the delay. A remaining time of 0 or less starts nothing.
            if(!state){
                stopPgmTimer()
                if(pgm.hasZoneTimer()) {
                    val timer = pgm.getZoneTimerTimeLeft()
                    if(timer > 0L) {
                        startZoneTimer(timer)
                    }
                }
            }else{
                stopZoneTimer()
                if(pgm.hasDelayTimer()) {
                    val timer = pgm.getDelayLeftInMillis()
                    if(timer > 0L) {
                        startPgmTimer(timer)
                    }
                }
            }
            // Refreshes every binding, including ones whose setters skipped notifying because the
            // value had not changed.
            notifyChange()
        }

        /**
         * Stamps the start time on the Pgm before reading the remaining time, so the countdown
         * begins from the full delay. If the output has no delay timer, nothing happens.
         */
        fun startPgmTimer() {
            if (pgm.hasDelayTimer()) {
                pgm.setDelayTimerStartTimestamp()
                val timer = pgm.getDelayLeftInMillis()
                startPgmTimer(timer)
            }
        }

        /**
         * Same pattern for the zone timer: stamp first, then read the time left and start the
         * countdown.
         */
        fun startZoneTimer() {
            if (pgm.hasZoneTimer()) {
                pgm.setZoneTimerStartTimestamp()
                val timer = pgm.getZoneTimerTimeLeft()
                startZoneTimer(timer)
            }
        }

    }

    /**
     * Cell for an output on the IP module. Unlike PgmItem it has no zone matching and no error
     * state, and it reads the remaining times without first checking hasDelayTimer or
     * hasZoneTimer.
     */
    class IpModulePgmItem(val pgm: Pgm) : DataItem() {
        init {
            update()
        }

        override fun update() {
            val context = ApplicationController.instance
            val state = pgm.state() == Pgm.PGM_STATE_ON
            val iconIdBackground: Int
            val labelColor: Int
            if (state) {
                // A cell that is on but inactive still shows the bulb-off icon.
                iconIdBackground = if (isInactive) R.drawable.ic_light_bulb_off else R.drawable.ic_light_bulb_on
                labelColor = R.color.white
            } else {
                iconIdBackground = R.drawable.ic_light_bulb_off
                labelColor = R.color.dark_blue
            }
            this.isOn = state
            labelText = pgm.getLabel()
            this.labelColor = ContextCompat.getColor(context, labelColor)
            // indexText is pgm.index() minus 31: index 32 shows "1".
            indexText = (pgm.index() - 31).toString()
            iconResId = iconIdBackground
            showEditOverlay = showEditOverlay
            showEditIcon = showEditIcon
            index = pgm.index()
            isInactive = isInactive
            shimmer = false
            if(!state){
                stopPgmTimer()
                // A countdown starts only when the time read back is positive.
                val timer = pgm.getZoneTimerTimeLeft()
                if(timer > 0L) {
                    startZoneTimer(timer)
                }
            }else{
                stopZoneTimer()
                val timer = pgm.getDelayLeftInMillis()
                if(timer > 0L) {
                    startPgmTimer(timer)
                }
            }
            notifyChange()
        }

        fun startPgmTimer() {
            if (pgm.hasDelayTimer()) {
                pgm.setDelayTimerStartTimestamp()
                val timer = pgm.getDelayLeftInMillis()
                startPgmTimer(timer)
            }
        }

        fun startZoneTimer() {
            if (pgm.hasZoneTimer()) {
                pgm.setZoneTimerStartTimestamp()
                val timer = pgm.getZoneTimerTimeLeft()
                startZoneTimer(timer)
            }
        }

    }

    /**
     * Same icon and colour rules as IpModulePgmItem, but it sets no indexText or status and runs
     * no timers.
     */
    class UtilityKeyItem(val pgm: Pgm) : DataItem() {
        init {
            update()
        }

        override fun update() {
            val context = ApplicationController.instance
            val state = pgm.state() == Pgm.PGM_STATE_ON
            val iconIdBackground: Int
            val labelColor: Int
            if (state) {
                iconIdBackground = if (isInactive) R.drawable.ic_light_bulb_off else R.drawable.ic_light_bulb_on
                labelColor = R.color.white
            } else {
                iconIdBackground = R.drawable.ic_light_bulb_off
                labelColor = R.color.dark_blue
            }
            this.isOn = state
            labelText = pgm.getLabel()
            this.labelColor = ContextCompat.getColor(context, labelColor)
            iconResId = iconIdBackground
            showEditOverlay = showEditOverlay
            showEditIcon = showEditIcon
            index = pgm.index()
            isInactive = isInactive
            shimmer = false
            notifyChange()
        }

    }

    /**
     * Cell for a door. Locked shows as the "off" look, and unlocked or blinking shows as the "on"
     * look.
     */
    class DoorItem(val door: DoorModel) : DataItem() {
        init {
            update()
        }

        private var blinkJob: Job? = null
        /**
         * Serialises startBlink calls, so a new blink cancels and waits for the previous one
         * before it starts.
         */
        private val blinkMutex = Mutex()

        /**
         * Only DOOR_STATE_LOCKED counts as locked; every other state takes the unlocked path.
         */
        fun isLocked() = (door.state() == DoorModel.DOOR_STATE_LOCKED)
        override fun update() {
            val context = ApplicationController.instance

            val state = this.isLocked()

            val labelColor: Int
            val statusColor: Int
            val statusIcon: Int
            val statusText: Int
            // While blink is true a locked door takes the unlocked look, so the blink shows the
            // door as open.
            if (state && !blink) {
                labelColor = R.color.dark_blue
                statusColor = R.color.dark_blue
                statusIcon = R.drawable.ic_door_closed
                statusText = R.string.locked
            } else {
                labelColor = R.color.white
                statusColor = R.color.white
                statusIcon =
                    if (state && isInactive) R.drawable.ic_door_closed else R.drawable.ic_door_open
                statusText = R.string.unlocked
            }

            // On when unlocked or blinking: locked with blink=false gives false, and locked with
            // blink=true gives true.
            this.isOn = !(state) || (blink)
            labelText = door.getLabel()
            this.labelColor = ContextCompat.getColor(context, labelColor)
            // indexText follows the storage index plus one, while index uses door.index().
            indexText = (door.getStorageIndex() + 1).toString()
            iconResId = statusIcon
            this.statusText = TranslationManager.getString(statusText)
            this.statusColor = ContextCompat.getColor(context, statusColor)
            showEditOverlay = showEditOverlay
            showEditIcon = showEditIcon
            index = door.index()
            isInactive = isInactive
            shimmer = false
            notifyChange()
        }

        /**
         * Runs on Dispatchers.Default under blinkMutex. The job shows the door open with
         * blink=true, waits 5000 ms, then writes DOOR_STATE_LOCKED into the model and clears
         * blink. The final update therefore shows the locked look, whatever the door's state was
         * before.
         */
        fun startBlink() {
            MainScope().launch(Dispatchers.Default) {
                blinkMutex.withLock {
                    // Waits for the earlier job to finish cancelling before it is replaced, so two
                    // blink jobs never overlap.
                    blinkJob?.safeCancelAndJoin()
                    blinkJob = safeLaunch {
                        isOn = true
                        iconResId = R.drawable.ic_door_open
                        blink = true
                        update()
                        delay(5000L)
                        // After the delay the model state is set to locked, so the next isLocked()
                        // call returns true.
                        door.state(DoorModel.DOOR_STATE_LOCKED)
                        blink = false
                        isOn = false
                        update()
                    }
                }

            }
        }
    }
}
