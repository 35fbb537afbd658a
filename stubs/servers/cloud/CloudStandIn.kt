// Stand-in for the vendor's cloud (a server that commands other machines): one HTTPS server on 127.0.0.1:443
// and one plain HTTP server on 127.0.0.1:80 that answer each endpoint the app calls (CloudApi.kt) from the data
// CloudData.kt keeps, and its relay (Relay.kt). stubs/hosts maps the code's host names here. The TLS certificate
// chains to the CA the app trusts (README.md); the v6 API hosts require the app's client certificate, as the real
// ones do.
// Payments are not rebuilt: a purchase stays unpaid unless a test's own call (CloudData.acceptPayments) says
// otherwise.
package cloud

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsExchange
import com.sun.net.httpserver.HttpsParameters
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

object CloudStandIn {
    const val CA = "src/main/assets/newCerts_ec/root_new_ca.crt"
    private const val SERVER_CERT = "stubs/servers/cloud/server.crt"
    private const val SERVER_KEY = "stubs/servers/cloud/server.key"

    /** What the cloud keeps; tests change it through its own calls. */
    val data = CloudData()

    /** Every call the app made, newest last, as "METHOD host/path?query". */
    val calls: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private var https: HttpsServer? = null
    private var http: HttpServer? = null

    /** Starts the relay and both servers; a second call finds them running. */
    @Synchronized
    fun start(): AutoCloseable {
        Relay.start()
        if (https == null) {
            val pool = Executors.newCachedThreadPool { Thread(it, "cloud-stand-in").apply { isDaemon = true } }
            val loopback = InetAddress.getByName("127.0.0.1")
            https = HttpsServer.create(InetSocketAddress(loopback, 443), 64).apply {
                httpsConfigurator = object : HttpsConfigurator(tls()) {
                    override fun configure(params: HttpsParameters) {
                        params.setSSLParameters(sslContext.defaultSSLParameters.apply { wantClientAuth = true })
                    }
                }
                createContext("/") { handle(it) }
                executor = pool
                start()
            }
            http = HttpServer.create(InetSocketAddress(loopback, 80), 64).apply {
                createContext("/") { handle(it) }
                executor = pool
                start()
            }
        }
        return AutoCloseable { }
    }

    /** Stops both servers, as when the cloud can't be reached; the next start() runs them again. */
    @Synchronized
    fun stop() {
        https?.stop(0); http?.stop(0)
        https = null; http = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call(exchange)
            calls += "${call.method} ${call.host}${exchange.requestURI}"
            CloudApi.answer(call)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.json(500, JsonObject().apply { addProperty("error", e.toString()) })
        }
        exchange.responseHeaders.set("Content-Type", reply.type)
        // The cloud's result header: 0 for an answer, else the error status (the app retries a request whose answer has none).
        exchange.responseHeaders.set("Result-Code", if (reply.status < 400) "0" else reply.status.toString())
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    /** The server's key and certificate (PEM), and the app's CA as the only one trusted for client certificates. */
    private fun tls(): SSLContext {
        val factory = CertificateFactory.getInstance("X.509")
        val ca = File(CA).inputStream().use { factory.generateCertificate(it) as X509Certificate }
        val certificate = File(SERVER_CERT).inputStream().use { factory.generateCertificate(it) as X509Certificate }
        val der = Base64.getMimeDecoder().decode(File(SERVER_KEY).readText().replace(Regex("-----[A-Z ]+-----"), ""))
        val key = KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(der))
        val keys = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setKeyEntry("server", key, CharArray(0), arrayOf(certificate, ca))
        }
        val trust = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("ca", ca)
        }
        return SSLContext.getInstance("TLS").apply {
            init(
                KeyManagerFactory.getInstance("SunX509").apply { init(keys, CharArray(0)) }.keyManagers,
                TrustManagerFactory.getInstance("PKIX").apply { init(trust) }.trustManagers,
                null
            )
        }
    }
}

/** One request as the handlers see it; a query may repeat a name (the v5 site list does). */
class Call(exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val host: String = (exchange.requestHeaders.getFirst("Host") ?: "").substringBefore(':')
    val path: String = exchange.requestURI.rawPath.trimEnd('/')
    val params: List<Pair<String, String>> = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.map {
        decode(it.substringBefore('=')) to decode(it.substringAfter('='))
    }
    val headers: Map<String, String> = exchange.requestHeaders.mapValues { it.value.firstOrNull() ?: "" }.mapKeys { it.key.lowercase() }
    val bytes: ByteArray = exchange.requestBody.readBytes()
    val body: String get() = String(bytes, Charsets.UTF_8)

    /** Whether the client showed a certificate of the app's CA (the server trusts no other). */
    val clientCertificate: Boolean = (exchange as? HttpsExchange)?.sslSession?.let {
        runCatching { it.peerCertificates.isNotEmpty() }.getOrDefault(false)
    } ?: false

    fun param(name: String): String? = params.firstOrNull { it.first == name }?.second

    fun json(): JsonObject = runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { JsonObject() }

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")
}

class Reply(val status: Int, val body: ByteArray, val type: String, val headers: Map<String, String> = emptyMap()) {
    companion object {
        private val gson = Gson()
        fun json(status: Int, value: Any?) = Reply(status, gson.toJson(value).toByteArray(), "application/json")
        fun json(value: Any?) = json(200, value)
    }
}
