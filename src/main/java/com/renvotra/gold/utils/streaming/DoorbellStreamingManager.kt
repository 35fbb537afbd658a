/*
 * Caches one streaming worker for each combination of site token, doorbell serial and audio/HD
 * flag, so repeated requests for the same combination share a worker. getWorker builds the
 * doorbell through the factory and a worker on the shared coroutine scope only when no entry
 * exists. removeWorker drops the entry, so the next request creates a fresh worker.
 */
package com.renvotra.gold.utils.streaming

import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import kotlinx.coroutines.CoroutineScope

class DoorbellStreamingManager(
    private val coroutineScope: CoroutineScope,
    private val doorBellFactory: DoorBellFactory
) {

    private val workerList = HashMap<String, DoorbellStreamingWorker>()

    fun getWorker(
        siteToken: String,
        doorbellSerial: String,
        doorbellVersion: Int,
        audioAndHd: Boolean
    ): DoorbellStreamingWorker {
        val key = getKey(siteToken, doorbellSerial, audioAndHd)
        // The version is not part of the key. A later call for the same doorbell with a different
        // version therefore returns the cached worker unchanged.
        if (workerList[key] == null) {
            val doorbell = doorBellFactory.getDoorbell(siteToken, doorbellSerial, doorbellVersion)
            val worker =
                DoorbellStreamingWorker(doorbell, audioAndHd, true, coroutineScope)
            workerList[key] = worker
        }
        return workerList[key]!!
    }

    fun getWorker(doorbell: DoorBell, audioAndHd: Boolean): DoorbellStreamingWorker {
        return getWorker(doorbell.siteToken, doorbell.doorbellSerial, doorbell.version, audioAndHd)
    }

    fun removeWorker(worker: DoorbellStreamingWorker) {
        // The key is rebuilt from the worker's own doorbell and flag, so removal only hits an
        // entry whose site token and serial match the ones stored when it was created.
        val key = getKey(worker.doorbell, worker.audioAndHd)
        workerList.remove(key)
    }

    private fun getKey(siteToken: String, doorbellSerial: String, audioAndHd: Boolean): String {
        // For example, token "abc", serial "123" and true give the key "abc/123/true".
        return siteToken + "/" + doorbellSerial + "/" + audioAndHd
    }

    private fun getKey(doorbell: DoorBell, audioAndHd: Boolean): String {
        return getKey(doorbell.siteToken, doorbell.doorbellSerial, audioAndHd)
    }
}
