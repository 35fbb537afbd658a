package com.renvotra.gold.utils.network.apiv6.service

import android.content.Context

import com.renvotra.gold.utils.network.apiv6.model.ApiV6BaseUrlType

import java.io.BufferedInputStream
import java.security.KeyStore
import java.security.Security
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.concurrent.TimeUnit

import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import org.bouncycastle.jce.provider.BouncyCastleProvider

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Facilitator class to enable a Retrofit service with SSL client certificates.
 */
class ApiV6RetrofitProvider(context: Context) {

    /**
     * Must be declared before retrofit, because generateService adds this interceptor and Kotlin
     * runs property initializers in declaration order.
     */
    val hostSelectionInterceptor = HostSelectionInterceptor()

    val retrofit: Retrofit = generateService(context)

    /**
     * Generate the HTTPS client using local certificates.
     *
     * @param context application context.
     * @return the HTTPS client.
     */
    private fun generateSecureOkHttpClient(context: Context): OkHttpClient {
        val client: OkHttpClient
        val builder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(hostSelectionInterceptor)
            .addInterceptor(TimeHeaderInterceptor())

        //-- work with SSL certificate
        val keyManagers: Array<KeyManager>?
        val xm: X509TrustManager
        val keyManagerFactory: KeyManagerFactory

        // Runs on every construction. Security.addProvider returns -1 and changes nothing when a
        // provider with the same name is already installed.
        Security.addProvider(BouncyCastleProvider())


        //region ---> 'X.509' mechanism for both the 'root' certificate of the server and 'client_ecc' certificate
        //region get an instance of 'trustedCAStream' with the root certificate resource file
        val trustedCAStream = context.assets.open(ROOT_CERT)
        //endregion


        //region get an instance of 'localCAStream' with the client certificate resource file
        val localCAStream = context.assets.open(REMOTE_CERT)
        //endregion


        //region prepare the certificate factory
        val cf = CertificateFactory.getInstance("X.509")
        //endregion

        //endregion

        //region prepare the client certificate
        //1. create local keyStore
        //2. load the p12 local certificate with an empty password
        //3. create KeyManagerFactory by instantiating it with type "X509"
        //4. initialize keyManagerFactory instance without a key password
        //5. use the wanted factory instance to retrieve KeyManagers
        //region
        val keyStore = KeyStore.getInstance("PKCS12")
        // The PKCS12 client bundle must be protected with an empty password, or load throws.
        localCAStream.use { keyStore.load(it, "".toCharArray()) }


        keyManagerFactory = KeyManagerFactory.getInstance("X509")
        // The private key is read with a null key password, unlike the empty password used above
        // to open the store.
        keyManagerFactory.init(keyStore, null)
        keyManagers = keyManagerFactory.keyManagers //get all KeyManagers
        //endregion

        //region prepare the root certificate
        //Instantiate the certificate from the CA stream using (X.509 format)
        //and get it parsed as @see{X509Certificate} type.
        val ca = BufferedInputStream(trustedCAStream).use {
            // generateCertificate reads only the first certificate in the stream, and the cast
            // throws if it is not X.509.
            cf.generateCertificate(it) as X509Certificate
        }

        //Create a new 'in memory' keystore
        val trustKeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with a null stream creates an empty store; setCertificateEntry throws on a
        // keystore that was never loaded.
        trustKeyStore.load(null, null)

        //Define the CA certificate as trusted certificate entry with
        //the key as the 'caAlias' and the 'value' is the certificate itself.
        trustKeyStore.setCertificateEntry("ca", ca)

        //Extract ALL DEFAULT TrustManagers and the X509TrustManager
        val trustManagerFactoryAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        // The store holds only the root CA, so these trust managers accept only servers that chain
        // to it, not the system CAs.
        val trustManagerFactory = TrustManagerFactory.getInstance(trustManagerFactoryAlgorithm)

        //Initiate the TrustManagerFactory with the trust-store registering (exactly) one certificate entry.
        trustManagerFactory.init(trustKeyStore)
        val trustManagers = trustManagerFactory.trustManagers
        // OkHttp needs an X509TrustManager that matches the SSLContext's trust managers; if none
        // is found, the error lists what the factory returned.
        xm = trustManagers.firstOrNull { it is X509TrustManager } as? X509TrustManager //use the first X509TrustManager
            ?: throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagerFactory.trustManagers))

        val sslContext: SSLContext =
            SSLContext.getInstance("TLS").apply {
                //fill all the arguments so we can create SSL socket factory
                //   KeyManagers     - holds the actual certificate of this client
                //   TrustManagers   - will hold the 'trusted' CA of the server. Passing null for this argument will tell the SSLContext to work with the internal default certificates.
                //   SecureRandom    - (null = default)
                init(keyManagers, trustManagerFactory.trustManagers, null)
            }

        // Apply the SSL factory parameters to the client builder.
        val socketFactory: SSLSocketFactory =
            sslContext.socketFactory
        // The socket factory and xm come from the same TrustManagerFactory, so OkHttp's chain
        // checks agree with the handshake.
        client = builder
            .sslSocketFactory(
                socketFactory,
                xm
            )
            .build()

        return client
    }

    /**
     * generate the retrofit service with custom HTTPS client.
     *
     * @param context application context.
     * @return The retrofit service.
     */
    private fun generateService(context: Context): Retrofit {
        // This base URL is only a starting point; HostSelectionInterceptor replaces the scheme and
        // host on each request.
        return Retrofit.Builder()
            .baseUrl(ApiV6BaseUrlType.default.url)
            .client(generateSecureOkHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * Paths are relative to the app's assets folder. If either file is missing, assets.open
         * throws and the constructor fails.
         */
        const val ROOT_CERT: String = "newCerts_ec/root_new_ca.crt"
        const val REMOTE_CERT: String = "newCerts_ec/client_ec.p12"
    }
}
