/*
 * Shows a DialogFragment with view binding that offers a discover action and a plain close button.
 * Discover runs an optional caller-supplied callback and then dismisses, while the other button
 * only dismisses. Window styling and sizing are set in onResume, once the dialog window exists.
 */
package com.renvotra.gold.Dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.renvotra.databinding.ViewFreeTrialDialogBinding

open class RecordingFreeTrialDialog: DialogFragment() {
    /**
     * This backing field is set in onCreateView; reading binding before then throws.
     */
    private var _binding: ViewFreeTrialDialogBinding? = null

    private val binding get() = _binding!!
    private var discoverClickListener : (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // The view is inflated with the fragment's own layoutInflater and is not attached to the
        // container.
        _binding = ViewFreeTrialDialogBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.discoverBtn.setOnClickListener {
            onDiscoverClick()
        }
        binding.btn.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // The transparent window background lets the layout's own background show instead of the
        // default frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // A missing context gives a width of 0; otherwise, for example, 720 px gives 612 px.
        val width = ((context?.resources?.displayMetrics?.widthPixels ?: 0) * 0.85).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The listener must be set before the click happens; with none set, discover only dismisses.
     */
    fun setDiscoverClickListener(listener: () -> Unit) {
        discoverClickListener = listener
    }

    fun onDiscoverClick() {
        // The callback runs before the dialog is dismissed.
        discoverClickListener?.invoke()
        dismiss()
    }
}
