/*
 * Holds observable doorbell call state for data binding: the doorbell now streaming and the
 * doorbell with a new incoming call. Each setter notifies binding only when a different doorbell
 * is set. It also keeps call notification ids per doorbell serial, matched case-insensitively by
 * upper-casing the serial. The injected Android Context is used to check whether a stored
 * notification is still shown.
 */
package com.renvotra.gold.Managers

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.notificationIsActive
import kotlin.Lazy
import org.koin.java.KoinJavaComponent.inject
import java.util.Locale

class DoorbellCallHelper : BaseObservable() {

    private var mNewCallDoorbell: DoorBell? = null

    private var mStreamingDoorbell: DoorBell? = null

    private val contextDelegate: Lazy<Context> = inject(Context::class.java)
    private val context: Context by contextDelegate

    private val doorbellCallNotificationsMap = HashMap<String, Int>()

    @Bindable
    fun getStreamingDoorbell(): DoorBell? = mStreamingDoorbell
    fun setStreamingDoorbell(value: DoorBell?) {
        // A held value with the same serial, compared ignoring case, is kept without notifying.
        // Setting null, or replacing a value whose serial is null, always goes through.
        if (
                (mStreamingDoorbell != null) &&
                (mStreamingDoorbell?.doorbellSerial?.equals(value?.doorbellSerial, ignoreCase = true) == true)
        ) return
        mStreamingDoorbell = value
        notifyPropertyChanged(BR.streamingDoorbell)
    }

    @Bindable
    fun getNewCallDoorbell(): DoorBell? = mNewCallDoorbell
    fun setNewCallDoorbell(value: DoorBell?) {
        if (
                (mNewCallDoorbell != null) &&
                (mNewCallDoorbell?.doorbellSerial?.equals(value?.doorbellSerial, ignoreCase = true) == true)
        ) return
        mNewCallDoorbell = value
        notifyPropertyChanged(BR.newCallDoorbell)
    }

    fun addDoorbellCallNotification(doorbellSerial: String, notificationId: Int) {
        // A stored id is replaced only once its notification is no longer active, so a call
        // notification still on screen keeps its id.
        if (doorbellCallNotificationExists(doorbellSerial))
            return
        doorbellCallNotificationsMap[doorbellSerial.uppercase()] = notificationId
    }

    fun removeDoorbellCallNotification(doorbellSerial: String) {
        doorbellCallNotificationsMap.remove(doorbellSerial.uppercase())
    }

    private fun doorbellCallNotificationExists(doorbellSerial: String) =
            (doorbellCallNotificationsMap[doorbellSerial.uppercase()] != null &&
                    notificationIsActive(context, doorbellCallNotificationsMap[doorbellSerial.uppercase()]!!))

}
