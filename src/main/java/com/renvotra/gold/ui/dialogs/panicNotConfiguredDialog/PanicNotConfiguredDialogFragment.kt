/*
 * A dialog fragment that takes its title and message as arguments, copies them into its ViewModel
 * in onCreate and binds the layout to that ViewModel. The ViewModel's dismiss LiveData is observed
 * with the fragment itself as owner, so any value the button posts closes the dialog.
 */
package com.renvotra.gold.ui.dialogs.panicNotConfiguredDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.renvotra.R
import com.renvotra.databinding.DialogPanicNotConfiguredBinding

/**
 * Tells the user why panic cannot be sent (no users for panic, or panic not enabled); its button closes it.
 */
class PanicNotConfiguredDialogFragment : DialogFragment() {
    private lateinit var binding: DialogPanicNotConfiguredBinding
    private lateinit var viewModel: PanicNotConfiguredDialogViewModel

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"

        fun newInstance(title: String, message: String): PanicNotConfiguredDialogFragment {
            return PanicNotConfiguredDialogFragment().apply {
                // The texts go in arguments rather than constructor parameters, so they are kept
                // in the saved state and a dialog the system recreates still shows them.
                arguments = bundleOf(TITLE to title, MESSAGE to message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)

        // Scoped to this fragment; each onCreate sets the texts again from the arguments.
        viewModel = ViewModelProvider(this).get(PanicNotConfiguredDialogViewModel::class.java)
        viewModel.titleLiveData.value = arguments?.getString(TITLE)
        viewModel.messageLiveData.value = arguments?.getString(MESSAGE)
        viewModel.dismissLiveData.observe(this) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_panic_not_configured, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
