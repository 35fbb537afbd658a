/*
 * Logs out, resets the user code, and then sends the activity to the login screen.
 */
package com.renvotra.gold.ui.navigationHome

private class SiteManagementActivityLogoutLambda(
    private val activity: SiteManagementActivity,
) : () -> Unit {
    override fun invoke() {
        activity.homeViewModel.logout()
        activity.homeViewModel.resetUserCode()
        activity.navigateToLoginScreen()
    }
}
