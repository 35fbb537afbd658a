/*
 * Hosts the list picker as a dialog. It inflates the bound layout, sends the adapter's row taps to
 * the view model, and copies the view model's option list into the adapter. A data provider can be
 * handed over before the fragment is added; it is then held in userDataProvider and passed to the
 * view model once the view exists. Dismissal follows the view model's dismiss signal, which is
 * observed for the fragment's lifecycle rather than the view's.
 */
package com.renvotra.gold.ui.dialogs.listPickerDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.DialogListPickerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListPickerDialogFragment : DialogFragment() {
    companion object {
        const val PARAM_TITLE = "title"
        fun newInstance(title: String? = null) = ListPickerDialogFragment().apply {
            arguments = bundleOf(PARAM_TITLE to title)
        }
    }

    private lateinit var binding: DialogListPickerBinding
    private val viewModel: ListPickerDialogViewModel by viewModel()
    private lateinit var mAdapter: ListPickerDialogAdapter

    /**
     * Holds a provider set before the fragment is added; it is read only in onViewCreated.
     */
    var userDataProvider: DataProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
        viewModel.dismissLiveData.observe(this, { dismiss() })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_list_picker, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.mainList.run {
            mAdapter = ListPickerDialogAdapter { viewModel.onItemClick(it) }
            adapter = mAdapter
            layoutManager =
                GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            binding.titleView.text = it.getString(PARAM_TITLE)
        }

        viewModel.optionListLiveData.observe(viewLifecycleOwner, { list: List<ListPickerItemModel> ->
            mAdapter.setData(list)
        })

        // This runs after the option-list observer is attached. The view model's setter rebuilds
        // the rows, so they reach the adapter.
        userDataProvider?.let { viewModel.userDataProvider = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter when the view is destroyed lets the RecyclerView release its
        // holders.
        binding.mainList.adapter = null
        viewModel.optionListLiveData.removeObservers(viewLifecycleOwner)
    }
    
    fun setDataProvider(dataProvider: DataProvider?) {
        if (isAdded)
            viewModel.userDataProvider = dataProvider
        else
            userDataProvider = dataProvider
    }
}
