// Stand-in for the video doorbells (devices): one plain MQTT client that answers, for every doorbell the app
// addresses (<SITE TOKEN>/<SERIAL>/v1/...), each feature's set/get request on the topics the app uses. It keeps
// each doorbell's settings, so what the app sets reads back, serves its camera (Camera.kt) and announces a
// doorbell that scanned the app's set-up QR code. The broker is Debian's mosquitto (Broker.kt). Its events (a
// recording the app asked for, or a test's ring/motion) are uploaded to the stand-in cloud as the doorbell does:
// an encrypted clip and snapshot (Recorder.kt) and the recording's entry; a doorbell that joins a site uploads a
// snapshot too (the cloud keeps each doorbell's last one).
// Paid features stay unpaid unless a test's own call (setPaid) says otherwise.
package doorbell

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

object DoorbellStandIn {
    // The features whose reply goes to the feature's own topic; the others reply on "<topic>/<uid>".
    private val SHARED_REPLIES = setOf("status", "admin", "thumbnail", "history", "upgrade/status", "wifi_list", "ping")
    private const val RECORDING_EVENT = 500
    private const val ALARM_SECONDS = 10L
    private const val MAX_RECORDING_SECONDS = 30L
    /** The recordings a doorbell without a recording plan makes free. */
    private const val FREE_RECORDINGS = 3

    private class Doorbell(val path: String, val serial: String) {
        var status: JsonObject = defaultStatus(serial)
        var recordingUid: String? = null
        var recordingStart = 0L
        var upgradeProgress = 0
        var upgradeStatus = "IDLE"
        /** The recordings it has uploaded (a reset of its settings keeps the count). */
        var recordingsMade = 0
        val key: String = UUID.randomUUID().toString().replace("-", "")
    }

