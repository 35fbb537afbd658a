package com.renvotra.gold.ui.dialogs.openDoorConfirmationDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renvotra.R
import com.renvotra.databinding.DialogOpenDoorConfirmationBinding

/**
 * Asks how to open the door while the area is armed: disarm and open (positive), open only
 * (negative) or cancel (neutral). Each button closes the dialog.
 */
class OpenDoorConfirmationDialogFragment(
    private val dataProvider: DataProvider? = null
) : DialogFragment() {

    private lateinit var binding: DialogOpenDoorConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
        // Recreated by the system (rotation, process restore) it has lost its provider: a choice
        // made now would go nowhere.
        if (savedInstanceState != null && dataProvider == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_open_door_confirmation,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.title = dataProvider?.getTitle()

        binding.positiveBtn.setOnClickListener {
            dataProvider?.onPositiveButtonClick()
            dismiss()
        }
        binding.negativeBtn.setOnClickListener {
            dataProvider?.onNegativeButtonClick()
            dismiss()
        }
        binding.neutralBtn.setOnClickListener { dismiss() }

        return binding.root
    }
}
