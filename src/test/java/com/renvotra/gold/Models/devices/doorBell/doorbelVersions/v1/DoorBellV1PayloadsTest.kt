package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.JsonParser
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.DoorBellRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.ErrorCodes
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.IceSDPRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.SystemRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.WifiRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellSystemResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellVolumeResponse
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The doorbell MQTT contract: a request is {"v": value, "uid", "seqid"}
 * published on <SITE>/<SERIAL>/v1/<feature>/set|get; the reply {"code","message","seqid","success",
 * "data"} comes back on <feature>/<uid> and is read by the feature's parser (Gson).
 */
class DoorBellV1PayloadsTest {

    private fun message(json: String) = MqttMessage(json.toByteArray())

    private inline fun <reified T> parse(json: String): T = object : DoorBellResponseParser<T>() {
        override fun parse(message: MqttMessage): T = fromJson(message)
    }.parse(message(json))

    // the status reply fills the configuration screen; its code must map to an error code.
    @Test
    fun statusReplyParsesSystemFieldsAndCode() {
        val reply = DoorBellV1StatusParser().parse(message("""
            {"code":200,"message":"ok","seqid":17,"success":true,
             "data":{"status":{"system":{"name":"Front door","version":"1.2.3","timezone":"Europe/Paris","paid":true},
                               "volume":{"mic":40,"speaker":70,"ring":55,"ringtone":"bell"},
                               "wireless":{"ssid":"home","link":80}}}}
        """ + "\n"))
        assertEquals(17, reply.seqId)
        assertTrue(reply.success)
        // Gson builds replies without a constructor: a code-derived value must still be there.
        assertEquals(ErrorCodes.OK_SUCCESS, reply.errorCode)
        val system = reply.data?.status?.system!!
        assertEquals("Front door", system.name)
        assertEquals("Europe/Paris", system.timezone)
        assertTrue(system.paid)
        assertEquals(70, reply.data?.status?.volume?.speaker)
    }

    // a busy audio stream is reported by code 400 and the view model reacts on its error code.
    @Test
    fun errorCodeFollowsTheParsedCode() {
        val busy = parse<DoorBellResponse>("""{"code":400,"message":"busy","seqid":3,"success":false}""")
        assertEquals(ErrorCodes.ERR_AUDIO_STREAM_BUSY, busy.errorCode)
        val unknown = parse<DoorBellResponse>("""{"code":-1,"message":"timeout","seqid":3,"success":false}""")
        assertNull(unknown.errorCode)
    }

    // a set reply lists what the doorbell changed; each flag reads that list.
    @Test
    fun setRepliesReportTheUpdatedKeys() {
        val system = parse<DoorBellSystemResponse>("""{"code":200,"message":"","seqid":9,"success":true,"data":{"updated":["name"]}}""")
        assertTrue(system.name)
        assertFalse(system.logo)
        val volume = parse<DoorBellVolumeResponse>("""{"code":200,"message":"","seqid":9,"success":true,"data":{"updated":["mic","ringtone"]}}""")
        assertTrue(volume.mic)
        assertTrue(volume.ringTone)
        assertFalse(volume.speaker)
    }

    // the Wi-Fi scan reply is a list of networks.
    @Test
    fun wifiListReplyParsesNetworks() {
        val reply = DoorBellV1WifiListParser().parse(message("""
            {"code":200,"message":"","seqid":5,"success":true,
             "data":[{"ssid":"home","link":72,"secure":true},{"ssid":null,"link":10,"secure":false}]}"""))
        assertEquals(2, reply.data?.size)
        assertEquals("home", reply.data!![0].ssid)
        assertEquals(72, reply.data!![0].link)
        assertNull(reply.data!![1].ssid)
    }

    // Requests: the value sits under "v"; a partial system change sends only the fields it sets,
    // so renaming does not switch the doorbell off or change its logo.
    @Test
    fun requestsCarryTheValueUnderV() {
        val rename = JsonParser.parseString(String(DoorBellRequest(SystemRequest(null, "Gate", null, null), "client-1", 12).toByteArray())).asJsonObject
        assertEquals("client-1", rename["uid"].asString)
        assertEquals(12, rename["seqid"].asInt)
        val v = rename["v"].asJsonObject
        assertEquals(setOf("name"), v.keySet())
        assertEquals("Gate", v["name"].asString)

        val wifi = JsonParser.parseString(String(DoorBellRequest(WifiRequest("home", "secret"), "client-1", 0).toByteArray())).asJsonObject
        assertEquals("secret", wifi["v"].asJsonObject["passphrase"].asString)

        val sdp = JsonParser.parseString(String(DoorBellRequest(IceSDPRequest("v=0\r\n", true, "webrtc"), "client-1", 4).toByteArray())).asJsonObject
        assertEquals("webrtc", sdp["v"].asJsonObject["type"].asString)
        assertEquals("v=0\r\n", sdp["v"].asJsonObject["sdp"].asString)
    }
}
