/*
 * Koin definition producing a DownloadStreamWorkerCert by passing the scope's Context to
 * provideDownloadStreamWorker.
 */
package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.utils.network.DownloadStreamWorkerCert
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for download stream worker cert component
 */

// managersModule
internal object DownloadStreamWorkerCertDefinition :
    (Scope, ParametersHolder) -> DownloadStreamWorkerCert {
    /**
     * Context is resolved by type from the Koin scope, and call parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DownloadStreamWorkerCert =
        provideDownloadStreamWorker(scope.get<Context>())
}
