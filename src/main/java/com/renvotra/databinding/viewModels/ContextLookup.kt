/*
 * Acts as a Context provider function built on Koin, and each invoke repeats the lookup instead of
 * caching a result.
 */
package com.renvotra.databinding.viewModels

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the Context from the component's own scope, or from the root scope otherwise.
internal class ContextLookup(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)? = null) : Function0<Context> {
    override fun invoke(): Context {
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }

        // If no Context definition matches the qualifier in that scope, Koin's get throws to the
        // caller. The parameters factory is passed along as is for Koin to call.
        return scope.get(clazz = Context::class, qualifier = qualifier, parameters = parameters)
    }
}
