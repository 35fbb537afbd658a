/*
 * Resolves an InstallerPreferencesManager through Koin each time it is invoked as a zero-argument
 * function. The qualifier and parameters given at construction are passed unchanged to every
 * lookup.
 */
package com.renvotra.databinding.viewModels

import com.renvotra.gold.Managers.InstallerPreferencesManager
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InstallerAccessModuleConfigurationViewModelSpecialInlinedInjectDefault2(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Lambda<InstallerPreferencesManager>(0), Function0<InstallerPreferencesManager> {
    /**
     * Asks the component's own scope when it is a KoinScopeComponent, otherwise the global root
     * scope.
     */
    override fun invoke(): InstallerPreferencesManager = (if (thisInject is KoinScopeComponent) thisInject.scope else thisInject.getKoin().scopeRegistry.rootScope).get<InstallerPreferencesManager>(
        InstallerPreferencesManager::class,
        qualifier, parameters)
}
