/*
 * Koin definition supplying a NotificationHelper from provideNotificationHelper, with no
 * dependencies taken from the scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Managers.NotificationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for notification helper component
 */

// managersModule
internal object NotificationHelperDefinition :
    (Scope, ParametersHolder) -> NotificationHelper {
    /**
     * Scope and resolution parameters are both ignored here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationHelper =
        provideNotificationHelper()
}
