/*
 * Turns settings choices into navigation to other screens. Data from the activity-scoped view
 * model, such as the program list, module users, master flag and recording-block type, is passed
 * into this screen's own view model. That view model then emits show events, and each event opens
 * one destination: sounds and push notifications get the site id, while panel users, shortcuts and
 * panel language get a payload. All observers are registered in onCreate with the fragment as
 * owner. The binding exists only between onCreateView and onDestroyView.
 */
package com.renvotra.gold.ui.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentSettingsBinding
import com.renvotra.databinding.delegates.PanelItemUserDelegate
import com.renvotra.databinding.delegates.PanelLanguageDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutModel
import com.renvotra.gold.ui.screens.menu.SiteMenuFragmentArgs
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the destroyed view hierarchy is not
     * held after the view goes away.
     */
    private var _binding: FragmentSettingsBinding? = null

    /**
     * Throws if read outside that window, for example in a callback that runs after onDestroyView.
     */
    private val binding: FragmentSettingsBinding
        get() = _binding!!

    /**
     * Scoped to the host activity, so this fragment shares one instance with the activity's other
     * screens.
     */
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private val viewModel: SettingsViewModel by viewModel()
    /**
     * siteId is read through SiteMenuFragmentArgs and is forwarded when navigating to sounds and
     * to push notifications.
     */
    private val args: SiteMenuFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

        // The emitted list is ignored, and any change only makes the view model rebuild its
        // shortcut model.
        activityViewModel.pgmListLiveData.observe(this) {
            viewModel.setShortcutModel()
        }

        activityViewModel.moduleUserListLiveData.observe(this) {
            viewModel.setPanelUsers(it)
        }

        // The flag value is not passed on, and each change only refreshes the panel-users UI.
        activityViewModel.isMasterLiveData.observe(this) {
            viewModel.updatePanelUsersUi()
        }

        activityViewModel.isUserRecordingBlockLiveData.observe(this) {
            // Null emissions are skipped, so the recording-block type is only ever set to a
            // non-null value.
            it?.let { type -> viewModel.setIsRecordingBlock(type) }
        }

        // These use the fragment, not viewLifecycleOwner, as owner, so each is registered once per
        // fragment instance and survives view recreation.
        viewModel.showPushNotificationsLiveData.observe(this) {
            showPushNotifications()
        }

        viewModel.showPanelUsersLiveData.observe(this) {
            showPanelUsers(it)
        }

        viewModel.showSoundsLiveData.observe(this) {
            showSounds()
        }

        viewModel.showShortcutLiveData.observe(this) {
            showShortcuts(it)
        }

        viewModel.showPanelLanguagesLiveData.observe(this) {
            showPanelLanguage(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        // Lets LiveData-bound expressions in the layout update, and stop updating, with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        requireActivity().title = TranslationManager.getString(R.string.settings)
        activityViewModel.showSiteNameSubtitle = true

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The worker is optional, and when it is null the view model is given nothing.
        activityViewModel.siteConnectionWorker?.let { worker ->
            viewModel.setWorker(worker)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.apply {
            setHomeAsUpIndicator(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav)
            )
        }

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun showSounds() {
        findNavController().safeNavigate(
            SettingsFragmentDirections.actionSettingsFragmentToSiteSoundFragment(
                args.siteId
            )
        )
    }

    /**
     * The whole delegate array travels as the navigation argument.
     */
    private fun showPanelUsers(newItems: Array<PanelItemUserDelegate>) {
        findNavController().safeNavigate(
            SettingsFragmentDirections.actionSettingsFragmentToPanelUsersFragment(
                newItems
            )
        )
    }

    private fun showPushNotifications() {
        findNavController().safeNavigate(
            SettingsFragmentDirections.actionSettingsFragmentToNotificationSettingsFragment(
                args.siteId
            )
        )
    }

    private fun showShortcuts(model: AssignShortcutModel) {
        findNavController().safeNavigate(
            SettingsFragmentDirections.actionSettingsFragmentToAssignShortcutFragment(
                model
            )
        )
    }

    private fun showPanelLanguage(delegate: PanelLanguageDelegate) {
        findNavController().safeNavigate(
            SettingsFragmentDirections.actionSettingsFragmentToPanelLanguagesFragment(
                delegate
            )
        )
    }

}
