/*
 * Runs fingerprint login on Android 6.0 and later. When the scanner is ready, construction fetches
 * the keyguard and fingerprint services, creates an AES/CBC/PKCS7 key in the Android Keystore and
 * initialises an encrypting cipher with it. startAuth wraps that cipher in a CryptoObject and
 * starts a scan with a new FingerprintHandler tagged with a session string. The handler's
 * callbacks come back through onAuthResult and onAuthHelp, which drop events from any handler
 * whose session is not the current one. The in-progress flag stops a second startAuth until a
 * non-FAILED result or cancelAuth clears it, and the listener must be set before startAuth to
 * receive the ready callback.
 */
package com.renvotra.gold.Managers

import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.renvotra.ApplicationController
import com.renvotra.gold.isFingerprintScannerReady
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import timber.log.Timber

class FingerprintLoginManager {
    companion object {
        /**
         * Result codes passed to onFingerprintLoginResult; FAILED is the only one that leaves the
         * scan running, so more attempts can follow it.
         */
        const val FP_RESULT_ERROR = 0
        const val FP_RESULT_SUCCESS = 1
        const val FP_RESULT_FAILED = 2
        const val FP_RESULT_CANCELED = 3
    }

    interface FingerprintLoginCallbackListener {
        fun onFingerprintLoginReady(mgr: FingerprintLoginManager)

        /**
         * authResult is set only for SUCCESS; errMsgId and errString come from the system on
         * ERROR, cancelAuth passes errMsgId 0, and both are null on SUCCESS and FAILED.
         */
        fun onFingerprintLoginResult(mgr: FingerprintLoginManager, result: Int, authResult: FingerprintManager.AuthenticationResult?, errMsgId: Int?, errString: CharSequence?)

        fun onFingerprintLoginAuthenticationHelp(mgr: FingerprintLoginManager, helpMsgId: Int, helpString: CharSequence?)
    }

    private var mCallbackListener: FingerprintLoginCallbackListener? = null
    private var cancellationSignal: CancellationSignal? = null
    private var mAuthHandler: FingerprintHandler? = null

    /**
     * Set in startAuth, cleared by any result other than FAILED or by an exception while starting;
     * onAuthResult ignores events while it is false.
     */
    private var mAuthenticationInProgress = false
    /**
     * Millisecond timestamp of the current startAuth; handlers compare their own copy against it,
     * ignoring case, so late callbacks from an earlier handler are dropped.
     */
    private var mAuthenticationSession: String? = null

    private val KEY_NAME = "paradox"
    private val PROVIDER_NAME = "AndroidKeyStore"

    private var keyguardManager: KeyguardManager? = null
    private var fingerprintManager: FingerprintManager? = null
    private var keyStore: KeyStore? = null
    private var cipher: Cipher? = null

