/*
 * Shows and edits the push notification settings for one site, whose siteId comes from the
 * navigation arguments. onCreate subscribes to the view model's live data first and then asks it
 * to load that site's data. The layout binds directly to the view model, while the save button
 * lives in a custom action view built in onCreateOptionsMenu. The view model drives the loading
 * overlay, the save button state, the reset and failure dialogs, and closing the screen. Dialog
 * buttons call back into the view model to reset, retry saving or reload.
 */
package com.renvotra.gold.ui.screens.notificationSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentNotificationsSettingsBinding
import com.renvotra.databinding.ViewNotificationMenuBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.dialogs.confirmationDialog.ConfirmationDialogFragment
import com.renvotra.gold.ui.dialogs.confirmationDialog.DataProvider
import com.renvotra.gold.utils.extensions.safeNavigateUp
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSettingsFragment : Fragment() {

    private var _binding: FragmentNotificationsSettingsBinding? = null
    /**
     * Non-null accessor for _binding; it throws if read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!
    private val viewModel: NotificationSettingsViewModel by viewModel()
    private val args: NotificationSettingsFragmentArgs by navArgs()
    /**
     * Lazy, so requireContext is only called the first time the dialog is shown or dismissed, when
     * the fragment is attached.
     */
    private val loadingDialog: LoadingScreenDialog by lazy { LoadingScreenDialog(requireContext()) }
    /**
     * Binding of the save menu item's action view. It stays null until onCreateOptionsMenu runs,
     * so enableSaveBtnState calls made before then change nothing.
     */
    private var barMenu: ViewNotificationMenuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.apply {
            // Observers use the fragment itself as lifecycle owner because they are registered in
            // onCreate, before any view exists. They stay registered until the fragment is
            // destroyed.
            showLoadingLiveData.observe(this@NotificationSettingsFragment, Observer { loading ->
                showLoading(loading)
            })

            enableSaveBtnLiveData.observe(this@NotificationSettingsFragment, Observer { state ->
                enableSaveBtnState(state)
            })

            showResetConfirmationLiveData.observe(this@NotificationSettingsFragment, Observer {
                showResetConfirmationDialog()
            })

            showFailedSavingLiveData.observe(this@NotificationSettingsFragment, Observer {
                showFailedSavingDialog()
            })

            showFailedLoadingLiveData.observe(this@NotificationSettingsFragment, Observer {
                showFailedLoadingDialog()
            })
            dismissLiveData.observe(this@NotificationSettingsFragment, Observer {
                findNavController().safeNavigateUp()
            })
        }
        // Runs on every onCreate with the siteId from the navigation arguments, after all
        // observers are in place.
        viewModel.loadData(args.siteId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notifications_settings,
            container,
            false
        )
        // Binding expressions follow the view's lifecycle, so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        requireActivity().title = TranslationManager.getString(R.string.push_notifications)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.notification_settings_menu, menu)
        // Inflated with no parent and not attached, because the menu item takes the root as its
        // action view.
        barMenu = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_notification_menu,
            null,
            false
        )
        menu.findItem(R.id.save).actionView = barMenu?.root
        // The click listener goes on save_btn inside the action view, not on the menu item, so
        // clicks reach the view model's onSaveClick directly.
        menu.findItem(R.id.save).actionView?.findViewById<TextView>(R.id.save_btn)?.apply {
            setOnClickListener {
                viewModel.onSaveClick()
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        // Done in onResume, so the back indicator is reapplied each time the screen returns to the
        // foreground.
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav)
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    private fun enableSaveBtnState(state: Boolean) {
        // For example, state false gives alpha 0.4 and a disabled button, while true gives alpha
        // 1.0 and an enabled one.
        val alpha: Float = if (state) {
            1.0f
        } else {
            0.4f
        }
        barMenu?.saveBtn?.alpha = alpha
        barMenu?.saveBtn?.isEnabled = state
    }

    private fun showResetConfirmationDialog() {
        // All three dialogs are ConfirmationDialogFragment instances shown in childFragmentManager
        // under the class name as tag. Their texts come from TranslationManager.
        ConfirmationDialogFragment(object : DataProvider {
            override fun getTitle(): String? =
                TranslationManager.getString(R.string.notification_settings_reset_confirmation)

            override fun getPositiveButtonLabel(): String? =
                TranslationManager.getString(R.string.yes)

            override fun getNeutralButtonLabel(): String? =
                TranslationManager.getString(R.string.cancel)

            override fun onPositiveButtonClick(): Boolean {
                // Reset is only requested after the user confirms. The method then returns the
                // default DataProvider result.
                viewModel.resetSettings()
                return super.onPositiveButtonClick()
            }

        }).show(
            childFragmentManager,
            ConfirmationDialogFragment::class.java.name,
        )
    }

    private fun showFailedSavingDialog() {
        ConfirmationDialogFragment(object : DataProvider {
            override fun getTitle(): String? = TranslationManager.getString(R.string.fail)

            override fun getMessage(): String? =
                TranslationManager.getString(R.string.fail_to_complete)

            override fun getPositiveButtonLabel(): String? =
                TranslationManager.getString(R.string.retry)

            override fun getNeutralButtonLabel(): String? =
                TranslationManager.getString(R.string.cancel)

            override fun onPositiveButtonClick(): Boolean {
                // Retry takes the same path as the toolbar save button.
                viewModel.onSaveClick()
                return super.onPositiveButtonClick()
            }

        }).show(
            childFragmentManager,
            ConfirmationDialogFragment::class.java.name,
        )
    }

    private fun showFailedLoadingDialog() {
        ConfirmationDialogFragment(object : DataProvider {
            override fun getTitle(): String? = TranslationManager.getString(R.string.fail)

            override fun getMessage(): String? =
                TranslationManager.getString(R.string.failed_to_load_data)

            override fun getPositiveButtonLabel(): String? =
                TranslationManager.getString(R.string.retry)

            override fun getNeutralButtonLabel(): String? =
                TranslationManager.getString(R.string.cancel)

            override fun onPositiveButtonClick(): Boolean {
                // Retry reloads through getPushConfig rather than loadData, so the siteId is not
                // passed again.
                viewModel.getPushConfig()
                return super.onPositiveButtonClick()
            }

            override fun onNeutralButtonClick(): Boolean {
                // Cancelling a failed load leaves the screen, since there is no loaded data to
                // edit.
                findNavController().safeNavigateUp()
                return super.onNeutralButtonClick()
            }

        }).show(
            childFragmentManager,
            ConfirmationDialogFragment::class.java.name,
        )
    }
}
