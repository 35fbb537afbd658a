/*
 * Shows a screen for the IP data passed in its navigation arguments and turns the view model's
 * events into navigation. A close event navigates up, a site list event pops back to the site
 * list, and an upgrade event opens the IP upgrade screen. The events are observed in onCreate with
 * the fragment as owner, so they are wired once per fragment and not once per view. While the view
 * exists, the shared activity view model is told to go full screen, and onDestroyView undoes that.
 */
package com.renvotra.gold.ui.screens.forceIp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.renvotra.R
import com.renvotra.databinding.FragmentForceIpBinding
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.extensions.safeNavigateUp

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForceIpFragment : Fragment() {

    /**
     * Set in onCreateView; reading binding before that throws.
     */
    private var _binding: FragmentForceIpBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ForceIpViewModel by viewModel()
    private val args: ForceIpFragmentArgs by navArgs()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets the argument model before the layout is inflated and bound.
        viewModel.setIpData(args.model)
        viewModel.closeScreenLiveData.observe(this) {
            findNavController().safeNavigateUp()
        }
        viewModel.goToSiteListLiveData.observe(this) {
            showSiteList()
        }
        viewModel.startUpgradeLiveData.observe(this) {
            showIpUpgrade()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_force_ip, container, false)
        // Lets the bound LiveData follow the view's lifecycle and not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel
        binding.delegate = viewModel.delegate

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.setIsFullScreen(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activityViewModel.setIsFullScreen(false)
    }

    private fun showIpUpgrade() {
        // The same model is passed forward; the user confirmed the upgrade here, so it starts at
        // once.
        findNavController().safeNavigate(
            ForceIpFragmentDirections
                .actionForceIpFragmentToIpUpgradeFragment(
                    model = args.model,
                    autoUpdate = true
                )
        )
    }

    private fun showSiteList() {
        // Pops every screen above the site list and keeps the site list itself, since inclusive is
        // false.
        findNavController().popBackStack(R.id.siteListFragment, false)
    }
}
