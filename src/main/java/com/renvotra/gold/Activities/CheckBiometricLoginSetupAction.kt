/*
 * Suspending extension on SitesListActivity that returns checkBiometricLoginSetup's result
 * unchanged.
 */
package com.renvotra.gold.Activities

suspend fun SitesListActivity.checkBiometricLoginSetupAction(): Boolean {
	return checkBiometricLoginSetup()
}
