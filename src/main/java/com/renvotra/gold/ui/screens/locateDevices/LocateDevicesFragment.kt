/*
 * Screen for picking a device module: it binds a list and a toolbar add button to
 * LocateDevicesViewModel, passes row taps to the view model, and returns the view model's selected
 * module when the add button is pressed. How the module is returned depends on the host activity.
 * Inside SiteManagementActivity it is posted as a fragment result under RESULT_KEY and the
 * navigation graph moves up. Inside InstallerLocateDeviceActivity the back stack is popped, the
 * module is set as the activity result and the activity finishes. The options menu is enabled in
 * onCreate so that onCreateOptionsMenu runs and the add button is built.
 */
package com.renvotra.gold.ui.screens.locateDevices

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.renvotra.R
import com.renvotra.databinding.FragmentLocateDevicesBinding
import com.renvotra.databinding.ViewLocateDeviceMenuButtonBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.installer.locateDevice.InstallerLocateDeviceActivity
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.utils.extensions.safeNavigateUp
import com.renvotra.neware.model.V5Site
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocateDevicesFragment : Fragment() {

    companion object {
        /**
         * Listeners registered for this key receive a bundle holding the module's JSON text under
         * Intent.EXTRA_RETURN_RESULT.
         */
        const val RESULT_KEY = "locate_device_result"
    }

    private val viewModel: LocateDevicesViewModel by viewModel()

    private lateinit var binding: FragmentLocateDevicesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the add button never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_locate_devices, container, false)
        // The view lifecycle is used rather than the fragment's own, so bindings and list
        // observers stop when the view is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.mainList.adapter =
            LocateDevicesAdapter(
                viewLifecycleOwner,
                viewModel.valuesLiveData
            ) {
                viewModel.onItemClick(it)
            }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Title and up icon are applied in onResume so they are set again each time this screen
        // returns to the front of the shared activity.
        requireActivity().title = TranslationManager.getString(R.string.locate)

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.apply {
            setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireContext(),
                    viewModel.backIcon
                )
            )
        }
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter releases it and its view holders together with the destroyed view.
        binding.mainList.adapter = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_locate_device, menu)
        val optionAdd = menu.findItem(R.id.add)

        optionAdd?.let { menuItem->
            val binding: ViewLocateDeviceMenuButtonBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_locate_device_menu_button,
                    null,
                    false
                )
            binding.viewModel = viewModel
            // Tells the button layout whether the host activity is InstallerLocateDeviceActivity.
            binding.isInstaller = activity is InstallerLocateDeviceActivity
            binding.lifecycleOwner = viewLifecycleOwner
            // Applies pending bindings immediately so the button shows its bound state before it
            // becomes the menu item's action view.
            binding.executePendingBindings()

            menuItem.actionView = binding.root
            // A custom action view does not forward taps to onOptionsItemSelected, so the click is
            // handled on the view itself.
            menuItem.actionView!!.setOnClickListener {
                onAddMenuClick()
            }
        }
    }

    private fun onAddMenuClick() {
        // When no module is selected, the value is null and the tap does nothing.
        viewModel.selectedModuleLiveData.value?.let {
            setResult(it)
        }
    }

    private fun setResult(selectedModule: V5Site.Module?) {
        // Hosts other than SiteManagementActivity pop this fragment here. SiteManagementActivity
        // instead moves up through the NavController below. Any other host only pops and returns
        // no result.
        if (activity !is SiteManagementActivity) parentFragmentManager.popBackStack()

        when (activity) {
            is SiteManagementActivity -> {
                setFragmentResult(
                    RESULT_KEY,
                    bundleOf(Intent.EXTRA_RETURN_RESULT to selectedModule?.toJSON()?.toString())
                )

                findNavController().safeNavigateUp()
            }
            is InstallerLocateDeviceActivity -> {
                activity?.let {
                    // Hands RESULT_OK and the module JSON back to the caller of the activity, then
                    // finish closes it so the caller receives the result.
                    it.setResult(
                        AppCompatActivity.RESULT_OK,
                        Intent().putExtra(
                            Intent.EXTRA_RETURN_RESULT,
                            selectedModule?.toJSON()?.toString()
                        )
                    )
                    it.finish()
                }
            }
        }
    }
}
