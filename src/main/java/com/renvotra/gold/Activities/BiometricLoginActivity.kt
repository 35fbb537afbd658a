/*
 * Gates entry to another screen behind biometric authentication, with the device credential screen
 * as a fallback. Each resume builds a new biometric prompt and each pause cancels it. A successful
 * prompt, or an OK result from the keyguard launcher, marks the result OK, optionally starts the
 * activity named in the launching intent, and finishes. Cancellation or unavailable biometrics go
 * to onAuthenticationResultFailed, which opens the keyguard flow only on a secure device. Until
 * success is reached, the caller sees RESULT_CANCELED.
 */
package com.renvotra.gold.Activities

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.renvotra.R
import com.renvotra.databinding.ActivityBiometricLoginBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.contracts.KeyguardContract
import com.pdx.biometricmanager.BiometricCallback
import com.pdx.biometricmanager.BiometricManager

class BiometricLoginActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key holding a fully qualified class name, which is resolved with
         * Class.forName after authentication succeeds.
         */
        const val EXTRA_CLASS = "class"
    }

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the activity result API requires. A null result or any code other than RESULT_OK counts as
     * failure.
     */
    private val keyguardContract: ActivityResultLauncher<KeyguardManager> = registerForActivityResult(
        KeyguardContract()
    ) { authenticated ->
        if (authenticated == null || authenticated != RESULT_OK) {
            mBiometricManager?.cancelAuthentication()
        } else {
            onAuthenticationResultSuccess()
        }
    }

    private var _binding: ActivityBiometricLoginBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * A new instance replaces this field on every startFingerprintAuthentication call, so
     * cancelAuthentication reaches only the latest prompt.
     */
    var mBiometricManager: BiometricManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_biometric_login)
        findViewById<TextView>(R.id.biometric_btn).setOnClickListener { startFingerprintAuthentication() }
        // This is the default result, so any finish that skips the success path reports
        // cancellation to the caller.
        setResult(RESULT_CANCELED)
        setBiometricBtn()
    }

    private fun setBiometricBtn() {
        val spannableString =
            SpannableString(TranslationManager.getString(R.string.use_biometric_login_text))
        // The span covers index 0 up to the full length, which underlines the entire translated
        // text.
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.biometricBtn.text = spannableString
    }

    override fun onResume() {
        super.onResume()
        // This also restarts the prompt when the user returns from the keyguard screen.
        startFingerprintAuthentication()
    }

    override fun onPause() {
        super.onPause()
        cancelFingerprintAuthentication()
    }

    /**
     * The body is empty, so the back key does not close this screen.
     */
    override fun onBackPressed() {}

    fun cancelFingerprintAuthentication() {
        mBiometricManager?.cancelAuthentication()
    }

    fun startFingerprintAuthentication() {
        mBiometricManager = BiometricManager.BiometricBuilder(this)
            .setTitle(TranslationManager.getString(R.string.fingerprint_popup_title))
            .setSubtitle(TranslationManager.getString(R.string.biometric_subtitle))
            .setDescription(TranslationManager.getString(R.string.biometric_description))
            .setNegativeButtonText(TranslationManager.getString(R.string.biometric_negative_button_text))
            .build()

        mBiometricManager?.authenticate(object : BiometricCallback {

            override fun onSdkVersionNotSupported() {
                Toast.makeText(
                    applicationContext,
                    TranslationManager.getString(R.string.biometric_error_sdk_not_supported),
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun onBiometricAuthenticationNotSupported() {
                Toast.makeText(
                    applicationContext,
                    TranslationManager.getString(R.string.biometric_error_hardware_not_supported),
                    Toast.LENGTH_LONG
                ).show()
            }

            // Handled like a cancellation, which falls back to the device credential when one is
            // set.
            override fun onBiometricAuthenticationNotAvailable() {
                onAuthenticationResultFailed()
            }

            override fun onBiometricAuthenticationPermissionNotGranted() {
                Toast.makeText(
                    applicationContext,
                    TranslationManager.getString(R.string.biometric_error_permission_not_granted),
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun onBiometricAuthenticationInternalError(error: String?) {
                Toast.makeText(applicationContext, error, Toast.LENGTH_LONG).show()
            }

            // Single rejected attempts leave the prompt open for another try.
            override fun onAuthenticationFailed() {/* ignored */
            }

            override fun onAuthenticationCancelled() {
                onAuthenticationResultFailed()
            }

            override fun onAuthenticationSuccessful() {
                // Skips the work if the activity is already finishing, so success cannot start the
                // target activity twice.
                if (!isFinishing) {
                    findViewById<TextView>(R.id.lock_title).text = TranslationManager.getString(R.string.processing_dots)
                    onAuthenticationResultSuccess()
                }
            }

            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                /* ignored */
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                /* ignored */
            }

        })
    }

    fun onAuthenticationResultSuccess() {
        setResult(RESULT_OK)
        val newIntent = intent
        newIntent?.let {
            val className = it.getStringExtra(EXTRA_CLASS)
            className?.let { cn ->
                try {
                    // Any exception, such as an unknown class name, is swallowed. The activity
                    // still finishes with RESULT_OK and starts nothing.
                    val newActivity = Class.forName(cn)
                    if (Activity::class.java.isAssignableFrom(newActivity) || AppCompatActivity::class.java.isAssignableFrom(
                            newActivity
                        )
                    ) {
                        // Copies every extra, including EXTRA_CLASS itself, to the started
                        // activity. The extras are non-null here because getStringExtra has just
                        // returned a value.
                        startActivity(Intent(this, newActivity).apply { putExtras(it.extras!!) })
                    }
                } catch (e: Exception) {}
            }
        }
        // Runs whether or not a target activity was started.
        finish()
    }

    fun onAuthenticationResultFailed() {
        val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        // With a PIN, pattern or password set, the keyguard launcher opens the credential screen.
        // Otherwise the prompt is cancelled and the screen stays open with a cancelled result.
        if (km.isDeviceSecure) keyguardContract.launch(km)
        else mBiometricManager?.cancelAuthentication()
    }
}
