/*
 * Holds the bindable state of one user row in a panel's user list, and tracks whether the user's
 * six permission checkboxes differ from the values last loaded. setMasterSettings copies the
 * loaded permissions into the enable* flags. Their setters push each value into the matching
 * UserPermissionItemDelegate, and then labels and click handlers are attached. Each click runs
 * checkIfDataChanged, which compares every checkbox with its flag and calls the isDataChanged
 * callback only when the overall changed state flips. Delete and apply-all taps are passed on to
 * callbacks registered through their setters.
 */
package com.renvotra.databinding.delegates

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate
import com.renvotra.gold.utils.network.apiv6.model.UsersItemResponse

class PanelItemUserDelegate: BaseObservable(), Parcelable {

    /**
     * Only checkIfDataChanged sets this. It is true while at least one checkbox differs from its
     * enable* baseline.
     */
    @get:JvmName("getIsPermissionChanged")
    var isPermissionChanged = false
        private set
    /**
     * Invoked only when isPermissionChanged flips, not on every checkbox click.
     */
    private var isDataChanged: (() -> Unit)? = null
    private var deleteClickListener: (() -> Unit)? = null
    private var applyAllClickListener: (() -> Unit)? = null

    /**
     * These two are plain fields with no change notification, so bound views are not told when
     * they are reassigned.
     */
    var siteName: String = ""
    var siteEmail: String = ""

