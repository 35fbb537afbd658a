// Stand-in part: the cloud's relay (TURN, RFC 6062 TCP allocations) that the app reaches a cloud site's module
// through is Debian's coturn, run here on the app's TURN port (3478) without credentials, with loopback peers
// allowed: the modules' xoraddr (CloudData) points it at the panel stand-in.
package cloud

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.file.Files

internal object Relay {
    const val PORT = 3478

    private var process: Process? = null

    @Synchronized
    fun start() {
        if (process?.isAlive == true || listening()) return
        // Its database and pid file in a directory of its own, not the system's.
        val dir = Files.createTempDirectory("turnserver").toFile()
        val log = File(dir, "turnserver.log")
        val program = if (File("/usr/bin/turnserver").exists()) "/usr/bin/turnserver" else "turnserver"
        val started = ProcessBuilder(program, "-n", "--no-auth", "--listening-ip=127.0.0.1", "--listening-port=$PORT",
            "--relay-ip=127.0.0.1", "--allow-loopback-peers", "--no-cli", "--no-tls", "--no-dtls", "--log-file=stdout",
            "--db=${File(dir, "turndb").path}", "--pidfile=${File(dir, "turnserver.pid").path}")
            .redirectErrorStream(true).redirectOutput(log).start()
        process = started
        Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
        val end = System.currentTimeMillis() + 10_000
        while (!listening()) {
            check(started.isAlive && System.currentTimeMillis() < end) { "turnserver did not start: ${log.readText()}" }
            Thread.sleep(50)
        }
    }

    private fun listening(): Boolean = runCatching {
        Socket().use { it.connect(InetSocketAddress("127.0.0.1", PORT), 200) }
    }.isSuccess
}
