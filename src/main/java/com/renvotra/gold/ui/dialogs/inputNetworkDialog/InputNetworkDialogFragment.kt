/*
 * Shows a dialog for entering a name and a password. The fields are bound both ways to
 * InputNetworkDialogViewModel through data binding. The fragment observes two LiveData events from
 * the view model. When editing ends, it passes the current name and password to the listener given
 * to newInstance; when the dismiss event fires, it closes. The listener's Boolean result decides
 * whether the dialog stays open after a positive action.
 */
package com.renvotra.gold.ui.dialogs.inputNetworkDialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renvotra.R
import com.renvotra.databinding.DialogInputNetworkBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class InputNetworkDialogFragment : DialogFragment() {

    private val viewModel: InputNetworkDialogViewModel by viewModel()

    private lateinit var binding: DialogInputNetworkBinding

    /**
     * Set only through newInstance. A true result keeps the dialog open. False, or a null
     * listener, makes every positive action close it.
     */
    private var completionListener: ((String, String) -> Boolean)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input_network, container, false)
        binding.viewModel = viewModel
        // Using the view's lifecycle owner lets LiveData bound in the layout stop updating once
        // the dialog's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and not
        // stacked when it is recreated.
        viewModel.editingEndLiveData.observe(viewLifecycleOwner) {
            // Close unless the listener reports that it handled the input
            if (completionListener?.invoke(viewModel.name, viewModel.password) != true) {
                dismiss()
            }
        }

        viewModel.dismissLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }

        // The colours depend on the navigation type and are read once, each time the view is
        // created.
        setInputViews()

        // Together with SOFT_INPUT_STATE_VISIBLE in onResume, this opens the keyboard on the name
        // field.
        binding.nameView.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // Window settings are applied here because the dialog's window exists by this point. The
        // width is 85% of the screen, so a 1080 px wide display gives a 918 px dialog.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout((requireContext().resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    private fun setInputViews() {
        binding.nameView.apply {
            // Hint and box stroke use the same colour resource, resolved once as a state list and
            // once as a plain colour.
            setHintTextColor(ContextCompat.getColorStateList(requireContext(), viewModel.getInputBoxColor()))
            setBoxStrokeColor(ContextCompat.getColor(requireContext(), viewModel.getInputBoxColor()))
        }

        binding.passwordView.apply {
            setHintTextColor(ContextCompat.getColorStateList(requireContext(), viewModel.getInputBoxColor()))
            setBoxStrokeColor(ContextCompat.getColor(requireContext(), viewModel.getInputBoxColor()))
        }
    }

    companion object {

        fun newInstance(
            listener: ((String, String) -> Boolean)? = null
        ): InputNetworkDialogFragment {
            val inputNetworkDialogFragment = InputNetworkDialogFragment()
            // The listener is stored in a field, not in the fragment arguments.
            inputNetworkDialogFragment.completionListener = listener
            return inputNetworkDialogFragment
        }
    }
}
