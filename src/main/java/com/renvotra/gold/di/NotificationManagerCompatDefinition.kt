/*
 * Koin definition supplying AndroidX NotificationManagerCompat through provideNotificationManager,
 * fed the Context resolved from the scope.
 */
package com.renvotra.gold.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for NotificationManagerCompat component
 */

// managersModule
internal object NotificationManagerCompatDefinition :
    (Scope, ParametersHolder) -> NotificationManagerCompat {
    /**
     * Without a Context definition visible to this scope, Koin throws before the provider runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationManagerCompat =
        provideNotificationManager(scope.get<Context>())
}
