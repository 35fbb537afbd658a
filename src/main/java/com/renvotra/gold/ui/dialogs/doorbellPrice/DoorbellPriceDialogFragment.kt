/*
 * Shows a themed dialog with two prices and a time title taken from a PriceModel given to the
 * constructor, and closes it on the close button. onCreate sets the style and ends a system
 * recreation that has no model. onCreateView inflates the lateinit binding, which onViewCreated
 * then fills.
 */
package com.renvotra.gold.ui.dialogs.doorbellPrice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renvotra.R
import com.renvotra.databinding.DialogDoorbellPriceBinding

class DoorbellPriceDialogFragment(private val model: PriceModel? = null) : DialogFragment() {

    private lateinit var binding: DialogDoorbellPriceBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set before the dialog is built, so it is set here rather than in a
        // later callback.
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
        // Recreated by the system (rotation, process restore) it has lost its prices: there is
        // nothing to show.
        if (savedInstanceState != null && model == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the dialog, with the container only supplying
        // layout parameters.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_doorbell_price,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a null model each text is set to null, so the dialog shows empty fields.
        binding.priceOne.text = model?.priceOne
        binding.priceTwo.text = model?.priceTwo
        binding.year.text = model?.timeTitle

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

    }

}
