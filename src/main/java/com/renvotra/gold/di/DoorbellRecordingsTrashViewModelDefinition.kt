/*
 * Constructs a DoorbellRecordingsTrashViewModel from four Koin bindings: the sites, push and
 * doorbell recording repositories, plus the ApiV6Service. Each is requested unqualified and
 * without parameters, and the ParametersHolder handed in is never read.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.screens.doorbellRecordingsTrash.DoorbellRecordingsTrashViewModel
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoorbellRecordingsTrashViewModelDefinition : Function2<Scope, ParametersHolder, DoorbellRecordingsTrashViewModel> {
    /**
     * Arguments are evaluated in written order, so a missing SitesRepository binding fails before
     * the API service or recording repository is looked up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorbellRecordingsTrashViewModel =
        DoorbellRecordingsTrashViewModel(
            sitesRepository = scope.get(clazz = SitesRepository::class, qualifier = null, parameters = null),
            pushRepository = scope.get(clazz = PushRepository::class, qualifier = null, parameters = null),
            apiV6Service = scope.get(clazz = ApiV6Service::class, qualifier = null, parameters = null),
            doorbellRecordingRepository = scope.get(clazz = DoorbellRecordingRepository::class, qualifier = null, parameters = null)
        )
}
