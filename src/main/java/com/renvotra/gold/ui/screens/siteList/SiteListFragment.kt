/*
 * Connects the site list screen's view model to navigation, dialogs and the activity-wide view
 * model. Events from SiteListViewModel arrive as LiveData and become navigation actions, dialogs
 * or calls on SiteManagementActivityViewModel. The activity's site list flows back into the view
 * model through setSiteList. The adapter reports taps, long presses and drags through the
 * EventListener methods, which pass them to the view model; a push-event tap first stores the
 * events tab. The options menu is rebuilt from the selection state each time
 * selectionEnabledLiveData changes.
 */
package com.renvotra.gold.ui.screens.siteList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvotra.R
import com.renvotra.databinding.FragmentSiteListBinding
import com.renvotra.gold.Activities.TransparentActivity
import com.renvotra.gold.Adapters.ListItemTouchHelperCallback
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Dialogs.ReplacePanelDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Dialogs.SimpleInfoDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The first screen after the splash: the user's sites with their area status and unseen events.
 * A tap logs in to the site, a long press starts the selection (delete, edit, info) and lets the
 * sites be dragged into another order; the add button adds a site by its token.
 */
class SiteListFragment : Fragment(), SiteListAdapter.EventListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold a destroyed
     * view tree.
     */
    private var _binding: FragmentSiteListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment through Koin. Its LiveData is observed in onCreate and bound to the
     * layout in onCreateView.
     */
    private val viewModel: SiteListViewModel by viewModel()
    /**
     * Scoped to the hosting activity, so every fragment of that activity that uses sharedViewModel
     * gets this same instance.
     */
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment add items through onCreateOptionsMenu; without it neither the Menu
        // item nor the selection actions appear.
        setHasOptionsMenu(true)

        // Observed with the fragment as owner, so each event reaches it once, view or not.
        viewModel.siteLoginLiveData.observe(this) { showSiteLogin(it) }
        // The tab position is stored on the shared model, not in this fragment, so it outlives
        // this screen.
        viewModel.tabPositionLiveData.observe(this) { activityViewModel.tabPosition = it }
        // Any emission means the add action was taken; the value itself is ignored.
        viewModel.addSiteLiveData.observe(this) {
            findNavController().safeNavigate(SiteListFragmentDirections.actionSiteListFragmentToAddSiteTokenFragment())
        }
        // Deletion and reordering run on the shared model. Its siteListLiveData, observed at the
        // end of onCreate, brings the resulting list back to this screen.
        viewModel.deleteSitesLiveData.observe(this) { activityViewModel.deleteSites(it) }
        viewModel.moveSiteLiveData.observe(this) { activityViewModel.moveSite(it.first, it.second) }
        viewModel.showSiteDeletedLiveData.observe(this) {
            // The title is null, which showInfoDialog turns into an empty title.
            showInfoDialog(null, TranslationManager.getString(R.string.site_id_was_changed_please_re_add_the_site_to_continue))
        }
        viewModel.showChangePanelLiveData.observe(this) { showChangePanel(it) }
        // Opens the plans screen with the token of the delegate's site.
        viewModel.showSubscriptionExpiredLiveData.observe(this) { showSitePlans(it) }
        viewModel.showSiteNoModulesLiveData.observe(this) {
            // Unlike the site-deleted dialog above, this one has a title.
            showInfoDialog(
                TranslationManager.getString(R.string.new_panel_serial_number_user),
                TranslationManager.getString(R.string.panel_status_panel_replacement)
            )
        }
        // Opens the panic dialog through TransparentActivity with this fragment's context and the
        // emitted value.
        viewModel.showPanicNotificationLiveData.observe(this) {
            TransparentActivity.showPanicNotificationDialog(requireContext(), it)
        }
        // The value is ignored; any emission asks the biometric question.
        viewModel.showBiometricLoginLiveData.observe(this) { showBiometricLoginSetup() }
        // Invalidating makes the activity call onCreateOptionsMenu again, which switches between
        // the Menu item and the selection actions.
        viewModel.selectionEnabledLiveData.observe(this) { requireActivity().invalidateOptionsMenu() }
        viewModel.appBarIconConnection.observe(this) { activityViewModel.setActionBarIcon(it) }
        // A null list becomes empty and null entries are dropped, so setSiteList always gets a new
        // ArrayList with no nulls. For example, [a, null, b] becomes [a, b].
        activityViewModel.siteListLiveData.observe(this) { sites ->
            viewModel.setSiteList(ArrayList(sites?.filterNotNull() ?: listOf()))
        }
    }

    /**
     * Builds the binding, the list and drag support. The adapter receives the view's lifecycle
     * owner and delegateListLiveData, so its content is tied to this view's lifetime, not to the
     * fragment's.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_list, container, false)
        // The layout's LiveData bindings update only while the view's lifecycle allows it.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val adapter = SiteListAdapter(viewLifecycleOwner, viewModel.delegateListLiveData, this)
        binding.mainList.layoutManager = LinearLayoutManager(requireContext())
        binding.mainList.adapter = adapter
        // Only up and down are given as drag directions, so items can be reordered only
        // vertically.
        ItemTouchHelper(ListItemTouchHelperCallback(adapter, ItemTouchHelper.UP or ItemTouchHelper.DOWN))
            .attachToRecyclerView(binding.mainList)

        // A forced IP-module upgrade found while the sites show opens its screen once; one found at a login was
        // offered on the site's tabs, and is not offered again when the list shows again.
        activityViewModel.forceIPLiveData.value = null
        activityViewModel.forceIPLiveData.observe(viewLifecycleOwner) { model ->
            model ?: return@observe
            // Clearing before navigating makes the value a one-shot event. This observer, after a
            // view recreation, or any later one then sees null and returns.
            activityViewModel.forceIPLiveData.value = null
            findNavController().safeNavigate(SiteListFragmentDirections.actionSiteListFragmentToForceIpFragment(model))
        }

        // The logo stands in for the title on this screen.
        requireActivity().title = null
        return binding.root
    }

    /**
     * Marks the screen as active in the view model and shows the swan icon; onPause undoes both.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshNavType()
        viewModel.setIsPaused(false)
        activityViewModel.setShowSwanIcon(true)
        // The site list is the top screen: no Up arrow.
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * The action bar belongs to the activity, so the back arrow that onResume turned off is
     * restored for the screen that follows.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setIsPaused(true)
        activityViewModel.setShowSwanIcon(false)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.apply {
            setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav))
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this line, binding must not be read until the next onCreateView.
        _binding = null
    }

    /**
     * Built from scratch each time. In selection mode it holds Edit only when exactly one site is
     * selected, Info when shouldDisplayActionMenuInfo allows it, then Delete and Cancel. Otherwise
     * it holds a single Menu item. For example, with two sites selected it shows Delete and
     * Cancel, plus Info if the view model allows it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items already in the menu so that only this screen's items remain.
        menu.clear()
        if (viewModel.selectionEnabledLiveData.value == true) {
            val selectedCount = viewModel.getSelectedSites().size
            if (selectedCount == 1) {
                menu.add(Menu.NONE, MENU_ID_EDIT, Menu.NONE, TranslationManager.getString(R.string.menu_edit_site))
            }
            if (viewModel.shouldDisplayActionMenuInfo()) {
                menu.add(Menu.NONE, MENU_ID_INFO, Menu.NONE, TranslationManager.getString(R.string.info))
            }
            menu.add(Menu.NONE, MENU_ID_DELETE, Menu.NONE, TranslationManager.getString(R.string.delete))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            menu.add(Menu.NONE, MENU_ID_CANCEL, Menu.NONE, TranslationManager.getString(R.string.cancel))
        } else {
            menu.add(Menu.NONE, MENU_ID_MENU, Menu.NONE, TranslationManager.getString(R.string.menu))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    /**
     * Handled ids return true and others go to the default handler. Edit and Info act on the first
     * selected site and clear the selection before navigating; with nothing selected they do
     * nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_ID_MENU -> findNavController().safeNavigate(SiteListFragmentDirections.actionSiteListFragmentToSiteListMenuFragment())
            // Sites are deleted only after the confirmation dialog's positive button.
            MENU_ID_DELETE -> confirmDeleteSelectedSites()
            MENU_ID_CANCEL -> viewModel.clearSelections()
            MENU_ID_EDIT -> viewModel.getSelectedSites().firstOrNull()?.let { site ->
                viewModel.clearSelections()
                findNavController().safeNavigate(SiteListFragmentDirections.actionSiteListFragmentToAddSiteGraph(site.id))
            }
            MENU_ID_INFO -> viewModel.getSelectedSites().firstOrNull()?.let { site ->
                viewModel.clearSelections()
                findNavController().safeNavigate(SiteListFragmentDirections.actionSiteListFragmentToSiteInfoFragment(site.id))
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    // SiteListAdapter.EventListener

    override fun onClick(item: SiteListItemDelegate) {
        viewModel.onItemClick(item)
    }

    override fun onLongClick(item: SiteListItemDelegate) {
        viewModel.onItemLongClick(item)
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        viewModel.onItemMoved(fromPosition, toPosition)
    }

    override fun onItemDismiss(position: Int) {
        viewModel.onItemDismiss(position)
    }

    override fun onItemSelected(position: Int) {
        viewModel.onItemSelected(position)
    }

    override fun onClearView(position: Int) {
        viewModel.onClearView(position)
    }

    override fun onSiteImageClick(item: SiteListItemDelegate) {
        activityViewModel.onSiteImageClick(item.site, true)
    }

    override fun onPushEventClick(item: SiteListItemDelegate) {
        // The unseen events are shown on the events tab of the site.
        activityViewModel.tabPosition = EVENTS_TAB_POSITION
        viewModel.onItemClick(item)
    }

    /**
     * Opens the login screen for the given site id, as emitted by siteLoginLiveData.
     */
    private fun showSiteLogin(siteId: Long) {
        findNavController().safeNavigate(SiteListFragmentDirections.actionSiteListFragmentToSiteLoginFragment(siteId))
    }

    /**
     * A site with no token is passed as an empty string, and both flags are passed as false.
     */
    private fun showSitePlans(delegate: SiteListItemDelegate) {
        findNavController().safeNavigate(
            SiteListFragmentDirections.actionSiteListFragmentToSitePlansFragment(delegate.site.siteToken ?: "", false, false)
        )
    }

    /**
     * Shows the replace-panel dialog for the delegate's site and reports its success flag to the
     * view model, together with the same delegate.
     */
    private fun showChangePanel(delegate: SiteListItemDelegate) {
        ReplacePanelDialog(delegate.site, object : ReplacePanelDialog.OnCompletionListener {
            override fun onResult(dialog: ReplacePanelDialog, success: Boolean) {
                viewModel.onChangePanelResult(delegate, success)
            }
        }).show(childFragmentManager, ReplacePanelDialog::class.java.simpleName)
    }

    /**
     * The positive button deletes the selected sites and closes the dialog; the negative button
     * only closes it.
     */
    private fun confirmDeleteSelectedSites() {
        ConfirmDialog(requireContext(), TranslationManager.getString(R.string.delete_site_alert_title)).apply {
            setPositiveButton(TranslationManager.getString(R.string.delete)).setOnClickListener {
                viewModel.deleteSelectedSites()
                dismiss()
            }
            setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
                dismiss()
            }
        }.show()
    }

    /**
     * setBiometricLogin gets true only when the clicked view is the positive button; any other
     * clicked view answers no.
     */
    private fun showBiometricLoginSetup() {
        SimpleDialog(requireContext())
            .setDialogTitle(TranslationManager.getString(R.string.biometric_login_config_message))
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog?.getPositiveButton()?.text = TranslationManager.getString(R.string.yes)
                    dialog?.getNegativeButton()?.text = TranslationManager.getString(R.string.later)
                    // Hiding the neutral button leaves a two-way choice.
                    dialog?.getNeutralButton()?.visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    viewModel.setBiometricLogin(view == dialog?.getPositiveButton())
                }
            })
            // An answer is required, so the question is not asked again.
            .setDialogCancelable(false)
            .show()
    }

    /**
     * A null title becomes empty, and the OK button only closes the dialog.
     */
    private fun showInfoDialog(title: String?, message: String?) {
        val dialog = SimpleInfoDialog(requireContext(), title ?: "", message)
        dialog.setBtnText(TranslationManager.getString(R.string.ok_lower_case))
        dialog.getBtn().setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The menu ids only need to differ from each other within this menu. EVENTS_TAB_POSITION is
     * the tab index that onPushEventClick stores on the shared model.
     */
    companion object {
        private const val EVENTS_TAB_POSITION = 3
        private const val MENU_ID_MENU = 1
        private const val MENU_ID_DELETE = 2
        private const val MENU_ID_EDIT = 3
        private const val MENU_ID_INFO = 4
        private const val MENU_ID_CANCEL = 5
    }
}
