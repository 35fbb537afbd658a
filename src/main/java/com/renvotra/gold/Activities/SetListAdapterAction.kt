/*
 * Suspending extension on SitesListActivity that simply delegates to setListAdapter.
 */
package com.renvotra.gold.Activities

suspend fun SitesListActivity.setListAdapterAction() {
	setListAdapter()
}
