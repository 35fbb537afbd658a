package com.renvotra.gold.Databases

/**
 * Started by each DoorbellRecordingRepository constructor: from then on every doorbell-recording
 * push fetches the site's newer recordings into the table.
 */
suspend fun DoorbellRecordingRepository.initialRecordingsSync() = PushAddedCollector(this)()
