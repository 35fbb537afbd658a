/*
 * Shows a loading message in a DialogFragment that the user cannot cancel. onCreateView binds a
 * translated default text, and onViewCreated then replaces it with any message that the companion
 * get stored in arguments under Intent.EXTRA_TEXT. show() displays the dialog only when the
 * constructor context is an AppCompatActivity, and it uses the class name as the fragment tag.
 * hide() and dismiss() do nothing until the dialog has been added.
 */
package com.renvotra.gold.CustomViews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.renvotra.R
import com.renvotra.databinding.DialogLoadingScreenBinding
import com.renvotra.gold.Managers.TranslationManager

class LoadingScreenDialog(val providedContext: Context? = null) : DialogFragment() {

    private lateinit var binding: DialogLoadingScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.AppDialogTheme)
        // Back presses and outside taps cannot close it, so only hide() or dismiss() can.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_loading_screen, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setText(TranslationManager.getString(R.string.progress_loading))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // A null or missing argument keeps the default text bound in onCreateView.
            val message = it.getString(Intent.EXTRA_TEXT)
            if (message != null) {
                binding.setText(message)
            }
        }
    }

    /**
     * binding is lateinit, so calling this before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun setMessage(text: String?) {
        binding.setText(text)
    }

    fun setMessage(liveData: LiveData<String>) {
        liveData.observe(this) {
            setMessage(it)
        }
    }

    fun show() {
        if (isShowing) {
            return
        }

        if (providedContext is AppCompatActivity) {
            // showNow commits synchronously, so isShowing is already true on return. Any other
            // context type leaves the dialog unshown without an error.
            showNow(providedContext.supportFragmentManager, LoadingScreenDialog::class.java.name)
        }
    }

    fun hide() {
        dismiss()
    }

    override fun dismiss() {
        if (isAdded) {
            super.dismiss()
        }
    }

    val isShowing: Boolean
        get() = isAdded

    companion object {
        @JvmStatic
        fun get(context: Context?, message: CharSequence?): LoadingScreenDialog {
            val dialog = LoadingScreenDialog(context)
            val args = bundleOf()

            message?.let {
                args.putString(Intent.EXTRA_TEXT, it.toString())
            }

            dialog.arguments = args
            return dialog
        }

        @JvmStatic
        fun show(context: Context?, message: CharSequence?): LoadingScreenDialog {
            val dialog = get(context, message)
            dialog.show()
            return dialog
        }
    }
}
