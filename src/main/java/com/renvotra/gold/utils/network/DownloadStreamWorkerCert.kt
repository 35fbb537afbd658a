package com.renvotra.gold.utils.network

import java.io.BufferedInputStream
import java.io.InputStream
import java.net.URL
import java.security.KeyStore
import java.security.Security
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.HashMap
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.io.use
import kotlin.Pair
import org.bouncycastle.jce.provider.BouncyCastleProvider
import timber.log.Timber

/**
 * Builds one mutual-TLS context. remoteCertificateFile is parsed as the X.509 root to trust, and
 * certificateFile is loaded as the PKCS12 client key store.
 */
class DownloadStreamWorkerCert(
    remoteCertificateFile: InputStream,
    certificateFile: InputStream,
) {
    companion object {
        const val REMOTE_CERT = "newCerts_ec/client_ec.p12"
        const val ROOT_CERT = "newCerts_ec/root_new_ca.crt"
    }

    private val sslContext: SSLContext

    init {
        // Registers BouncyCastle for the whole process; addProvider returns -1 and adds nothing if
        // it is already installed, so a second construction adds no duplicate.
        Security.addProvider(BouncyCastleProvider())

        // The certificate type X.509
        val certificateFactory = CertificateFactory.getInstance("X.509")


        // Loading the client certificate from a PKCS12 key store
        val keyStoreForCleint = KeyStore.getInstance("PKCS12")
        val keyStorePass = "".toCharArray()

        // The private key certificate as a stream
        val p12Stream = certificateFile

        // Load the private key store with its pass and stream
        keyStoreForCleint.load(p12Stream, keyStorePass)
        // A KeyManagerFactory is created with X509
        val keyManagerFactory = KeyManagerFactory.getInstance("X509")
        // The keyManagerFactory is initialized with the client certificate store
        keyManagerFactory.init(keyStoreForCleint, keyStorePass)

        // These present the client certificate when the server asks for one.
        val keyManagers = keyManagerFactory.keyManagers

        // Loading the root certificate using the certificateFactory instance
        val rootCertificateStream = remoteCertificateFile

        // use closes the root stream once it is parsed.
        val rootCertificate = BufferedInputStream(rootCertificateStream).use {
            certificateFactory.generateCertificate(it) as X509Certificate
        }

        // The trust key store uses the default store type
        val trustKeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // load(null, null) creates an empty store; it must come before setCertificateEntry, which
        // throws on an uninitialized store.
        trustKeyStore.load(null, null)
        // Loading the root certificate in the keystore
        trustKeyStore.setCertificateEntry("ca", rootCertificate)

        // A TrustManagerFactory instance is created with the default algorithm
        val tmfAlgorithm: String = TrustManagerFactory.getDefaultAlgorithm()
        // Only the single root added above is trusted; system CAs are not included.
        val trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm)
        // The trustManagerFactory is initialized with the trust key store
        trustManagerFactory.init(trustKeyStore)


        // The custom ssl context is created
        val customSSLContext = SSLContext.getInstance("TLS")

        // Using both the client certificate and the root certificate
        customSSLContext.init(keyManagers, trustManagerFactory.trustManagers, null)
        sslContext = customSSLContext
    }

    /**
     * Returns a GET that is not yet connected; the caller connects and reads. Non-HTTPS URLs give
     * null, since only HTTPS connections get the client certificate.
     */
    fun getObject(url: String): HttpsURLConnection? {

        val requestUrl = URL(url)
        val requestConnection = requestUrl.openConnection()
        if (requestConnection is HttpsURLConnection) {
            requestConnection.sslSocketFactory = sslContext.socketFactory
            requestConnection.requestMethod = "GET"
            // Both connect and read time out after 1.5 seconds.
            requestConnection.connectTimeout = 1500
            requestConnection.readTimeout = 1500
            return requestConnection
        }
        return null
    }

    /**
     * Reading headerFields sends the request. For non-HTTPS URLs the result is -1 with empty
     * headers; responseCode can throw on I/O failure.
     */
    fun getHead(url: String): Pair<Int, Map<String, List<String>>> {
        val requestUrl = URL(url)
        var responseHeaders: Map<String, List<String>> = HashMap()
        val requestConnection = requestUrl.openConnection()
        var responseCode = -1
        if (requestConnection is HttpsURLConnection) {
            requestConnection.sslSocketFactory = sslContext.socketFactory
            requestConnection.requestMethod = "HEAD"
            requestConnection.connectTimeout = 1500
            requestConnection.readTimeout = 1500

            val headerFields = requestConnection.headerFields
            for (entry in headerFields.entries) {
                Timber.e("key: ${entry.key}, value: ${entry.value}")
            }
            responseHeaders = requestConnection.headerFields
            responseCode = requestConnection.responseCode
        }
        return Pair(responseCode, responseHeaders)
    }
}
