/*
 * Launches one coroutine per worker stream in the receiver scope, routing module connection, area,
 * zone, program, user and trouble data into the view model, and only logs camera thumbnail
 * results. Each collector runs independently, so one stream's pace never delays another.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

fun CoroutineScope.startLoginCollectors(worker: SiteConnectionWorker, model: SiteManagementActivityViewModel) {
    launch { ModuleConnectionCollection(worker, model).collect() }

    launch { ModuleAreaListCollection(worker, model).collect() }

    launch { ModuleZoneListCollection(worker, model).collect() }

    launch { worker.modulePgmListSharedFlow.collect(PgmListCollector(model)) }

    launch {
        worker.moduleUserListSharedFlow.collect {
            Timber.e("Users collected ${it.size}")
            // postValue can be called from whichever thread the scope's dispatcher uses.
            model.moduleUserListLiveData.postValue(it)
        }
    }

    launch {
        worker.cameraThumbnailSharedFlow.collect {
            Timber.e("CAMERA ${it.camera.serialCameraNumber} thumbnail = ${it.bitmap != null} IR = ${it.insufficientRights}")
        }
    }

    launch {
        // collectLatest cancels an unfinished handler when a newer trouble list arrives, so only
        // the latest list is posted.
        worker.troublesFlow.collectLatest {
            model.troubleListLiveData.postValue(it)
        }
    }
}
