/*
 * Measures the bytes used by downloaded recordings and the device's total and free storage,
 * publishes each through a StateFlow, and deletes the oldest recordings once their running total
 * reaches a configured limit. A measurement pass reads all three values in parallel on the IO
 * dispatcher. Each updater stores a new value, emits it, and reports whether it changed; any
 * change stamps dataChangedFlow with the current time. A clean-up pass waits three seconds,
 * deletes files, then starts a fresh measurement. Each pass calls safeCancelAndJoin on its
 * previous job before launching a new one.
 */
package com.renvotra.gold.Managers

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.storage.StorageManager
import androidx.databinding.BaseObservable
import com.renvotra.gold.Models.DownloadedDoorbellRecord
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.safeLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.io.File

class PdxStorageManager: BaseObservable() {

    //region Dependency injection fields
    internal val context: Context by KoinJavaComponent.inject(Context::class.java)
    private val storageStatsManager: StorageStatsManager by KoinJavaComponent.inject(StorageStatsManager::class.java)
    internal val generalSettingsManager: GeneralSettingsManager by KoinJavaComponent.inject(GeneralSettingsManager::class.java)
    //endregion

    private var monitoringJob: Job? = null
    /**
     * Holds the running clean-up pass so the next call to cleanUp can cancel it first.
     */
    private var cleanUpJob: Job? = null

    /**
     * MainScope runs on the main dispatcher, so the outer coroutines that swap monitoringJob and
     * cleanUpJob are serialized on one thread.
     */
    private val coroutineScope = MainScope()

    //region Storage values
    var appRecordingsStorage: Long = 0
        private set
    var deviceTotalStorage: Long = 0
        private set
    var deviceFreeStorage: Long = 0
        private set
    //endregion

    // region Internal flows fields for observers
    private val mAppRecordingsStorageFlow = MutableStateFlow(0L)
    val appRecordingsStorageFlow = mAppRecordingsStorageFlow.asStateFlow()
    private val mDeviceTotalStorageFlow = MutableStateFlow(0L)
    val deviceTotalStorageFlow = mDeviceTotalStorageFlow.asStateFlow()
    private val mDeviceFreeStorageFlow = MutableStateFlow(0L)
    val deviceFreeStorageFlow = mDeviceFreeStorageFlow.asStateFlow()

    /**
     * Holds the millisecond time of the last pass that changed something. StateFlow skips values
     * equal to the current one, so a new time is what makes collectors run again.
     */
    internal val mDataChangedFlow = MutableStateFlow(0L)
    val dataChangedFlow = mDataChangedFlow.asStateFlow()

    /**
     * Monitoring starts at once. Clean-up runs after its delay and then restarts monitoring, so
     * the flows reflect any space it frees.
     */
    init{
        startMonitoring()
        cleanUp()
    }

    //region Data monitoring
    internal fun startMonitoring() {
        coroutineScope.launch {
            monitoringJob?.safeCancelAndJoin()
            monitoringJob = safeLaunch(Dispatchers.IO) {
                val changes: List<Boolean> = listOf(
                    async { updateAppRecordingsStorage() },
                    async { updateDeviceTotalStorage() },
                    async { updateDeviceFreeStorage() },
                ).awaitAll()

                // One changed value is enough. For example, results of false, true and false still
                // emit a new time.
                if (changes.firstOrNull { isChanged -> isChanged } != null) {
                    mDataChangedFlow.emit(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * Sums only regular files, found recursively, under the recordings base folder. If the folder
     * is missing or empty, the sum is 0.
     */
    internal fun updateAppRecordingsStorage(): Boolean {
        val updatedValue: Long = DownloadedDoorbellRecord.getExternalBaseFilesDir(context)
            .walkTopDown()
            .filter { currentFile -> currentFile.isFile }
            .map(File::length)
            .sum()
        return if (appRecordingsStorage != updatedValue) {
            appRecordingsStorage = updatedValue
            // This function is not suspend and runs on IO, so the emit is launched in
            // coroutineScope instead of being called inline.
            coroutineScope.safeLaunch {
                mAppRecordingsStorageFlow.emit(appRecordingsStorage)
            }
            true
        } else false
    }

    internal fun updateDeviceTotalStorage(): Boolean {
        // Reads the primary shared storage volume.
        val uuid = StorageManager.UUID_DEFAULT
        storageStatsManager.let { stats ->
            uuid?.let {
                val updatedValue = stats.getTotalBytes(uuid)
                return if(deviceTotalStorage != updatedValue) {
                    deviceTotalStorage = updatedValue
                    coroutineScope.safeLaunch {
                        mDeviceTotalStorageFlow.emit(deviceTotalStorage)
                    }
                    true
                } else false
            }
        }
        // Reached only when the volume UUID is null, and reported as unchanged.
        return false
    }

    internal fun updateDeviceFreeStorage(): Boolean {
        val uuid = StorageManager.UUID_DEFAULT
        storageStatsManager.let { stats ->
            uuid?.let {
                val updatedValue = stats.getFreeBytes(uuid)
                return if(deviceFreeStorage != updatedValue) {
                    deviceFreeStorage = updatedValue
                    coroutineScope.safeLaunch {
                        mDeviceFreeStorageFlow.emit(deviceFreeStorage)
                    }
                    true
                } else false
            }
        }
        return false
    }
    //endregion

    //region Clean up
    fun cleanUp() {
        coroutineScope.launch {
            cleanUpJob?.safeCancelAndJoin()
            cleanUpJob = safeLaunch(Dispatchers.IO) {
                delay(3000)
                var totalFilesSize: Long = 0
                // Compared against running sums of file lengths in bytes.
                val maxStorageSize = generalSettingsManager.recordingsStorageMaxSize
                // Newest files first, so the oldest ones are deleted once the limit is reached
                val filteredList = DownloadedDoorbellRecord.getExternalBaseFilesDir(context)
                        .walkTopDown()
                        .filter { currentFile -> currentFile.isFile }
                .sortedByDescending { it.lastModified() }
                // Sizes are added newest first, and the file whose addition reaches the limit is
                // deleted too. For example, with a limit of 100 and sizes 40, 50 and 30, the
                // running totals are 40, 90 and 120, so only the 30-byte file goes.
                filteredList.forEach { file ->
                    totalFilesSize += file.length()
                    if (totalFilesSize >= maxStorageSize) {
                        deleteRecordingFile(file)
                    }
                }
                // Measures again so the flows and dataChangedFlow reflect the deleted files.
                startMonitoring()
            }
        }
    }

    /**
     * The recursive delete handles folders as well as files. Any exception is printed and stops
     * the upward cleanup at that level.
     */
    internal fun deleteRecordingFile(file: File) {
        try {
            Timber.e("CLEANING UP RECORDINGS * ${file.path}")
            file.deleteRecursively()
            // Removes the parent folder once it is left empty, and repeats this upward through
            // each folder that becomes empty, stopping at the recordings base folder.
            val baseDir = DownloadedDoorbellRecord.getExternalBaseFilesDir(context)
            // All three checks are needed. The first keeps the walk inside the base folder, the
            // second keeps the base folder itself, and the third deletes only empty folders. A
            // null listing leaves the folder in place.
            if (file.parentFile?.startsWith(baseDir) == true && file.parentFile != baseDir && file.parentFile?.listFiles()?.isEmpty() == true) deleteRecordingFile(file.parentFile!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion
}
