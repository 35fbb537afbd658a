package com.renvotra.gold.ui.dialogs.changeMasterEmail

import androidx.lifecycle.ViewModel
import com.renvotra.databinding.delegates.ChangeMasterEmailDelegate

/**
 * Holds the form of the change-master-email dialog, so typed values survive a configuration change.
 */
class ChangeMasterEmailDialogViewModel : ViewModel() {
    val delegate = ChangeMasterEmailDelegate()
}
