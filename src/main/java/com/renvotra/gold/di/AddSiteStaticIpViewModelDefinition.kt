/*
 * Builds an AddSiteStaticIpViewModel for Koin as a function of a scope and parameters, and takes
 * its one dependency from the scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.addSite.staticIp.AddSiteStaticIpViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddSiteStaticIpViewModelDefinition : (Scope, ParametersHolder) -> AddSiteStaticIpViewModel {
  /**
   * Koin infers the type that scope.get() resolves from the constructor parameter it fills.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): AddSiteStaticIpViewModel =
    AddSiteStaticIpViewModel(
      scope.get(),
    )
}
