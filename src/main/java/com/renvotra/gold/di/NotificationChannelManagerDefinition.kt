package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.Managers.NotificationChannelManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides NotificationChannelManager as a singleton
 * Requires Context
 */
val NotificationChannelManagerDefinition: Scope.(ParametersHolder) -> NotificationChannelManager = {
    provideNotificationChannelManager(get<Context>())
}
