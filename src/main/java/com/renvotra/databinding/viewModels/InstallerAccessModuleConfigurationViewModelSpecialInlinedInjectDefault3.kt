/*
 * Resolves a SitesRepository through Koin each time it is invoked as a zero-argument function,
 * reusing the stored qualifier and parameters on every call.
 */
package com.renvotra.databinding.viewModels

import com.renvotra.gold.Databases.SitesRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InstallerAccessModuleConfigurationViewModelSpecialInlinedInjectDefault3(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Lambda<SitesRepository>(0), Function0<SitesRepository> {
    /**
     * The scope is the component's own when it is a KoinScopeComponent, otherwise the root scope
     * of its Koin instance.
     */
    override fun invoke(): SitesRepository = (if (thisInject is KoinScopeComponent) thisInject.scope else thisInject.getKoin().scopeRegistry.rootScope).get<SitesRepository>(
        SitesRepository::class,
        qualifier, parameters)
}
