/*
 * Shows a themed dialog with a title, one text input and a positive button, set up from the
 * argument bundle that newInstance builds. The layout is data-bound to an InputDialogViewModel
 * whose two LiveData events close the dialog. editingEndLiveData passes the current input to the
 * caller's listener, and dismissLiveData closes the dialog unconditionally. The listener is kept
 * in a plain field, not in the bundle.
 */
package com.renvotra.gold.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renvotra.R
import com.renvotra.databinding.DialogInputBinding
import com.renvotra.databinding.viewModels.InputDialogViewModel

class InputDialogFragment : DialogFragment() {

    companion object {
        const val PARAM_TITLE = "title"
        const val PARAM_INPUT_HINT = "input_hint"
        const val PARAM_INPUT_VALUE = "input_value"
        const val PARAM_INPUT_DRAWABLE = "input_drawable"
        const val PARAM_POSITIVE_BTN_TEXT = "positive_btn_text"
        /**
         * Each value is stored under its own key with whatever type it has. onViewCreated reads
         * the title, hint, value and button text as strings and the drawable as an Int resource
         * id.
         */
        fun newInstance(
            title: Any? = null,
            inputValue : Any? = null,
            inputHint: Any? = null,
            inputDrawable: Any? = null,
            positiveBtnText: Any? = null,
            listener : ((String) -> Boolean)? = null
        ): InputDialogFragment {
            val dialog = InputDialogFragment()
            val args = bundleOf(
                PARAM_TITLE to title,
                PARAM_INPUT_HINT to inputHint,
                PARAM_INPUT_VALUE to inputValue,
                PARAM_INPUT_DRAWABLE to inputDrawable,
                PARAM_POSITIVE_BTN_TEXT to positiveBtnText
            )
            dialog.arguments = args
            dialog.completionListener = listener
            return dialog
        }
    }

    private lateinit var viewModel : InputDialogViewModel
    private lateinit var binding: DialogInputBinding
    private var completionListener: ((String) -> Boolean)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate so the style is in place before onCreateDialog builds the window.
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so its state survives recreation of the
        // fragment's view.
        viewModel = ViewModelProvider(this).get(InputDialogViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, container, false)
        binding.viewModel = viewModel
        // This is needed for LiveData expressions in the layout to refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog stays open only when the listener accepts the input
        viewModel.editingEndLiveData.observe(viewLifecycleOwner, Observer {
            // A missing listener counts as a rejection through the elvis default, so the dialog
            // closes.
            if (!(completionListener?.invoke(viewModel.inputText) ?: false))
                dismiss()
        })
        viewModel.dismissLiveData.observe(viewLifecycleOwner, Observer { dismiss() })

        arguments?.let {
            binding.titleView.text = it.getString(PARAM_TITLE)
            binding.inputView.hint = it.getString(PARAM_INPUT_HINT)
            // A missing or null value starts the input empty instead of null.
            viewModel.inputText = it.getString(PARAM_INPUT_VALUE) ?: ""
            // getInt returns 0 when the key holds null or a non-Int value, so an icon is set only
            // when a nonzero resource id was passed as an Int.
            if (it.getInt(PARAM_INPUT_DRAWABLE) != 0) {
                binding.inputView.apply {
                    // Only the right slot (index 2) is replaced, and the current left, top and
                    // bottom drawables are passed back. setBounds is required because
                    // setCompoundDrawables draws nothing without bounds.
                    setCompoundDrawables(
                        compoundDrawables.getOrNull(0),
                        compoundDrawables.getOrNull(1),
                        ContextCompat.getDrawable(
                            requireContext(),
                            it.getInt(PARAM_INPUT_DRAWABLE)
                        )?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) },
                        compoundDrawables.getOrNull(3),
                    )
                }
            }
            binding.positiveBtn.text = it.getString(PARAM_POSITIVE_BTN_TEXT)
        }
    }
}
