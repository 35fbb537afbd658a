// Stand-in for Google Play services' push service (a host program, not rebuilt). It plays the two parts of it that
// the app's real Firebase library talks to:
// - token registration: installPlayServices() installs a com.google.android.gms package (a version that takes token
//   requests over Messenger IPC, older than its message acknowledgements) whose REGISTER service answers each token request with this app installation's
//   push token, one per installation id and sender, the same on every request until it is deleted (newToken() renews it);
// - delivery: deliver() hands a Firebase data message to the app as the device's push service does, an ordered
//   broadcast of com.google.android.c2dm.intent.RECEIVE to the app's FirebaseInstanceIdReceiver. The real Firebase
//   library takes it from there and starts the app's messaging service (FcmService) with the message; whoever
//   plays the system (a test, the start) then runs that started service. A message sent to a token that was renewed
//   reaches no phone.
package push

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object PushStandIn {
    private const val SEND_PERMISSION = "com.google.android.c2dm.permission.SEND"
    private const val PLAY_SERVICES = "com.google.android.gms"
    /** The sender id of the app's Firebase project (gcm_defaultSenderId). */
    const val SENDER_ID = "100000000000"
    private val messageIds = AtomicLong()
    /** The push token handed out, by "app package|installation id|sender". */
    val tokens = ConcurrentHashMap<String, String>()

    /** Puts Play services (and the Play Store, which comes with it) on the device, signed by Google as the app's
     *  Play services library checks: the app's Firebase library then gets its push token from [tokens]. */
    fun installPlayServices(context: Context) {
        val app = context.applicationContext as Application
        for (name in listOf(PLAY_SERVICES, "com.android.vending")) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            @Suppress("DEPRECATION") versionCode = 231800000
            requestedPermissions = arrayOf(SEND_PERMISSION)
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
            @Suppress("DEPRECATION") signatures = arrayOf(googleSignature())
            applicationInfo = ApplicationInfo().apply { packageName = name; flags = ApplicationInfo.FLAG_SYSTEM }
        })
        val thread = HandlerThread("PushStandIn").apply { start() }
        val registration = Messenger(Handler(thread.looper) { request -> register(request); true })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.c2dm.intent.REGISTER").setPackage(PLAY_SERVICES),
            ComponentName(PLAY_SERVICES, "$PLAY_SERVICES.gcm.GcmService"), registration.binder)
    }

    /** Play services is signed by Google: its certificate, the first that the app's Play services library trusts (zzm.zza). */
    private fun googleSignature(): Signature {
        val trusted = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        return Signature(Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(trusted[0]) as ByteArray)
    }

    /** A token request of the library's Messenger IPC (the only kind this version takes): the reply carries the token;
     *  a delete request drops it (the next request gets a new one). */
    private fun register(request: Message) {
        val data = request.data.getBundle("data") ?: return
        val key = "${request.data.getString("pkg")}|${data.getString("appid")}|${data.getString("sender")}"
        val reply = Bundle().apply { putBundle("data", Bundle().apply {
            if (data.getString("delete") == "1") putString("unregistered", tokens.remove(key))
            else putString("registration_id", tokens.getOrPut(key) { "${data.getString("appid")}:APA91b" + UUID.randomUUID().toString().replace("-", "") })
        }) }
        request.replyTo.send(Message.obtain().apply { arg1 = request.arg1; setData(reply) })
    }

    /** Play services renews the app's push token (as after a reset of the app's registration): the app's Firebase library
     *  drops its token and gets a new one, stores it and hands it to the app's messaging service (onNewToken), which the
     *  system binds for it. The old token takes no more messages. */
    fun newToken() {
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { FirebaseMessaging.getInstance().token }
    }

    /** Delivers [data] (e.g. "CustomData" to the push's JSON) as a high-priority data message sent at [sentTime]; a sender's
     *  message [to] a token that is no longer this installation's (renewed) reaches no phone. Whether it was delivered. */
    fun deliver(context: Context, data: Map<String, String>, sentTime: Long = System.currentTimeMillis(), to: String? = null): Boolean {
        if (to != null && to !in tokens.values) return false
        // Only the push service holds the permission the receiver demands of its sender
        shadowOf(context.applicationContext as Application).grantPermissions(SEND_PERMISSION)
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .setPackage(context.packageName)
            // High priority: the library starts the messaging service rather than binding to it
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("from", SENDER_ID)
            .putExtra("google.message_id", "0:${UUID.randomUUID()}%${messageIds.incrementAndGet()}")
            .putExtra("google.sent_time", sentTime)
            .putExtra("google.delivered_priority", "high")
        data.forEach { (key, value) -> message.putExtra(key, value) }
        context.sendOrderedBroadcast(message, SEND_PERMISSION)
        return true
    }
}
