/*
 * Shows a searchable list of time zones for one doorbell and lets the user pick and save one.
 * onCreate registers LiveData observers and asks the view model to load using the three navigation
 * arguments. The view hooks the list adapter and the search box into the view model. The options
 * menu's save action calls saveData, and a later saved event closes the screen. Row taps come back
 * through onSelectedItem and go on to the view model.
 */
package com.renvotra.gold.ui.screens.doorbellTimeZone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.renvotra.databinding.FragmentTimeZoneBinding
import com.renvotra.databinding.ViewTimeZoneMenuBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class TimeZoneFragment : Fragment(), TimeZoneAdapter.SelectedTimeZoneListener {

    /**
     * Resolved lazily through Koin, so the first access inside onCreate creates it.
     */
    private val viewModel by viewModel<TimeZoneViewModel>()
    /**
     * Built once per fragment and reused across view recreations; it calls back into this fragment
     * when a row is selected.
     */
    private val adapter = TimeZoneAdapter(this)
    private var _binding: FragmentTimeZoneBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var menuBinding: ViewTimeZoneMenuBinding? = null
    private var loadingDialog: LoadingScreenDialog? = null
    private val args: TimeZoneFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        loadingDialog = LoadingScreenDialog(requireContext())
        requireActivity().title = TranslationManager.getString(R.string.time_zone)

        // The fragment, not its view, is the lifecycle owner, so updates keep arriving while the
        // view is torn down; the adapter and dialog they touch live that long too.
        viewModel.showLoadingLiveData.observe(this) {
            showLoading(it)
        }

        viewModel.timeZoneListLiveData.observe(this) {
            adapter.updateAdapter(it)
        }

        // Any emission closes the screen, whatever value it carries.
        viewModel.savedLiveData.observe(this) {
            requireActivity().onBackPressed()
        }

        // Runs once per fragment instance; if an argument is missing, navArgs fails with
        // IllegalArgumentException from fromBundle.
        viewModel.onDoorBell(args.siteToken, args.doorbellSerial, args.doorbellVersion)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_time_zone,
                container,
                false
        )
        // Lets data-bound expressions in the layout observe LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = TranslationManager.getString(R.string.time_zone)
        binding.recyclerView.adapter = adapter
        binding.searchView.onSearch = {
            viewModel.onSearch(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.doorbell_config_menu, menu)
        // Inflated without a parent, then installed as the save item's action view, so taps reach
        // the click listener below rather than onOptionsItemSelected.
        menuBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_time_zone_menu,
                null,
                false)

        menuBinding?.delegate = viewModel.timeZoneDelegate

        menu.findItem(R.id.save).actionView = menuBinding?.root

        val actionView = menu.findItem(R.id.save).actionView

        actionView?.setOnClickListener {
            viewModel.saveData()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }


    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            loadingDialog?.show()
        } else {
            loadingDialog?.hide()
        }
    }

    override fun onSelectedItem(model: TimeZoneModel) {
        viewModel.onSelectedItem(model)
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the long-lived adapter from keeping the destroyed
        // RecyclerView reachable.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Dismissed rather than hidden so the dialog window does not outlive the fragment.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }


}
