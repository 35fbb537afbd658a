/*
 * Shows the Wi-Fi networks found by a scan so the user can pick one for a doorbell, then sends the
 * chosen network's name and password to a QR-code screen. The ViewModel runs the scans and
 * publishes LiveData. The fragment observes it for the network list, permission requests,
 * location-services prompts and the loading state. A broadcast receiver, registered only between
 * onStart and onStop, reloads the list whenever the system reports new scan results. Denied
 * permissions lead to a dialog that opens app settings with a request code, and onActivityResult
 * uses that code to restart scanning.
 */
package com.renvotra.gold.ui.wifiSelection

import android.Manifest.permission
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat.SRC_ATOP
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.databinding.FragmentWifiSelectionBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.EditTextDialog
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.Network
import com.renvotra.gold.openAppSettings
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogFragment
import com.renvotra.gold.ui.installer.doorbell.qrCode.QRCodeModel
import com.renvotra.gold.utils.extensions.safeNavigate
import com.renvotra.gold.utils.others.EnableLocationServices
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * As the swipe-refresh listener, a pull-to-refresh gesture calls onRefresh, which starts a new
 * scan.
 */
class WifiSelectionFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Request codes are passed to EnableLocationServices and openAppSettings. A RESULT_OK for
         * any of the three in onActivityResult starts a new scan.
         */
        const val REQUEST_CODE_LOCATION_RESOLUTION = 1
        const val REQUEST_CODE_FINE_LOCATION = 2
        const val REQUEST_CODE_WIFI_STATE = 3
    }

    /**
     * Non-null only from onCreateView until onDestroyView. The binding getter below throws outside
     * that window.
     */
    private var _binding: FragmentWifiSelectionBinding? = null
    private var loadingDialog: LoadingScreenDialog? = null
    internal val viewModel: WifiSelectionViewModel by viewModel()
    private val binding get() = _binding!!
    private val args: WifiSelectionFragmentArgs by navArgs()
    /**
     * Created once per fragment instance, so it outlives each view. Tapping a row opens the
     * password dialog for that row's network.
     */
    private val adapter = WifiSelectionListAdapter({ showPasswordDialog(it) })

    /**
     * If the permission is granted, scanning starts. If it is denied, the user is pointed to app
     * settings instead of being asked again.
     */
    private val requestFineLocationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            if (isPermissionGranted == true) {
                viewModel.startScanning()
            } else {
                showFineLocationRationaleDialog()
            }
        }

    private val requestWifiStatePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            if (isPermissionGranted == true) {
                viewModel.startScanning()
            } else {
                showWifiStateRationaleDialog()
            }
        }

    /**
     * Runs on every system scan-results broadcast and asks the ViewModel to reload the networks,
     * which then arrive through wifiListLiveData.
     */
    private val wifiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadNetworks()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingScreenDialog(requireContext())

        setHasOptionsMenu(true)

        // Each emission stops the pull-to-refresh spinner and replaces the adapter contents.
        viewModel.wifiListLiveData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            updateAdapter(it)
        }

        // If the system says a rationale should be shown, the settings dialog opens at once.
        // Otherwise the permission launcher asks, and its callback above handles the answer.
        viewModel.requestFineLocationPermissionLiveData.observe(this) {
            if (shouldShowRequestPermissionRationale(permission.ACCESS_FINE_LOCATION)) {
                showFineLocationRationaleDialog()
            } else {
                requestFineLocationPermission.launch(permission.ACCESS_FINE_LOCATION)
            }
        }

        viewModel.requestWifiStatePermissionLiveData.observe(this) {
            if (shouldShowRequestPermissionRationale(permission.CHANGE_WIFI_STATE)) {
                showWifiStateRationaleDialog()
            } else {
                requestWifiStatePermission.launch(permission.CHANGE_WIFI_STATE)
            }
        }

        // Location services must be on for scanning. The spinner is stopped first, and scanning
        // restarts only when the callback reports true.
        viewModel.requestGpsPermissionLiveData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            EnableLocationServices(
                requireActivity(),
                REQUEST_CODE_LOCATION_RESOLUTION
            ) {
                if (it) {
                    viewModel.startScanning()
                }
            }.start()
        }

        viewModel.showLoadingLiveData.observe(this) { showLoading(it) }
    }

    private fun updateAdapter(it: List<Network>) {
        // The current navType goes to the adapter along with the list.
        adapter.updateAdapter(it, viewModel.navigationRepo.navType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_selection, container, false)
        // Binding to the view lifecycle makes LiveData used in the layout stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().title =
            TranslationManager.getString(R.string.select_doorbell_wifi)

        binding.mainList.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the RecyclerView before the
        // binding is released.
        binding.mainList.adapter = null
        _binding = null
    }

    /**
     * The up-indicator icon comes from the ViewModel and is set again on every resume.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(requireContext(), viewModel.getBackIcon())
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop so the receiver is only active while the fragment
        // is started. A fresh scan is requested each time it starts.
        requireActivity().registerReceiver(
            wifiReceiver,
            IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        )
        viewModel.startScanning()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(wifiReceiver)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.doorbell_config_wifi_menu, menu)

        val addButton = menu.findItem(R.id.add)

        // The tint is white for every navType except USER, which gets dark blue.
        val color = if (viewModel.navigationRepo.navType != NavType.USER)
            ContextCompat.getColor(requireContext(), R.color.white)
        else
            ContextCompat.getColor(requireContext(), R.color.dark_blue)

        addButton?.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_wifi)
        // mutate is called before the color filter so the tint does not change other users of the
        // same drawable.
        addButton?.icon?.mutate()
        addButton?.icon?.colorFilter = createBlendModeColorFilterCompat(color, SRC_ATOP)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The add item opens the manual-entry dialog, but the super result is still returned, so
        // the item is not reported as consumed here.
        if (item.itemId == R.id.add) {
            showNewNetworkDialog()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the three codes above, and only with RESULT_OK, restart scanning. A cancelled
        // settings or resolution screen does nothing.
        if (arrayListOf(
                REQUEST_CODE_LOCATION_RESOLUTION,
                REQUEST_CODE_FINE_LOCATION,
                REQUEST_CODE_WIFI_STATE
            )
                .contains(requestCode) && resultCode == Activity.RESULT_OK
        ) {
            viewModel.startScanning()
        }
    }

    override fun onRefresh() {
        viewModel.startScanning()
    }

    /**
     * The password field starts empty.
     */
    private fun showPasswordDialog(network: Network) {
        val dialog = EditTextDialog(
            requireContext(),
            stringFormat(
                TranslationManager.getString(R.string.enter_password_dialog),
                network.name
            ),
            TranslationManager.getString(R.string.password),
            ""
        )

        dialog.setPositiveButton(TranslationManager.getString(R.string.button_continue))
            .setOnClickListener {
                // The typed text is written into the Network object the adapter supplied. The app
                // then navigates and dismisses the dialog.
                network.password = dialog.getTextInput()
                showQRCode(network)
                dialog.dismiss()
            }

        dialog.setNegativeButton(TranslationManager.getString(R.string.cancel))
            .setOnClickListener { dialog.dismiss() }

        // The Continue button is styled from navType, the same as in the rationale dialog.
        dialog.setPositiveStyle(viewModel.navigationRepo.navType)

        dialog.show()
    }

    private fun showFineLocationRationaleDialog() {
        val message = TranslationManager.getString(R.string.get_wifi_list_rationale)
        showRationaleDialog(message, REQUEST_CODE_FINE_LOCATION)
    }

    private fun showWifiStateRationaleDialog() {
        val message = TranslationManager.getString(R.string.get_wifi_list_rationale)
        showRationaleDialog(message, REQUEST_CODE_WIFI_STATE)
    }

    /**
     * Both rationale paths show the same message and differ only in the request code that returns
     * through onActivityResult.
     */
    private fun showRationaleDialog(message: String, requestCode: Int) {
        // Stops any pull-to-refresh spinner, since no scan will finish while the permission is
        // missing.
        binding.swipeRefreshLayout.isRefreshing = false
        val dialog = GeneralDialog(
            requireContext(),
            TranslationManager.getString(R.string.permission_required),
            message
        )

        dialog.setPositiveButton(TranslationManager.getString(R.string.settings))
            .setOnClickListener {
                dialog.dismiss()
                openAppSettings(requireActivity(), requestCode)
            }

        dialog.setNegativeButton(TranslationManager.getString(R.string.cancel))
            .setOnClickListener { dialog.dismiss() }

        dialog.setPositiveStyle(viewModel.navigationRepo.navType)
        dialog.show()
    }

    /**
     * The dialog is built in onCreate, so the null-safe calls only skip it before that point.
     */
    private fun showLoading(showLoading: Boolean) {
        if (showLoading)
            loadingDialog?.show()
        else
            loadingDialog?.dismiss()
    }

    /**
     * Combines the network credentials with the doorbell serial, panel serial and disableTimer
     * from this screen's navigation arguments.
     */
    private fun showQRCode(network: Network) {
        findNavController().safeNavigate(
            WifiSelectionFragmentDirections.actionWifiSelectionFragmentToInstallerQRCodeFragment(
                QRCodeModel(
                    network.name,
                    network.password,
                    args.wifiModel.doorbellSerialNumber,
                    args.wifiModel.panelSerialNumber,
                    args.wifiModel.disableTimer
                )
            )
        )
    }

    private fun showNewNetworkDialog() {
        // A new Network is built from the typed name and password, so manually entered networks
        // follow the same path to the QR screen as scanned ones.
        val dialog = InputNetworkDialogFragment.newInstance { name, password ->
            val network = Network()
            network.name = name
            network.password = password
            showQRCode(network)

            false
        }

        // The dialog is shown on the activity's fragment manager and tagged with its class name.
        dialog.show(requireActivity().supportFragmentManager, InputNetworkDialogFragment::class.java.name)
    }
}