    init {
        val app = ApplicationController.instance
        // If either check fails the services stay null, no key is made and startAuth returns
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && app.isFingerprintScannerReady()) {
            keyguardManager = app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            fingerprintManager = app.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

            setup()
        }
    }

    /**
     * Order matters: initCipher looks the key up by KEY_NAME, so generateKey has to create it
     * first.
     */
    private fun setup() {
        generateKey()
        initCipher()
    }

    fun setFingerprintLoginCallbackListener(listener: FingerprintLoginCallbackListener?): FingerprintLoginManager {
        mCallbackListener = listener
        return this
    }

    /**
     * Returns true once authenticate has been issued; returns false below API 23, without a
     * fingerprint manager, while a scan is in progress, or on any exception, such as a null cipher
     * reaching cipher!!.
     */
    fun startAuth(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fingerprintManager != null && !mAuthenticationInProgress) {
            val app = ApplicationController.instance

            return try {
                mAuthenticationInProgress = true
                mAuthenticationSession = Calendar.getInstance().timeInMillis.toString()

                cancellationSignal = CancellationSignal()
                val cryptoObject = FingerprintManager.CryptoObject(cipher!!)

                // A new handler per attempt, carrying the new session, lets stale callbacks from
                // the previous handler be told apart.
                mAuthHandler = FingerprintHandler(app).withSession(mAuthenticationSession);
                fingerprintManager?.authenticate(cryptoObject, cancellationSignal, 0, mAuthHandler!!, null)

                // Fires synchronously right after authenticate returns, before any result can
                // arrive.
                onAuthReady()

                true
            } catch (ex: Exception) {
                mAuthenticationInProgress = false

                Timber.e("FP AUTH ERROR * " + ex.message)
                false
            }
        }

        return false
    }

    /**
     * Reports CANCELED through the same session filter, so the listener hears about it and the
     * in-progress flag is cleared; does nothing when no scan is running.
     */
    fun cancelAuth() {
        if (cancellationSignal != null && mAuthenticationInProgress) {
            cancellationSignal!!.cancel()
            onAuthResult(mAuthHandler, FP_RESULT_CANCELED, null, 0, null)
        }
    }

    fun initKeystore() {
        if (keyStore == null) {
            try {
                keyStore = KeyStore.getInstance(PROVIDER_NAME)
                // A Keystore must be loaded before getKey can be used; load(null) is how the
                // AndroidKeyStore provider is opened.
                keyStore?.load(null)
            } catch (ex: Exception) {
                Timber.e(ex.message)
            }
        }
    }

    /**
     * Each call generates a key under KEY_NAME; because user authentication is required, the key
     * can only be used by a cipher once the fingerprint check succeeds, which is why the cipher
     * travels in the CryptoObject.
     */
    fun generateKey(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                initKeystore()

                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER_NAME)

                keyGenerator.init(
                        KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setUserAuthenticationRequired(true)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .build()
                )

                keyGenerator.generateKey()

                return true
            } catch (ex: Exception) {
                Timber.e("GENERATE KEY ERROR * " + ex.message)
            }
        }

        return false
    }

    fun initCipher(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                initKeystore()

                // The transformation has to match the block mode and padding the key was generated
                // with, or init throws.
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)

                // If the key is missing or keyStore is null, the cast throws; the catch returns
                // false and leaves cipher created but not initialised.
                val key = keyStore?.getKey(KEY_NAME, null) as SecretKey
                cipher?.init(Cipher.ENCRYPT_MODE, key)

                return true
            } catch (ex: Exception) {
                Timber.e("CIPHER INIT ERROR * " + ex.message)
            }
        }

        return false
    }

    /**
     * Passes an event on only if it comes from the current session while a scan is running; FAILED
     * leaves the session open, and every other result closes it before the listener is told.
     */
    private fun onAuthResult(handler: FingerprintHandler?, result: Int, authResult: FingerprintManager.AuthenticationResult?, errMsgId: Int?, errString: CharSequence?) {
        if (handler != null && handler.session != null &&
                handler.session!!.equals(mAuthenticationSession, true) && mAuthenticationInProgress) {
            if (result != FP_RESULT_FAILED) {
                mAuthenticationInProgress = false
            }

            mCallbackListener?.onFingerprintLoginResult(this, result, authResult, errMsgId, errString)
        }
    }

    private fun onAuthHelp(handler: FingerprintHandler?, helpMsgId: Int, helpString: CharSequence?) {
        // Help messages are filtered by session only, not by the in-progress flag.
        if (handler != null && handler.session != null && handler.session!!.equals(mAuthenticationSession, true)) {
            mCallbackListener?.onFingerprintLoginAuthenticationHelp(this, helpMsgId, helpString)
        }
    }

    private fun onAuthReady() {
        mCallbackListener?.onFingerprintLoginReady(this)
    }

    // region FingerprintHandler
    inner class FingerprintHandler(private val context: Context) : FingerprintManager.AuthenticationCallback() {
        /**
         * Assigned through withSession right after construction and compared against
         * mAuthenticationSession.
         */
        var session: String? = null

        fun withSession(value: String?): FingerprintHandler {
            session = value
            return this
        }

        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
            onAuthResult(this, FP_RESULT_ERROR, null, errMsgId, errString)
        }

        override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
            onAuthHelp(this, helpMsgId, helpString)
        }

        override fun onAuthenticationFailed() {
            onAuthResult(this, FP_RESULT_FAILED, null, null, null)
        }

        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            onAuthResult(this, FP_RESULT_SUCCESS, result, null, null)
        }
    }
    // endregion
}
