/*
 * Hosts the event filter bar, where a search field and a sort bar share one strip and slide past
 * each other. The view model drives the switch: its show and hide LiveData trigger opposite
 * animations that move one container into view and push the other off-screen, and the keyboard
 * follows the search field. The binding exists only between onCreateView and onDestroyView.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.renvotra.R
import com.renvotra.databinding.FragmentSiteEventsFiltersBinding
import com.renvotra.gold.utils.extensions.setKeyboardOff
import com.renvotra.gold.utils.extensions.setKeyboardOn
import com.renvotra.gold.utils.extensions.setOnCompoundDrawableClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class SiteEventsFiltersFragment : Fragment() {
    private var _binding: FragmentSiteEventsFiltersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentSiteEventsFiltersBinding
        get() = _binding!!

    val viewModel: SiteEventsFiltersViewModel by viewModel()

    companion object {
        const val BAR_ANIMATION_DURATION = 300L

        @JvmStatic
        fun newInstance() = SiteEventsFiltersFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_events_filters, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Tapping the clear icon empties the search text
        binding.searchText.setOnCompoundDrawableClick(right = {
            viewModel.setFilterText("")
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showSearchInputLiveData.observe(viewLifecycleOwner, Observer {
            showSearchInput()
        })

        viewModel.hideSearchInputLiveData.observe(viewLifecycleOwner, Observer {
            hideSearchInput()
        })

        // The search bar starts pushed off-screen to the right
        binding.searchContainer.post {
            // Posting waits until layout, so the width has been measured. Before that it would be
            // zero, and the bar would stay in view.
            binding.searchContainer.translationX = binding.searchContainer.width.toFloat()
        }
    }

    private fun showSearchInput() {
        binding.searchContainer
            .animate()
            .setDuration(BAR_ANIMATION_DURATION)
            .translationX(0f)
            .withEndAction {
                // Focus and the keyboard are requested only after the slide ends, once the field
                // is on screen.
                binding.searchText.apply {
                    requestFocus()
                    performClick()
                    setKeyboardOn(this)
                }
            }
            .start()

        // The sort bar moves left by its own width. For example, a 400 px bar ends at -400,
        // leaving the strip to the search bar.
        binding.sortContainer
            .animate()
            .setDuration(BAR_ANIMATION_DURATION)
            .translationX(-binding.sortContainer.width.toFloat())
            .start()
    }

    private fun hideSearchInput() {
        setKeyboardOff()
        binding.searchContainer
            .animate()
            .setDuration(BAR_ANIMATION_DURATION)
            .translationX(binding.searchContainer.width.toFloat())
            .start()

        binding.sortContainer
            .animate()
            .setDuration(BAR_ANIMATION_DURATION)
            .translationX(0f)
            .start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
