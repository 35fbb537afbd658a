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

/**
 * Registers every repository binding on the module it is given, so the same set can be added to
 * any module.
 */
internal object RepositoryModule : (Module) -> Unit {

    override operator fun invoke(module: Module) {
        // Each get() is resolved by type when a repo is requested, not when the module loads.
        module.factory<DoorBellRepo> { createDoorBellRepo(get(), get()) }
        module.factory<SnapShotRepo> { createSnapShotRepo(get(), get()) }
        module.factory<NotificationRepo> { createNotificationRepo(get(), get()) }
        module.factory<BottomSheetRepo> { createBottomSheetRepo(get(), get()) }
        module.factory<AreaDashboardRepo> { createAreaDashboardRepo(get(), get()) }
        module.factory<ConnectivityRepo> { createConnectivityRepo(get(), get()) }
        module.factory<SiteShareRepo> { createSiteShareRepo(get(), get()) }
        // androidApplication() needs the Koin app to have been started with an Android context.
        // Without it, resolving this binding throws.
        module.factory<SoundRepo> { SoundRepoImpl(androidApplication().applicationContext, get<SitesRepository>()) }
        module.factory<BottomSheetAudioRepo> { BottomSheetAudioRepoImpl() }
        module.factory<InvoicesRepo> { createInvoicesRepo(get(), get()) }
        module.factory<CountryRepo> { createCountryRepo(get(), get()) }
        // Only BillingRepo is a single: one instance is created on first request and shared. Every
        // other binding here is a factory, which builds a new repo on each get().
        module.single<BillingRepo> { createBillingRepo(get(), get()) }
        module.factory<SiteDetailsRepo> { createSiteDetailsRepo(get(), get()) }
        module.factory<AddSiteRepo> { createAddSiteRepo(get(), get()) }
        module.factory<UsersRepo> { createUsersRepo(get(), get()) }
    }
}
