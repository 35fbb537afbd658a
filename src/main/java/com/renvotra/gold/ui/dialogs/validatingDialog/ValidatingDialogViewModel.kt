/*
 * Holds a translated "updating" message for the validating dialog and reports whether navigation
 * is in the installer add-doorbell flow.
 */
package com.renvotra.gold.ui.dialogs.validatingDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Managers.TranslationManager

class ValidatingDialogViewModel(private val navigationRepo: NavigationRepo) : ViewModel() {

    val textLiveData = MutableLiveData<String>()

    init {
        // postValue delivers the text on the main thread, so observers may see it only after
        // construction returns.
        textLiveData.postValue(TranslationManager.getString(R.string.update_updating))
    }

    /**
     * The getter is named getIsInstaller for binding access, and it is recomputed from
     * navigationRepo on every read.
     */
    @get:JvmName("getIsInstaller")
    val isInstaller get() = navigationRepo.navType == NavType.INSTALLER_ADD_DOOR_BELL
}
