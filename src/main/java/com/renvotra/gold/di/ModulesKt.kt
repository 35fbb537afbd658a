/*
 * Declares the app's Koin modules and gathers them into the appModules list.
 */
package com.renvotra.gold.di

import android.content.Context
import android.media.AudioManager
import com.renvotra.gold.Preferences
import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module {
    // factory builds a new AudioManager on every injection, while single below keeps one
    // Preferences instance.
    factory<AudioManager> { providesAudioManager(get<Context>()) }
    single<Preferences> { providesPreferencesManager() }
}

val viewModelModule: Module = module {
    // The module itself is handed over, so the called code registers its definitions into it.
    ViewModelModuleLambda(this)
}

val managersModule: Module = module {
    ManagersModule()(this)
}

val repositoryModule: Module = module {
    RepositoryModule(this)
}

val fragmentsModule: Module = module {
}

val appModules: List<Module> = listOf(
    appModule,
    viewModelModule,
    managersModule,
    fragmentsModule,
    repositoryModule,
    networkModule
)
