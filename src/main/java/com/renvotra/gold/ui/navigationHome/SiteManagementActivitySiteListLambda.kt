/*
 * Logs out, then opens the site list screen instead of the login screen.
 */
package com.renvotra.gold.ui.navigationHome

private class SiteManagementActivitySiteListLambda(
    private val activity: SiteManagementActivity,
) : () -> Unit {
    override fun invoke() {
        activity.homeViewModel.logout()
        activity.navigateToSiteListScreen()
    }
}
