/*
 * Keeps a service running with an ongoing, silent notification and a coroutine that only wakes
 * once a minute. Callers use the companion's startService and stopService, which send the service
 * an intent carrying a start or stop action, and onStartCommand dispatches on that action. The
 * notification is built in sendForegroundNotification, which runs when the service is created and
 * again on each start action. The loop job is held in mKeepAliveJob and is replaced or cancelled
 * from coroutines on a Default-dispatcher scope.
 */
package com.renvotra.gold.Services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.renvotra.R
import com.renvotra.gold.Managers.NotificationChannelManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.koin.java.KoinJavaComponent.inject

class KeepAliveService : Service() {
  /**
   * Null until the first start action; it is assigned from coroutines on the Default dispatcher,
   * not from the main thread.
   */
  private var mKeepAliveJob: Job? = null
  private val notificationChannelManager: NotificationChannelManager by
      inject(NotificationChannelManager::class.java)
  private val coroutineScope = CoroutineScope(Dispatchers.Default)

  override fun onBind(intent: Intent): IBinder? = null

  override fun onCreate() {
    super.onCreate()
    // Posting here means that a service created by startForegroundService, even by a stop intent,
    // calls startForeground before onStartCommand runs.
    sendForegroundNotification()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    when (intent?.action) {
      ACTION_START_SERVICE -> {
        sendForegroundNotification()
        coroutineScope.safeLaunch {
          // The old loop is cancelled and awaited before the new one is stored, so a second start
          // action replaces the loop rather than running beside it.
          mKeepAliveJob?.safeCancelAndJoin()
          mKeepAliveJob = safeLaunch {
            while (isActive) {
              delay(60 * 1000) // 1 minute interval
            }
          }
        }
      }

      ACTION_STOP_SERVICE -> {
        // stopForeground(true) removes the notification, and stopSelfResult stops the service only
        // if startId is the latest start request, so a start that arrived after this stop keeps it
        // running.
        stopForeground(true)
        stopSelfResult(startId)
        coroutineScope.safeLaunch { mKeepAliveJob?.safeCancelAndJoin() }
      }
    }
    // With START_STICKY the system may recreate the service after killing it and pass a null
    // intent. Neither branch then matches, so onCreate's notification is shown but no loop runs.
    return START_STICKY
  }

  private fun sendForegroundNotification() {
    try {
      val notificationManager = NotificationManagerCompat.from(this.applicationContext)
      val channelId = notificationChannelManager.keepAliveServiceChannel
      val title = TranslationManager.getString(R.string.keep_alive_service_channel_name)
      // Channels exist only from Android O, and IMPORTANCE_LOW together with the null sound keeps
      // this channel silent.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW)
        channel.setSound(null, null)
        notificationManager.createNotificationChannel(channel)
      }
      val notificationColor =
          ContextCompat.getColor(this.applicationContext, R.color.new_arm_color)
      val pendingIntent =
          this.packageManager.getLaunchIntentForPackage(this.packageName).let { notificationIntent ->
            PendingIntent.getActivity(this, 0, notificationIntent, pendingIntentFlag)
          }

      var builder =
          NotificationCompat.Builder(this, channelId)
              .setSmallIcon(R.drawable.ic_swan_icon)
              .setContentTitle(
                  TranslationManager.getString(R.string.keep_alive_service_notification_title)
              )
              .setOngoing(true)
              .setColor(notificationColor)
              .setSound(null)
              .setPriority(0)
              .setVibrate(longArrayOf(0L))
              .setContentIntent(pendingIntent)

      val foregroundNotification = builder.build()
      // Only O and later promote the service to the foreground. Before O the notification is just
      // posted with the same id, and the service stays a plain started service.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForeground(
            /* id= */ FcmService.KEEP_ALIVE_SERVICE_NOTIFICATION_ID,
            foregroundNotification,
        )
      } else {
        notificationManager.notify(/* id= */ FcmService.KEEP_ALIVE_SERVICE_NOTIFICATION_ID, foregroundNotification)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * From Android S a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there.
   */
  private val pendingIntentFlag: Int
    get() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT

  companion object {
    const val ACTION_START_SERVICE = "start_service"
    const val ACTION_STOP_SERVICE = "stop_service"

    @JvmStatic
    fun startService(context: Context) {
      try {
        val startIntent = Intent(context, KeepAliveService::class.java)
        startIntent.action = ACTION_START_SERVICE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          context.startForegroundService(startIntent)
        } else context.startService(startIntent)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    @JvmStatic
    fun stopService(context: Context) {
      try {
        val startIntent = Intent(context, KeepAliveService::class.java)
        startIntent.action = ACTION_STOP_SERVICE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          context.startForegroundService(startIntent)
        } else context.startService(startIntent)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
