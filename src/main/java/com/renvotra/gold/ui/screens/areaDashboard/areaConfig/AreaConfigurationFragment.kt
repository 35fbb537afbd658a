/*
 * Edits one area of a site: the navigation arguments name the area, and the fragment hands them to
 * its own view model, binds that model and its delegate to the layout, and navigates to the device
 * picker whenever the view model posts a picker model. Changes in the activity-shared view model
 * (PGM lists, recording-block flag) are forwarded to this view model. Site image taps from the
 * delegate are routed back to the activity view model.
 */
package com.renvotra.gold.ui.screens.areaDashboard.areaConfig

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
import com.renvotra.databinding.FragmentAreaConfigBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.areaDashboard.devicesPicker.DevicePickerModel
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AreaConfigurationFragment : Fragment() {


    /**
     * Non-null only from onCreateView onward; the binding getter throws if read before then.
     */
    private var _binding: FragmentAreaConfigBinding? = null
    private val viewModel: AreaConfigurationViewModel by viewModel()
    private val binding get() = _binding!!

    // Activity-scoped view model shared with the hosting activity
    private val activityViewModel: SiteManagementActivityViewModel by sharedViewModel()
    private val args: AreaConfigurationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Observers are registered with the fragment itself as owner, so they outlive view
        // recreation and only fire once the fragment is started, after setArea below has run.
        viewModel.showDevicesPicker.observe(this) { showDevicesPicker(it) }
        viewModel.setArea(args.selectedAreaIndex, args.areaName, args.siteId)

        activityViewModel.pgmListLiveData.observe(this) {
            // Both PGM sources trigger the same refresh, so a change in either list rebuilds the
            // module PGM data.
            viewModel.refreshModulePgmList()
        }
        activityViewModel.ipModulePgmListLiveData.observe(this) {
            viewModel.refreshModulePgmList()
        }
        activityViewModel.isUserRecordingBlockLiveData.observe(this) {
            // A null posted by the activity would throw here.
            viewModel.setIsRecordingBlock(it!!)
        }

        viewModel.delegate.siteImageDelegate.apply {
            // Taps are forwarded only when the delegate has a site; otherwise they do nothing.
            setOnAreaImageClickListener { delegate, i ->
                delegate.site?.let {
                    activityViewModel.onAreaImageClick(it, i, true)
                }
            }
            setOnEditAreaImageClickListener { delegate, i ->
                delegate.site?.let {
                    activityViewModel.editAreaImage(it, i)
                }
            }
        }
        // The title is set here and again in onCreateView, so it is in place whether or not a view
        // is created.
        requireActivity().title = TranslationManager.getString(R.string.edit_area).stringFormat(args.areaName)
    }

    private fun showDevicesPicker(model: DevicePickerModel?) {
        // Null models are ignored, which is what lets onResume clear the value without navigating.
        model?.let {
            val action = AreaConfigurationFragmentDirections.
            actionAreaConfigurationFragmentToDevicesPickerFragment(
            model)
            findNavController().safeNavigate(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_area_config,
            container,
            false
        )
        // Uses the view's lifecycle so bound LiveData stops updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.delegate = viewModel.delegate
        requireActivity().title = TranslationManager.getString(R.string.edit_area).stringFormat(args.areaName)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSiteConnectionCollectJob()
    }

    override fun onResume() {
        super.onResume()
        // Clears any leftover picker model on each resume; the observer receives null and ignores
        // it.
        viewModel.showDevicesPicker.value = null
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_back_nav
            )
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Hands the activity's site connection worker, if any, to the view model.
     */
    private fun setupSiteConnectionCollectJob() {
        // Nothing is handed over when the activity has no worker.
        activityViewModel.siteConnectionWorker?.let {
            viewModel.setWorker(it)
        }
    }
}
