/*
 * Hands a force-IP result to the view model's upgrade handler and returns that handler's result.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.ui.screens.forceIp.ForceIpModel

internal class ForceIpUpgradeAction(private val viewModel: SiteManagementActivityViewModel) {
    suspend operator fun invoke(result: ForceIpModel) = viewModel.onForceIpUpgrade(result)
}
