/*
 * Hands Koin a freshly constructed ScanQRCodeDelegate on each invocation, reading nothing from the
 * scope or the parameters.
 */
package com.renvotra.gold.di

import com.renvotra.databinding.delegates.ScanQRCodeDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScanQRCodeDelegateDefinition :
    Function2<Scope, ParametersHolder, ScanQRCodeDelegate> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ScanQRCodeDelegate =
        ScanQRCodeDelegate()
}
