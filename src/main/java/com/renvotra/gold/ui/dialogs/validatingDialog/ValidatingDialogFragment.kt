/*
 * Shows a dialog in AppDialogTheme whose layout is inflated through data binding and tied to a
 * ValidatingDialogViewModel supplied by Koin. The layout reads its message text and installer flag
 * from that view model.
 */
package com.renvotra.gold.ui.dialogs.validatingDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renvotra.R
import com.renvotra.databinding.DialogValidatingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValidatingDialogFragment : DialogFragment() {

    private val viewModel by viewModel<ValidatingDialogViewModel>()
    private lateinit var binding: DialogValidatingBinding

    companion object {
        fun newInstance() = ValidatingDialogFragment()
    }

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
            R.layout.dialog_validating,
            container,
            false
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh. The
        // view's owner stops observation when the dialog's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
