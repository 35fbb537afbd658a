/*
 * Hosts the site list menu screen. Four one-shot events from the view model are observed in
 * onCreate, and each one leads to a navigation action or, for the installer, to a new activity.
 * The data-bound layout receives the view model. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.renvotra.gold.ui.screens.siteListMenu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renvotra.R
import com.renvotra.databinding.FragmentSiteListMenuBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.installer.main.InstallerManagementActivity
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class SiteListMenuFragment : Fragment() {

    /**
     * The view model.
     * */
    private val viewModel : SiteListMenuViewModel by viewModel()

    /**
     * The view binding.
     * */
    private var _binding: FragmentSiteListMenuBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * On create.
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // The fragment itself is the lifecycle owner, so these observers are registered once per
        // fragment, not again each time the view is recreated.
        viewModel.showAboutLiveData.observe(this) { showAbout() }
        viewModel.showInstallerLiveData.observe(this) { showInstallerMenu() }
        viewModel.showSettingsLiveData.observe(this) { showGeneralSettings() }
        viewModel.showStorageManagementLiveData.observe(this) { showStorageManagement() }
    }

    /**
     * On create view.
     * */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_list_menu, container, false)
        // Lets bound LiveData values refresh the layout only while the view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The title text comes from TranslationManager for the menu string id.
        requireActivity().title = TranslationManager.getString(R.string.menu)
        return binding.root
    }

    /**
     * On destroy view.
     * */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    /**
     * On resume.
     * */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.apply {
            // Runs on every resume because the action bar belongs to the activity and other
            // screens may change it; each cast gives null and skips the step if the activity is
            // not an AppCompatActivity.
            supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_nav))
        }
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Show general settings.
     * */
    private fun showGeneralSettings() {
        // The action ids come from SiteListMenuFragmentDirections, and every navigation here goes
        // through safeNavigate.
        findNavController().safeNavigate(SiteListMenuFragmentDirections.actionSiteListMenuFragmentToGeneralSettingsFragment())
    }

    /**
     * Show installer menu.
     * */
    private fun showInstallerMenu() {
        // Starts a separate activity instead of using the nav controller.
        startActivity(Intent(requireContext(), InstallerManagementActivity::class.java))
    }

    /**
     * Show about fragment
     * */
    private fun showAbout(){
        findNavController().safeNavigate(SiteListMenuFragmentDirections.actionSiteListMenuFragmentToAboutFragment())
    }

    /**
     * Show storage management.
     * */
    private fun showStorageManagement() {
        findNavController().safeNavigate(SiteListMenuFragmentDirections.actionSiteListMenuFragmentToStorageManagementFragment())
    }
}
