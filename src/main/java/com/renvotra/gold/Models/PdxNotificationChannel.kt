/*
 * Wraps an Android notification channel so callers can configure and register it without checking
 * the OS version. On API 26 and later the constructor builds the NotificationChannel; below that
 * it stays null and setSound, setAttributes and createChannel have no effect. The
 * NotificationManagerCompat is resolved from Koin lazily, on the first createChannel that has a
 * channel. Sound and vibration must be set before createChannel, since the system ignores such
 * changes to a channel once it is registered.
 */
package com.renvotra.gold.Models

import android.app.NotificationChannel
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import org.koin.java.KoinJavaComponent

class PdxNotificationChannel(
    private val id: String,
    private val name: String,
    private val importance: Int
) {

    private val supportsNotificationChannel: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    private val notificationManagerLazy: Lazy<NotificationManagerCompat> =
        KoinJavaComponent.inject(NotificationManagerCompat::class.java)
    val notificationManager: NotificationManagerCompat get() = notificationManagerLazy.value
    var notificationChannel: NotificationChannel? = null

    fun getId() = id
    fun getName() = name
    fun getImportance() = importance

    init {
        if (supportsNotificationChannel) {
            notificationChannel = NotificationChannel(id, name, importance)
        }
    }

    fun setSound(
        sound: Uri?,
        audioAttributes: AudioAttributes?
    ) {
        notificationChannel?.setSound(sound, audioAttributes)
    }

    fun setAttributes() {
        if (!supportsNotificationChannel)
            return
        notificationChannel?.enableVibration(true)
        // Passing null removes the sound, so a channel configured this way vibrates without
        // playing a sound.
        setSound(null, null)
    }

    fun createChannel() {
        notificationChannel?.let {
            notificationManager.createNotificationChannel(it)
        }
    }


}
