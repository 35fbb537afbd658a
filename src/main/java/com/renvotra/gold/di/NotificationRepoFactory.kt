/*
 * Builds a NotificationRepoImpl for Koin from the application context alone.
 */
package com.renvotra.gold.di

import com.renvotra.gold.repository.notifications.NotificationRepo
import com.renvotra.gold.repository.notifications.NotificationRepoImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters holder is left unnamed because only the Android context registered with Koin is
 * needed.
 */
val NotificationRepoFactory: (Scope, ParametersHolder) -> NotificationRepo = { scope: Scope, _: ParametersHolder ->
    NotificationRepoImpl(scope.androidApplication().applicationContext)
}
