/*
 * Shows the terms, loaded from a local HTML asset, in a dialog and reports acceptance through
 * onAcceptTerms. onCreateView stores the binding, onViewCreated wires the views, and onStart sizes
 * the window. Scrolling the WebView to its end enables the checkbox and its label. Checking the
 * box enables the confirm button, which invokes the callback and then dismisses.
 */
package com.renvotra.gold.Fragments.termsAndConditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renvotra.R
import com.renvotra.databinding.FragmentTermsAndConditionsDialogBinding

class TermsAndConditionsFragment : DialogFragment(), ViewTreeObserver.OnScrollChangedListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Called with Unit before the dialog is dismissed on confirm; when null, confirming only
     * dismisses.
     */
    var onAcceptTerms: ((Unit) -> Unit)? = null

    private lateinit var binding: FragmentTermsAndConditionsDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ?. calls skip this when the fragment has no dialog.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_terms_dialog);
        val binding: FragmentTermsAndConditionsDialogBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_terms_and_conditions_dialog,
                container,
                false
            )
        // Every init method reads this lateinit field, and they only run later, from
        // onViewCreated.
        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        initWebView()
        initCancelBtn()
        initConfirmBtn()
        initCheckBoxBtn()
        initAgreeText()
    }

    private fun initAgreeText() {
        binding.termsAgree.setOnClickListener {
            // Toggling here fires onCheckedChanged just like tapping the box itself.
            binding.termsCheckbox.isChecked = !binding.termsCheckbox.isChecked;
        }
    }

    private fun initCancelBtn() {
        binding.cancelBtn.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun initCheckBoxBtn() {
        binding.termsCheckbox.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Confirm follows the box: enabled at alpha 1 when checked, disabled at alpha 0.4 when
        // unchecked.
        binding.confirmBtn.isEnabled = isChecked
        if (isChecked) {
            binding.confirmBtn.alpha = 1f
        } else {
            binding.confirmBtn.alpha = 0.4f
        }
    }

    private fun initConfirmBtn() {
        binding.confirmBtn.setOnClickListener {
            // The callback runs before dismiss.
            onAcceptTerms?.invoke(Unit)
            dialog?.dismiss()
        }
    }

    private fun initWebView() {
        val webView: WebView = binding.webView
        webView.settings.builtInZoomControls = true
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.isScrollbarFadingEnabled = false
        webView.loadUrl("file:///android_asset/terms_and_conditions.html")
        // Each scroll change in this view tree calls onScrollChanged, which rechecks whether the
        // end is reached.
        webView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the size is reapplied each time.
        initDialogWindow()
    }

    private fun initDialogWindow() {
        val width: Int =
            (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // The terms can only be accepted once they have been scrolled to the end
    override fun onScrollChanged() {
        // canScrollVertically(1) is false once nothing lies below. Later scrolls simply call
        // enableCheckBox again.
        if (!binding.webView.canScrollVertically(1)) {
            enableCheckBox()
        }
    }

    private fun enableCheckBox() {
        // This enables the box but does not check it, so confirm stays disabled until the user
        // ticks it.
        binding.termsCheckbox.isEnabled = true
        binding.termsAgree.isEnabled = true
        binding.termsAgree.alpha = 1f
    }
}
