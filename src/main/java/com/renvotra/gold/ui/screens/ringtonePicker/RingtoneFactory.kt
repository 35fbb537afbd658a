/*
 * Supplies ringtone sources: bundled clips as MediaPlayers looked up by name, and system ringtones
 * or notification sounds read through RingtoneManager into Ringtone models. All methods are static
 * members of the companion object and keep no state. When the actual default cannot be read, the
 * default lookups fall back to the platform default URI.
 */
package com.renvotra.gold.ui.screens.ringtonePicker

import android.content.Context
import android.media.MediaPlayer
import android.media.RingtoneManager
import com.renvotra.R
import com.renvotra.gold.Models.Ringtone
import java.util.Locale

class RingtoneFactory {

    companion object {
        /**
         * Name matching ignores case because it lowercases with the US locale, so "Bell" and
         * "BELL" both give the bell clip. Any other name yields null, and MediaPlayer.create can
         * also return null if creation fails.
         */
        @JvmStatic
        fun getRingtone(context: Context, name: String) =
            when (name.lowercase(Locale.US)) {
                "dingdong" -> MediaPlayer.create(context,R.raw.dingdong)
                "bell" -> MediaPlayer.create(context,R.raw.bell)
                "electric" -> MediaPlayer.create(context,R.raw.electric)
                "clock" -> MediaPlayer.create(context,R.raw.clock)
                "triangle" -> MediaPlayer.create(context,R.raw.triangle)
                else -> null
            }

        @JvmStatic
        fun getCallRingtone(context: Context): MutableList<Ringtone> {

            val manager = RingtoneManager(context)
            manager.setType(RingtoneManager.TYPE_RINGTONE)
            // Walks the cursor forward once from its starting position, and each row becomes one
            // Ringtone through fromCursor.
            val cursor = manager.cursor

            val list = mutableListOf<Ringtone>()
            while (cursor.moveToNext()) {
                list.add(Ringtone.fromCursor(cursor))
            }
            return list
        }

        @JvmStatic
        fun getNotificationRingtone(context: Context): MutableList<Ringtone> {
            val manager = RingtoneManager(context)
            manager.setType(RingtoneManager.TYPE_NOTIFICATION)
            val cursor = manager.cursor

            val list = mutableListOf<Ringtone>()
            while (cursor.moveToNext()) {
                list.add(Ringtone.fromCursor(cursor))
            }
            return list
        }

        @JvmStatic
        fun getDefaultNotificationRingtone(context: Context): Ringtone {
            // If reading the actual default throws, this falls back to the generic default
            // notification URI, and the result may still be null.
            val uri = try {
                RingtoneManager.getActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_NOTIFICATION
                )
            } catch (e: Exception) {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }

            // A null URI leaves no ringtone to look up, so the id, title and uri below all become
            // empty strings.
            val defaultRingtone = if (uri != null) RingtoneManager.getRingtone(context, uri) else null

            // Java's constructor takes (id, title, uri, type) in that order.
            return Ringtone(
                uri?.toString() ?: "",
                defaultRingtone?.getTitle(context) ?: "",
                uri?.toString() ?: "",
                RingtoneManager.TYPE_NOTIFICATION
            )
        }

        @JvmStatic
        fun getDefaultCallRingtone(context: Context): Ringtone {
            val uri = try {
                RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
            } catch (e: Exception) {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            }

            // Here a null URI is not screened out, so the id, title and uri given to Ringtone can
            // be null rather than empty strings.
            val defaultRingtone =RingtoneManager.getRingtone(context,uri)

            return Ringtone(
                uri?.toString(),
                defaultRingtone?.getTitle(context),
                uri?.toString(),
                RingtoneManager.TYPE_RINGTONE
            )
        }
    }
}
