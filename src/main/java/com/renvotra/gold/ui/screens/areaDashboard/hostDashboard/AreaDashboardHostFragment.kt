/*
 * Hosts a swipeable pager of area dashboards for one site, one page per entry in the shared view
 * model's area list, and keeps the activity title matched to the selected area. The navigation
 * data goes into the view model in onCreate before the view is built, because onCreateView reads
 * the site and area list back from it. The fragment also relays arming-bypass events: a request
 * from the security tab view model goes to the activity view model to show a force-arming dialog,
 * and the choice made there comes back to the security view model. A menu action opens
 * configuration for the area on the current page.
 */
package com.renvotra.gold.ui.screens.areaDashboard.hostDashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.renvotra.R
import com.renvotra.databinding.AreaDashboardHostFragmentBinding
import com.renvotra.gold.Models.AreaArmingBypassSelection
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.areaDashboard.mainDashboard.AreaDashboardFragment
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AreaDashboardHostFragment : Fragment() {

    private val args: AreaDashboardHostFragmentArgs by navArgs()
    private val viewModel by sharedViewModel<AreaDashboardHostViewModel>()
    private val securityViewModel by sharedViewModel<SiteSecurityTabViewModel>()
    private val activityViewModel by sharedViewModel<SiteManagementActivityViewModel>()

    private var _binding: AreaDashboardHostFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Must run before onCreateView, which reads site and areaList from the view model.
        viewModel.setData(args.data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.area_dashboard_host_fragment,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // With no site, no adapter is set and the pager stays empty.
        viewModel.site?.let { site ->
            binding.areaTabbedHost.adapter = ViewPagerAdapter(
                this,
                site,
                viewModel.areaList
            )
            // The tab callback sets nothing, so tabs carry no text.
            TabLayoutMediator(
                binding.tabLayout,
                binding.areaTabbedHost
            ) { tab, position ->
            }.attach()

            binding.areaTabbedHost.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Kept in the shared view model so the selected page outlives view recreation
                    // and is restored further down.
                    viewModel.currentPosition = position
                    updateIndicatorText()
                    val adapter = binding.areaTabbedHost.adapter
                    // The fragment is looked up on the adapter so the newly shown dashboard can be
                    // told it is now current.
                    val fragment = (adapter as? ViewPagerAdapter)?.getItem(position)
                    (fragment as? AreaDashboardFragment)?.setIsCurrent()
                }
            })

            // Restores the saved page without a scroll animation.
            binding.areaTabbedHost.setCurrentItem(viewModel.currentPosition, false)
            // Keeps every area page alive off-screen; ViewPager2 rejects a limit below 1, so an
            // empty list still yields 1.
            binding.areaTabbedHost.offscreenPageLimit = viewModel.areaList.size.coerceAtLeast(1)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        securityViewModel.showArmingBypassLiveData.observe(viewLifecycleOwner) {
            // Forwards the bypass request so the activity shows the force-arming dialog.
            activityViewModel.showForceArmingDialogLiveData.postValue(it)
        }

        activityViewModel.onForceArmingSelectedLiveData.observe(viewLifecycleOwner) {
            // The user's choice from that dialog comes back here and is applied by the security
            // view model.
            securityViewModel.doForceArming(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Observers tied to the view lifecycle are cleared before the binding is dropped.
        securityViewModel.showArmingBypassLiveData.removeObservers(
            viewLifecycleOwner
        )
        activityViewModel.onForceArmingSelectedLiveData.removeObservers(
            viewLifecycleOwner
        )
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the title when this screen returns to the foreground, for example after area
        // configuration.
        updateIndicatorText()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_back_nav
            )
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(
            true
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.area_dashboard_menu, menu)

        val item = menu.findItem(R.id.area_config)
        // Clicks are handled on the item's action view, so the listener is only set when the menu
        // item has one.
        item.actionView?.let { view ->
            view.setOnClickListener {
                showAreaConfig()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun showAreaConfig() {
        // Uses the pager's current page; an out-of-range index does nothing, and a missing site
        // sends id 0.
        viewModel.areaList.getOrNull(binding.areaTabbedHost.currentItem)?.let {
            findNavController().safeNavigate(
                AreaDashboardHostFragmentDirections.actionAreaDashboardHostFragmentToAreaConfigurationFragment(
                    viewModel.site?.id ?: 0L,
                    it.index,
                    it.label
                )
            )
        }
    }

    private fun updateIndicatorText() {
        // Does nothing when the saved position is past the end of the list, for example when the
        // list is empty.
        viewModel.areaList.getOrNull(viewModel.currentPosition)?.let { areaWrapper ->
            updateIndicatorText(areaWrapper)
        }
    }

    private fun updateIndicatorText(
        areaWrapper: AreaWrapper?,
    ) {
        areaWrapper?.let {
            // The index is zero-based, so an area at index 0 labelled "Hall" shows as "1: Hall".
            requireActivity().title = "${it.index + 1}: ${it.label}"
        }
    }
}
