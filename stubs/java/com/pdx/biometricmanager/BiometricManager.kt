// Stand-in for the unserved library com.pdx.biometricmanager: shows the platform's biometric
// prompt (android.hardware.biometrics.BiometricPrompt) with the texts set on the builder and
// reports the outcome to a BiometricCallback. Only the members the app calls.
package com.pdx.biometricmanager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat

class BiometricManager private constructor(private val builder: BiometricBuilder) {

    private var cancellationSignal: CancellationSignal? = null

    fun authenticate(callback: BiometricCallback) {
        val context = builder.context
        // Only the platform BiometricPrompt is used, so below Android 9 this stub reports the SDK
        // as unsupported and never falls back to the older fingerprint API.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback.onSdkVersionNotSupported()
            return
        }
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            callback.onBiometricAuthenticationNotSupported()
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            callback.onBiometricAuthenticationPermissionNotGranted()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val platformManager = context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
            if (platformManager?.canAuthenticate() != android.hardware.biometrics.BiometricManager.BIOMETRIC_SUCCESS) {
                callback.onBiometricAuthenticationNotAvailable()
                return
            }
        }

        val signal = CancellationSignal()
        cancellationSignal = signal
        try {
            // A null title or button text becomes empty, which the platform builder rejects with
            // IllegalArgumentException. The catch below then reports that as an internal error,
            // not as unavailable.
            val prompt = BiometricPrompt.Builder(context)
                .setTitle(builder.title ?: "")
                .setSubtitle(builder.subtitle ?: "")
                .setDescription(builder.description ?: "")
                .setNegativeButton(builder.negativeButtonText ?: "", context.mainExecutor) { _, _ ->
                    callback.onAuthenticationCancelled()
                }
                .build()
            prompt.authenticate(signal, context.mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    callback.onAuthenticationSuccessful()
                }

                override fun onAuthenticationFailed() {
                    callback.onAuthenticationFailed()
                }

                override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                    callback.onAuthenticationHelp(helpCode, helpString)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED || errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED) {
                        callback.onAuthenticationCancelled()
                    } else {
                        callback.onAuthenticationError(errorCode, errString)
                    }
                }
            })
        } catch (e: Exception) {
            callback.onBiometricAuthenticationInternalError(e.message)
        }
    }

    fun cancelAuthentication() {
        cancellationSignal?.let {
            if (!it.isCanceled) it.cancel()
        }
        cancellationSignal = null
    }

    class BiometricBuilder(val context: Context) {
        var title: String? = null
            private set
        var subtitle: String? = null
            private set
        var description: String? = null
            private set
        var negativeButtonText: String? = null
            private set

        fun setTitle(title: String?): BiometricBuilder = apply { this.title = title }

        fun setSubtitle(subtitle: String?): BiometricBuilder = apply { this.subtitle = subtitle }

        fun setDescription(description: String?): BiometricBuilder = apply { this.description = description }

        fun setNegativeButtonText(negativeButtonText: String?): BiometricBuilder = apply { this.negativeButtonText = negativeButtonText }

        fun build(): BiometricManager = BiometricManager(this)
    }
}
