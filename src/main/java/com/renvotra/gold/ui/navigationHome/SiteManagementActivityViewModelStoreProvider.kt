/*
 * Returns the activity's own ViewModelStore, so view models are kept in that activity's store.
 */
package com.renvotra.gold.ui.navigationHome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class SiteManagementActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
