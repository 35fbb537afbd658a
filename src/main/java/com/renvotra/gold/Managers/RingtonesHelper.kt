/*
 * Copies bundled alert sound assets into app-private storage and plays one ringtone at a time
 * through a single shared MediaPlayer. copyRingtonesAssets compares the version record in the
 * assets with the one saved in Preferences, clears the alerts folder when they differ, then copies
 * each listed asset that is not already there as a file. The playback methods share the lazily
 * built player and the currentPlayingRingtone field, writing status 0, 1 or 2 onto that ringtone
 * as it stops, plays or pauses. The default-ringtone lookup picks either the bundled alarm file or
 * the system notification sound by a numeric type.
 */
package com.renvotra.gold.Managers

import android.content.Context
import android.content.res.AssetManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import com.renvotra.gold.FileUtils
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.Models.RingtonesVersion
import com.renvotra.gold.Preferences
import com.renvotra.gold.copyFile
import com.renvotra.gold.deleteFile
import com.renvotra.gold.getStringFromAssetFile
import com.renvotra.neware.model.BasicConvertibleObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class RingtonesHelper {
    companion object {
        /**
         * Built once on first use and reused for every ringtone. Preparing starts playback and
         * marks the current ringtone as playing (1). Completion runs the same stop-and-reset path
         * as a manual stop, so the player returns to its idle state, ready for the next
         * setDataSource.
         */
        private val mMediaPlayer: MediaPlayer by lazy {
            MediaPlayer().apply {
                setOnPreparedListener {
                    it.start()
                    // playing
                    setCurrentPlayingRingtonePlaybackStatus(1)
                }
                setOnCompletionListener {
                    stopCurrentPlayingRingtone()
                }
            }
        }

        /**
         * The ringtone whose playbackStatus the player callbacks update. It is replaced on every
         * playRingtone call; while it is null, status updates are skipped.
         */
        @JvmField
        var currentPlayingRingtone: Ringtone? = null

        @JvmStatic
        fun copyRingtonesAssets(context: Context) {
            val assetsManager: AssetManager = context.assets
            val ringtonesFolder = RingtonesHelper.getRingtoneFolder(context)

            val ringtonesList: Array<String>? = try {
                assetsManager.list("alerts")
            } catch (e: IOException) {
                Timber.w(e)
                null
            }

            // The asset version is written to Preferences on every call, so the next call compares
            // against it. If either version is missing, the folder counts as out of date. Example:
            // stored 3, assets 4, so isUpToDate is false and every asset is copied again.
            val theRingtonesUptoDate = run {
                val ringtonesCurrentVersionFromAssets = BasicConvertibleObject.fromJSON(getStringFromAssetFile(context, "alerts_version.txt"), RingtonesVersion::class.java)

                val currentVersion = Preferences.getInstance().getRingtonesCurrentVersion()

                val isUpToDate = ringtonesCurrentVersionFromAssets != null && currentVersion != null && ringtonesCurrentVersionFromAssets.version == currentVersion.version

                //updating version
                Preferences.getInstance().setRingtonesCurrentVersion(ringtonesCurrentVersionFromAssets)
                isUpToDate
            }

            // Deleting the folder makes the existence check below find nothing, so every asset is
            // recopied.
            if (!theRingtonesUptoDate) {
                Timber.e("Clearing alerts folder *** ")
                //if Alerts needs updating -> deleting Alerts dir
                ringtonesFolder.deleteFile()
            }

            // If listing the assets failed, nothing is copied, although the version above has
            // already been saved.
            ringtonesList?.forEach { fileName ->
                val targetFile = File(ringtonesFolder, fileName)

                // Existing files are never overwritten; only a version change refreshes them.
                if (targetFile.exists() && !targetFile.isDirectory) {
                    return@forEach
                }
                // A directory with the asset's name is removed so a file can be written in its
                // place. File.delete only removes empty directories; otherwise opening the output
                // stream throws and the catch logs it.
                if (targetFile.exists() && targetFile.isDirectory) {
                    targetFile.delete()
                }

                // The parent is the alerts folder, which may have just been deleted.
                if (targetFile.parentFile?.exists() != true) {
                    targetFile.parentFile?.mkdirs()
                }

                var ins: InputStream? = null
                var out: OutputStream? = null

                // Streams are set to null after a successful close so the finally block does not
                // close them twice. On failure the partial file is deleted so a later run retries
                // the copy.
                try {
                    ins = assetsManager.open("alerts/$fileName")
                    out = FileOutputStream(targetFile)
                    ins.copyFile(out)
                    ins.close()
                    ins = null
                    out.flush()
                    out.close()
                    out = null
                } catch (e: IOException) {
                    Timber.e("copy error * %s", e.message)
                    targetFile.delete()
                } finally {
                    try {
                        ins?.close()
                    } catch (e: IOException) {
                        Timber.w(e)
                    }
                    try {
                        out?.close()
                    } catch (e: IOException) {
                        Timber.w(e)
                    }
                }
            }
        }

        @JvmStatic
        fun copyRingtonesAssetsAsync(context: Context) {
            // Each call makes a new scope that is not returned, so callers cannot wait for or
            // cancel the copy.
            MainScope().launch(Dispatchers.IO) { copyRingtonesAssets(context) }
        }

        @JvmStatic
        fun playRingtone(context: Context, ringtone: Ringtone?) {
            // Resetting first makes setDataSource legal again and marks the previous ringtone as
            // stopped (0) before the field is replaced.
            stopCurrentPlayingRingtone()

            currentPlayingRingtone = ringtone

            currentPlayingRingtone?.let {
                try {
                    val ringtoneUri = it.uri ?: ""

                    val ringtoneUriStr = if (ringtoneUri.startsWith("content://")) {
                        FileUtils.getPath(context, ringtoneUri)
                    } else {
                        ringtoneUri
                    }

                    mMediaPlayer.setDataSource(ringtoneUriStr)
                    // prepare is synchronous and the prepared listener then starts playback. Any
                    // failure resets the player and marks this ringtone as stopped.
                    mMediaPlayer.prepare()
                } catch (err: Exception) {
                    stopCurrentPlayingRingtone()
                }
            }
        }

        @JvmStatic
        fun stopCurrentPlayingRingtone() {
            // stop and reset are tried separately, so reset still runs when stop is illegal in the
            // player's current state.
            try {
                mMediaPlayer.stop()
            } catch (err: Exception) {
                Timber.w(err)
            }
            try {
                mMediaPlayer.reset()
            } catch (err: Exception) {
                Timber.w(err)
            }

            // stopped
            setCurrentPlayingRingtonePlaybackStatus(0)
        }

        @JvmStatic
        fun pausePlayingRingtone() {
            try {
                // Acts only once playback has advanced past position 0, toggling between paused
                // (2) and playing (1).
                if (mMediaPlayer.currentPosition > 0) {
                    if (mMediaPlayer.isPlaying) {
                        mMediaPlayer.pause()
                        // paused
                        setCurrentPlayingRingtonePlaybackStatus(2)
                    } else {
                        mMediaPlayer.start()
                        // playing
                        setCurrentPlayingRingtonePlaybackStatus(1)
                    }
                }
            } catch (err: Exception) {
                Timber.w(err)
            }
        }

        @JvmStatic
        fun setCurrentPlayingRingtonePlaybackStatus(status: Int) {
            currentPlayingRingtone?.let {
                it.playbackStatus = status
            }
        }

        @JvmStatic
        fun getRingtoneFolder(context: Context): File {
            return File(context.filesDir, "alerts")
        }

        @JvmStatic
        fun getDefaultRingtone(context: Context, type: Int): Ringtone? {
            // Type 201 gives the bundled "Alarm 1.mp3" path with last argument 0, without checking
            // that the file exists. Types 202 to 204 give the system notification sound with last
            // argument 1. Any other type, or a missing system sound, gives null.
            when (type) {
                201 -> {
                    val ringtoneFile = File(getRingtoneFolder(context), "Alarm 1.mp3")
                    return Ringtone(null, ringtoneFile.name, ringtoneFile.absolutePath, 0)
                }
                202,
                203,
                204 -> {
                    val defaultNotificationSoundUri = getSystemDefaultNotificationSound(context, RingtoneManager.TYPE_NOTIFICATION)

                    defaultNotificationSoundUri?.let {
                        if (!TextUtils.isEmpty(defaultNotificationSoundUri)) {
                            val defaultRingtoneUriFile = File(defaultNotificationSoundUri)

                            val ringtone = Ringtone(null, defaultRingtoneUriFile.name, defaultNotificationSoundUri, 1)

                            // When the system can resolve the sound, its title replaces the file
                            // name.
                            val systemRingtone = RingtoneManager.getRingtone(context, Uri.parse(defaultNotificationSoundUri))

                            //trying to get ringtone android title
                            if (systemRingtone != null) {
                                ringtone.title = systemRingtone.getTitle(context)
                            }

                            return ringtone
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getSystemDefaultNotificationSound(context: Context, ringToneType: Int): String? {
            return RingtoneManager.getActualDefaultRingtoneUri(context, ringToneType)?.let {
                it.path?.let { ringtonePath ->
                    if (ringtonePath.startsWith("/internal")) {
                        "content://media$ringtonePath"
                    } else {
                        ringtonePath
                    }
                }
            }
        }
    }
}
