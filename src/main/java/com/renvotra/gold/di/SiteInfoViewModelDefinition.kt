/*
 * Produces a SiteInfoViewModel from two Koin bindings, SitesRepository and SiteShareRepo, both
 * requested without qualifier or parameters; the ParametersHolder is unused.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.snapShot.SiteShareRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.screens.siteInfo.SiteInfoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SiteInfoViewModelDefinition : Function2<Scope, ParametersHolder, SiteInfoViewModel> {
    /**
     * A missing SiteShareRepo or SitesRepository binding surfaces as a Koin exception thrown from
     * invoke.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SiteInfoViewModel =
        SiteInfoViewModel(
            sitesRepository = scope.get(clazz = SitesRepository::class, qualifier = null, parameters = null),
            shareRepo = scope.get(clazz = SiteShareRepo::class, qualifier = null, parameters = null)
        )
}
