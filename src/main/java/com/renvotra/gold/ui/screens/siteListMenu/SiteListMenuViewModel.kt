package com.renvotra.gold.ui.screens.siteListMenu

import androidx.lifecycle.ViewModel
import com.renvotra.gold.utils.others.LiveEvent

/**
 * Clicks become events the fragment observes. Navigation stays in the fragment, so this view model
 * holds no view or context references.
 */
class SiteListMenuViewModel : ViewModel() {

    // ---- Observed live data ---- //

    /**
     * Show settings.
     * */
    val showSettingsLiveData = LiveEvent<Unit>()

    /**
     * Show installer.
     * */
    val showInstallerLiveData = LiveEvent<Unit>()

    /**
     * Show about.
     * */
    val showAboutLiveData = LiveEvent<Unit>()

    /**
     * Show storage management.
     * */
    val showStorageManagementLiveData = LiveEvent<Unit>()

    // ---- Events ----- //

    /**
     * On settings click
     * */
    fun onSettingsClick() {
        // postValue hands the value to the main thread, so observers run later, not inside this
        // call.
        showSettingsLiveData.postValue(Unit)
    }

    /**
     * On installer click.
     * */
    fun onInstallerClick() {
       showInstallerLiveData.postValue(Unit)
    }

    /**
     * On about click.
     * */
    fun onAboutClick() {
        showAboutLiveData.postValue(Unit)
    }

    /**
     * On storage management click.
     * */
    fun onStorageManagementClick() {
        showStorageManagementLiveData.postValue(Unit)
    }
}
