/*
 * Shows a confirmation dialog whose texts are bound from an optional DataProvider. The provider's
 * click handlers decide whether the dialog stays open. Its onDismiss hook runs whenever the dialog
 * closes.
 */
package com.renvotra.gold.ui.dialogs.confirmationDialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renvotra.R
import com.renvotra.databinding.DialogConfirmationBinding

/**
 * With no provider, both buttons just dismiss the dialog and nothing is notified.
 */
class ConfirmationDialogFragment(
    private val dataProvider: DataProvider? = null
) : DialogFragment() {

    private lateinit var binding: DialogConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_confirmation,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.dataProvider = dataProvider

        binding.positiveBtn.setOnClickListener { onPositiveButtonClick() }
        binding.neutralBtn.setOnClickListener { onNeutralButtonClick() }

        return binding.root
    }

    private fun onPositiveButtonClick() {
        // A true result from the provider keeps the dialog open. False, or a null provider, fails
        // the comparison with true and dismisses it, as the default handlers do.
        if (dataProvider?.onPositiveButtonClick() != true) dismiss()
    }

    private fun onNeutralButtonClick() {
        if (dataProvider?.onNeutralButtonClick() != true) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling for any dismissal, whether a button caused it or not.
        dataProvider?.onDismiss()
    }

}
