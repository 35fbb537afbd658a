/*
 * Shows a swipeable pager of doorbell recordings whose list, start index and page state live in a
 * view model shared through the activity. View model LiveData events become UI effects here: the
 * loading dialog is shown or hidden, the screen is closed, the title is set, the subtitle is
 * forwarded to the activity view model, and a delete-failure dialog appears. Page selections flow
 * back to the view model through onPageChanged, while navigateLiveData moves the pager to a
 * requested position. The menu opens a bottom sheet whose Download and Delete options act on the
 * pager's current item, and Delete first asks for confirmation.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.renvotra.R
import com.renvotra.Repository.snapShot.BottomSheetRepo
import com.renvotra.databinding.FragmentDoorbellRecordingsPreviewListBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetDialog
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DoorbellRecordingsPreviewListFragment : Fragment() {

    private lateinit var binding: FragmentDoorbellRecordingsPreviewListBinding

    private val viewModel: DoorbellRecordingsPreviewListViewModel by sharedViewModel()

    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel() //need this to have access to the sub title data

    private val args: DoorbellRecordingsPreviewListFragmentArgs by navArgs()

    /**
     * Built on first use, so requireContext() runs only once the fragment is attached. The same
     * instance is shown and dismissed by both loading observers.
     */
    private val loadingScreenDialog: LoadingScreenDialog by lazy {
        LoadingScreenDialog.get(requireContext(), null)
    }

    /**
     * Lazy so that onCreateView registers and onDestroyView unregisters the very same callback
     * object; a fresh object would not be removed on unregister.
     */
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageChanged()
            }
        }
    }

    private val bottomSheetRepo: BottomSheetRepo by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        requireActivity().title = ""
        // These observers use the fragment, not its view, as lifecycle owner, so they are
        // registered once per fragment instance and survive view recreation.
        viewModel.showLoadingDialogLiveData.observe(this) {
            loadingScreenDialog.show()
        }
        viewModel.hideLoadingDialogLiveData.observe(this) {
            loadingScreenDialog.dismiss()
        }
        viewModel.dismissScreenLiveData.observe(this) {
            requireActivity().onBackPressed()
        }
        viewModel.pageTitleLiveData.observe(this) {
            requireActivity().title = it
        }
        viewModel.subTitleLiveData.observe(this) {
            activityViewModel.setSubTitle(it)
        }

        viewModel.deleteFailedLiveData.observe(this) {
            showDeleteFailedDialog()
        }
        // The list is seeded only on first creation, since after recreation the shared view model
        // already holds it. Arguments are cleared so the recording list is not carried along in
        // them afterwards.
        if (savedInstanceState == null) {
            viewModel.setDataList(args.list, args.startIndex)
            arguments?.clear()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_doorbell_recordings_preview_list,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The adapter receives the view model's LiveData rather than a copied list.
        binding.viewPager.adapter = DoorbellRecordingsPreviewListAdapter(this, viewModel.recordingListLiveData)
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        // Keeps one page on each side of the visible one created.
        binding.viewPager.offscreenPageLimit = 1
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle so position changes only reach a binding that exists.
        viewModel.navigateLiveData.observe(viewLifecycleOwner) {
            // Page change is posted to the view pager's message queue
            binding.viewPager.post {
                // If the position differs from the current one, the pager fires onPageSelected,
                // which reaches viewModel.onPageChanged through onPageChanged.
                binding.viewPager.setCurrentItem(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the callback and adapter while the view is gone drops their references to this
        // fragment and its LiveData until onCreateView builds a new binding.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.viewPager.adapter = null
        viewModel.navigateLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the activity's action bar setting is restored when the user
        // returns to this screen.
        activityViewModel.setActionBarType(1)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_doorbell_recordings_preview_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.more_details -> {
                showOptionMenuBottomSheet()
            }
        }
        // Always defers to the base handler, so its result is returned even for more_details.
        return super.onOptionsItemSelected(item)
    }

    private fun showOptionMenuBottomSheet() {
        // Each selection is routed by its option id, and the callback returns false for every
        // option.
        val dialog = BottomSheetDialog(bottomSheetRepo.getDoorbellRecordPreviewModel()) {
            onBottomSheetOptionSelected(it.id)
            false
        }
        dialog.show(requireActivity().supportFragmentManager, "BottomSheetDialog")
    }

    /**
     * Both actions read the pager position at the moment of selection, and every other option type
     * is ignored.
     */
    private fun onBottomSheetOptionSelected(option: BottomSheetModel.OptionType) {
        when (option) {
            BottomSheetModel.OptionType.DOWNLOAD -> {
                viewModel.downloadRecording(binding.viewPager.currentItem)
            }
            BottomSheetModel.OptionType.DELETE -> {
                // The index is captured when the dialog opens, so swiping while it is visible does
                // not change which recording is deleted.
                showDeleteDialog(binding.viewPager.currentItem)
            }
            else -> {

            }
        }
    }

    internal fun onPageChanged() {
        viewModel.onPageChanged(binding.viewPager.currentItem)
    }

    private fun showDeleteDialog(index: Int) {
        // The message is formatted with 1, matching the single recording at the given index.
        ConfirmDialog(
            requireContext(),
            TranslationManager.getString(R.string.confirm_delete_event)
                .stringFormat(1)
        ).apply {
            setPositiveButton(TranslationManager.getString(R.string.delete)).setOnClickListener {
                dismiss()
                // The dialog closes before deletion starts. A failure comes back through
                // deleteFailedLiveData and shows showDeleteFailedDialog.
                viewModel.deleteRecording(index)
            }
            setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
                dismiss()
            }
            show()
        }
    }

    /**
     * Offers only an OK button, which just closes the dialog.
     */
    private fun showDeleteFailedDialog() {
        ConfirmDialog(
            requireContext(),
            TranslationManager.getString(R.string.fail),
            TranslationManager.getString(R.string.fail_to_complete)
        ).apply {
            setPositiveButton(TranslationManager.getString(R.string.OK)).setOnClickListener {
                dismiss()
            }
            show()
        }
    }
}
