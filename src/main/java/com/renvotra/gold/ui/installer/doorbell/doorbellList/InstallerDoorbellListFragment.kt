/*
 * Shows the doorbells of one site. onCreate ties the view model's LiveData to the loading dialog,
 * the list adapter and three navigation actions, then asks the view model to load the list for the
 * siteId argument. The layout binds the view model directly. Once the view exists, the fragment
 * listens on its own back-stack entry's saved state for results that the add and remove screens
 * post, and passes them to the view model. A row tap, the add menu item or an add event leads to
 * the config screen, the QR generation graph or the installation guide viewer.
 */
package com.renvotra.gold.ui.installer.doorbell.doorbellList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentInstallerDoorbellListBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.DoorBellV1
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigModel
import com.renvotra.gold.ui.wifiSelection.WifiModel
import com.renvotra.gold.utils.extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstallerDoorbellListFragment : Fragment() , InstallerDoorbellListAdapter.DoorBellClickListener {

    private val viewModel: InstallerDoorbellListViewModel by viewModel()
    private val args: InstallerDoorbellListFragmentArgs by navArgs()

    private var _binding: FragmentInstallerDoorbellListBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Held as a fragment field, so the same adapter instance, with this fragment as its click
     * listener, is attached to each new RecyclerView.
     */
    private val adapter = InstallerDoorbellListAdapter(this)

    private var loadingDialog: LoadingScreenDialog? = null

    // This fragment's own back-stack entry, captured when its view is created.
    private var ownBackStackEntry: NavBackStackEntry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The menu holding the add item only appears when the view model reports an installer.
        setHasOptionsMenu(viewModel.isInstaller())

        loadingDialog = LoadingScreenDialog(requireContext())
        // These observers use the fragment, not viewLifecycleOwner, as owner. They are registered
        // once per fragment instance and stay active while there is no view.
        viewModel.showLoadingLiveData.observe(this) { showLoading(it) }
        viewModel.doorbellListLiveData.observe(this) { updateAdapter(it) }
        viewModel.addDoorbellLiveData.observe(this) { addDoorbell() }
        viewModel.installationGuideLiveData.observe(this){ showInstallationGuide() }

        // Runs once per fragment instance, not on each return from a child screen. Later changes
        // arrive through the back-stack results below.
        viewModel.loadDoorbellList(args.siteId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_installer_doorbell_list,
            container,
            false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.title = TranslationManager.getString(R.string.doorbell)

        binding.recyclerView.adapter = adapter

        // Kept so that onDestroyView clears keys on this entry even if currentBackStackEntry
        // points at another destination by then.
        ownBackStackEntry = findNavController().currentBackStackEntry

        // observer for adding the new doorbell
        findNavController().currentBackStackEntry
            ?.savedStateHandle?.getLiveData<String>("doorbell_added")
            ?.observe(viewLifecycleOwner) {
                // The String posted under "doorbell_added" is passed on with a Context.
                viewModel.onDoorbellAdded(requireContext(), it)
            }

        // observer to know if a doorbell has been removed
        findNavController().currentBackStackEntry
            ?.savedStateHandle?.getLiveData<String>("doorbell_list_removed")
            ?.observe(viewLifecycleOwner) {
                viewModel.onDoorbellRemoved(it)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both keys stops a result that was already handled from being delivered again
        // when the view is recreated and the observers re-subscribe.
        ownBackStackEntry?.savedStateHandle?.remove<String>("doorbell_list_removed")
        ownBackStackEntry?.savedStateHandle?.remove<String>("doorbell_added")
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), viewModel.getBackIcon()))
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.installer_doorbell_list_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add_new_doorbell) {
            addDoorbell()
        }

        // Control still falls through to super after the add navigation.
        return super.onOptionsItemSelected(item)
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun addDoorbell() {
        // The panel serial falls back to an empty string while the view model's site is null.
        val generateQrGraph =
            InstallerDoorbellListFragmentDirections.actionInstallerDoorbellListFragmentToDoorbellGenerateQrGraph(
                WifiModel("", viewModel.site?.panelSerialNo ?: ""))
        findNavController().safeNavigate(generateQrGraph)
    }

    private fun updateAdapter(doorbellList: List<DoorBellV1>) {
        // The repo's navType is passed along with the list.
        adapter.updateAdapter(doorbellList,viewModel.navigationRepo.navType)
    }

    override fun onClick(item: DoorBellV1) {
        // version is fixed at 1, matching the DoorBellV1 item type. The panel serial is empty if
        // the site has not loaded.
        val model = DoorBellConfigModel(
            siteToken = item.siteToken,
            panelSerial = viewModel.site?.panelSerialNo ?: "",
            doorbellSerial = item.doorbellSerial,
            version = 1,
            isInstaller = viewModel.isInstaller())
       val  doorBellConfigAction = InstallerDoorbellListFragmentDirections.actionInstallerDoorbellListFragmentToDoorBellConfigFragment(
           model)
        findNavController().safeNavigate(doorBellConfigAction )
    }
    private fun showInstallationGuide() {
        // Opens the guide through the viewer screen with a translated title and the installer
        // flag.
        val webViewDirection =
            InstallerDoorbellListFragmentDirections.actionInstallerDoorbellListFragmentToLegalInfoFragment(
                "https://docs.google.com/viewer?url=https://files.example/installation-guide.pdf",
                TranslationManager.getString(R.string.installation_guide),
                viewModel.isInstaller()
            )
        findNavController().safeNavigate(webViewDirection)
    }

}
