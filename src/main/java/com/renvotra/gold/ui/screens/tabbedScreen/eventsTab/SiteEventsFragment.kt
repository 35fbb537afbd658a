/*
 * Shows one site's event list, and acts as the Android side of SiteEventsTabViewModel: the view
 * model decides what to do, and this fragment turns its LiveData signals into dialogs, bottom
 * sheets, toasts, snackbars, menu changes and navigation. Observers are registered once in
 * onCreate. The views built in onCreateView bind the list and filter adapters straight to the view
 * model's LiveData. User clicks flow back into view model calls. Each picker result is returned
 * through a callback. Selecting items opens a contextual action mode that is kept in step with the
 * view model's selection and is closed on pause. The options menu adds or removes a trash entry
 * depending on the list type and the master flag.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.renvotra.R
import com.renvotra.databinding.FragmentSiteEventsTabBinding
import com.renvotra.gold.Activities.TransparentActivity
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.shareVideoFile
import com.renvotra.gold.stringFormat
import com.renvotra.gold.toJSON
import com.renvotra.gold.customs.TooltipWindow
import com.renvotra.gold.ui.dialogs.confirmationDialog.ConfirmationDialogFragment
import com.renvotra.gold.ui.dialogs.datePickerBottomSheet.CalendarType
import com.renvotra.gold.ui.dialogs.datePickerBottomSheet.DataProvider
import com.renvotra.gold.ui.dialogs.datePickerBottomSheet.DatePickerBottomSheet
import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheet
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.FiltersAdapter
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragmentDirections
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SiteEventsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read while the view
     * exists; the getter throws NullPointerException outside that window.
     */
    private var _binding: FragmentSiteEventsTabBinding? = null
    private val binding: FragmentSiteEventsTabBinding
        get() = _binding!!

    /**
     * Koin's viewModel() scopes this one to the fragment. The two sharedViewModel() properties are
     * scoped to the activity, so the host tab screen and the activity see the same instances.
     */
    private val viewModel: SiteEventsTabViewModel by viewModel()
    private val tabbedViewModel: TabbedScreenHostViewModel by sharedViewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    /**
     * The open contextual action mode, or null when none is shown; updateActionBar uses null to
     * decide whether a new mode must be started.
     */
    private var actionMode: ActionMode? = null

    /**
     * Lazy because requireContext() is only valid once the fragment is attached. The dialog's text
     * follows loadingMessageLiveData, which the show observer sets before calling show().
     */
    private val loadingScreenDialog by lazy {
        LoadingScreenDialog.get(requireContext(), null).apply {
            setMessage(viewModel.loadingMessageLiveData)
        }
    }

    companion object {
        /**
         * Used both as the menu item id and as the view id passed to findViewById when anchoring
         * the restore tooltip.
         */
        const val MENU_TRASH_ID = 1001

        /**
         * Stores the site id under "site_id", the key onCreate reads back.
         */
        fun newInstance(siteId: Long): SiteEventsFragment = SiteEventsFragment().apply {
            arguments = Bundle().apply {
                putLong("site_id", siteId)
            }
        }
    }

    /**
     * These observers use the fragment itself as owner, so they stay active for its whole life,
     * across view re-creation, and not just while its view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        GeneralSettingsManager.getInstance().setShowDoorbellRecordingSharingConversionAlert(true)

        viewModel.showPanicNotificationDialogLiveData.observe(this) { pushModel: PushModel? ->
            TransparentActivity.showPanicNotificationDialog(requireContext(), pushModel)
        }
        viewModel.showToastMsg.observe(this) { msg -> showToastMsg(msg) }
        // Forwards the host screen's recording-block value into this tab's view model.
        tabbedViewModel.isRecordingBlockLiveData.observe(this) { type -> viewModel.setIsRecordingBlock(type) }
        viewModel.selectionUpdatedLiveData.observe(this) { updateActionBar() }
        viewModel.showDateFilterPickerLiveData.observe(this) { showDateFilterPicker() }
        viewModel.showTypeFilterPickerLiveData.observe(this) { showTypeFilterPicker() }
        viewModel.showUserFilterPickerLiveData.observe(this) { showUserFilterPicker() }
        viewModel.showAreaFilterPickerLiveData.observe(this) { showAreaFilterPicker() }
        viewModel.showDoorbellFilterPickerLiveData.observe(this) { showDoorbellFilterPicker() }
        // The pair carries the recordings to preview (first) and the index to open at (second).
        viewModel.showDoorbellRecordingsPreviewLiveData.observe(this) { pair ->
            showDoorbellRecordingsPreview(pair.first, pair.second)
        }
        viewModel.invalidateOptionMenuLiveData.observe(this) { requireActivity().invalidateOptionsMenu() }
        viewModel.showDoorbellRecordingsDeleteTooltip.observe(this) { recordings -> showDeleteDoorbellRecordingsTooltip(recordings) }
        viewModel.showDoorbellRecordingsDeleteSnackbar.observe(this) { recordings -> showDeleteDoorbellRecordingsSnackbar(recordings) }
        viewModel.scrollToTopLiveData.observe(this) { binding.mainList.scrollToPosition(0) }
        // postValue is applied on a later main-thread pass, so the message may update just after
        // the dialog appears.
        viewModel.showLoadingDialogLiveData.observe(this) {
            viewModel.loadingMessageLiveData.postValue(TranslationManager.getString(R.string.loading))
            loadingScreenDialog.show()
        }
        viewModel.hideLoadingDialogLiveData.observe(this) { loadingScreenDialog.dismiss() }
        viewModel.infoDoorbellRecordingLiveData.observe(this) { }
        viewModel.shareFileLiveData.observe(this) { file -> shareVideoFile(requireContext(), file) }
        viewModel.downloadDoorbellRecordingLiveData.observe(this) {
            Toast.makeText(context, TranslationManager.getString(R.string.file_saved_to_gallery), Toast.LENGTH_SHORT).show()
        }
        viewModel.showRecordingShareFailedLiveData.observe(this) {
            showFailureDialog(TranslationManager.getString(R.string.fail), TranslationManager.getString(R.string.unable_to_share_this_item))
        }
        viewModel.showRecordingDownloadFailedLiveData.observe(this) {
            showFailureDialog(TranslationManager.getString(R.string.fail), TranslationManager.getString(R.string.file_download_failed))
        }
        viewModel.updateTabIconLiveData.observe(this) { tabbedViewModel.updateEventTabIcon() }
        viewModel.showPromotionLiveData.observe(this) { token: String? ->
            showPremiumPromotion(token!!)
        }
        viewModel.showRecordingsStorageManagementLiveData.observe(this) { showRecordingsStorageManagement() }
        viewModel.showRecordingsStorageInfoDialogLiveData.observe(this) { message ->
            showRecordingsStorageInfoDialog(message)
        }

        // The trash menu entry depends on the master flag, so the menu is rebuilt whenever that
        // flag changes.
        activityViewModel.isMasterLiveData.observe(this) { isMaster ->
            viewModel.setIsMaster(isMaster)
            requireActivity().invalidateOptionsMenu()
        }
        // Falls back to 0L when the fragment was created without arguments.
        viewModel.setSite(arguments?.getLong("site_id") ?: 0L)
    }

    /**
     * Both adapters receive viewLifecycleOwner and a LiveData, so they observe their data
     * themselves and stop when the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_events_tab, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.mainList.layoutManager = LinearLayoutManager(requireContext())
        binding.mainList.adapter = SiteEventsListAdapter(viewLifecycleOwner, viewModel.valuesLiveData, true,
            object : SiteEventsListAdapter.EventListener {
                override fun onItemClick(item: DataItem) {
                    viewModel.onItemClick(item)
                }

                override fun onItemLongClick(item: DataItem): Boolean {
                    return viewModel.onLongItemClick(item)
                }

                override fun onDownloadClick(item: DataItem) {
                    viewModel.onDownloadClick(item)
                }
            }
        )
        // disable item change animation
        binding.mainList.itemAnimator = null

        // A filter chip click passes its id to the view model, which answers through one of the
        // show*FilterPicker LiveData observed in onCreate.
        binding.filtersContainer.adapter = FiltersAdapter(viewLifecycleOwner, viewModel.filtersListLiveData) { filterId ->
            viewModel.onFilterClick(filterId)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapters lets the RecyclerViews release them, along with the
        // viewLifecycleOwner and LiveData they hold. _binding is then cleared.
        binding.mainList.adapter = null
        binding.filtersContainer.adapter = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        actionMode = null
    }

    /**
     * Finishing the action mode runs onDestroyActionMode, which clears the view model's selection
     * and resets actionMode, so a paused screen never keeps a half-open selection.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setIsPause(true)
        actionMode?.finish()
    }

    override fun onResume() {
        super.onResume()
        viewModel.setIsPause(false)
    }

    /**
     * Called again after each invalidateOptionsMenu, so every branch must be repeatable. The
     * troubles item may be absent, hence the safe calls. Example: in RECORDINGS as master, the
     * first call adds the trash item and later calls find it and add nothing. Switching to another
     * list type removes it and shows troubles again.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        when (viewModel.listType) {
            ListType.RECORDINGS -> {
                menu.findItem(R.id.troubles)?.isVisible = false
                if (menu.findItem(MENU_TRASH_ID) == null && viewModel.getIsMaster()) {
                    val color = ContextCompat.getColor(requireContext(), R.color.dark_blue)
                    menu.add(0, MENU_TRASH_ID, 0, "").apply {
                        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_recycle_bin)
                        // mutate() gives this menu icon its own drawable state, so the colour
                        // filter does not tint other users of the same drawable resource.
                        icon?.mutate()
                        icon?.colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    }
                }
            }
            else -> {
                menu.removeItem(MENU_TRASH_ID)
                menu.findItem(R.id.troubles)?.isVisible = true
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Re-applies the dark blue tint each time the menu is prepared, so the trash icon keeps that
     * colour whenever the menu is redrawn.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(MENU_TRASH_ID)?.icon?.setTint(ContextCompat.getColor(requireContext(), R.color.dark_blue))
    }

    /**
     * Navigates to the trash screen for the current site; nothing happens when siteLiveData has no
     * value yet.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_TRASH_ID) {
            viewModel.siteLiveData.value?.let {
                val action = TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToDoorbellRecordingsTrashFragment(it.id)
                findNavController().safeNavigate(action)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The title is formatted with the number of moved recordings, for example 3. Restore first
     * dismisses the tooltip and then gives back exactly the list that was passed in.
     */
    private fun showDeleteDoorbellRecordingsTooltip(list: List<DoorbellRecording>) {
        val tooltipWindow = TooltipWindow(requireContext())
        tooltipWindow.setTitle(stringFormat(true, TranslationManager.getString(R.string.recordings_moved_to_trash), list.size))
        tooltipWindow.setMessage(TranslationManager.getString(R.string.trash_auto_empty_message))
        tooltipWindow.setActionButton(TranslationManager.getString(R.string.restore)) {
            tooltipWindow.dismiss()
            viewModel.restoreRecordings(list)
        }
        tooltipWindow.showAsDropDown(requireActivity().findViewById<View>(MENU_TRASH_ID))
    }

    /**
     * Runs on every selection change. A non-empty selection starts the action mode once and then
     * refreshes its title. An empty selection finishes it, which goes through onDestroyActionMode.
     */
    private fun updateActionBar() {
        if (viewModel.selectedItemList.size > 0) {
            if (actionMode == null) {
                // If the activity is not an AppCompatActivity the safe cast yields null, no action
                // mode is shown, and actionMode stays null.
                actionMode = (requireActivity() as? AppCompatActivity)?.startSupportActionMode(object : ActionMode.Callback{
                        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                            requireActivity().menuInflater.inflate(R.menu.event_tab_menu, menu)
                            return true
                        }

                        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                            // True when at least one selected item carries a doorbell recording.
                            val hasDoorbellRecordings = viewModel.valuesLiveData.value
                                ?.find { dataItem -> dataItem.isSelected && dataItem.doorbellRecording != null }
                                ?.let { true } ?: false
                            // Example: one selected recording shows download and share; two
                            // recordings show download only; a selected plain event hides both.
                            val showShareButton =  hasDoorbellRecordings && viewModel.selectedItemList.size == 1
                            menu?.findItem(R.id.download)?.isVisible = hasDoorbellRecordings
                            menu?.findItem(R.id.share)?.isVisible = showShareButton

                            val defaultIconColor = ContextCompat.getColor(requireContext(), R.color.dark_blue)
                            // The select-all icon is highlighted only while everything is
                            // selected, which signals that tapping it again clears the selection.
                            val selectAllColor = if (viewModel.isAllSelected) ContextCompat.getColor(requireContext(), R.color.cherry_blue)
                                                 else ContextCompat.getColor(requireContext(), R.color.dark_blue)

                            menu?.findItem(R.id.delete)?.icon?.setTint(defaultIconColor)
                            menu?.findItem(R.id.download)?.icon?.setTint(defaultIconColor)
                            menu?.findItem(R.id.share)?.icon?.setTint(defaultIconColor)
                            menu?.findItem(R.id.select_all)?.icon?.setTint(selectAllColor)

                            menu?.findItem(MENU_TRASH_ID)?.icon?.setTint(ContextCompat.getColor(requireContext(), R.color.dark_blue))

                            return false
                        }

                        // Every click, including unknown ids, is reported as handled by returning
                        // true.
                        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                            when (item?.itemId) {
                                R.id.select_all -> {
                                    onSelectAll()
                                }
                                R.id.delete -> {
                                    showDeleteDialog()
                                }
                                R.id.download -> {
                                    viewModel.onDownloadMenuOptionClick()
                                }
                                R.id.share -> {
                                    viewModel.onShareMenuOptionClick()
                                }
                            }
                            return true
                        }

                        // Runs however the mode ends (finish, back or the close button). It clears
                        // the selection and resets actionMode so that the next selection starts a
                        // fresh mode.
                        override fun onDestroyActionMode(mode: ActionMode?) {
                            viewModel.clearSelection()
                            actionMode = null
                        }
                    }
                )
            }
            // The title is just the count, coloured over its whole length; for 12 items the span
            // covers indices 0 to 2 of "12".
            actionMode?.let {
                val selectedItemsCount = viewModel.selectedItemList.size.toString()
                val title = SpannableString(selectedItemsCount)
                val color = ContextCompat.getColor(requireContext(), R.color.dark_blue)
                title.setSpan(ForegroundColorSpan(color), 0, selectedItemsCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.title = title
                // invalidate() re-runs onPrepareActionMode, so download, share and select-all
                // reflect the new selection.
                it.invalidate()
            }
        } else {
            actionMode?.finish()
        }
    }

    /**
     * Select-all acts as a toggle: it clears when everything is already selected and otherwise
     * selects everything.
     */
    private fun onSelectAll() {
        if (viewModel.isAllSelected) {
            viewModel.clearSelection()
        }
        else {
            viewModel.selectAll()
        }
    }

    private fun showDeleteDialog() {
        // Any count other than more than one, including 0 and 1, uses the singular string; both
        // strings are formatted with the count.
        val count = viewModel.selectedItemList.size
        val title = if (count > 1) TranslationManager.getString(R.string.confirm_delete_events).stringFormat(count)
                    else TranslationManager.getString(R.string.confirm_delete_event).stringFormat(count)
        val dialog = ConfirmDialog(requireContext(), title)
        val yesButton = dialog.setPositiveButton(TranslationManager.getString(R.string.delete))
        val cancelButton = dialog.setNegativeButton(TranslationManager.getString(R.string.cancel))

        yesButton.setOnClickListener {
            // The argument is true unless mainTabDelegate.currentTab equals 2.
            viewModel.deleteEvents(viewModel.mainTabDelegate.currentTab != 2)
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The selectable range is recomputed on each read as one calendar month before now up to now.
     * Focus goes to the filter start if one is set, otherwise to today.
     */
    private fun showDateFilterPicker() {
        val datePickerBottomSheet = DatePickerBottomSheet(object : DataProvider {
            override val title = TranslationManager.getString(R.string.filter_by_date)
            override val calendarType = CalendarType.RANGE
            override val calendarRange: Pair<Long, Long>
                get() {
                    val calendar = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
                    val minDate = calendar.timeInMillis
                    val maxDate = Calendar.getInstance().timeInMillis
                    return Pair(minDate, maxDate)
                }
            override val focusDate: Long
                get() {
                    return if (viewModel.getDateFilterStart() != 0L) viewModel.getDateFilterStart()
                    else System.currentTimeMillis()
                }
            override val selectedDates: ArrayList<Long>
                get() = ArrayList(arrayListOf(viewModel.getDateFilterStart(), viewModel.getDateFilterEnd()).filter { it != 0L })
            // Missing result positions become 0L, so a single picked date yields start = that date
            // and end = 0L.
            override fun onResult(result: ArrayList<Long>) = viewModel.onDateFilterResult(result.getOrNull(0) ?: 0L, result.getOrNull(1) ?: 0L)
        })
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, DatePickerBottomSheet::class.java.name)
    }

    /**
     * Each type label becomes a picker row, pre-checked when it is already in the selected type
     * list.
     */
    private fun showTypeFilterPicker() {
        val title = TranslationManager.getString(R.string.filter_type)
        val dataList = viewModel.getTypeFilterList().map { dataItem ->
            com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem().apply {
                label = dataItem
                isSelected = viewModel.selectedTypeFilterList.contains(dataItem)
            }
        }
        showFilterPicker(title, ArrayList(dataList), hasSearch = false) { _data ->
            viewModel.onTypeFilterResult(_data)
        }
    }

    /**
     * The same label-based mapping as the type filter, but the picker gets a search field.
     */
    private fun showUserFilterPicker() {
        val title = TranslationManager.getString(R.string.filter_user)
        val dataList = viewModel.getUserFilterList().map { dataItem ->
            com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem().apply {
                label = dataItem
                isSelected = viewModel.selectedUserFilterList.contains(dataItem)
            }
        }
        showFilterPicker(title, ArrayList(dataList), hasSearch = true) { _data ->
            viewModel.onUserFilterResult(_data)
        }
    }

    private fun showAreaFilterPicker() {
        val title = TranslationManager.getString(R.string.filter_area)
        val dataList = viewModel.getAreaFilterList().map { dataItem ->
            com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem().apply {
                label = dataItem
                isSelected = viewModel.selectedAreaFilterList.contains(dataItem)
            }
        }
        showFilterPicker(title, ArrayList(dataList), hasSearch = false) { _data ->
            viewModel.onAreaFilterResult(_data)
        }
    }

    /**
     * Rows show pair.second as the label, while the stored selection holds pair.first, so
     * pre-checking compares against the first value.
     */
    private fun showDoorbellFilterPicker() {
        val doorbellList = viewModel.getDoorbellFilterList()
        val title = TranslationManager.getString(R.string.filter_doorbell)
        val dataList = doorbellList.map { pair ->
            com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem().apply {
                label = pair.second
                isSelected = viewModel.selectedDoorbellFilterList.contains(pair.first)
            }
        }
        showFilterPicker(title, ArrayList(dataList), hasSearch = false) { _data ->
            viewModel.onDoorbellFilterResult(doorbellList.filter { _data.map { item -> item.label }.contains(it.second) }.mapNotNull { it.first })
        }
    }

    /**
     * Wraps the arguments in the bottom sheet's DataProvider and shows it on the activity's
     * fragment manager, tagged with the class name.
     */
    private fun showFilterPicker(
        title: String,
        dataList: ArrayList<com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem>,
        hasSearch: Boolean,
        onResult: (List<com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem>) -> Unit
    ) {
        val eventsFilterPickerBottomSheet = EventsFilterPickerBottomSheet(object : com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataProvider{
            override fun getTitle() = title
            override fun getDataList() = dataList
            override fun getHasSearch() = hasSearch
            override fun onResult(result: List<com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem>) = onResult(result)
        })
        eventsFilterPickerBottomSheet.show(requireActivity().supportFragmentManager, EventsFilterPickerBottomSheet::class.java.name)
    }

    /**
     * The recordings travel as one JSON string navigation argument, together with the index to
     * open first.
     */
    private fun showDoorbellRecordingsPreview(list: ArrayList<DoorbellRecording>, startIndex: Int) {
        val doorbellList = toJSON(list).toString()
        val action =
            TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToDoorbellRecordingsPreviewListFragment(doorbellList, startIndex)
        findNavController().safeNavigate(action)
    }

    private fun showDoorbellRecordingInfoDialog(recording: DoorbellRecording) {
        val confirmationDialogFragment = ConfirmationDialogFragment(object : com.renvotra.gold.ui.dialogs.confirmationDialog.DataProvider {
            override fun getTitle() = TranslationManager.getString(R.string.info)
            override fun getMessage() = recording.videoFileSize
            override fun getNeutralButtonLabel() = TranslationManager.getString(R.string.OK)
        })
        confirmationDialogFragment.show(childFragmentManager, ConfirmationDialogFragment::class.java.name)
    }

    /**
     * Null title or message are shown as empty strings; the button only closes the dialog.
     */
    private fun showFailureDialog(title: String?, message: String?) {
        val dialog = ConnectionErrorDialog(requireContext(), title.orEmpty(), message.orEmpty())
        dialog.setIcon(R.drawable.ic_orange_x)
        dialog.setButtonText(TranslationManager.getString(R.string.close_lower_case))
            .setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    private fun showToastMsg(message: String){
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The text depends on the list type. The 3000 is a custom duration in milliseconds. Restore
     * gives back the same recordings that were passed in.
     */
    private fun showDeleteDoorbellRecordingsSnackbar(list: List<DoorbellRecording>) {
        val message = if (viewModel.listType == ListType.RECORDINGS) TranslationManager.getString(R.string.move_to_trash)
                      else TranslationManager.getString(R.string.move_trash_recording_tab)
        val snackBar = Snackbar.make(requireActivity().findViewById(android.R.id.content), message, 3000)
        snackBar.setAction(R.string.restore) { viewModel.restoreRecordings(list) }
        // Anchored to the view with id navigation, so the snackbar appears above it rather than
        // over it.
        snackBar.setAnchorView(requireActivity().findViewById(R.id.navigation))
        val snackTextView = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        val snackButton = snackBar.view.findViewById<Button>(R.id.snackbar_action)
        snackButton.isAllCaps = false
        snackButton.textSize = 15f
        snackTextView.textSize = 15f
        snackTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        val typeface = Typeface.createFromAsset(requireContext().assets, "fonts/roboto_bold.ttf")
        snackButton.typeface = Typeface.createFromAsset(requireContext().assets, "fonts/roboto_bold.ttf")
        snackTextView.typeface = typeface
        // The snackbar is restyled with the same background drawable as the tooltip window, bold
        // Roboto text and a cherry blue action.
        snackBar.view.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_tooltip_window)
        snackBar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.cherry_blue))
        snackBar.show()
    }

    /**
     * Public so that callers holding this fragment can ask the view model to update the last seen
     * push.
     */
    fun updateLastSeenPush() {
        viewModel.updateLastSeenPush()
    }

    /**
     * Public; it opens the promotion screen for the given site token. The promotion observer also
     * calls it.
     */
    fun showPremiumPromotion(siteToken: String) {
        val action = TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToDoorbellPromotionFragment(siteToken)
        findNavController().safeNavigate(action)
    }

    private fun showRecordingsStorageManagement() {
        val action = TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToStorageManagementFragment()
        findNavController().safeNavigate(action)
    }

    /**
     * A message-only dialog with a single close button, shown on the child fragment manager so it
     * belongs to this fragment.
     */
    private fun showRecordingsStorageInfoDialog(message: String) {
        val confirmationDialogFragment = ConfirmationDialogFragment(object : com.renvotra.gold.ui.dialogs.confirmationDialog.DataProvider {
            override fun getMessage() = message
            override fun getNeutralButtonLabel() = TranslationManager.getString(R.string.close_lower_case)
        })
        confirmationDialogFragment.show(childFragmentManager, ConfirmationDialogFragment::class.java.name)
    }
}
