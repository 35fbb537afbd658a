/*
 * Sends cloud requests through BasicRequest and its subclasses to CloudStandIn, then checks the
 * Response each listener receives: success, status code, result code, headers, data and the posted
 * body. Every test goes through send, which executes the request and pumps the main looper until
 * the listener has answered. The @Before step starts CloudStandIn with fresh data, and one test
 * counts CloudStandIn.calls to show that a request never went out. Failures are expected through
 * the same listener as successes, with their codes and with the server's body when one came back.
 */
package com.renvotra.gold.volley

import android.os.Looper
import cloud.CloudStandIn
import com.google.gson.JsonParser
import com.renvotra.gold.Models.PreviewPlanRequest
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.neware.model.SitesFromDbModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cloud requests' base: what reaches the server and what comes back to the listener, failures included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BasicRequestTest {

    /**
     * The reset runs before each test, so edits such as the changed email in the last test do not
     * reach the others.
     */
    @Before
    fun cloud() {
        CloudStandIn.start()
        CloudStandIn.data.reset()
    }

    private fun send(request: BasicRequest): BasicRequest.Response {
        var answer: BasicRequest.Response? = null
        request.setResponseListener { answer = it }
        request.execute(RuntimeEnvironment.getApplication())
        // Up to 20 seconds are allowed. After that the loop stops and answer!! throws, so the test
        // fails instead of hanging.
        val end = System.currentTimeMillis() + 20000
        while (answer == null && System.currentTimeMillis() < end) {
            // Idling the main looper runs whatever has been posted to it, so a listener delivered
            // on the main thread can fire while this thread waits. The 10 ms sleep gives other
            // threads time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer!!
    }

    @Test
    fun answerOfTheCloudReachesTheListener() {
        // CloudStandIn's data must list "71000001" as the first module of serial "21001234".
        val response = send(SwanV5Module(null).getModuleList("21001234"))

        assertTrue(response.isSuccess)
        assertEquals(200, response.statusCode)
        val modules = JsonParser.parseString(response.data).asJsonObject.getAsJsonArray("modules")
        assertEquals("71000001", modules[0].asJsonObject.get("serial").asString)
        assertTrue(response.getHeader("content-type")!!.startsWith("application/json"))
        // resultCode is 0 for this success, against -1 for the refused connection below.
        assertEquals(0, response.resultCode)
    }

    @Test
    fun jsonBodyIsBuiltWhenSentAndPostedWithItsFields() {
        // Only an empty string and two serials are given. "panel_unlock" in the body comes from
        // the request itself, and the body is built only when send executes it.
        val request = SwanGetInstallerPreview(PreviewPlanRequest("", listOf("21001234", "21005678")), null)

        val response = send(request)

        assertTrue(response.isSuccess)
        // postBody holds the JSON as it was posted, so its fields are checked as sent.
        val body = JsonParser.parseString(response.postBody).asJsonObject
        assertEquals("panel_unlock", body.get("plan").asString)
        assertEquals(2, body.getAsJsonArray("panels_sn").size())
        val plan = JsonParser.parseString(response.data).asJsonObject.getAsJsonObject("data").getAsJsonObject("plan")
        assertEquals(30.0, plan.get("total").asDouble, 0.001)
    }

    @Test
    fun failuresReachTheListenerWithTheServersAnswerOrNone() {
        // No HTTP answer comes back from port 9 on the loopback address. The listener still gets a
        // failure, with status 0, resultCode -1 and no data.
        val refused = send(BasicRequest(BasicRequest.Method.GET, "http://127.0.0.1:9/nothing", null, null))
        assertFalse(refused.isSuccess)
        assertEquals(0, refused.statusCode)
        assertEquals(-1, refused.resultCode)
        assertNull(refused.data)

        // A 404 is also a failure, but data carries the server's own body.
        val notFound = send(BasicRequest(BasicRequest.Method.GET, "https://api.alarmcloud.example/v5/nothing", null, null))
        assertFalse(notFound.isSuccess)
        assertEquals(404, notFound.statusCode)
        assertTrue(notFound.data!!.contains("no such endpoint"))
    }

    @Test
    fun siteListFromTheSitesOwnServerKeepsThePathAndAsksOnlyForCloudSites() {
        val home = SitesFromDbModel().apply { siteUserId = "home"; siteEmailId = "owner@example.com" }
        val request = SwanV5Site("api.alarmcloud.example", null).requestForSites(listOf(home))

        val response = send(request)

        // The url uses plain http on the given host with the /v5/site path. Each query field is
        // framed by "&" on both sides, and "@" is left as typed.
        assertEquals("http://api.alarmcloud.example/v5/site?&name=home&email=owner@example.com&", request.url)
        val sites = JsonParser.parseString(response.data).asJsonObject.getAsJsonArray("site")
        assertEquals("HOME01", sites[0].asJsonObject.get("site_token").asString)

        // A site known only by its static IP has no user id or email to look up.
        val staticOnly = SitesFromDbModel().apply { staticIpData = StaticIpData("127.0.0.1", 10000, "", 0) }
        val calls = CloudStandIn.calls.size
        val nothingAsked = send(SwanV5Site(null).requestForSites(listOf(staticOnly)))
        assertTrue(nothingAsked.isSuccess)
        assertNull(nothingAsked.data)
        // The unchanged call count shows that no request reached CloudStandIn, yet the listener
        // still got a success with null data.
        assertEquals(calls, CloudStandIn.calls.size)
    }

    @Test
    fun anEmailWithAPlusIsLookedUpAsTyped() {
        // The stored site's email is changed first, so the lookup below has to match the plus
        // sign.
        CloudStandIn.data.site("HOME01")!!.addProperty("email", "owner+home@example.com")
        val home = SitesFromDbModel().apply { siteUserId = "home"; siteEmailId = "owner+home@example.com" }

        val sites = send(SwanV5Site("api.alarmcloud.example", null).requestForSites(listOf(home)))
        // Exactly one site back shows that the address with "+" matched the stored one.
        assertEquals(1, JsonParser.parseString(sites.data).asJsonObject.getAsJsonArray("site").size())
        val user = send(SwanV1User(null).checkEmail("owner+home@example.com"))
        assertTrue(JsonParser.parseString(user.data).asJsonObject.get("success").asBoolean)
    }
}
