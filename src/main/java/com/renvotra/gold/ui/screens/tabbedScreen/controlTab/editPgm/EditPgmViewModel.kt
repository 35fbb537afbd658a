/*
 * Backs the screen for editing one PGM output. It finds the PGM in the lists held by
 * siteConnectionWorker, copies its values into private fields and row delegates, and applies edits
 * from row taps and picker callbacks to those copies. Nothing on the PGM itself changes until save
 * passes the copies to updatePgm. siteConnectionWorker must be set before loadPgm, which then
 * calls setup. The result of a save comes back through onEvent, while checkForChanges decides
 * between asking to discard edits and closing at once.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab.editPgm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.GenericRowDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import com.renvotra.gold.ui.dialogs.assignOutputDialog.DataProvider
import com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogFragment
import com.renvotra.gold.utils.extensions.secondsToDisplayTimer
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.Zone
import kotlinx.coroutines.launch

class EditPgmViewModel(val context: Context, val navRepo: NavigationRepo) : ViewModel() {

    /**
     * Needed before loadPgm, updateAssignZoneRowDelegate, onAssignZoneRowClick or save can do
     * anything; while it is null, loadPgm posts an error and save sends nothing.
     */
    var siteConnectionWorker: SiteConnectionWorker? = null
    var pgm: Pgm? = null

    /**
     * Working copies of the edit, both zoneDelay and offTimer in whole seconds; they are filled by
     * setup and read by save and checkForChanges.
     */
    private var zoneDelay: Int = 0
    private var offTimer: Int = 0
    private var selectedZone: Zone? = null

    /**
     * Assigned in init through initRowDelegates, so every delegate exists before setup or any
     * click handler reads it.
     */
    lateinit var labelRowDelegate: GenericRowDelegate
    lateinit var outputNumberRowDelegate: GenericRowDelegate
    lateinit var deviceSerialRowDelegate: GenericRowDelegate
    lateinit var offTimerRowDelegate: GenericRowDelegate
    lateinit var zoneStatusRowDelegate: GenericRowDelegate
    lateinit var assignZoneRowDelegate: GenericRowDelegate
    lateinit var zoneDelayRowDelegate: GenericRowDelegate
    lateinit var reverseZoneStatusRowDelegate: GenericRowDelegate

    val iconLiveData = MutableLiveData<Int?>()

    val editLabelLiveData = MutableLiveData<String>()
    val editOffTimerLiveData = LiveEvent<Int>()
    val editAssignZoneLiveData = LiveEvent<DataProvider>()
    val editZoneDelayLiveData = LiveEvent<Int>()

    val supportsZoneAssignmentLiveData = MutableLiveData<Boolean>()

    val showLoadingLiveData = MutableLiveData<Boolean>()
    /**
     * Show and hide are separate streams: save posts to showLoadingLiveData and onEvent posts to
     * hideLoadingLiveData.
     */
    val hideLoadingLiveData = MutableLiveData<Boolean>()
    val dismissLiveData = MutableLiveData<Boolean?>()

    val errorLiveData = MutableLiveData<String>()
    val showDismissConfirmationDialogLiveData = MutableLiveData<Boolean>()

    init {
        initRowDelegates()
    }

    private fun initRowDelegates() {
        labelRowDelegate = GenericRowDelegate().apply {
            label = TranslationManager.getString(R.string.label)
            isEditable = true
            textValueHint = TranslationManager.getString(R.string.label)
            hasDivider = true
            setClickListener {
                onLabelRowClick()
            }
        }

        outputNumberRowDelegate = GenericRowDelegate().apply {
            label = TranslationManager.getString(R.string.output_number)
            hasDivider = true
        }

        deviceSerialRowDelegate = GenericRowDelegate().apply {
            label = TranslationManager.getString(R.string.SerialNumberCOLON)
        }

        offTimerRowDelegate = GenericRowDelegate().apply {
            label = TranslationManager.getString(R.string.manual_off_timer)
            textValueHint = TranslationManager.getString(R.string.select)
            isSelectable = true
            setClickListener {
                onOffTimerRowClick()
            }
        }

        zoneStatusRowDelegate = GenericRowDelegate().apply {
            label = TranslationManager.getString(R.string.verify_with_zone_status)
            description = TranslationManager.getString(R.string.verify_with_zone_status_description)
            isCheckable = true
            setClickListener {
                onZoneStatusRowClick()
            }
        }

        assignZoneRowDelegate = GenericRowDelegate().apply {
            label = TranslationManager.getString(R.string.assign_verify_zone)
            textValueHint = TranslationManager.getString(R.string.select)
            isSelectable = true
            setClickListener {
                onAssignZoneRowClick()
            }
        }

        zoneDelayRowDelegate = GenericRowDelegate().apply {
            label = TranslationManager.getString(R.string.zone_delay)
            textValueHint = TranslationManager.getString(R.string.select)
            isSelectable = true
            setClickListener {
                onZoneDelayRowClick()
            }
        }

        reverseZoneStatusRowDelegate = GenericRowDelegate().apply {
            label = TranslationManager.getString(R.string.reverse_zone_status)
            isCheckable = true
            setClickListener {
                onReverseZoneStatusRowClick()
            }
        }
    }

    /**
     * Flips only the row's check; save reads it later to decide whether zone, zone delay and
     * reverse status are sent at all.
     */
    private fun onZoneStatusRowClick() {
        zoneStatusRowDelegate.checkValue = !zoneStatusRowDelegate.checkValue
    }

    private fun onReverseZoneStatusRowClick() {
        reverseZoneStatusRowDelegate.checkValue = !reverseZoneStatusRowDelegate.checkValue
    }

    /**
     * ipModulePgm picks modulePgmList instead of pgmList, and the PGM is matched on index(). An
     * error with an empty message is posted when the worker is null or no PGM has that index.
     */
    fun loadPgm(index: Int, ipModulePgm: Boolean) {
        val pgms = if (ipModulePgm) siteConnectionWorker?.modulePgmList else siteConnectionWorker?.pgmList

        val foundPgm = pgms?.firstOrNull { it.index() == index }

        if (foundPgm != null) {
            pgm = foundPgm
            setup()
        } else {
            errorLiveData.postValue("")
        }
    }

    /**
     * Returns without doing anything when no PGM is loaded. delayInMillis is divided by 1000 with
     * integer division, so 5500 ms becomes an offTimer of 5 s.
     */
    fun setup() {
        val safePgm = pgm ?: return

        updateIcon()

        zoneDelay = safePgm.zoneTimer
        selectedZone = safePgm.assignedZone
        offTimer = (safePgm.delayInMillis / 1000).toInt()

        labelRowDelegate.textValue = safePgm.label
        // Shown one-based and padded to two digits: index 0 gives "01", index 11 gives "12" and
        // index 99 gives "100".
        outputNumberRowDelegate.textValue = (safePgm.index() + 1).toString().padStart(2, '0')
        deviceSerialRowDelegate.textValue = "-"
        offTimerRowDelegate.textValue = offTimer.secondsToDisplayTimer()
        // The check is derived only from whether a zone is assigned, not from isPgmZoneStatus.
        zoneStatusRowDelegate.checkValue = safePgm.assignedZone != null
        updateAssignZoneRowDelegate()
        zoneDelayRowDelegate.textValue = zoneDelay.secondsToDisplayTimer()
        reverseZoneStatusRowDelegate.checkValue = safePgm.isZoneReverseStatus

        // Posts false when the panel is not an IPanel.
        supportsZoneAssignmentLiveData.postValue((safePgm.panel() as? IPanel)?.supportZoneAssignment() ?: false)
    }

    /**
     * The row shows the label of the enabled zone in moduleZoneList whose index matches the
     * assigned zone. It falls back to an empty string when nothing is assigned, the worker is null
     * or that zone is missing or disabled.
     */
    private fun updateAssignZoneRowDelegate() {
        val safePgm = pgm ?: return

        val zoneFromAssignedZone = safePgm.assignedZone?.let { assignedZone ->
            siteConnectionWorker?.moduleZoneList?.firstOrNull { zone ->
                zone.enabled() && zone.index() == assignedZone.index()
            }
        }

        assignZoneRowDelegate.textValue = zoneFromAssignedZone?.label() ?: ""
    }

    /**
     * Uses the bulb-off icon unless a zone is assigned and zone status verification is on.
     */
    private fun updateIcon() {
        val safePgm = pgm

        var drawable = R.drawable.ic_light_bulb_off

        if (safePgm != null) {
            // PGM on
            val isOn = safePgm.state() == Pgm.PGM_STATE_ON

            // Zone assigned with zone status verification
            val hasVerification = safePgm.assignedZone != null && safePgm.isPgmZoneStatus

            // The open state, flipped when isZoneReverseStatus is set, must equal the on state.
            // For example, open, not reversed and on gives true != true, so the closed icon is
            // used. Closed, not reversed and on gives false != true, so the failed icon is used.
            if (hasVerification) {
                // Zone state - 1 (open) or 0 (closed)
                val zoneState = if (safePgm.assignedZone!!.open()) 1 else 0
                // Check if verification complies with on/off state
                if ((safePgm.isZoneReverseStatus != (zoneState == 1)) != isOn) {
                    drawable = R.drawable.ic_garage_failed
                } else {
                    drawable = R.drawable.ic_garage_closed
                }
            }
        }

        iconLiveData.postValue(drawable)
    }

    /**
     * Handles only PGM_UPDATE and ignores every other type. Loading is hidden in both outcomes,
     * then the screen is dismissed on success or a general error is shown.
     */
    fun onEvent(event: SiteManagementEvent) {
        when(event.type) {
            SiteManagementEvent.EventType.PGM_UPDATE -> {
                hideLoadingLiveData.postValue(true)
                if (event.status) {
                    dismissLiveData.postValue(true)
                } else {
                    errorLiveData.postValue(TranslationManager.getString(R.string.there_was_a_general_error_with_the_request))
                }
            }
            else -> {}
        }
    }

    private fun onLabelRowClick() {
        pgm?.let { editLabelLiveData.postValue(it.label) }
    }

    private fun onOffTimerRowClick() {
        editOffTimerLiveData.postValue(offTimer)
    }

    /**
     * Only enabled zones with a non-empty label are offered. If none qualify, an empty-message
     * error is posted and no picker is sent.
     */
    private fun onAssignZoneRowClick() {
        if (pgm == null) return

        val zoneList = arrayListOf<Zone>()
        siteConnectionWorker?.moduleZoneList?.let { zoneList.addAll(it.filter { zone -> zone.enabled() && zone.label().isNotEmpty() }) }

        if (zoneList.isEmpty()) {
            errorLiveData.postValue("")
            return
        }

        // Refreshes the row text from the zone list so that isChecked below has a current label to
        // match against.
        if (assignZoneRowDelegate.textValue.isEmpty()) {
            updateAssignZoneRowDelegate()
        }

        val zoneListLabels = arrayListOf<String>()
        // Position 0 is always the "none" entry, so zone labels start at position 1.
        zoneListLabels.add(TranslationManager.getString(R.string.none))
        zoneList.forEach { zone -> zoneListLabels.add(zone.label()) }

        editAssignZoneLiveData.postValue(object : DataProvider {
            override fun getCount(): Int {
                return zoneListLabels.size
            }

            override fun getLabel(position: Int): String {
                return zoneListLabels[position]
            }

            override fun isChecked(position: Int): Boolean {
                // A position is checked when its label equals the row text. "None" is also checked
                // when the selected zone is null or has an empty label.
                return if (zoneListLabels[position] == assignZoneRowDelegate.textValue) {
                    true
                } else {
                    zoneListLabels[position] == TranslationManager.getString(R.string.none) && selectedZone?.label().isNullOrEmpty()
                }
            }

            override fun onClick(position: Int): Boolean {
                return false
            }

            override fun isMultipleSelection(): Boolean {
                return false
            }

            // Only the first index is used. The zone is found by label, not by position, so when
            // two zones share a label the first one in the list wins.
            override fun onResult(result: List<Int>) {
                result.getOrNull(0)?.let { selectedIndex ->
                    if (zoneListLabels[selectedIndex] != TranslationManager.getString(R.string.none)) {
                        val selectedZone = zoneList.firstOrNull { zone -> zone.label() == zoneListLabels[selectedIndex] }
                        if (selectedZone != null) {
                            this@EditPgmViewModel.selectedZone = selectedZone
                            assignZoneRowDelegate.textValue = selectedZone.label()
                        }
                    } else {
                        this@EditPgmViewModel.selectedZone = null
                        assignZoneRowDelegate.textValue = ""
                    }
                }
            }
        })
    }

    private fun onZoneDelayRowClick() {
        editZoneDelayLiveData.postValue(zoneDelay)
    }

    fun setLabel(label: String) {
        labelRowDelegate.textValue = label
    }

    /**
     * For example, 2 min 30 s gives 150 s.
     */
    private fun updateZoneDelay(min: Int, sec: Int) {
        zoneDelay = min * 60 + sec

        zoneDelayRowDelegate.textValue = zoneDelay.secondsToDisplayTimer()
    }

    /**
     * For example, 1 h 2 min 3 s gives 3723 s.
     */
    private fun updateOffTimer(hour: Int, min: Int, sec: Int) {
        offTimer = hour * 60 * 60 + min * 60 + sec

        offTimerRowDelegate.textValue = offTimer.secondsToDisplayTimer()
    }

    /**
     * A confirmed pick (isSet) stores the time. Otherwise the pick is still in progress, and the
     * picker's limits are adjusted to the hour and minute chosen so far.
     */
    fun onOffTimerPickerUpdated(timePickerDialog: TimePickerDialogFragment, hour: Int, min: Int, sec: Int, isSet: Boolean) {
        if (isSet) {
            updateOffTimer(hour, min, sec)
        } else {
            updateTimePickerForOffTimer(timePickerDialog, hour, min)
        }
    }

    /**
     * Unlike the off timer, the zone delay picker gets no limit adjustments while it is being
     * changed.
     */
    fun onZoneDelayTimerPickerUpdated(min: Int, sec: Int, isSet: Boolean) {
        if (isSet) {
            updateZoneDelay(min, sec)
        }
    }

    /**
     * All setter calls below run with timer updates switched off, and updates are switched back on
     * at the end; the two calls must stay paired.
     */
    private fun updateTimePickerForOffTimer(timePickerDialog: TimePickerDialogFragment, hour: Int, min: Int) {
        timePickerDialog.setTimerUpdatesEnabled(false)

        // Above 4 hours, minutes and seconds are forced to 0 and locked, so 5 h can only be
        // 5:00:00.
        if (hour > 4) {
            timePickerDialog.setMinute(0)
            timePickerDialog.setSecond(0)
            timePickerDialog.setMinuteEnabled(false)
            timePickerDialog.setSecondEnabled(false)
        }

        else if (hour == 4) {
            timePickerDialog.setSecond(0)
            timePickerDialog.setSecondEnabled(false)
            timePickerDialog.setMinuteLimits(0, 15)
            timePickerDialog.setMinuteEnabled(true)
        }

        else if (hour > 0) {
            timePickerDialog.setSecond(0)
            timePickerDialog.setSecondEnabled(false)
            timePickerDialog.setMinuteLimits(0, 59)
            timePickerDialog.setMinuteEnabled(true)
        }

        else if (min > 4) {
            timePickerDialog.setSecond(0)
            timePickerDialog.setSecondEnabled(false)
        }

        else if (min == 4) {
            timePickerDialog.setSecondLimits(0, 15)
            timePickerDialog.setSecondEnabled(true)
        }

        else {
            timePickerDialog.setSecondEnabled(true)
            timePickerDialog.setMinuteEnabled(true)
            timePickerDialog.setSecondLimits(0, 59)
            timePickerDialog.setMinuteLimits(0, 59)
        }

        timePickerDialog.setTimerUpdatesEnabled(true)
    }

    /**
     * Does nothing when no PGM is loaded. The update runs in viewModelScope, using the panel
     * language configured for the worker's site.
     */
    fun save() {
        val safePgm = pgm ?: return

        viewModelScope.launch {
            showLoadingLiveData.postValue(true)

            val pnlun = PNLanguageUtilNew(GeneralSettingsManager.getInstance().getActualPanelLanguage(siteConnectionWorker?.site).panelLanguageId)

            siteConnectionWorker?.let {
                // The delay flag is true only for a positive off timer, for example 0 s gives
                // false.
                val delay = if (offTimer > 0) true else false
                val delayInSeconds = offTimer
                // When zone status verification is unchecked, no zone, a zone timer of 0 and
                // reverse false are sent, whatever the other rows hold.
                val zone = if (zoneStatusRowDelegate.checkValue) selectedZone else null
                val zoneTimer = if (zoneStatusRowDelegate.checkValue) zoneDelay else 0
                val reverseZoneStatus = if (zoneStatusRowDelegate.checkValue) reverseZoneStatusRowDelegate.checkValue else false
                it.updatePgm(safePgm, labelRowDelegate.textValue, pnlun, delay, delayInSeconds, zone, zoneTimer, reverseZoneStatus)
            }
        }
    }

    /**
     * Compares the edited values with the loaded PGM. Any difference posts the
     * discard-confirmation request, and no difference dismisses directly. With no PGM loaded it
     * always dismisses.
     */
    fun checkForChanges() {
        val safePgm = pgm
        var changesFound = false

        if (safePgm != null) {
            // The first value is true when the label, the off timer in milliseconds or the
            // assigned zone's label differs. The off timer is widened with 1000L, so the
            // multiplication is done as Long.
            val shouldUpdateOffTimer = if (safePgm.label != labelRowDelegate.textValue || safePgm.delayInMillis != offTimer * 1000L) {
                true
            } else {
                safePgm.assignedZone?.label() != selectedZone?.label()
            }
            // The zone delay is compared only when nothing earlier already differs.
            val shouldUpdateZoneDelay = shouldUpdateOffTimer || safePgm.zoneTimer != zoneDelay
            val shouldUpdateReverseZoneStatus = safePgm.isZoneReverseStatus != reverseZoneStatusRowDelegate.checkValue

            changesFound = shouldUpdateZoneDelay || shouldUpdateReverseZoneStatus
        }

        if (changesFound) {
            showDismissConfirmationDialogLiveData.postValue(true)
        } else {
            dismissLiveData.postValue(true)
        }
    }
}
