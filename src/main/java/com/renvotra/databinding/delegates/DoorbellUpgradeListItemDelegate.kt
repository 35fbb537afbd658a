/*
 * Backs one row of a doorbell firmware-upgrade list, wrapping a DoorBell and deriving display
 * fields from the last status response. setDoorbellStatus and setLatestVersion both feed
 * checkUpdates, which either offers a revert to the previous listed version or an update to the
 * latest one, and fills whatsNew to match. Most setters notify only when the value really changes,
 * and button clicks go to listeners the owner registers.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.Models.DoorbellVersion
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellStatusResponse
import com.renvotra.gold.getDisplayDoorbellLabel
import com.renvotra.neware.model.VersionNumber

class DoorbellUpgradeListItemDelegate(val doorbell: DoorBell) : BaseObservable() {

    /**
     * Null until setDoorbellStatus is called, so label, typeName and the version checks see no
     * installed version before then.
     */
    private var mDoorbellStatus: DoorBellStatusResponse? = null

    @get:Bindable
    val label: String
        get() = getDisplayDoorbellLabel(mDoorbellStatus, doorbell.doorbellSerial)

    @get:Bindable
    val typeName: String
        get() = mDoorbellStatus?.data?.status?.system?.doorbellModel ?: "-"

    @get:Bindable
    val serialNumber: String
        get() = "S/N ${doorbell.doorbellSerial}"

    @get:Bindable
    var version: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(655)
            }
        }
        get() = "v$field"

    @get:Bindable
    var whatsNew: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(665)
            }
        }

    @get:Bindable
    var hasUpdates: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(181)
            }
        }

    @get:Bindable
    @get:JvmName("getIsOnline")
    @set:JvmName("setIsOnline")
    var isOnline: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(276)
            }
        }

    @get:Bindable
    var showOffLineIcon: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(511)
            }
        }

    @get:Bindable
    @get:JvmName("getIsOpen")
    @set:JvmName("setIsOpen")
    var isOpen: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(277)
            }
        }

    private var mUpdateState: String? = null

    @Bindable
    fun getUpdateState(): String? = mUpdateState

    fun setUpdateState(value: String) {
        if (mUpdateState != value) {
            mUpdateState = value
            notifyPropertyChanged(634)
        }
    }

    @get:Bindable
    var updateProgress: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(632)
                notifyPropertyChanged(633)
            }
        }

    @get:Bindable
    @get:JvmName("getIsUpdating")
    @set:JvmName("setIsUpdating")
    var isUpdating: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(309)
            }
        }

    @get:Bindable
    var canRevert: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(62)
            }
        }

    /**
     * Computed from updateProgress, e.g. 40 gives 40%; it has no setter of its own and only
     * changes when updateProgress does.
     */
    @get:Bindable
    val updateProgressText: String
        get() = "$updateProgress%"

    private var mVersionList: List<DoorbellVersion>? = emptyList()
    /**
     * The second-to-last entry of the version list: with [1.0, 1.1, 1.2] it is 1.1, and with one
     * or zero entries the index is negative, so it is null.
     */
    val revertVersion: DoorbellVersion?
        get() = mVersionList?.getOrNull(mVersionList!!.lastIndex - 1)

    private var mLatestVersion: DoorbellVersion? = null

    private var mUpdateClickListener: ((DoorbellUpgradeListItemDelegate) -> Unit)? = null
    private var mRevertClickListener: ((DoorbellUpgradeListItemDelegate) -> Unit)? = null


    fun setDoorbellStatus(status: DoorBellStatusResponse) {
        mDoorbellStatus = status
        // notifyChange refreshes every binding, which covers label and typeName, since they are
        // computed from the status and have no setters.
        notifyChange()
        checkUpdates()
        version =
            mDoorbellStatus?.data?.status?.system?.version ?: "-"
    }

    fun setLatestVersion(version: DoorbellVersion?, versionList: List<DoorbellVersion>?) {
        mLatestVersion = version
        mVersionList = versionList
        checkUpdates()
    }

    fun onUpdateBtnClick() {
        mUpdateClickListener?.invoke(this)
    }

    fun onRevertBtnClick() {
        mRevertClickListener?.invoke(this)
    }

    fun onViewClick() {
        isOpen = !isOpen
    }

    fun setUpdateClickListener(listener: ((DoorbellUpgradeListItemDelegate) -> Unit)?) {
        mUpdateClickListener = listener
    }

    fun setRevertClickListener(listener: ((DoorbellUpgradeListItemDelegate) -> Unit)?) {
        mRevertClickListener = listener
    }

    private fun checkUpdates() {
        // When the installed version equals the newest listed one, the row offers a revert instead
        // of an update, and whatsNew describes the older version.
        if (canRevert()) {
            val nextVersion = revertVersion ?: return
            whatsNew = "Version: ${nextVersion.version}\n${nextVersion.whatsNew}"
            canRevert = true
            return
        }

        // On this path whatsNew always describes mLatestVersion, and it is set before the checks
        // below can return early.
        canRevert = false
        whatsNew =
            "Version: ${mLatestVersion?.version}\n${mLatestVersion?.whatsNew}"

        val currentVersion = mDoorbellStatus?.data?.status?.system?.version
        // A missing installed or latest version leaves nothing to compare, so no update is shown.
        if (currentVersion.isNullOrEmpty()) {
            hasUpdates = false
            return
        }

        val latestVersion = mLatestVersion?.version
        if (latestVersion.isNullOrEmpty()) {
            hasUpdates = false
            return
        }

        // Only a positive compare result counts as an update; a latest version lower than the
        // installed one is not.
        hasUpdates = VersionNumber.compare(latestVersion, currentVersion) > 0
    }

    private fun canRevert(): Boolean {
        // With no version list there is nothing to revert to; an empty or one-entry list fails the
        // second check, because index lastIndex - 1 is negative.
        mVersionList ?: return false
        val currentVersion = mDoorbellStatus?.data?.status?.system?.version
        val lastElement = mVersionList?.lastOrNull()

        // Example: installed 1.2 with list [1.0, 1.1, 1.2] returns true; installed 1.1 with the
        // same list returns false, because 1.1 is not the last entry.
        return (currentVersion == lastElement?.version)
                && mVersionList?.getOrNull(mVersionList!!.lastIndex - 1) != null
    }
}
