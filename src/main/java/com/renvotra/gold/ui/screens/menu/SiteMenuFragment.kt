/*
 * Drives the site menu screen: it inflates a data-bound layout backed by the menu view model and
 * its installer, user and billing delegates, then loads the site named by the siteId navigation
 * argument. The menu view model signals user choices through LiveData, and the fragment turns each
 * signal into a navigation action, a confirm or feedback dialog, or a dial or email intent. The
 * shared activity view model feeds installer, master, label, forced-IP and recording-block data
 * into the menu view model, and receives site-image clicks and logout back. Observers are
 * registered in onCreate, so they are in place before setSite runs in onCreateView.
 */
package com.renvotra.gold.ui.screens.menu

import android.content.Intent
import android.net.Uri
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
import com.renvotra.databinding.FragmentSiteMenuBinding
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogFragment
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.billing.BillingModel
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeModel
import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.neware.model.V5Site
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SiteMenuFragment : Fragment() {

    private var _binding: FragmentSiteMenuBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: SiteMenuViewModel by viewModel()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    /**
     * Supplies siteId, which selects the site to load and is forwarded unchanged to the settings,
     * doorbell list and site details screens.
     */
    private val args: SiteMenuFragmentArgs by navArgs()


    /**
     * Observers use the fragment itself as lifecycle owner rather than viewLifecycleOwner, so they
     * survive view recreation and are added only once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.showSettingsLiveData.observe(this) { showSettings() }
        viewModel.showDoorbellListLiveData.observe(this) { showDoorbellList() }
        viewModel.showRecordingsLiveData.observe(this) { showRecordings(it) }
        viewModel.showBillingLiveData.observe(this) { showBilling(it) }
        viewModel.showUpdatesLiveData.observe(this) { showUpdates(it) }
        viewModel.showFeedbackLiveData.observe(this) { showFeedback() }
        viewModel.showLogoutLiveData.observe(this) { showLogoutDialog() }
        viewModel.showSiteDetailsLiveData.observe(this) { showSiteDetails() }
        // Site-image clicks are forwarded only when the clicked item carries a site; a null site
        // is ignored. The true argument is passed as given.
        viewModel.siteImageDelegate.setOnSiteImageClickListener {
            it.site?.let { site -> activityViewModel.onSiteImageClick(site, true) }
        }
        viewModel.dialPhoneNumberLiveData.observe(this) { dialPhoneNumber(it) }
        viewModel.sendEmailLiveData.observe(this) { sendEmail(it) }
        viewModel.showModuleUpgradeLiveData.observe(this) { showModuleUpdate(it) }

        // These observers copy activity-wide state into the menu view model so the menu reflects
        // it without reloading.
        activityViewModel.installerDetailsLiveData.observe(this) { viewModel.updateInstallerData(it) }
        activityViewModel.isMasterLiveData.observe(this) { viewModel.setIsMaster(it) }
        activityViewModel.userLabelLiveData.observe(this) { viewModel.setUserLabel(it) }
        activityViewModel.forceIPLiveData.observe(this) { viewModel.updateModuleIpData(it) }
        // Null recording-block values are dropped, so the menu view model keeps its previous
        // setting.
        activityViewModel.isUserRecordingBlockLiveData.observe(this) { it?.let { type -> viewModel.setIsRecordingBlock(type) } }
        viewModel.showPremiumPromotionLiveData.observe(this) { showPremiumPromotion() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_menu, container, false)
        binding.apply {
            // Lets bound LiveData expressions update the layout only while this view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SiteMenuFragment.viewModel
            delegate = this@SiteMenuFragment.viewModel.installerDelegate
            userDelegate = this@SiteMenuFragment.viewModel.userDetailsDelegate
            billingDelegate = this@SiteMenuFragment.viewModel.billingBadgeDelegate
        }

        // Runs on every view creation, including a return from a screen opened from this menu, so
        // the site is set again each time.
        viewModel.setSite(args.siteId)

        requireActivity().title = TranslationManager.getString(R.string.menu)
        // Asks the host activity to show the site name beneath the menu title.
        activityViewModel.showSiteNameSubtitle = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the detached view hierarchy can be released while the fragment
        // stays on the back stack.
        _binding = null
    }

    /**
     * Set on each resume because screens opened from here may change the host action bar's up
     * indicator.
     */
    override fun onResume() {
        super.onResume()

        (requireActivity() as? AppCompatActivity)
            ?.supportActionBar
            ?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav))

        (requireActivity() as? AppCompatActivity)
            ?.supportActionBar
            ?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showLogoutDialog() {
        val dialog = ConfirmDialog(requireContext(), TranslationManager.getString(R.string.logout_confirmation_title), null)
        dialog.apply {
            setPositiveButton(TranslationManager.getString(R.string.confirm))
                .setOnClickListener {
                    // The dialog is dismissed before logout so it is not left attached while the
                    // back stack is popped.
                    dialog.dismiss()
                    logout()
                }
            setNegativeButton(TranslationManager.getString(R.string.cancel))
                .setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    /**
     * Clears the session and user code in the shared view model, then pops back to
     * siteLoginFragment; false keeps the login screen itself on the stack.
     */
    private fun logout() {
        activityViewModel.logout()
        activityViewModel.resetUserCode()
        findNavController().popBackStack(R.id.siteLoginFragment, false)
    }

    private fun showFeedback() {
        // The dialog receives the current site, which may still be null if it has not loaded.
        val dialog = FeedbackDialogFragment(viewModel.site)
        dialog.show(childFragmentManager, dialog::class.java.simpleName)
    }

    private fun showUpdates(model: DoorbellUpgradeModel) {
        val action = SiteMenuFragmentDirections.actionSiteMenuFragmentToDoorbellUpgradeFragment(model)
        findNavController().safeNavigate(action)
    }

    private fun showBilling(billingModel: BillingModel) {
        val action = SiteMenuFragmentDirections.actionSiteMenuFragmentToBillingFragment(billingModel)
        findNavController().safeNavigate(action)
    }

    private fun showRecordings(module: V5Site.Module) {
        // A missing site token or module serial becomes an empty string, so navigation still
        // proceeds with blank arguments.
        val action = SiteMenuFragmentDirections.actionSiteMenuFragmentToDoorbellRecordingListFragment(viewModel.site?.siteToken ?: "", module.serial ?: "")
        findNavController().safeNavigate(action)
    }

    private fun showSettings() {
        val action = SiteMenuFragmentDirections.actionSiteMenuFragmentToSettingsFragment(args.siteId)
        findNavController().safeNavigate(action)
    }

    private fun showDoorbellList() {
        val action = SiteMenuFragmentDirections.actionSiteMenuFragmentToInstallerDoorbellListFragment(args.siteId)
        findNavController().safeNavigate(action)
    }

    private fun showSiteDetails() {
        val action = SiteMenuFragmentDirections.actionSiteMenuFragmentToSiteDetailsFragment(args.siteId)
        findNavController().safeNavigate(action)
    }

    private fun sendEmail(email: String) {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; fromParts encodes the
        // address as the scheme-specific part.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.fromParts("mailto", email, null)
        startActivity(Intent.createChooser(intent, TranslationManager.getString(R.string.send_email_chooser)))
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.fromParts("tel", phoneNumber, null)
        startActivity(intent)
    }

    private fun showModuleUpdate(forceI: ForceIpModel) {
        // The false flag is passed unchanged to the IP upgrade screen.
        val action = SiteMenuFragmentDirections.actionSiteMenuFragmentToIpUpgradeFragment(forceI, false)
        findNavController().safeNavigate(action)
    }

    private fun showPremiumPromotion() {
        // Without a loaded site the promotion screen receives an empty token.
        val action = SiteMenuFragmentDirections.actionSiteMenuFragmentToDoorbellPromotionFragment(viewModel.site?.siteToken ?: "")
        findNavController().safeNavigate(action)
    }
}
