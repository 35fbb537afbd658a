/*
 * Shows a dialog of sort options taken from the SortModels passed to the constructor, and forwards
 * the chosen item to a SortListListener. The adapter is built and filled when the fragment object
 * is created. onViewCreated attaches the adapter to the RecyclerView and sets the title, and
 * onStart sizes the window. Picking a row calls the listener and then dismisses the dialog.
 */
package com.renvotra.gold.ui.installer.siteList.sortFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewSortSelectionViewBinding
import com.renvotra.gold.ui.installer.siteList.model.SortModels

class SortDialogFragment(private val sortModel: SortModels? = null, private val listener: SortListListener? = null) :
    DialogFragment() {

    private var _binding: ViewSortSelectionViewBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Created along with the fragment, so the list is loaded before any view exists; without a
     * sortModel the list stays empty.
     */
    private val adapter: SortDialogAdapter = SortDialogAdapter().apply {
        onItemSelected = { selectedItem ->
            listener?.onSortList(selectedItem)

            dialog?.dismiss()
        }
        sortModel?.let { updateAdapter(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore) it has lost its model and listener:
        // there is nothing to list, and a pick would go nowhere.
        if (savedInstanceState != null && sortModel == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_sort_dialog)

        _binding =
            DataBindingUtil.inflate(inflater, R.layout.view_sort_selection_view, container, false)

        val view: View = binding.root
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        initRecycler()
        setTitle()
    }

    private fun setTitle() {
        // A null model or title leaves the title text empty.
        binding.sortTitle.text = sortModel?.title
    }

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.sort_recyclerview).adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        initDialogWindow()
    }

    // Dialog takes 85% of the screen width
    private fun initDialogWindow() {
        // For example, a screen 1080 px wide gives a dialog 918 px wide, and the height follows
        // the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


}
