// Stand-in part: runs one of this machine's server programs (Debian's coturn for the relay, mosquitto for the
// doorbells' broker) on a loopback port, until the JVM ends.
package cloud

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

/** Runs [program] (else its name on the PATH) with [args], its output in [dir], and waits until it takes connections on [port]. */
internal fun startServer(program: String, args: List<String>, dir: File, port: Int): Process {
    val name = File(program).name
    val log = File(dir, "$name.log")
    val started = ProcessBuilder(listOf(if (File(program).exists()) program else name) + args)
        .redirectErrorStream(true).redirectOutput(log).start()
    Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
    val end = System.currentTimeMillis() + 10_000
    while (!listening(port)) {
        check(started.isAlive && System.currentTimeMillis() < end) { "$name did not start: ${log.readText()}" }
        Thread.sleep(50)
    }
    return started
}

/** Whether something takes connections on the loopback [port]. */
internal fun listening(port: Int): Boolean = runCatching {
    Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 200) }
}.isSuccess
