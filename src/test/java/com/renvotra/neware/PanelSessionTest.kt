/*
 * Runs the app's panel code over a real socket to PanelStandIn, which each test starts and resets.
 * moduleConnection performs the module step by hand. It returns a ConnectionResult holding the
 * socket, a cryptor switched to the session key and the product id bytes. A PNNeware built from
 * that result creates the panel, and connect logs in; each command's effect is then checked with a
 * fresh status read. The EVO tests instead override genericMultiread, so no socket is used and a
 * chosen read can fail.
 */
package com.renvotra.neware

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.panel.PNEVO192V6_90
import com.renvotra.neware.panel.PNMG5050V7_10
import com.renvotra.neware.panel.PNPanel
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import panel.PanelStandIn

/**
 * An encrypted session with the stand-in panel: module connect and session key, panel login with
 * the user code, then commands whose effect reads back in the status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PanelSessionTest {

    @Before
    fun panel() {
        PanelStandIn.start()
        PanelStandIn.reset()
    }

    /** What the app's module connect does: password key, CM 0xF0/0, then the session key. */
    private fun moduleConnection(): ConnectionResult {
        val result = ConnectionResult("127.0.0.1", PanelStandIn.port, false, true)
        // The 5-second timeout stops the single read below from blocking forever on a silent
        // panel.
        result.socket = Socket("127.0.0.1", PanelStandIn.port).apply { soTimeout = 5000 }
        // The cryptor must be keyed with the module password before the first packet is encrypted.
        result.initCryptor(PanelStandIn.PASSWORD)
        val password = PanelStandIn.PASSWORD.toByteArray()
        // The password is sent encrypted under itself, while SET_HDR_LL carries its plain length.
        val packet = PNNewarePacket(result.cryptor!!.encrypt(password), true).apply {
            SET_HDR_ID(0xAA); SET_HDR_LL(password.size); SET_HDR_CD(3); SET_HDR_FL(0x51); SET_HDR_CM(0xF0); SET_HDR_SC(0); SET_HDR_WT(0x0E); SET_HDR_SB(0); SET_HDR_ET(1); SET_Sequence_Id(0)
        }
        result.socket!!.getOutputStream().write(packet.GetPacket())
        val buffer = ByteArray(8192)
        // The reply is taken from this one read.
        val read = result.socket!!.getInputStream().read(buffer)
        result.buffer = ByteBuffer.wrap(buffer, 0, read)
        val reply = result.reply
        // Only a GET_REP_RR of 0 is accepted here.
        assertEquals(0, reply.GET_REP_RR().toInt())
        // From here on the cryptor uses the key from the reply, so every later packet in the
        // session is encrypted with it.
        result.cryptor!!.setKey(reply.Key())
        // Bytes 25 to 61 of the reply, 37 bytes in all, are kept as productIdData for PNNeware.
        result.productIdData = reply.GetPacket().copyOfRange(25, 62)
        // The result is marked connected only after the session key is in place.
        result.moduleConnected = true
        return result
    }

    private fun site() = SitesFromDbModel().apply { userCode = PanelStandIn.MASTER_CODE }

    @Test
    fun loginReadsTheInstalledPanelAndArmingReadsBack() {
        // Building PNNeware from the connection already creates the panel, which must be a
        // PNMG5050V7_10 before connect is called.
        val neware = PNNeware(RuntimeEnvironment.getApplication(), site(), moduleConnection())
        val panel = neware._panel
        assertTrue(panel is PNMG5050V7_10)
        assertTrue(neware.connect())
        assertEquals(0, neware._error)
        // Logging in with the master code gives user id 2. The area and zone labels and the zone
        // assignment are also read from the panel.
        assertEquals(2, panel._userId)
        assertEquals("House", panel._areas[0].label)
        assertEquals("Kitchen", panel._zones[1].label())
        assertTrue(panel._zones[5].enabled() && panel._areas[1].zonesContains(panel._zones[5]))
        assertTrue(panel._systemMonitoringStatus.await(5, TimeUnit.SECONDS))

        val done = CountDownLatch(1)
        // A one-slot array lets either callback store its outcome, and the latch makes the test
        // wait for whichever fires.
        val result = arrayOf("")
        (panel as IPanel).setAreaArmingLevel(0, PNPanel.AreaAction.acStayArm, false, false,
            arrayOf(TAction { result[0] = "ok"; done.countDown() }), arrayOf(TAction { result[0] = "failed"; done.countDown() }))
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals("ok", result[0])
        // Effects show only after a fresh status read: area 0 reads 5 for stay arm, while area 1
        // stays at 2.
        assertTrue(panel.readSystemStatus())
        assertEquals(5, panel._areas[0].status())
        assertEquals(2, panel._areas[1].status())

        (panel as IPanel).setZoneBypass(arrayOf(panel._zones[2]), true, null, null)
        (panel as IPanel).setPgm(1, 1, null, null)
        // The bypass and PGM calls pass no callbacks, so this status read is what shows both took
        // effect.
        assertTrue(panel.readSystemStatus())
        assertTrue(panel._zones[2].bypassed())
        assertEquals(1, panel._pgms[1].state())
    }

    @Test
    fun aClosedConnectionIsNotConnected() {
        val connection = moduleConnection()
        assertTrue(connection.isConnected)
        // Closing must turn isConnected off.
        connection.close()
        assertFalse(connection.isConnected)
    }

    /** An EVO192 6.90 on a module whose multireads all succeed but the one counted from 0 as failAt. */
    private fun evoPanel(reads: ArrayList<ByteArray>, failAt: Int): PNEVO192V6_90 {
        val module = object : PNNeware(RuntimeEnvironment.getApplication(), site(), null) {
            // Each payload is recorded, and the call at index failAt returns false. A failAt of -1
            // never matches.
            override fun genericMultiread(payload: ByteArray?, data: Array<TAction<String>>?, error: Array<TAction<String>>?): Boolean {
                reads.add(payload!!)
                return reads.size - 1 != failAt
            }
        }
        return PNEVO192V6_90("", "", "", RuntimeEnvironment.getApplication(), module).also {
            module._panel = it
            // PGM 0 is enabled, so the status read includes the PGM zone assignment read.
            it._pgms[0].setEnabled(true)
        }
    }

    @Test
    fun aFailedPgmZoneAssignmentReadIsMadeAgainOnTheNextStatusRead() {
        // the zone assignment and fail delay reads are the last multiread of the first status read
        val good = ArrayList<ByteArray>()
        // A run without failures records every multiread payload of one status read. Its last
        // payload is the one made to fail next.
        assertTrue(evoPanel(good, -1).readSystemStatus())

        val reads = ArrayList<ByteArray>()
        // If the good run issued N multireads, failAt is N - 1, so only the last read fails.
        val panel = evoPanel(reads, good.size - 1)
        assertFalse(panel.readSystemStatus())
        // The next status read must succeed and end with the same payload as the good run, which
        // shows that the failed read was made again.
        assertTrue(panel.readSystemStatus())
        assertArrayEquals(good.last(), reads.last())
    }

    @Test
    fun wrongUserCodeIsRefused() {
        val neware = PNNeware(RuntimeEnvironment.getApplication(), site().apply { userCode = "9999" }, moduleConnection())
        neware.connect()
        // The refusal shows in _error as the string resource for an invalid user code, and connect
        // does not throw.
        assertEquals(R.string.InvalidusercodeCOLON, neware._error)
    }
}
