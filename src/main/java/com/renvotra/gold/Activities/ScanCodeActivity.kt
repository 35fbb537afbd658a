/*
 * Lets the user scan a QR or Code 39 barcode with the camera, or type a code, and returns it to
 * the caller in the "scan_value" extra with RESULT_OK. onCreate binds the layout to a
 * ScanCodeViewModel and observes two of its LiveData streams: a barcode result ends the screen
 * with its text, and an enter-code event opens an input dialog. The camera starts when permission
 * is granted and in onResume, and stops in onPause and while the input dialog is open. The class
 * is open so that subclasses can change the texts and reroute the enter-code event after
 * super.onCreate.
 */
package com.renvotra.gold.Activities

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.renvotra.R
import com.renvotra.databinding.ActivityScanCodeBinding
import com.renvotra.databinding.viewModels.ScanCodeViewModel
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Fragments.InputDialogFragment
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.openAppSettings

import me.dm7.barcodescanner.zxing.ZXingScannerView

open class ScanCodeActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    private lateinit var _binding: ActivityScanCodeBinding
    /**
     * Read-only access to the binding for subclasses; reading it before onCreate has run throws,
     * because the backing field is lateinit.
     */
    val binding: ActivityScanCodeBinding
        get() = _binding
    private lateinit var barcodeCallback: BarcodeCallback

    private lateinit var beepManager : BeepManager
    lateinit var viewModel : ScanCodeViewModel

    /**
     * This is a field initializer, so the launcher is registered before the activity starts, as
     * the activity result API requires. A grant starts the camera, and a denial shows the
     * rationale dialog.
     */
    private val requestCameraPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()){ isGranted->
            if(isGranted == true)
                resumeScanning()
            else
                showCameraPermissionRationale()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[ScanCodeViewModel::class.java]

        // Bind Layout
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_code)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        //Setup Toolbar
        setSupportActionBar(binding.mainToolbarContainer.findViewById<Toolbar>(R.id.mainToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = null
        binding.mainToolbarContainer.findViewById<TextView>(R.id.toolbarTitle).text = TranslationManager.getString(R.string.scan_code)

        //Setup Scanner
        beepManager =  BeepManager(this)
        // An accepted result beeps, vibrates and goes to the view model, and any result within
        // scanTimeout ms of the last accepted one is dropped. Because lastScanTimestamp starts at
        // 0, the first result always passes. If a result is accepted at 10000, results up to 12000
        // are ignored and one at 12001 is accepted.
        barcodeCallback = object : BarcodeCallback {
            var lastScanTimestamp : Long = 0
            var scanTimeout = 2000
            override fun barcodeResult(result: BarcodeResult) {
                if(System.currentTimeMillis() > lastScanTimestamp+scanTimeout) {
                    lastScanTimestamp = System.currentTimeMillis()
                    beepManager.playBeepSoundAndVibrate()
                    viewModel.setBarcodeResult(result)
                }
            }
            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
        }
        val formats = arrayListOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)

        //Setup Observers
        viewModel.barcodeResultReceiver.observe(this) { result ->
            setScanResult(result?.text ?: "")
        }

        // Subclasses replace this observer so that the enter-code action returns an empty result
        // instead of opening the dialog.
        viewModel.enterCodeLiveData.observe(this) {
            showInputDialog()
        }

        //Check permissions
        checkPermissions()
    }

    private fun checkPermissions() {
        requestCameraPermission.launch(Manifest.permission.CAMERA)
    }

    private fun showCameraPermissionRationale() {
        SimpleDialog(this)
            .setDialogTitle(TranslationManager.getString(R.string.permission_required))
            .setDialogMessage(TranslationManager.getString(R.string.rationale_camera_permission))
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                // The negative button is hidden and the neutral one acts as cancel; nothing is
                // relabeled once the activity is finishing.
                override fun onShow(dialog: SimpleDialog) {
                    if (!isFinishing) {
                        dialog.getPositiveButton().text = TranslationManager.getString(R.string.OK)
                        dialog.getNegativeButton().visibility = View.GONE
                        dialog.getNeutralButton().text = TranslationManager.getString(R.string.cancel)
                    }
                }
                // Positive passes this activity to openAppSettings and leaves the scanner open.
                // Neutral, or negative if shown, closes it without calling setScanResult.
                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    when (view.id) {
                        com.renvotra.insitegoldv2.R.id.positiveBtn -> {
                            openAppSettings(this@ScanCodeActivity)
                        }
                        com.renvotra.insitegoldv2.R.id.negativeBtn -> finish()
                        dialog.getNeutralButton().id -> finish()
                    }
                }
            })
            .show()
    }

    private fun showInputDialog() {
        // The camera stays stopped while the dialog is open, and the dismiss listener below
        // restarts it.
        pauseScanning()
        // showNow adds the fragment at once, so its dialog exists when the dismiss listener is
        // attached. A non-empty entry finishes with that value, and the listener returns whether
        // the entry was empty.
        InputDialogFragment.newInstance(
            title = TranslationManager.getString(R.string.insert_code),
            inputHint = TranslationManager.getString(R.string.code)+"*",
            inputDrawable = R.drawable.ic_qr,
            positiveBtnText = TranslationManager.getString(R.string.save),
            listener = { value->
                if(value.isNotEmpty())
                    setScanResult(value)
                value.isEmpty()
            }).apply { showNow(supportFragmentManager, InputDialogFragment::class.java.name) }
            .dialog?.apply {
                setOnDismissListener {
                    // After a saved entry, setScanResult has already called finish, so the camera
                    // restarts only when the dialog closes without a result.
                    if(!isFinishing)
                        resumeScanning()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first one after onCreate.
        resumeScanning()
    }

    override fun onPause() {
        super.onPause()
        pauseScanning()
    }

    private fun pauseScanning() {
        binding.barcodeView.stopCamera()
    }

    private fun resumeScanning() {
        binding.barcodeView.setResultHandler(this)
        binding.barcodeView.startCamera()
    }

    override fun handleResult(rawResult: Result?) {
    }

    /**
     * The scanner view gets the key first, and keys it does not handle fall through to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) =
        binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)

    override fun onSupportNavigateUp() : Boolean {
        // The toolbar's up arrow acts like back, and returning true marks the navigation as
        // handled.
        onBackPressed()
        return true
    }

    /**
     * Shared exit for scans, typed codes and subclasses. The value may be empty: a barcode result
     * without text maps to "", and subclasses pass "".
     */
    fun setScanResult(value: String) {
        setResult(RESULT_OK, Intent().putExtra("scan_value", value))
        finish()
    }
}
