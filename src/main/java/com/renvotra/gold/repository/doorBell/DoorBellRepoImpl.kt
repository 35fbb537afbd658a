/*
 * Supplies doorbell screen data: two action button sets, one for live view and one for an active
 * call, plus a count of doorbells whose firmware differs from the newest published version. The
 * update count runs in three steps. getDoorBellVersions fetches the version list, getLatestVersion
 * picks the highest entry by VersionNumber ordering, and countUpdates compares each doorbell's
 * reported version against it on an IO coroutine. In both button sets, the speaker icon depends on
 * whether BluetoothReceiver reports a connection when the list is built.
 */
package com.renvotra.gold.repository.doorBell

import android.content.Context
import com.renvotra.R
import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.gold.Managers.BluetoothReceiver
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.DoorbellVersion
import com.renvotra.gold.Models.DoorbellVersionsResponse
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonType
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.VersionNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DoorBellRepoImpl(private val context: Context) : DoorBellRepo {

    /**
     * The live view set has five buttons in this order: record, sound alert, open door, talk and
     * listen. All are built with the last constructor flag false.
     */
    override fun getDoorBellLiveBtn(): List<DoorBellActionButtonModel> {
        // This is read once per call, so the icon reflects the connection state only at the moment
        // the list is built. Callers must rebuild the list to pick up a change.
        val speakerIcon = if (BluetoothReceiver.isConnected(context)) {
            R.drawable.ic_doorbell_bluetooth
        } else {
            R.drawable.selector_ic_speaker
        }
        return listOf(
            DoorBellActionButtonModel(
                DoorBellActionButtonType.RECORD,
                TranslationManager.getString(R.string.record),
                R.color.white,
                R.drawable.selector_ic_record_doorbell,
                false
            ),
            DoorBellActionButtonModel(
                DoorBellActionButtonType.SOUND_ALERT,
                TranslationManager.getString(R.string.sound_alert),
                R.color.white,
                R.drawable.selector_ic_alarm_doorbell,
                false
            ).apply {
                // The pulse animation is attached up front but stays hidden until something sets
                // showAnimation to true.
                setAnimation(R.anim.pulse_animation)
                showAnimation = false
            },
            DoorBellActionButtonModel(
                DoorBellActionButtonType.OPEN_DOOR,
                TranslationManager.getString(R.string.open_door),
                R.color.white,
                R.drawable.selector_ic_open_door,
                false
            ),
            DoorBellActionButtonModel(
                DoorBellActionButtonType.MIC,
                TranslationManager.getString(R.string.talk),
                R.color.white,
                R.drawable.selector_ic_talk,
                false
            ),
            DoorBellActionButtonModel(
                DoorBellActionButtonType.SPEAKER,
                TranslationManager.getString(R.string.listen),
                R.color.white,
                speakerIcon,
                false
            )
        )
    }

    /**
     * The call set differs from the live set in four ways. It has no record button, talk starts
     * disabled, listen gets the last flag true, and an end call button is appended.
     */
    override fun getDoorBellCallBtn(): List<DoorBellActionButtonModel> {
        val speakerIcon = if (BluetoothReceiver.isConnected(context)) {
            R.drawable.ic_doorbell_bluetooth
        } else {
            R.drawable.selector_ic_speaker
        }
        return listOf(
            DoorBellActionButtonModel(
                DoorBellActionButtonType.SOUND_ALERT,
                TranslationManager.getString(R.string.sound_alert),
                R.color.white,
                R.drawable.selector_ic_alarm_doorbell,
                false
            ).apply {
                setAnimation(R.anim.pulse_animation)
                showAnimation = false
            },
            DoorBellActionButtonModel(
                DoorBellActionButtonType.OPEN_DOOR,
                TranslationManager.getString(R.string.open_door),
                R.color.white,
                R.drawable.selector_ic_open_door,
                false
            ),
            DoorBellActionButtonModel(
                DoorBellActionButtonType.MIC,
                TranslationManager.getString(R.string.talk),
                R.color.white,
                R.drawable.selector_ic_talk,
                false
            ).apply {
                isEnabled = false
            },
            DoorBellActionButtonModel(
                DoorBellActionButtonType.SPEAKER,
                TranslationManager.getString(R.string.listen),
                R.color.white,
                speakerIcon,
                true
            ),
            DoorBellActionButtonModel(
                DoorBellActionButtonType.END_CALL,
                TranslationManager.getString(R.string.end_call),
                R.color.white,
                R.drawable.ic_end_call_small,
                false
            ),
        )
    }

    /**
     * The listener fires only if the versions response parses. A null response or failed parse
     * leaves it uncalled. A null or empty version list reports 0.
     */
    override fun getUpdatesCounter(doorbellList: List<DoorBell>, listener: (updates: Int) -> Unit) {
        getDoorBellVersions { response ->
            BasicConvertibleObject.fromJSON(
                response?.data,
                DoorbellVersionsResponse::class.java
            )?.let { versionsResponse ->
                val latestVersion = getLatestVersion(versionsResponse.versions)
                if (latestVersion != null) {
                    countUpdates(latestVersion, doorbellList, listener)
                } else {
                    listener(0)
                }
            }
        }
    }

    // Counts doorbells whose reported firmware version differs from the latest one
    private fun countUpdates(
        latestVersion: DoorbellVersion,
        doorbellList: List<DoorBell>,
        listener: (updates: Int) -> Unit
    ) {
        // This counter is changed only inside the single launched coroutine, whose loop runs
        // sequentially.
        var counter = 0
        // Each call launches a new coroutine on Dispatchers.IO, so the status lookups run off the
        // caller's thread. The listener is therefore invoked on an IO thread, not the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            doorbellList.forEach { doorbellItem ->
                val doorbellStatus =
                    GeneralSettingsManager.getInstance().getDoorbellStatus(doorbellItem)
                val doorbellVersion = doorbellStatus?.data?.status?.system?.version
                // A doorbell with no reported version is skipped. Any version not equal to the
                // latest is counted. For example, with latest 2.1.0 and doorbells at 2.0.5, 2.1.0
                // and unknown, the result is 1.
                doorbellVersion?.let {
                    if (it != latestVersion.version) {
                        counter++
                    }
                }
            }
            listener(counter)
        }
    }

    /**
     * Sorts ascending with VersionNumber.compare and takes the last element, which is the highest.
     * Null or empty input yields null. For example, [1.2, 3.0, 2.5] ends with 3.0, which is
     * returned.
     */
    private fun getLatestVersion(versions: ArrayList<DoorbellVersion>?): DoorbellVersion? {
        return versions?.sortedWith { a,b->
            VersionNumber.compare(a.version, b.version)
        }?.lastOrNull()
    }

    /**
     * Appends the doorbell upgrade key from GeneralSettingsManager to the request URL as the
     * doorbell query value. The listener gets the raw response, which getUpdatesCounter parses.
     */
    override fun getDoorBellVersions(listener: BasicRequest.ResponseListener) {
        BasicRequest(
            0,
            "https://upgrade.example/versions/prod?doorbell=" + GeneralSettingsManager.getInstance().doorbellUpgradeKey,
            null,
            listener,
        ).execute(context)
    }
}
