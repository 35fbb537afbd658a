// Stand-in part: the cloud's relay (TURN, RFC 6062 TCP allocations) that the app reaches a cloud site's module
// through is Debian's coturn, run here on the app's TURN port (3478) without credentials, with loopback peers
// allowed: the modules' xoraddr (CloudData) points it at the panel stand-in.
package cloud

import java.io.File
import java.nio.file.Files

internal object Relay {
    const val PORT = 3478

    private var process: Process? = null

    @Synchronized
    fun start() {
        if (process?.isAlive == true || listening(PORT)) return
        // Its database and pid file in a directory of its own, not the system's.
        val dir = Files.createTempDirectory("turnserver").toFile()
        process = startServer("/usr/bin/turnserver", listOf("-n", "--no-auth", "--listening-ip=127.0.0.1", "--listening-port=$PORT",
            "--relay-ip=127.0.0.1", "--allow-loopback-peers", "--no-cli", "--no-tls", "--no-dtls", "--log-file=stdout",
            "--db=${File(dir, "turndb").path}", "--pidfile=${File(dir, "turnserver.pid").path}"), dir, PORT)
    }
}
