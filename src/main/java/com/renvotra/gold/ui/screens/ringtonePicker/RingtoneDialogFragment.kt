package com.renvotra.gold.ui.screens.ringtonePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvotra.R
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.ViewRingtonePickerViewBinding
import org.koin.android.ext.android.inject

/**
 * Lists the ringtones of the model, each with a play button; Done hands the selected one to the
 * listener, Cancel closes without a choice. The players are released when the dialog goes.
 */
class RingtoneDialogFragment(
    private val ringtoneModel: RingtoneModel,
    private val listener: RingtonePickerListener
) : DialogFragment() {

    private val navigationRepo: NavigationRepo by inject()
    private val adapter = RingtoneDialogAdapter()
    private lateinit var binding: ViewRingtonePickerViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_ringtone_picker_view, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's own labels are bound first, so the model's title replaces the generic one.
        binding.executePendingBindings()
        binding.title.text = ringtoneModel.title

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.updateAdapter(ringtoneModel, navigationRepo.navType)

        binding.doneBtn.setOnClickListener {
            adapter.getSelectedRingtone()?.let { listener.onSelectedRingtone(it) }
            dismiss()
        }
        binding.cancelBtn.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.onDestroy()
    }
}
