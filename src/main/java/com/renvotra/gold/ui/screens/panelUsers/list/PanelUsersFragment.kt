/*
 * Shows the panel's user list in a RecyclerView fed by PanelUsersViewModel, seeding it from the
 * navigation argument and refreshing it whenever the activity-scoped view model publishes a module
 * user list. Search text and sort choices from a bottom-sheet picker go to the view model, while
 * row taps and the add button navigate to the edit or add screens. Observers are registered once
 * in onCreate and the binding is rebuilt in each onCreateView. The activity's connection error
 * message is allowed while this screen is resumed and hidden again once its view is destroyed.
 */
package com.renvotra.gold.ui.screens.panelUsers.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentPanelUsersBinding
import com.renvotra.databinding.delegates.PanelItemUserDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.hideKeyboard
import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem
import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataProvider
import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheet
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PanelUsersFragment : Fragment(), PanelUserAdapter.UserClickListener {

    private lateinit var binding: FragmentPanelUsersBinding
    /**
     * Shared with the hosting activity; it is the source of the module user list and owns the
     * connection error message flag.
     */
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private val viewModel: PanelUsersViewModel by viewModel()
    /**
     * Created once per fragment with this fragment as its click listener, so it outlives each view
     * and is reattached in onCreateView.
     */
    private val adapter = PanelUserAdapter(this)
    private val args: PanelUsersFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.apply {
            // Runs once per fragment instance, so returning from another screen and getting a new
            // view does not reset the list to the argument.
            setList(args.data)
            userListLiveData.observe(this@PanelUsersFragment) { adapter.updateAdapter(it) }
            // Uses the lateinit binding, relying on LiveData delivering only once the fragment is
            // started, by which point onCreateView has assigned it.
            clearSearchListLiveData.observe(this@PanelUsersFragment) { binding.searchView.clearText() }
        }

        activityViewModel.moduleUserListLiveData.observe(this@PanelUsersFragment) { users ->
            viewModel.refreshUi(users)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_panel_users, container, false
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PanelUsersFragment.viewModel
            delegate = this@PanelUsersFragment.viewModel.delegate
            mainList.adapter = adapter
            searchView.apply {
                onSearch = { query -> this@PanelUsersFragment.viewModel.onSearch(query) }
            }
            sortBtn.setOnClickListener { showSortPicker() }
            addBtn.setOnClickListener { showAddUser() }
        }

        requireActivity().title = TranslationManager.getString(R.string.users)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_back_nav
            )
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Pulls the current value directly because an observer does not redeliver an unchanged
        // value; the value may be null before the activity has emitted any list.
        viewModel.refreshUi(activityViewModel.moduleUserListLiveData.value)
        hideConnectionErrorMsg(false)
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so detaching it keeps the destroyed RecyclerView
        // from being retained through the adapter.
        binding.mainList.adapter = null
        super.onDestroyView()
        hideConnectionErrorMsg(true)
    }

    private fun showSortPicker() {
        val sortList =
            viewModel.getSortTypeList().map { DataItem().apply {
                label = it.sortName
                // An item counts as selected when getCurrentSort() contains its sortName, so the
                // picker opens with the active sort already checked.
                isSelected = viewModel.getCurrentSort().contains(it.sortName)
            }
        }
        showFilterPicker(
            TranslationManager.getString(R.string.sort_by), ArrayList(sortList)
        )
        { viewModel.onSortResult(it) }
    }

    private fun showFilterPicker(
        title: String, dataList: ArrayList<DataItem>, onResult: (List<DataItem>) -> Unit
    ) {
        val mBottomSheet = EventsFilterPickerBottomSheet(
            object : DataProvider {
                override fun getTitle() = title
                override fun getDataList() = dataList
                override fun isSortSelection() = true
                // Forwards to the callback parameter, not to this member
                override fun onResult(result: List<DataItem>) = onResult.invoke(result)
            })
        mBottomSheet.show(
            requireActivity().supportFragmentManager, EventsFilterPickerBottomSheet::class.java.name
        )
    }

    private fun showAddUser() {
        // Closes the search keyboard first so it does not stay open over the next screen.
        binding.searchView.hideKeyboard()
        // When canAddNewUser() returns false, navigation is skipped and only the limit-reached
        // toast is shown.
        if (viewModel.canAddNewUser()) {
            findNavController().safeNavigate(
                PanelUsersFragmentDirections.actionPanelUsersFragmentToAddUserFragment()
            )
        } else {
            Toast.makeText(
                requireContext(),
                TranslationManager.getString(R.string.Users_activity_maximum_allowed_number_of_users_reached),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onUserClick(itemModel: PanelItemUserDelegate) {
        binding.searchView.hideKeyboard()
        findNavController().safeNavigate(PanelUsersFragmentDirections.actionPanelUsersFragmentToEditUserFragment(itemModel))
    }

    private fun hideConnectionErrorMsg(hide: Boolean) =
        activityViewModel.hideConnectionErrorMsg(hide)
}