    @get:Bindable
    var showApplyAll: Boolean = false
        set(value) {
            // Like every setter in this class, it stores and notifies only when the value differs,
            // so assigning an equal value triggers no rebind.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showApplyAll)
            }
        }

    @get:Bindable
    @get:JvmName("getIsMaster")
    @set:JvmName("setIsMaster")
    var isMaster: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isMaster)
                // displayUserCode depends on isMaster, so its bindings must be refreshed too.
                notifyPropertyChanged(BR.displayUserCode)
            }
        }

    @get:Bindable
    var userCode: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.userCode)
                // displayUserCode is computed from userCode, so a new code must refresh the masked
                // value as well.
                notifyPropertyChanged(BR.displayUserCode)
            }
        }

    @get:Bindable
    var userName: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.userName)
            }
        }

    @get:Bindable
    var doorbellType: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.doorbellType)
            }
        }

    @get:Bindable
    var haveDoorbells: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.haveDoorbells)
            }
        }

    @get:Bindable
    var userIndex: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.userIndex)
            }
        }

    @get:Bindable
    var subText: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.subText)
            }
        }

    @get:Bindable
    @get:JvmName("getIsLoggedIn")
    @set:JvmName("setIsLoggedIn")
    var isLoggedIn: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isLoggedIn)
            }
        }

    @get:Bindable
    var enableDbCall: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // Keeping the checkbox in step with the flag makes the new value the baseline that
                // checkIfDataChanged compares against.
                callDelegate.isChecked = value
                notifyPropertyChanged(BR.enableDbCall)
            }
        }

    @get:Bindable
    var enableDbRecordings: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                recordingsLiveDelegate.isChecked = value
                notifyPropertyChanged(BR.enableDbRecordings)
            }
        }

    @get:Bindable
    var enableDbTroubles: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                eventsDelegate.isChecked = value
                notifyPropertyChanged(BR.enableDbTroubles)
            }
        }

    @get:Bindable
    var enableAlarmPanic: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                alarmDelegate.isChecked = value
                notifyPropertyChanged(BR.enableAlarmPanic)
            }
        }

    @get:Bindable
    var enableArmDisarm: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                armDisarmDelegate.isChecked = value
                notifyPropertyChanged(BR.enableArmDisarm)
            }
        }

    @get:Bindable
    var enableTroubles: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                systemMsgDelegate.isChecked = value
                notifyPropertyChanged(BR.enableTroubles)
            }
        }

    // Non-master users only see the code masked with asterisks
    @get:Bindable
    val displayUserCode: String
        get() = if (isMaster) {
            userCode
        } else {
            // Each character maps to one asterisk, so the length stays visible but the characters
            // do not. For example, "1234" becomes "****", and an empty code stays empty.
            userCode.map { '*' }.joinToString("")
        }

    /**
     * Each of these six checkbox delegates mirrors one enable* flag. The flag's setter writes
     * isChecked, and clicks compare isChecked back against the flag.
     */
    @get:Bindable
    val alarmDelegate = UserPermissionItemDelegate()

    @get:Bindable
    val armDisarmDelegate = UserPermissionItemDelegate()

    @get:Bindable
    val systemMsgDelegate = UserPermissionItemDelegate()

    @get:Bindable
    val callDelegate = UserPermissionItemDelegate()

    @get:Bindable
    val recordingsLiveDelegate = UserPermissionItemDelegate()

    @get:Bindable
    val eventsDelegate = UserPermissionItemDelegate()

    fun setMasterSettings(item: UsersItemResponse?) {
        // isLoggedIn is true exactly when master settings are present. With a null item or null
        // settings, the flags, labels and handlers are left as they were.
        isLoggedIn = (item?.masterSettings != null)
        item?.masterSettings?.let {
            // The flags are assigned before any handler is attached. Their setters copy each value
            // into its checkbox, so a check made right after this finds no difference.
            enableAlarmPanic = it.alarmPanic
            enableArmDisarm = it.armDisarm
            enableTroubles = it.troubles
            enableDbCall = it.dbCall
            enableDbRecordings = it.dbRecordingsLive
            enableDbTroubles = it.dbEvents

            alarmDelegate.label = TranslationManager.getString(R.string.alarm)
            alarmDelegate.setClickListener {
                checkIfDataChanged()
            }
            armDisarmDelegate.label = TranslationManager.getString(R.string.arm_disarm)
            armDisarmDelegate.setClickListener {
                checkIfDataChanged()
            }
            systemMsgDelegate.label = TranslationManager.getString(R.string.system_messages)
            systemMsgDelegate.setClickListener {
                checkIfDataChanged()
            }
            callDelegate.label = TranslationManager.getString(R.string.call)
            callDelegate.setClickListener {
                // Live recordings are only offered while calls are enabled
                recordingsLiveDelegate.isVisible = callDelegate.isChecked
                // Unchecking calls also clears live recordings. checkIfDataChanged runs in both
                // cases.
                if (!callDelegate.isChecked) {
                    recordingsLiveDelegate.isChecked = false
                }
                checkIfDataChanged()
            }
            recordingsLiveDelegate.label = TranslationManager.getString(R.string.recordings_live)
            recordingsLiveDelegate.setClickListener {
                checkIfDataChanged()
            }
            eventsDelegate.label = TranslationManager.getString(R.string.ac_tamper_online)
            eventsDelegate.setClickListener {
                checkIfDataChanged()
            }
        }
    }

    private fun checkIfDataChanged() {
        // The state counts as changed when any one of the six checkbox/flag pairs differs. For
        // example, ticking alarm while enableAlarmPanic is false gives true, and unticking it
        // again gives false.
        val isChanged: Boolean = ((alarmDelegate.isChecked != enableAlarmPanic) ||
                (armDisarmDelegate.isChecked != enableArmDisarm) ||
                (systemMsgDelegate.isChecked != enableTroubles) ||
                (callDelegate.isChecked != enableDbCall) ||
                (recordingsLiveDelegate.isChecked != enableDbRecordings) ||
                (eventsDelegate.isChecked != enableDbTroubles))

        // The callback runs once on the first differing click and once on the click that restores
        // every baseline. Clicks in between that keep the state changed do not call it.
        if (isPermissionChanged != isChanged) {
            isPermissionChanged = isChanged
            isDataChanged?.invoke()
        }
    }

    /**
     * Only one listener is held, and a later call replaces it.
     */
    fun setIsDataChangedListener(isDataChangedListener: () -> Unit) {
        isDataChanged = isDataChangedListener
    }

    fun setDeleteClickListener(deleteClickListener: () -> Unit) {
        this.deleteClickListener = deleteClickListener
    }

    /**
     * Does nothing if no delete listener has been set; onApplyAllClick behaves the same way for
     * its own listener.
     */
    fun onDeleteClick() {
        deleteClickListener?.invoke()
    }

    fun setApplyAllClickListener(applyAllClickListener: () -> Unit) {
        this.applyAllClickListener = applyAllClickListener
    }

    fun onApplyAllClick() {
        applyAllClickListener?.invoke()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one int is written. createFromParcel reads it back and returns a new instance with
        // default values.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<PanelItemUserDelegate> {
        override fun createFromParcel(source: Parcel): PanelItemUserDelegate {
            source.readInt()
            return PanelItemUserDelegate()
        }

        override fun newArray(size: Int): Array<PanelItemUserDelegate?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanelItemUserDelegate> = Creator()
    }

}
