/*
 * Shows a titled, one-column dialog list whose rows are read through the view model's local data
 * provider, which forwards to a caller-supplied DataProvider. Callers set that provider with
 * setDataProvider; before the fragment is added it waits in userDataProvider and is handed over in
 * onViewCreated. The fragment observes two LiveData values from the view model: one redraws every
 * row, the other dismisses the dialog.
 */
package com.renvotra.gold.ui.dialogs.assignOutputDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.databinding.DialogAssignOutputBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class AssignOutputDialogFragment : DialogFragment() {
    /**
     * Holds a provider given before the fragment was added, until onViewCreated passes it to the
     * view model.
     */
    var userDataProvider: DataProvider? = null
    private lateinit var mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    private lateinit var binding: DialogAssignOutputBinding
    val viewModel: AssignOutputDialogViewModel by viewModel()

    companion object {
        const val PARAM_TITLE = "title"
        fun newInstance(title: String? = null) = AssignOutputDialogFragment().apply {
            arguments = bundleOf().apply {
                putString(PARAM_TITLE, title)
            }
        }
    }

    /**
     * Called to do initial creation of a fragment.
     *
     * @param savedInstanceState
     *      - If the fragment is being re-created from a previous saved state,
     *      this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set before the dialog is created, so it is set here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)

        // LiveData delivers only once the fragment is started, which is after onCreateView has set
        // mAdapter.
        viewModel.dataSetChangedLiveData.observe(this) {
            mAdapter.notifyDataSetChanged()
        }
        viewModel.dismissLiveData.observe(this) {
            dismiss()
        }
    }

    /**
     * Creates the fragment view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<ViewDataBinding>(
        inflater,
        R.layout.dialog_assign_output, container, false
    ).run {
        binding = this as DialogAssignOutputBinding
        binding.viewModel = this@AssignOutputDialogFragment.viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        //init list
        binding.mainList.apply {
            // The adapter reads the local provider, so a later change of user provider needs no
            // new adapter, only a redraw.
            mAdapter = AssignOutputDialogAdapter(this@AssignOutputDialogFragment.viewModel.localDataProvider)
            adapter = mAdapter
            // One span makes the grid a single vertical column.
            layoutManager =
                GridLayoutManager(
                    context,
                    1,
                    RecyclerView.VERTICAL,
                    false
                )
        }
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            binding.titleView.text = getString(PARAM_TITLE)
        }
        // Skipping null keeps a provider the view model already holds, since the view model can
        // outlive this fragment instance.
        if (userDataProvider != null) {
            viewModel.userDataProvider = userDataProvider
        }
    }

    /**
     * Sets the user data provider.
     *
     * @param dataProvider - Data provider.
     */
    fun setDataProvider(dataProvider: DataProvider?) {
        if (isAdded) {
            viewModel.userDataProvider = dataProvider
        } else {
            userDataProvider = dataProvider
        }
    }
}
