/*
 * Scans a QR code with the camera and hands each decoded result to ScanQRCodeViewModel, which
 * drives navigation through navigateLiveData. The camera permission is requested in onCreate. The
 * camera is started in onResume, and after a grant if the fragment is already resumed. It is
 * stopped in onPause and again as soon as a code is read. While the screen is shown, the status
 * bar turns dark blue and the toolbar is hidden. The original colour saved in onCreate is put back
 * on navigation and in onDestroy.
 */
package com.renvotra.gold.ui.addDoorbell.scanQR

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.zxing.Result
import com.google.zxing.client.android.BeepManager
import com.renvotra.R
import com.renvotra.databinding.FragmentScanQrCodeBinding
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.openAppSettings
import com.renvotra.gold.utils.extensions.safeNavigate
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanQRCodeFragment : Fragment(), ZXingScannerView.ResultHandler {

    private val scanViewModel by viewModel<ScanQRCodeViewModel>()

    private var _binding: FragmentScanQrCodeBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Colour saved before showFullScreen replaces it; stays null if onCreate has not run, and
     * hideFullScreen then leaves the colour alone.
     */
    private var statusBarColor: Int? = null

    // Start scanning once the camera permission is granted, otherwise explain why it is needed
    private val requestCameraPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted == true) {
                // When not resumed, onResume starts the camera later, so it is not started here
                // while the fragment is in the background.
                if (isResumed) resumeScanning()
            } else {
                showCameraPermissionRationale()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPermissions()
        // Read here, before onViewCreated recolours the bar, so the saved value is the activity's
        // own colour.
        statusBarColor = requireActivity().window.statusBarColor
        // Observed with the fragment as owner rather than viewLifecycleOwner, so a single observer
        // lasts until the fragment is destroyed.
        observeLiveData()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_scan_qr_code,
            container,
            false
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = scanViewModel
            delegate = scanViewModel.delegate
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullScreen()
        initView()
    }

    private fun initView() {
        binding.apply {
            backBtn.setOnClickListener {
                requireActivity().onBackPressed()
            }
            insertBtn.setOnClickListener {
                // Manual entry is opened with an empty string as its starting value.
                scanViewModel.onInsertManually("")
            }
        }
    }

    private fun observeLiveData() {
        scanViewModel.navigateLiveData.observe(this) {
            navigate(it)
        }
    }

    private fun checkPermissions() {
        requestCameraPermission.launch(Manifest.permission.CAMERA)
    }

    override fun onResume() {
        super.onResume()
        // onPause stops the camera, so each return to the foreground has to start it again.
        resumeScanning()
        scanViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        pauseScanning()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideFullScreen()
    }

    private fun hideFullScreen() {
        statusBarColor?.let {
            requireActivity().window.statusBarColor = it
        }

        scanViewModel.setToolBarVisibility(true)
    }

    private fun showFullScreen() {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.dark_blue)

        scanViewModel.setToolBarVisibility(false)
    }

    private fun pauseScanning() {
        binding.barcodeView.stopCamera()
    }

    private fun resumeScanning() {
        binding.apply {
            // The result handler is set on every start, so handleResult receives the decodes from
            // each fresh camera session.
            barcodeView.setSquareViewFinder(true)
            barcodeView.setResultHandler(this@ScanQRCodeFragment)
            barcodeView.startCamera()
        }
    }

    override fun handleResult(rawResult: Result) {
        // Stopping first means no further decodes arrive while the view model handles this one;
        // only onResume restarts scanning.
        pauseScanning()
        BeepManager(requireActivity()).playBeepSoundAndVibrate()
        scanViewModel.onScanResult(rawResult)
    }

    private fun showCameraPermissionRationale() {
        val dialog = GeneralDialog(
            requireContext(),
            TranslationManager.getString(R.string.permission_required),
            TranslationManager.getString(R.string.rationale_camera_permission)
        )
        dialog.setPositiveButton(TranslationManager.getString(R.string.settings)).setOnClickListener {
            dialog.dismiss()
            openAppSettings(requireActivity())
        }
        dialog.setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
            dialog.dismiss()
            // Declining the rationale leaves the screen, because scanning cannot work without the
            // camera.
            findNavController().popBackStack()
        }
        // The positive button takes its style from the navigation repository's navType.
        dialog.setPositiveStyle(scanViewModel.navigationRepo.navType)
        dialog.show()

    }

    private fun navigate(directions: NavDirections) {
        findNavController().safeNavigate(directions)
        // A fragment left on the back stack does not reach onDestroy, so the colour and toolbar
        // are restored here for the next destination.
        hideFullScreen()
    }
}