    private val doorbells = ConcurrentHashMap<String, Doorbell>()
    /** The serials of the doorbells that are powered off: they take no request, answer nothing and their video ends. */
    val offline: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** What the doorbells were asked (each request's time, topic and uid). */
    val log = ArrayList<JsonObject>()
    private val worker = Executors.newSingleThreadScheduledExecutor { Thread(it, "doorbell-stand-in").apply { isDaemon = true } }
    // Uploads (ffmpeg, encryption) run beside the replies, which they would hold up.
    private val uploader = Executors.newSingleThreadExecutor { Thread(it, "doorbell-stand-in-upload").apply { isDaemon = true } }
    private var client: MqttClient? = null

    /** Starts the broker and the doorbells' client; a second call finds them running. */
    @Synchronized
    fun start(): AutoCloseable {
        Broker.start()
        if (client?.isConnected != true) {
            val mqtt = MqttClient("ssl://127.0.0.1:${Broker.PORT}", "doorbell-stand-in-${UUID.randomUUID()}", MemoryPersistence())
            mqtt.connect(MqttConnectOptions().apply {
                isCleanSession = true
                isAutomaticReconnect = true
                socketFactory = tls().socketFactory
                isHttpsHostnameVerificationEnabled = false
            })
            mqtt.subscribe("+/+/v1/#", 1) { topic, message -> worker.execute { onMessage(topic, message) } }
            client = mqtt
        }
        return AutoCloseable { }
    }

    /** A test's own call: the doorbell's plan is paid (recording on demand), or not. */
    fun setPaid(siteToken: String, serial: String, paid: Boolean) {
        doorbell(siteToken, serial).status.getAsJsonObject("system").addProperty("paid", paid)
    }

    /** What a doorbell does after scanning the app's set-up QR code: it joins the site, which is announced. */
    fun scanQrCode(qrContent: String, serial: String) {
        val qr = JsonParser.parseString(qrContent).asJsonObject
        val siteToken = qr.get("site_token").asString.uppercase()
        val announce = JsonObject().apply {
            addProperty("status", 101)
            addProperty("dev_sn", serial)
            addProperty("panel_serial", qr.get("PanelID")?.asString)
            addProperty("site_token", siteToken)
        }
        // the doorbell registers with the cloud as a module of the site
        cloud.CloudStandIn.data.site(siteToken)?.let { site ->
            synchronized(cloud.CloudStandIn.data) { cloud.CloudStandIn.data.modulesOf(site).add(JsonObject().apply { addProperty("type", "DB7"); addProperty("serial", serial) }) }
        }
        publish("create_site/$siteToken/status", announce.toString().toByteArray())
        // on line in its site, it uploads its first snapshot
        uploader.execute { snapshot(doorbell(siteToken, serial), UUID.randomUUID().toString().replace("-", "")) }
    }

    /** The settings a doorbell holds, as its status reply gives them. */
    fun status(siteToken: String, serial: String): JsonObject = doorbell(siteToken, serial).status

    /**
     * A test's own call: the doorbell records an event (type "ring", "move" or "alarm" with its event code, e.g.
     * 600 call, 700 motion, 1100 alarm) and uploads it; gives the recording's entry in the cloud.
     */
    fun event(siteToken: String, serial: String, type: String, eventCode: Int, seconds: Int = 2): JsonObject =
        upload(doorbell(siteToken, serial), type, eventCode, seconds)

    private fun recordedSeconds(doorbell: Doorbell) =
        ((System.currentTimeMillis() - doorbell.recordingStart) / 1000).toInt().coerceIn(1, 10)

    /**
     * Uploads an event: the clip and the snapshot, each encrypted with the site's key (the cloud's v6/enc-key), as
     * media files of the cloud, and the recording's entry that the app lists (videos?site_token=).
     */
    private fun upload(doorbell: Doorbell, type: String, eventCode: Int, seconds: Int): JsonObject {
        val siteToken = doorbell.path.substringBefore('/')
        val eventId = UUID.randomUUID().toString().replace("-", "")
        val now = System.currentTimeMillis()
        val private = JsonObject().apply { addProperty("devsn", doorbell.serial); addProperty("ts", now / 1000) }
        val key = cloud.CloudStandIn.data.encryptionKey(siteToken)
        val video = Recorder.encrypt(Recorder.clip(seconds), key, private)
        val expires = now / 1000 + 3600
        val videoName = "$eventId.ts.chacha20"
        val thumbnailName = "$eventId.jpg.chacha20"
        val time = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.ROOT)
            .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(now))
        val recording = JsonObject().apply {
            addProperty("eid", eventId)
            addProperty("devsn", doorbell.serial)
            addProperty("site_token", siteToken)
            addProperty("panel_serial", doorbell.status.getAsJsonObject("system").get("panel_id")?.asString)
            addProperty("doorbell_name", doorbell.status.getAsJsonObject("system").get("name")?.asString)
            addProperty("event_code", eventCode)
            addProperty("event_type", type)
            addProperty("event_time", time)
            addProperty("media_type", "video")
            addProperty("video_file_name", videoName)
            addProperty("video_file_size", String.format(java.util.Locale.ROOT, "%.2fMB", video.size / 1048576.0))
            addProperty("video_uri", "https://files.alarm-cloud.example/media/$videoName?Expires=$expires")
            addProperty("thumbnail_file_name", thumbnailName)
            addProperty("thumbnail_file_size", snapshot(doorbell, eventId, private).toString())
            addProperty("thumbnail_uri", "https://files.alarm-cloud.example/media/$thumbnailName?Expires=$expires")
            addProperty("trash", false)
        }
        val data = cloud.CloudStandIn.data
        synchronized(data) {
            data.media[videoName] = video
            data.recordings.add(recording)
            doorbell.recordingsMade++
        }
        return recording
    }

    /** Uploads a snapshot, encrypted with the site's key, as the doorbell's last thumbnail (a media file of the cloud); gives its size. */
    private fun snapshot(doorbell: Doorbell, eventId: String, private: JsonObject = JsonObject().apply {
        addProperty("devsn", doorbell.serial); addProperty("ts", System.currentTimeMillis() / 1000) }): Int {
        val siteToken = doorbell.path.substringBefore('/')
        val thumbnail = Recorder.encrypt(Camera.jpeg(), cloud.CloudStandIn.data.encryptionKey(siteToken), private)
        val name = "$eventId.jpg.chacha20"
        val data = cloud.CloudStandIn.data
        synchronized(data) {
            data.media[name] = thumbnail
            data.thumbnails["$siteToken|${doorbell.serial}"] = "https://files.alarm-cloud.example/media/$name?Expires=${System.currentTimeMillis() / 1000 + 3600}"
        }
        return thumbnail.size
    }

    private fun doorbell(siteToken: String, serial: String): Doorbell {
        val path = "${siteToken.uppercase()}/${serial.uppercase()}/v1"
        return doorbells.getOrPut(path) { Doorbell(path, serial.uppercase()) }
    }

    private fun onMessage(topic: String, message: MqttMessage) {
        val parts = topic.split("/")
        // Requests end in /set or /get; replies (this client's own) end in a feature or a uid.
        if (parts.size < 5 || parts.last() !in setOf("set", "get")) return
        if (parts[1].uppercase() in offline) return
        val doorbell = doorbell(parts[0], parts[1])
        val feature = parts.subList(3, parts.size - 1).joinToString("/")
        val request = runCatching { JsonParser.parseString(String(message.payload)).asJsonObject }.getOrNull() ?: return
        val uid = request.get("uid")?.asString ?: ""
        val seqId = request.get("seqid")?.asInt ?: 0
        val value = request.get("v")
        synchronized(log) {
            log.add(JsonObject().apply {
                addProperty("timestamp", System.currentTimeMillis() / 1000)
                addProperty("topic", "${doorbell.path}/$feature")
                addProperty("uid", uid)
            })
        }
        val base = "${doorbell.path}/$feature"
        val replyTopic = if (feature in SHARED_REPLIES) base else "$base/$uid"
        when (feature) {
            "thumbnail" -> publish(replyTopic, Camera.jpeg())
            "sound_alert" -> soundAlert(doorbell, value.asJsonObject.get("play").asBoolean)
            "wifi" -> {
                doorbell.status.getAsJsonObject("wireless").addProperty("ssid", value.asJsonObject.get("ssid").asString)
                // The app waits for this reply under sequence id 0.
                reply(replyTopic, 0, null)
            }
            "recording" -> record(doorbell, replyTopic, uid, seqId, value.asJsonObject)
            // The upgrade state goes in the reply itself, not in its data.
            "upgrade/status" -> publish(replyTopic, JsonObject().apply {
                addProperty("code", 200)
                addProperty("message", doorbell.upgradeStatus)
                addProperty("seqid", seqId)
                addProperty("success", true)
                addProperty("progress", doorbell.upgradeProgress.toString())
                addProperty("status", doorbell.upgradeStatus)
            }.toString().toByteArray())
            else -> answer(doorbell, feature, value)?.let { reply(replyTopic, seqId, it) }
                ?: reply(replyTopic, seqId, null, code = 404, message = "Unknown topic")
        }
    }

    /** The reply data of a feature, after applying what it sets; null for a feature this doorbell lacks. */
    private fun answer(doorbell: Doorbell, feature: String, value: JsonElement?): JsonElement? {
        val status = doorbell.status
        return when (feature) {
            "status" -> JsonObject().apply { add("status", status.apply { add("free_rec", freeRecordings(doorbell)) }) }
            "ping", "reboot", "resolution", "open_door", "audio_stream" -> JsonObject()
            "reset" -> JsonObject().also { doorbell.status = defaultStatus(doorbell.serial) }
            "key" -> JsonParser.parseString(Gson().toJson(doorbell.key))
            "admin" -> JsonParser.parseString(Gson().toJson(synchronized(log) { log.joinToString("\n") }))
            "history" -> JsonObject().apply { add("history", JsonArray().also { a -> synchronized(log) { log.forEach(a::add) } }) }
            "wifi_list" -> JsonArray().apply {
                add(JsonObject().apply { addProperty("ssid", "Home"); addProperty("link", 70); addProperty("secure", true) })
                add(JsonObject().apply { addProperty("ssid", "Guest"); addProperty("link", 40); addProperty("secure", false) })
            }
            "volume" -> updated(status.getAsJsonObject("volume"), value!!.asJsonObject, "")
            "system" -> updated(status.getAsJsonObject("system"), value!!.asJsonObject, "")
            "night_mode" -> updated(status.getAsJsonObject("audio_video"), value!!.asJsonObject, "")
            "motion" -> updated(status.getAsJsonObject("motion"), value!!.asJsonObject, "")
            "upgrade" -> JsonObject().also { upgrade(doorbell, value!!.asJsonObject.get("url").asString) }
            "icesdp" -> JsonObject().apply { addProperty("sdp", Camera.answer(value!!.asJsonObject.get("sdp").asString, doorbell.serial)) }
            else -> null
        }
    }

    /** A doorbell without a recording plan has an allowance of free recordings, which those it made use up. */
    private fun freeRecordings(doorbell: Doorbell): JsonObject {
        val max = if (doorbell.status.getAsJsonObject("system").get("paid").asBoolean) 0 else FREE_RECORDINGS
        return JsonObject().apply {
            addProperty("counter", minOf(synchronized(cloud.CloudStandIn.data) { doorbell.recordingsMade }, max))
            addProperty("max", max)
        }
    }

    /** Merges the request into the settings; the reply names each key it changed ("motion_rect.x0", "name"). */
    private fun updated(settings: JsonObject, request: JsonObject, prefix: String): JsonObject {
        val names = JsonArray()
        for ((key, value) in request.entrySet()) {
            if (value.isJsonObject && settings.get(key)?.isJsonObject == true) {
                updated(settings.getAsJsonObject(key), value.asJsonObject, "$prefix$key.").getAsJsonArray("updated").forEach(names::add)
            } else {
                settings.add(key, value)
                names.add("$prefix$key")
            }
        }
        return JsonObject().apply { add("updated", names) }
    }

    private fun soundAlert(doorbell: Doorbell, play: Boolean) {
        val topic = "${doorbell.path}/sound_alert"
        reply(topic, 0, JsonObject().apply { addProperty("playing", play) })
        if (play) worker.schedule({ reply(topic, 0, JsonObject().apply { addProperty("playing", false) }) }, ALARM_SECONDS, TimeUnit.SECONDS)
    }

    private fun record(doorbell: Doorbell, replyTopic: String, uid: String, seqId: Int, request: JsonObject) {
        val start = request.get("record").asBoolean
        val busy = start && doorbell.recordingUid != null && doorbell.recordingUid != uid
        val stopped = !start && doorbell.recordingUid != null
        if (!busy) doorbell.recordingUid = if (start) uid else null
        if (start && !busy) doorbell.recordingStart = System.currentTimeMillis()
        if (stopped) { val seconds = recordedSeconds(doorbell); uploader.execute { upload(doorbell, "ring", RECORDING_EVENT, seconds) } }
        val data = JsonObject().apply {
            addProperty("in_progress", doorbell.recordingUid != null)
            addProperty("event_code", RECORDING_EVENT)
            addProperty("uid", uid)
        }
        reply(replyTopic, seqId, data, success = !busy, code = if (busy) 400 else 200)
        if (start && !busy) worker.schedule({
            if (doorbell.recordingUid == uid) {
                doorbell.recordingUid = null
                val seconds = recordedSeconds(doorbell)
                uploader.execute { upload(doorbell, "ring", RECORDING_EVENT, seconds) }
                reply(replyTopic, 0, data.deepCopy().apply { addProperty("in_progress", false) })
            }
        }, MAX_RECORDING_SECONDS, TimeUnit.SECONDS)
    }

    /** Installs the image the URL names, in ten steps; its version is the number in the URL ("db7-1.2.3.bin"). */
    private fun upgrade(doorbell: Doorbell, url: String) {
        doorbell.upgradeProgress = 0
        doorbell.upgradeStatus = "UPGRADING"
        for (step in 1..10) worker.schedule({
            doorbell.upgradeProgress = step * 10
            if (step == 10) {
                doorbell.upgradeStatus = "DONE"
                Regex("""\d+(\.\d+)+""").findAll(url).lastOrNull()?.let {
                    doorbell.status.getAsJsonObject("system").addProperty("version", it.value)
                }
            }
        }, step.toLong(), TimeUnit.SECONDS)
    }

    private fun reply(topic: String, seqId: Int, data: JsonElement?, success: Boolean = true, code: Int = 200, message: String = "OK") {
        val payload = JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
            addProperty("seqid", seqId)
            addProperty("success", success)
            data?.let { add("data", it) }
        }
        publish(topic, payload.toString().toByteArray())
    }

    private fun publish(topic: String, payload: ByteArray) {
        client?.publish(topic, MqttMessage(payload).apply { qos = 1 })
    }

    private fun tls(): SSLContext {
        val ca = File(Broker.CA).inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
        val trust = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null); setCertificateEntry("ca", ca) }
        val keys = KeyStore.getInstance("PKCS12").apply { File(Broker.CLIENT_P12).inputStream().use { load(it, CharArray(0)) } }
        return SSLContext.getInstance("TLS").apply {
            init(
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, CharArray(0)) }.keyManagers,
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }.trustManagers,
                SecureRandom()
            )
        }
    }

    private fun defaultStatus(serial: String): JsonObject = JsonParser.parseString(
        """
        {"system": {"ac_status": "connected", "active": true, "battery_level": 100, "battery_state": "full",
          "device_id": "$serial", "digital_chime": false, "keys": {}, "last_seen": ${System.currentTimeMillis() / 1000},
          "logo": true, "model": "DB007", "mtu": 1500, "name": "Doorbell ${serial.takeLast(4)}", "panel_id": "",
          "ssh": false, "tamper": false, "temperature": 30.0, "version": "1.0.0", "hw_rev": "1", "timezone": "UTC",
          "paid": false},
         "audio_video": {"audio_codec": "opus", "auto_night": true, "bitrate": 512, "framerate": 10, "night_mode": false,
          "record_audio": true, "resolution": {"height": ${Camera.HEIGHT}, "width": ${Camera.WIDTH}}, "ir_led_power": 50},
         "motion": {"motion_detection": {"pir": true, "video": true, "cooldown": 30}, "sensitivity": {"pir": 50, "video": 50},
          "motion_rect": {"x0": 0, "x1": ${Camera.WIDTH}, "y0": 0, "y1": ${Camera.HEIGHT}}, "motion_led": false},
         "volume": {"mic": 50, "speaker": 50, "ring": 50, "ringtone": "dingdong",
          "ringtones": ["dingdong", "bell", "electric", "clock", "triangle"], "mic_gain": 5, "speaker_gain": 5},
         "wireless": {"ip_eth": "", "ip_wifi": "127.0.0.1", "level": -50, "link": 70, "online": true, "ssid": "Home",
          "mac_wifi": "02:00:00:00:00:01"}}
        """
    ).asJsonObject
}
