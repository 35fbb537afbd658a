// Stand-in part: the MQTT broker of the doorbells is Debian's mosquitto, run here with TLS on the port the app
// uses (8883) and client certificates from the app's CA (src/main/assets/newCerts_ec).
package doorbell

import cloud.listening
import cloud.startServer
import java.io.File
import java.nio.file.Files

internal object Broker {
    const val PORT = 8883
    const val CA = "src/main/assets/newCerts_ec/root_new_ca.crt"
    const val CLIENT_P12 = "src/main/assets/newCerts_ec/client_ec.p12"
    private const val SERVER_CERT = "stubs/servers/cloud/server.crt"
    private const val SERVER_KEY = "stubs/servers/cloud/server.key"

    private var process: Process? = null

    @Synchronized
    fun start() {
        if (process?.isAlive == true || listening(PORT)) return
        // As root, mosquitto would turn into its own user, who may not read these files.
        val dir = Files.createTempDirectory("mosquitto").toFile()
        val config = File(dir, "mosquitto.conf")
        config.writeText(
            """
            listener $PORT 127.0.0.1
            cafile ${File(CA).absolutePath}
            certfile ${File(SERVER_CERT).absolutePath}
            keyfile ${File(SERVER_KEY).absolutePath}
            require_certificate true
            allow_anonymous true
            persistence false
            user ${System.getProperty("user.name")}
            """.trimIndent() + "\n"
        )
        process = startServer("/usr/sbin/mosquitto", listOf("-c", config.path), dir, PORT)
    }
}
