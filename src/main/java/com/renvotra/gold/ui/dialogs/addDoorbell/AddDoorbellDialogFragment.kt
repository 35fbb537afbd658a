/*
 * Shows a dialog where the user types a panel serial and a doorbell serial, then hands both to a
 * listener given by the caller. The fragment binds its layout to the view model and watches two
 * LiveData events from it. The positive-button event calls the listener with the current serials,
 * and the neutral-button event just closes the dialog. The listener's Boolean result decides
 * whether the dialog stays open.
 */
package com.renvotra.gold.ui.dialogs.addDoorbell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renvotra.R
import com.renvotra.databinding.DialogAddDoorbellBinding

class AddDoorbellDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(listener: ((String, String) -> Boolean)? = null) = AddDoorbellDialogFragment().also {
            it.completionListener = listener
        }
    }

    private lateinit var viewModel: AddDoorbellDialogViewModel
    private lateinit var binding: DialogAddDoorbellBinding
    /**
     * Kept only in memory and not in the arguments bundle, so it is lost when the system recreates
     * the fragment; a true result keeps the dialog open.
     */
    private var completionListener: ((String, String) -> Boolean)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
        // Recreated by the system (rotation, process restore) it has lost its listener: serials
        // entered now would go nowhere.
        if (savedInstanceState != null && completionListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(AddDoorbellDialogViewModel::class.java)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_add_doorbell, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties each observer to the current view, so recreating
        // the view does not stack duplicate observers.
        viewModel.editingEndLiveData.observe(this.viewLifecycleOwner, Observer {
            // A missing listener yields false, so the dialog closes; a listener that returns true
            // leaves it open.
            val keepOpen = completionListener?.
                invoke(viewModel.panelSerial, viewModel.doorbellSerial) ?: false
            if(!keepOpen)
                this.dismiss()
        })

        viewModel.dismissLiveData.observe(this.viewLifecycleOwner, Observer {
            this.dismiss()
        })
    }
}
