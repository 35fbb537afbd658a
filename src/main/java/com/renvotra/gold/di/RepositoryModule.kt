/*
 * Registers the app's repository bindings on a Koin module, which is done by invoking this object
 * with the module being built. Each binding maps a repository type to a builder that runs on
 * demand. Most builders hand the resolving scope and the caller's injection parameters to a
 * matching factory function. The sound bindings construct their implementations directly. Every
 * binding makes a new instance per request, except billing, which is kept as one shared instance.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.Repository.doorBell.BillingRepo
import com.renvotra.Repository.doorBell.ConnectivityRepo
import com.renvotra.Repository.doorBell.CountryRepo
import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.Repository.doorBell.InvoicesRepo
import com.renvotra.Repository.doorBell.UsersRepo
import com.renvotra.Repository.snapShot.BottomSheetRepo
import com.renvotra.Repository.snapShot.SiteDetailsRepo
import com.renvotra.Repository.snapShot.SiteShareRepo
import com.renvotra.Repository.snapShot.SnapShotRepo
import com.renvotra.Repository.snapShot.BottomSheetAudioRepoImpl
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.repository.areaDashboard.AreaDashboardRepo
import com.renvotra.gold.repository.bottomSheet.audio.BottomSheetAudioRepo
import com.renvotra.gold.repository.notifications.NotificationRepo
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.repository.sound.SoundRepoImpl

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

internal object RepositoryModule : (Module) -> Unit {

    override operator fun invoke(module: Module) {
        // Inside each lambda, this is the resolving Scope and it is the ParametersHolder given at
        // injection time.
        module.factory<DoorBellRepo> { DoorBellRepoFactory(this, it) }
        module.factory<SnapShotRepo> { SnapShotRepoFactory(this, it) }
        module.factory<NotificationRepo> { NotificationRepoFactory(this, it) }
        module.factory<BottomSheetRepo> { BottomSheetRepoFactory(this, it) }
        module.factory<AreaDashboardRepo> { AreaDashboardRepoFactory(this, it) }
        module.factory<ConnectivityRepo> { ConnectivityRepoFactory(this, it) }
        module.factory<SiteShareRepo> { SiteShareRepoFactory(this, it) }
        // Resolving this needs a SitesRepository definition and Koin started with an Android
        // context.
        module.factory<SoundRepo> { SoundRepoImpl(androidApplication().applicationContext, get<SitesRepository>()) }
        module.factory<BottomSheetAudioRepo> { BottomSheetAudioRepoImpl() }
        module.factory<InvoicesRepo> { InvoicesRepoFactory(this, it) }
        module.factory<CountryRepo> { CountryRepoFactory(this, it) }
        // single keeps the first BillingRepo it builds for the container's lifetime, so parameters
        // passed on later requests are not used.
        module.single<BillingRepo> { BillingRepoFactory(this, it) }
        module.factory<SiteDetailsRepo> { SiteDetailsRepoFactory(this, it) }
        module.factory<AddSiteRepo> { AddSiteRepoFactory(this, it) }
        module.factory<UsersRepo> { UsersRepoFactory(this, it) }
    }
}
