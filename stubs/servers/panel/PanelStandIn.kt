// Stand-in for an alarm panel behind its IP150 module (a device): a loopback TCP server that speaks the
// protocol of the app's own neware code (16-byte headers, AES-128 ECB with the module password and then
// the session key, MG/SP memory blocks and 37-byte command frames). It plays an MG5050 (an MG5050+ as `product` sets; firmware 7.16)
// with two areas, six zones, four PGMs and three users, and keeps their state, so what the app does reads
// back; its IP150 keeps the settings its configuration commands write and runs the firmware the cloud's upgrade service installs. A site reaches it as a static-IP site at 127.0.0.1:PanelStandIn.port,
// a cloud site through the cloud's relay (cloud/Relay.kt); it answers the app's LAN discovery (Discovery.kt).
package panel

import java.io.DataInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object PanelStandIn {
    const val PASSWORD = "paradox"
    const val MASTER_CODE = "1234"
    /** Panel serial as the site records it; "21" is an MG5050. */
    const val PANEL_SERIAL = "21001234"
    const val MODULE_SERIAL = "71000001"
    /** The panel's product byte, also its serial's first: 0x21 an MG5050, 0x2D an MG5050+ (the start's `panel model`). */
    @Volatile var product = 0x21

    private var server: ServerSocket? = null
    val port: Int get() = start().let { server!!.localPort }

    /** EEPROM and RAM, by address; blocks are read and written from here. */
    val memory = ByteArray(0x10000)
    val areaStatus = IntArray(2)          // 0 disarmed, else the arming action (1 stay, 2 force, 3 sleep, 4 full)
    val zoneOpen = BooleanArray(32)
    val zoneBypassed = BooleanArray(32)
    val zoneTamper = BooleanArray(32)
    val pgmOn = BooleanArray(16)
    val panics = ArrayList<Int>()
    var alarmInMemory = false
    /** The IP150's firmware (version, revision, build), which the cloud's upgrade service installs. */
    @Volatile var moduleFirmware = listOf(5, 1, 0)

    /** Starts listening on [port] (any free one by default; the start takes an IP150's own, 10000); a second call finds it running. */
    @Synchronized
    fun start(port: Int = 0): AutoCloseable {
        if (server == null) {
            reset()
            val socket = ServerSocket(port, 16, InetAddress.getLoopbackAddress())
            server = socket
            Discovery.start(socket)
            val pool = Executors.newCachedThreadPool { Thread(it, "panel-stand-in").apply { isDaemon = true } }
            pool.execute {
                while (!socket.isClosed) {
                    val client = try { socket.accept() } catch (e: IOException) { break }
                    if (offline) { client.close(); continue }
                    sessions += client
                    pool.execute { Session(client).run() }
                }
            }
        }
        return AutoCloseable { }
    }

    private val sessions = java.util.concurrent.CopyOnWriteArrayList<Socket>()

    /** While offline the module takes no connection. */
    @Volatile var offline = false
    /** Module connections accepted with the right password. */
    val moduleLogins = java.util.concurrent.atomic.AtomicInteger()

    /** The line to the module goes down: every open session is closed. */
    fun dropSessions() = sessions.forEach { it.close() }.also { sessions.clear() }

    /** The panel as installed: labels, zone assignment, codes and a quiet status. */
    @Synchronized
    fun reset() {
        memory.fill(0)
        listOf("Front door", "Kitchen", "Living room", "Back door", "Garage door", "Garage").forEachIndexed { i, s -> label(0x0010 + 16 * i, s) }
        for (z in 6 until 32) label(0x0010 + 16 * z, "Zone ${z + 1}")   // the unused zones keep a label, as a panel's own
        listOf("Gate", "Lights", "Sprinkler", "Heater").forEachIndexed { i, s -> label(0x0210 + 16 * i, s) }
        for (p in 4 until 16) label(0x0210 + 16 * p, "Output ${p + 1}")   // the unused PGMs keep a label, as a panel's own
        label(0x0310, "House"); label(0x0320, "Garage")
        label(0x0330, "Master"); label(0x0340, "Anna"); label(0x0350, "Ben")
        code(0, MASTER_CODE); code(1, "5678"); code(2, "4321")
        memory[0x0895] = 1 // user code options: four-digit codes
        // zones 0-3 in area 1, 4-5 in area 2, all bypassable
        for (z in 0 until 6) {
            val area = if (z < 4) 1 else 2
            val at = when {
                z < 10 -> 0x0730 + 3 * z
                else -> 0
            }
            memory[at] = 1; memory[at + 1] = area.toByte(); memory[at + 2] = 2
        }
        memory[0x0894] = 1                  // partitioning
        memory[0x0896] = 0x07               // panic: emergency, medical, fire
        memory[0x08D0] = 30; memory[0x08D0 + 22] = 45
        memory[0x1FFF] = 1
        modulePgmOn.fill(false); modulePgmLabels[0] = "Porch light"; modulePgmLabels[1] = "Boiler"; modulePgmSeconds.fill(0)
        areaStatus.fill(0); zoneOpen.fill(false); zoneBypassed.fill(false); zoneTamper.fill(false); pgmOn.fill(false)
        panics.clear(); alarmInMemory = false; offline = false; moduleSettings.clear(); moduleFirmware = listOf(5, 1, 0); product = 0x21
    }

    /** A zone opens or closes; a zone opening in an armed area, not bypassed, sets off the alarm, which the panel keeps in memory. */
    @Synchronized
    fun zone(z: Int, open: Boolean) {
        zoneOpen[z] = open
        if (open && areaStatus[memory[0x0730 + 3 * z + 1] - 1] != 0 && !zoneBypassed[z]) alarmInMemory = true
    }

    /** The zone whose label (or number, from 1) this is. */
    fun zoneIndex(name: String): Int = (0 until 6).firstOrNull { text(0x0010 + 16 * it) == name } ?: name.toIntOrNull()?.minus(1)?.takeIf { it in 0 until 6 } ?: error("no zone $name")

    private fun text(address: Int) = String(memory, address, 16, Charsets.ISO_8859_1).trim()

    /** What the panel holds, a line an item: areas, zones, PGMs (the panel's and the IP150's), panics. */
    @Synchronized
    fun state(): List<String> =
        areaStatus.indices.map { "area ${it + 1} ${text(0x0310 + 16 * it)}: ${listOf("disarmed", "stay", "force", "sleep", "armed")[areaStatus[it]]}" } +
            listOf("alarm in memory: $alarmInMemory") +
            (0 until 6).map { z -> "zone ${z + 1} ${text(0x0010 + 16 * z)}: " + (listOfNotNull("open".takeIf { zoneOpen[z] }, "bypassed".takeIf { zoneBypassed[z] },
                "tamper".takeIf { zoneTamper[z] }).ifEmpty { listOf("closed") }).joinToString() } +
            (0 until 4).map { "pgm ${it + 1} ${text(0x0210 + 16 * it)}: ${if (pgmOn[it]) "on" else "off"}" } +
            modulePgmOn.indices.map { "IP150 output ${it + 1} ${modulePgmLabels[it]}: ${if (modulePgmOn[it]) "on" else "off"}" } +
            listOf("panics: ${panics.joinToString().ifEmpty { "none" }}")

    fun label(address: Int, text: String) {
        val bytes = text.padEnd(16).toByteArray(Charsets.ISO_8859_1)
        System.arraycopy(bytes, 0, memory, address, 16)
    }

    fun code(user: Int, code: String) {
        val at = 0x0560 + 4 * user
        for (i in 0 until 3) memory[at + i] = 0
        code.forEachIndexed { i, c ->
            val nibble = if (c == '0') 0x0A else c - '0'
            memory[at + i / 2] = (memory[at + i / 2].toInt() or if (i % 2 == 0) nibble shl 4 else nibble).toByte()
        }
    }

    fun userCode(user: Int): String {
        val code = StringBuilder()
        for (i in 0 until 6) {
            val b = memory[0x0560 + 4 * user + i / 2].toInt()
            val nibble = if (i % 2 == 0) (b shr 4) and 0x0F else b and 0x0F
            if (nibble == 0) break
            code.append(if (nibble == 0x0A) '0' else '0' + nibble)
        }
        return code.toString()
    }

    /** Reads of the RAM status blocks are built from the state. */
    @Synchronized
    fun block(address: Int, length: Int): ByteArray {
        val data = ByteArray(length)
        when (address) {
            0x8000 -> for (z in 0 until 32) {
                if (zoneOpen[z]) data.setBit(15, z)
                if (zoneTamper[z]) { data.setBit(19, z); data.put(0, 0x10) }
            }
            0x8001 -> for (a in areaStatus.indices) {
                data.put(13 + 4 * a, when (areaStatus[a]) { 0 -> 0; 1 -> 0x05; 3 -> 0x03; else -> 0x01 })
                if (alarmInMemory) data.put(14 + 4 * a, 0x04)
            }
            0x8002 -> for (z in 0 until 32) if (zoneBypassed[z]) data.put(z, 0x08)
            0x8007 -> for (p in pgmOn.indices) if (pgmOn[p]) data.put(p, 0x20)
            0x8012 -> for (z in 0 until 32) if (areaStatus[if (z < 4) 0 else 1] != 0 && !zoneBypassed[z] && z < 6) data.setBit(0, z)
            else -> System.arraycopy(memory, address, data, 0, minOf(length, memory.size - address))
        }
        return data
    }

    private fun ByteArray.put(i: Int, v: Int) { if (i < size) this[i] = (this[i].toInt() or v).toByte() }
    private fun ByteArray.setBit(first: Int, bit: Int) = put(first + bit / 8, 1 shl (bit % 8))

    private fun checksum(data: ByteArray, len: Int) = (0 until len).sumOf { data[it].toInt() and 0xFF }.toByte()

    /** The IP150's own settings as its configuration commands last set them, by command (e-mail accounts by 0x0A00 + account). */
    val moduleSettings = HashMap<Int, ByteArray>()

    /**
     * A module configuration frame [0xDD, 0, command, length (2 bytes, counted from the command), 1 read / 2 write, data]:
     * a write keeps the data, a read answers it back (the SMTP password is never read back; the DNS keeps each
     * server's three addresses and writes the selected one). The reply carries command | 0x80.
     */
    private fun moduleConfiguration(frame: ByteArray): ByteArray {
        val command = frame[2].toInt() and 0xFF
        val data = frame.copyOfRange(6, 2 + (((frame[3].toInt() and 0xFF) shl 8) or (frame[4].toInt() and 0xFF)))
        val key = if (command == 0x0A) 0x0A00 + (data[0].toInt() and 0xFF) else command
        val size = when (command) { 0x0C -> 24; 0x0B -> 256; 0x09 -> 131; 0x0A -> 69; else -> 194 }
        val stored = moduleSettings.getOrPut(key) { ByteArray(size).also { if (command == 0x0A) it[0] = data[0] } }
        val answer = when {
            frame[5].toInt() != 2 -> stored.copyOf(size)
            command == 0x0D -> byteArrayOf(0).also {
                for (at in listOf(0, 34)) {         // [server 0 TURN / 1 SWAN][selected][address]
                    val base = 97 * data[at] + 1
                    stored[base - 1] = data[at + 1]
                    data.copyInto(stored, base + 32 * data[at + 1], at + 2, at + 34)
                }
            }
            else -> byteArrayOf(0).also { moduleSettings[key] = data }
        }
        val length = answer.size + 4
        return byteArrayOf(0xDD.toByte(), 0, (command or 0x80).toByte(), (length shr 8).toByte(), length.toByte(), frame[5]) + answer
    }

    /** A 37-byte command frame; the reply echoes its command byte, or 0x70 when refused. */
    @Synchronized
    fun command(frame: ByteArray): ByteArray {
        if (frame[0] == 0xDD.toByte() && frame[2] in 0x09..0x0D) return moduleConfiguration(frame)
        val reply = ByteArray(37)
        reply[0] = frame[0]
        val address = ((frame.getOrElse(2) { 0 }.toInt() and 0xFF) shl 8) or (frame.getOrElse(3) { 0 }.toInt() and 0xFF)
        when (frame[0].toInt() and 0xFF) {
            0x50 -> { reply[2] = frame[2]; reply[3] = frame[3]; block(address, 32).copyInto(reply, 4) }
            0x60 -> {
                val len = frame[1].toInt() and 0xFF
                System.arraycopy(frame, 4, memory, address, minOf(len, frame.size - 4))
            }
            0x40 -> action(frame, reply)
            else -> reply[0] = 0x70
        }
        reply[36] = checksum(reply, 36)
        return reply
    }

    private fun action(frame: ByteArray, reply: ByteArray) {
        val index = frame[3].toInt() and 0xFF
        when (val action = frame[2].toInt() and 0xFF) {
            1, 2, 3, 4, 5 -> {
                val areas = if (index < areaStatus.size) listOf(index) else areaStatus.indices.toList()
                for (a in areas) areaStatus[a] = if (action == 5) 0 else action
                // an arming frame's bypass flag [5] bypasses the open zones of the areas it arms, as a panel does
                if (action != 5 && frame[5].toInt() != 0) for (z in 0 until 6) if (zoneOpen[z] && memory[0x0730 + 3 * z + 1] - 1 in areas) zoneBypassed[z] = true
            }
            0x10 -> if (index < zoneBypassed.size) zoneBypassed[index] = frame[4].toInt() != 0
            0x30, 0x31 -> if (index < pgmOn.size) pgmOn[index] = action == 0x30
            0x34 -> widgetPgms(frame, reply)
            0x1A -> panics.add(frame[4].toInt())
            0x1B -> alarmInMemory = false
            0x20 -> {}
            0x80 -> memory[0x1FFF] = (memory[0x1FFF] + 1).toByte()
            else -> reply[0] = 0x70
        }
    }

    /**
     * The widget's PGM frame [0x40, 0, 0x34, count, up to four PGMs, control]: control 3 switches them on, 1 off
     * (the app sends 1 for a row shown on, 3 for one shown off), 0 only reads. Answered as [0x40, 0, 0x34, count]
     * and 8 bytes a PGM: index, 0x20 when on, timer, zone (all 0 here).
     */
    private fun widgetPgms(frame: ByteArray, reply: ByteArray) {
        val count = minOf(frame[3].toInt(), 4)
        reply[2] = frame[2]; reply[3] = count.toByte()
        for (i in 0 until count) {
            val p = frame[4 + i].toInt()
            if (p !in pgmOn.indices) continue
            when (frame[8].toInt()) { 3 -> pgmOn[p] = true; 1 -> pgmOn[p] = false }
            reply[4 + 8 * i] = p.toByte()
            if (pgmOn[p]) reply[5 + 8 * i] = 0x20
        }
    }

    /** What the IP150 appends to its answer of a widget command frame, PGM or area (the app reads it after the 37 bytes): [0x86, length, 0, 0], then per output enabled, on, 0 and the time left (h, m, s). */
    fun moduleOutputs(): ByteArray = byteArrayOf(0x86.toByte(), 12, 0, 0) + modulePgmOn.flatMap { listOf<Byte>(1, if (it) 1 else 0, 0, 0, 0, 0) }

    /** The IP150's own two outputs, switched and labelled through its 0xDD I/O frames. */
    val modulePgmOn = BooleanArray(2)
    val modulePgmLabels = arrayOf("Porch light", "Boiler")
    val modulePgmSeconds = IntArray(2)

    /** An 0xDD I/O frame (sub-command 1 writes an output's label and timer, 2 toggles one, 4 reads them all). */
    @Synchronized
    fun moduleIo(frame: ByteArray): ByteArray {
        val sub = frame[5].toInt()
        val p = (frame.getOrElse(6) { 0 }.toInt() and 0xFF) - 1
        if (sub == 2 && p in 0..1) modulePgmOn[p] = !modulePgmOn[p]
        if (sub == 1 && p in 0..1 && frame.size > 17) {
            modulePgmLabels[p] = String(frame, 17, frame[16].toInt(), Charsets.ISO_8859_1)
            modulePgmSeconds[p] = if (frame[9].toInt() == 0) 0 else frame[13] * 3600 + frame[14] * 60 + frame[15]
        }
        val body = java.io.ByteArrayOutputStream()
        for (i in 0..1) {
            if (sub == 2) { body.write(byteArrayOf(1, if (modulePgmOn[i]) 1 else 0, 0, 0, 0, 0)); continue }
            val label = modulePgmLabels[i].toByteArray(Charsets.ISO_8859_1)
            val s = modulePgmSeconds[i]
            body.write(byteArrayOf(1, label.size.toByte())); body.write(label)
            body.write(byteArrayOf(0, 0, 0, 0, 0, (s / 3600).toByte(), (s / 60 % 60).toByte(), (s % 60).toByte(), 0))
        }
        val data = body.toByteArray()
        return byteArrayOf(0xDD.toByte(), 0, 6, (data.size + 3).toByte(), 0, sub.toByte()) + data
    }

    /** Triples of length and address, answered as length, address and the data. */
    fun multiRead(request: ByteArray, from: Int): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var pos = from
        while (pos + 3 <= request.size) {
            val length = request[pos].toInt() and 0xFF
            val address = ((request[pos + 1].toInt() and 0xFF) shl 8) or (request[pos + 2].toInt() and 0xFF)
            out.write(length); out.write(request[pos + 1].toInt()); out.write(request[pos + 2].toInt())
            out.write(block(address, length))
            pos += 3
        }
        return out.toByteArray()
    }

    /** Product block: the product (MG5050 unless set), firmware 7.16 build 1, the panel serial with the product as its first byte. */
    fun productBlock(): ByteArray = ByteArray(37).also {
        it[0] = product.toByte(); it[9] = 7; it[10] = 0x10; it[11] = 1
        for (i in 0 until 4) it[12 + i] = PANEL_SERIAL.substring(2 * i, 2 * i + 2).toInt(16).toByte()
        it[12] = product.toByte()
    }

    /** The IP150's answer to the boot loader's product query ('r'): status 1 with the module type (0x6C) and its firmware. */
    fun moduleProductBlock(): ByteArray = ByteArray(37).also {
        it[0] = 'r'.code.toByte(); it[4] = 1; it[7] = 0x6C
        moduleFirmware.forEachIndexed { i, n -> it[9 + i] = n.toByte() }
        for (i in 0 until 4) it[12 + i] = MODULE_SERIAL.substring(2 * i, 2 * i + 2).toInt(16).toByte()
    }

    private class Session(val socket: Socket) {
        var key: ByteArray = PASSWORD.toByteArray()
        var userId = 0

        fun cipher(mode: Int, k: ByteArray) = Cipher.getInstance("AES/ECB/NoPadding").apply {
            init(mode, SecretKeySpec(ByteArray(16) { if (it < k.size) k[it] else 0xEE.toByte() }, "AES"))
        }

        fun run() = socket.use {
            val input = DataInputStream(socket.getInputStream())
            val output = socket.getOutputStream()
            while (true) {
                val header = ByteArray(16)
                try { input.readFully(header) } catch (e: IOException) { return }
                val length = (header[1].toInt() and 0xFF) or ((header[2].toInt() and 0xFF) shl 8)
                val encrypted = header[4].toInt() and 1 != 0
                val wire = if (encrypted) (length + 15) / 16 * 16 else length
                val body = ByteArray(wire).also { input.readFully(it) }
                val payload = (if (encrypted && wire > 0) cipher(Cipher.DECRYPT_MODE, key).doFinal(body) else body).copyOf(length)
                val cm = header[5].toInt() and 0xFF
                val sc = header[6].toInt() and 0xFF
                val replyKey = key
                val reply: ByteArray = synchronized(PanelStandIn) { answer(cm, sc, payload) } ?: continue
                val out = ByteArray(16) { 0xEE.toByte() }
                out[0] = 0xAA.toByte(); out[1] = reply.size.toByte(); out[2] = (reply.size shr 8).toByte()
                out[3] = if (cm == 0) 2 else 1
                out[4] = (0x10 or if (encrypted) 1 else 0).toByte()
                out[5] = header[5]; out[6] = header[6]; out[9] = header[9]
                val data = if (encrypted && reply.isNotEmpty())
                    cipher(Cipher.ENCRYPT_MODE, replyKey).doFinal(reply.copyOf((reply.size + 15) / 16 * 16).also { r -> for (i in reply.size until r.size) r[i] = 0xEE.toByte() })
                else reply
                output.write(out + data)
                output.flush()
                if (cm == 0xFF) return
            }
        }

        fun answer(cm: Int, sc: Int, payload: ByteArray): ByteArray? = when (cm) {
            0xF0 -> if (sc == 0) connectToModule(payload) else connectToPanel(payload)
            0xF2, 0xF3, 0xF8 -> byteArrayOf(0)
            0xF5 -> if (payload.firstOrNull() == 'r'.code.toByte()) moduleProductBlock() else productBlock()
            0xFB -> if (sc == 1) multiRead(payload, 0) else multiCommand(payload)
            0xFC, 0x00 -> if (payload.firstOrNull() == 0xDD.toByte() && payload.getOrNull(2) == 6.toByte()) moduleIo(payload)
                else command(payload.copyOf(maxOf(payload.size, 37))).let { if (cm == 0xFC && payload.firstOrNull() == 0x40.toByte()) it + moduleOutputs() else it }
            0xFF -> byteArrayOf(1)
            else -> byteArrayOf(0)
        }

        fun connectToModule(password: ByteArray): ByteArray {
            val reply = ByteArray(62)
            if (!password.contentEquals(PASSWORD.toByteArray())) {
                reply[0] = 1
                return reply
            }
            val session = ByteArray(16).also { java.security.SecureRandom().nextBytes(it) }
            session[6] = 0x6C                   // reply byte 7: IP150
            session.copyInto(reply, 1)
            reply[17] = 1; reply[18] = 0; reply[19] = 4; reply[20] = 0x50
            for (i in 0 until 4) reply[21 + i] = MODULE_SERIAL.substring(2 * i, 2 * i + 2).toInt(16).toByte()
            productBlock().copyInto(reply, 25)
            key = session                       // this reply still goes out under the password
            moduleLogins.incrementAndGet()
            return reply
        }

        fun connectToPanel(payload: ByteArray): ByteArray {
            val code = StringBuilder()
            for (i in 0 until 6) {
                val b = payload.getOrElse(4 + i / 2) { 0 }.toInt()
                val nibble = if (i % 2 == 0) (b shr 4) and 0x0F else b and 0x0F
                if (nibble == 0) break
                code.append(if (nibble == 0x0A) '0' else '0' + nibble)
            }
            val user = (0 until 32).firstOrNull { userCode(it).isNotEmpty() && userCode(it) == code.toString() }
            if (payload.size < 37 || payload[0] != 0x5F.toByte() || user == null) {
                return ByteArray(37).also { it[0] = 0x70; it[2] = 0x01 }
            }
            userId = user + 2
            val head = ByteArray(38)
            head[0] = 0x10; head[3] = userId.toByte(); head[4] = 0xFF.toByte()
            val blocks = multiRead(payload, 37)
            return (head + blocks).let { if (it.size < 287) it.copyOf(287) else it }
        }

        /** Items of [length counting itself][frame], answered as [length][reply]. */
        fun multiCommand(payload: ByteArray): ByteArray {
            val out = java.io.ByteArrayOutputStream()
            var pos = 0
            while (pos < payload.size) {
                val n = payload[pos].toInt() and 0xFF
                if (n < 2 || pos + n > payload.size) break
                val reply = command(payload.copyOfRange(pos + 1, pos + n).copyOf(maxOf(n - 1, 37)))
                out.write(reply.size); out.write(reply)
                pos += n
            }
            return out.toByteArray()
        }
    }
}
