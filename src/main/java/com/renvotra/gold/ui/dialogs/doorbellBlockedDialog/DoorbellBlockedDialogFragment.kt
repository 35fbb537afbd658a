/*
 * Dialog that tells the user a doorbell is blocked. onCreate sets the theme, builds the view model
 * and starts watching its dismiss signal. onCreateView then binds that same view model to the
 * layout, so it relies on onCreate having run first.
 */
package com.renvotra.gold.ui.dialogs.doorbellBlockedDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.renvotra.R
import com.renvotra.databinding.DialogDoorbellBlockedBinding

class DoorbellBlockedDialogFragment : DialogFragment() {
    private lateinit var binding: DialogDoorbellBlockedBinding
    private lateinit var viewModel: DoorbellBlockedDialogViewModel

    companion object {
        /**
         * Takes no arguments, so it is the same as calling the constructor directly.
         */
        fun newInstance(): DoorbellBlockedDialogFragment {
            return DoorbellBlockedDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)

        // Scoped to this fragment, so it outlives view recreation. It must exist before
        // onCreateView binds it. Its constructor takes a context, so it is built by this factory.
        viewModel = ViewModelProvider(this, viewModelFactory { initializer { DoorbellBlockedDialogViewModel(requireContext()) } })
            .get(DoorbellBlockedDialogViewModel::class.java)
        // Observed with the fragment as owner, so it is registered once per fragment rather than
        // once per view. Any posted value, whatever its payload, closes the dialog.
        viewModel.dismissLiveData.observe(this, {
            dismiss()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_doorbell_blocked, container, false)
        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
