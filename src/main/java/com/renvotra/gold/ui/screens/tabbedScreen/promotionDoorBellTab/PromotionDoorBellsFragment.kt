package com.renvotra.gold.ui.screens.tabbedScreen.promotionDoorBellTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renvotra.databinding.ViewDoorbellPremiumPromotionBinding
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragmentDirections
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The doorbell tab of a site with neither cameras nor doorbells: the doorbell premium promotion,
 * whose discover button opens the promotion screen of the site.
 */
class PromotionDoorBellsFragment : Fragment() {
    private val viewModel: PromotionDoorBellsTabViewModel by viewModels()
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewDoorbellPremiumPromotionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The tab cannot be closed; it stays until the site has a doorbell.
        binding.setCanClose(false)
        binding.setOnDiscoverClick {
            activityViewModel.siteConnectionWorker?.site?.siteToken?.let { siteToken ->
                findNavController().safeNavigate(
                    TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToDoorbellPromotionFragment(siteToken)
                )
            }
        }
        return binding.root
    }
}
