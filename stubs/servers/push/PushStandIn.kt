// Stand-in for Google Play services' push delivery (a host program, not rebuilt): it hands a Firebase data
// message to the app as the device's push service does, an ordered broadcast of
// com.google.android.c2dm.intent.RECEIVE to the app's FirebaseInstanceIdReceiver. The real Firebase library
// takes it from there and starts the app's messaging service (FcmService) with the message; whoever plays
// the system (a test, the start) then runs that started service.
package push

import android.app.Application
import android.content.Context
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicLong

object PushStandIn {
    private const val SEND_PERMISSION = "com.google.android.c2dm.permission.SEND"
    /** The sender id of the app's Firebase project (gcm_defaultSenderId). */
    const val SENDER_ID = "100000000000"
    private val messageIds = AtomicLong()

    /** Delivers [data] (e.g. "CustomData" to the push's JSON) as a high-priority data message sent at [sentTime]. */
    fun deliver(context: Context, data: Map<String, String>, sentTime: Long = System.currentTimeMillis()) {
        // Only the push service holds the permission the receiver demands of its sender
        shadowOf(context.applicationContext as Application).grantPermissions(SEND_PERMISSION)
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .setPackage(context.packageName)
            // High priority: the library starts the messaging service rather than binding to it
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("from", SENDER_ID)
            .putExtra("google.message_id", "0:${java.util.UUID.randomUUID()}%${messageIds.incrementAndGet()}")
            .putExtra("google.sent_time", sentTime)
            .putExtra("google.delivered_priority", "high")
        data.forEach { (key, value) -> message.putExtra(key, value) }
        context.sendOrderedBroadcast(message, SEND_PERMISSION)
    }
}
