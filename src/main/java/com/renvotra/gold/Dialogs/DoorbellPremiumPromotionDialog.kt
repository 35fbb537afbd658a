/*
 * Shows a promotion dialog with a partly coloured title, a discover button and a close button. The
 * view is inflated through data binding in onCreateView, wired in onViewCreated, and resized in
 * onResume to 95% of the screen width. A caller registers a callback with setDiscoverClickListener
 * before the user taps. Tapping discover runs that callback, if one is set, and then dismisses;
 * tapping close only dismisses.
 */
package com.renvotra.gold.Dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.renvotra.R
import com.renvotra.databinding.ViewDoorbellPremiumPromotionDialogBinding
import com.renvotra.gold.Managers.TranslationManager

class DoorbellPremiumPromotionDialog : DialogFragment() {

    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is still null.
     */
    private var _binding: ViewDoorbellPremiumPromotionDialogBinding? = null

    private val binding get() = _binding!!

    /**
     * Stays null until setDiscoverClickListener is called, and onDiscoverClick then simply skips
     * the invoke.
     */
    private var discoverClickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewDoorbellPremiumPromotionDialogBinding.inflate(inflater)

        // Ties data-binding observation to the view lifecycle rather than the fragment, so bound
        // data only updates views that exist.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle()

        binding.discoverBtn.setOnClickListener { onDiscoverClick() }
        binding.closeBtn.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Makes the window itself transparent, so only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set the width of the dialog proportional to 95% of the screen width
        val width = (context?.resources?.displayMetrics?.widthPixels ?: 0)
        // For a 1080 px wide screen this gives 1026 px; the height wraps the content.
        dialog?.window?.setLayout((width * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setTitle() {
        val text = TranslationManager.getString(R.string.never_miss_a_visitor_title)
        val spanText = TranslationManager.getString(R.string.visitor_title)
        // indexOf returns -1 when the translated title does not contain the span text, and the
        // title is then shown with no colour.
        val spanStart = text.indexOf(spanText)

        val spannable = SpannableString(text)
        if(spanStart > -1) {
            val spanColor = ContextCompat.getColor(requireContext(), R.color.orange_F5B424)
            // The span runs from the match to the end of the whole title, not just to the end of
            // the matched text. For example, a 20-character title with a match at 13 colours
            // characters 13 to 19.
            spannable.setSpan(
                ForegroundColorSpan(spanColor),
                spanStart,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.title.text = spannable
    }

    fun setDiscoverClickListener(listener: () -> Unit) {
        discoverClickListener = listener
    }

    fun onDiscoverClick() {
        discoverClickListener?.invoke()

        // The callback runs before dismiss, so it still sees the dialog attached.
        dismiss()
    }
}
