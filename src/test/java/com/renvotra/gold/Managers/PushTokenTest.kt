package com.renvotra.gold.Managers

import cloud.CloudStandIn
import cloud.string
import com.renvotra.AppTestRunner
import com.renvotra.ApplicationController
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.TestSteps
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import push.PushStandIn

/** The push token: Firebase gets it from Play services (the push stand-in) when the app starts. */
@RunWith(AppTestRunner::class)
class PushTokenTest {
    // keep the push token registered and synced
    @Test
    fun theAppStartSyncsThePushToken() {
        CloudStandIn.start(); CloudStandIn.data.reset()
        val token = TestSteps.startApp()
        TestSteps.waitFor(20000) { CloudStandIn.data.pushDevices[token] != null }
        assertEquals(token, ApplicationController.pushToken)
        assertEquals(ApplicationController.instanceId, CloudStandIn.data.pushDevices[token]!!.get("instanceId").asString)
    }

    // the sync lists only the sites this phone has logged in to
    @Test
    fun theSyncListsOnlyTheSitesLoggedInTo() {
        TestSteps.logInToCloudSite()
        runBlocking { KoinJavaComponent.get<AddSiteRepo>(AddSiteRepo::class.java).addSiteByToken("COTT02") }
        val token = TestSteps.startApp()
        TestSteps.waitFor(20000) { CloudStandIn.data.pushDevices[token] != null }
        // the start's sync (v3) lists site tokens, the first token's (v2, FirebaseIDService) site IDs and e-mails
        val listed = CloudStandIn.data.pushDevices[token]!!.getAsJsonArray("site").map { it.asJsonObject }
            .map { it.string("site_token") ?: CloudStandIn.data.site(it.string("siteName"), it.string("email"))!!.string("site_token") }
        assertEquals(listOf("HOME01"), listed)
    }

    // a token Play services renews reaches the cloud (the messaging service hands it to FirebaseIDService's sync),
    // so the site's pushes go to it
    @Test
    fun aRenewedPushTokenTakesTheSitePushes() {
        val token = TestSteps.startApp()
        TestSteps.logInToCloudSite()
        TestSteps.waitFor(20000) { CloudStandIn.data.pushTokens("home") == listOf(token) }
        PushStandIn.newToken()
        TestSteps.waitFor(20000) { PushStandIn.tokens.values.singleOrNull().let { it != null && it != token } }
        val renewed = PushStandIn.tokens.values.single()
        TestSteps.waitFor(20000) { CloudStandIn.data.pushTokens("home") == listOf(renewed) }
        assertEquals(listOf(renewed), CloudStandIn.data.pushTokens("home"))
    }

    // register this phone for the site's push notifications at login
    @Test
    fun theLoginRegistersThePhoneForTheSitePushes() {
        val token = TestSteps.startApp()
        TestSteps.logInToCloudSite()
        val registration = { CloudStandIn.data.pushRegistrations["home|owner@example.com|$token".lowercase()] }
        TestSteps.waitFor(20000) { registration()?.get("userId") != null }
        assertEquals(token, registration()!!.get("pushToken").asString)
        assertEquals(2, registration()!!.get("userId").asInt) // the master, as the panel numbers its user
    }
}
