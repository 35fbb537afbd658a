package com.renvotra.gold.ui.splash

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.databinding.ActivitySplashNewBinding
import com.renvotra.gold.contracts.BiometricLoginContract
import com.renvotra.gold.contracts.GdprContract
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The splash activity handles the global initialization needed as soon as the app is opened:
 * - Refreshes the firebase push token, turns off the widgets and loads the translations
 * - Shows the GDPR information and the biometric login.
 * Only after the user accepted the GDPR the biometric login is shown.
 */
class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashNewBinding

    private val viewModel: SplashViewModel by viewModel()

    //Activity results
    private val gdprContract: ActivityResultLauncher<Unit> = registerForActivityResult(GdprContract()) { viewModel.onGdprResult() }
    /**
     * Both launchers are registered during construction, because registering a result contract
     * after the activity has started throws.
     */
    private val biometricLoginContract: ActivityResultLauncher<Unit> = registerForActivityResult(BiometricLoginContract()) { viewModel.onBiometricLoginResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_new)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        supportActionBar?.hide()

        ApplicationController.panicTutorialShown = true
        ApplicationController.pendingInstallationSitesChecked = false

        ApplicationController.getInstance().setFinishedLaunching(this, false)


        // Viewmodel
        viewModel.showGdprLiveData.observe(this) { gdprContract.launch(Unit) }
        viewModel.showBiometricLoginLiveData.observe(this) { biometricLoginContract.launch(Unit) }
        // Closes every activity of this task, so declining GDPR or failing the biometric login
        // leaves the app.
        viewModel.finishLiveData.observe(this) { finishAffinity() }
        viewModel.showNextScreenLiveData.observe(this) { showNextScreen() }

        intent?.let { viewModel.onIntent(it) }
    }

    private fun showNextScreen() {
        // Start next activity and forward the extras of the external intent
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        val intent = Intent(this, SiteManagementActivity::class.java)
        // Extras of the launching intent are copied so the next screen receives the external data.
        this.intent.extras?.let { intent.putExtras(it) }
        startActivity(intent)
        // Finished so that back navigation does not return to the splash.
        finish()
    }
}
