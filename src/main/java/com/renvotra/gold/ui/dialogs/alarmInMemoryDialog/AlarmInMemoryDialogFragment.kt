/*
 * Shows the alarms held in memory as a dialog, with the rows and the positive action supplied by a
 * DataProvider. The provider passes from the constructor into the Koin view model, and the adapter
 * is built from the view model's copy. The view model's dismiss event closes the dialog.
 */
package com.renvotra.gold.ui.dialogs.alarmInMemoryDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.renvotra.R
import com.renvotra.databinding.DialogAlarmInMemoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlarmInMemoryDialogFragment(private val dataProvider: DataProvider? = null) : DialogFragment() {
    val viewModel: AlarmInMemoryDialogViewModel by viewModel()
    private lateinit var binding: DialogAlarmInMemoryBinding

    companion object {
        fun newInstance(dataProvider: DataProvider): AlarmInMemoryDialogFragment {
            return AlarmInMemoryDialogFragment(dataProvider)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)

        // Observed with the fragment as owner, because onCreate runs before any view exists.
        viewModel.dismissLiveData.observe(this, Observer {
            this.dismiss()
        })

        // This must happen in onCreate so the provider is in place before onCreateView builds the
        // adapter from it.
        viewModel.userDataProvider = dataProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_alarm_in_memory, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        binding.mainList.adapter = AlarmInMemoryDialogAdapter(viewModel.userDataProvider)

        return binding.root
    }
}
