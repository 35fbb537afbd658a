package com.renvotra.gold.ui.dialogs.changeSwanIdDialog

import androidx.lifecycle.ViewModel
import com.renvotra.databinding.delegates.ChangeSwanIdDelegate

/**
 * Holds the form of the change-site-id dialog: the entered id and the one stored on the server.
 */
class ChangeSwanIdDialogViewModel : ViewModel() {
    val delegate = ChangeSwanIdDelegate()
}
