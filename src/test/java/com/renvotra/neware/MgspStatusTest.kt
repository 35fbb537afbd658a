/*
 * Feeds 32-byte memory blocks straight into a PNMG5050V7_10's processRead, each under the address
 * that selects how it is decoded, and checks the areas, zones, PGMs and users that result. panel()
 * builds the panel on a PNNeware module that has no connection and links the two both ways, so
 * decoding runs without a socket. Each block starts as zeros with only the bytes under test set.
 * State builds up on the same panel, which the partitioning test uses to turn a flag on and then
 * off again.
 */
package com.renvotra.neware

import org.robolectric.RuntimeEnvironment
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.panel.PNMG5050V7_10
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * MG/SP memory blocks as the panel sends them, decoded into areas and zones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MgspStatusTest {

    private fun panel(): PNMG5050V7_10 {
        val site = SitesFromDbModel().apply { userCode = "1234" }
        val module = PNNeware(RuntimeEnvironment.getApplication(), site, null)
        return PNMG5050V7_10("21 00 12 34", RuntimeEnvironment.getApplication(), module).also {
            // Module and panel each hold the other, so both fields are set before any block is
            // processed.
            module._panel = it
            it._module = module
        }
    }

    @Test
    fun systemOptionsAndZoneAssignmentEnableAreasAndZones() {
        val panel = panel()
        // Byte 0 set to 1 in the 0x0894 block turns partitioning on, which enables the second area
        // as well as the first.
        panel.processRead(0x0894.toShort(), ByteArray(32).also { it[0] = 1 })
        assertTrue(panel._partitioning)
        assertTrue(panel._areas[0].enabled() && panel._areas[1].enabled())

        // zone 0 in area 1, zone 1 in area 2, zone 2 in both, zone 3 off
        val block = ByteArray(32)
        block[0] = 1; block[1] = 1; block[2] = 2
        block[3] = 1; block[4] = 2
        block[6] = 1; block[7] = 3
        // The assertions below check each of the four cases in the comment above, and zone 0 must
        // also allow bypass.
        panel.processRead(0x0730.toShort(), block)
        assertTrue(panel._zones[0].enabled() && panel._zones[0].area == panel._areas[0])
        assertTrue(panel._areas[1].zonesContains(panel._zones[1]))
        assertTrue(panel._areas[0].zonesContains(panel._zones[2]) && panel._areas[1].zonesContains(panel._zones[2]))
        assertFalse(panel._zones[3].enabled())
        assertTrue(panel._zones[0].bypassable())
    }

    @Test
    fun partitioningTurnedOffDisablesTheSecondArea() {
        val panel = panel()
        panel.processRead(0x0894.toShort(), ByteArray(32).also { it[0] = 1 })
        // An all-zero block at the same address turns partitioning off again. Area 0 stays enabled
        // and only area 1 is disabled.
        panel.processRead(0x0894.toShort(), ByteArray(32))
        assertFalse(panel._partitioning)
        assertTrue(panel._areas[0].enabled())
        assertFalse(panel._areas[1].enabled())
    }

    @Test
    fun areaStatusBlockGivesArmingStateDelaysAndAlarm() {
        val panel = panel()
        val status = ByteArray(32)
        status[13] = 0x04                  // area 0 stay armed
        status[17] = 0x01                  // area 1 armed ...
        status[18] = 0x01                  // ... in exit delay
        // In the 0x8001 block, area 0's flags are at byte 13 and area 1's at byte 17, four bytes
        // later. Each area has a further byte just after (14 and 18).
        panel.processRead(0x8001.toShort(), status)
        // Stay arm decodes to status 5. Plain arm in exit delay decodes to status 1.
        assertEquals(5, panel._areas[0].status())
        assertEquals(1, panel._areas[1].status())
        assertTrue(panel._areas[1].inExitDelay())

        // The same array is reused, so bytes 17 and 18 are still set and only area 0 changes.
        status[13] = (0x10 or 0x80).toByte() // area 0 in fire alarm, disarmed
        status[14] = 0x04                    // alarm in memory
        panel.processRead(0x8001.toShort(), status)
        // The fire-alarm flags without arming decode to status 2, and byte 14's 0x04 sets alarm in
        // memory.
        assertEquals(2, panel._areas[0].status())
        assertTrue(panel._areas[0].inAlarm() && panel._areas[0].alarmInMemory())
        assertEquals(com.renvotra.neware.model.Area.AlarmType.atFireAlarm, panel._areas[0].alarmType())
    }

    @Test
    fun troubleAndZoneBlocksGiveOpenTamperBypassAndPgms() {
        val panel = panel()
        val troubles = ByteArray(32)
        troubles[0] = 0x02                 // power trouble
        troubles[2] = 0x02                 // AC failure
        // Open zones form a bitmask, low bit first. 0x05 is bits 0 and 2, so zones 0 and 2 are
        // open and zone 1 is not.
        troubles[15] = 0x05                // zones 0 and 2 open
        troubles[20] = 0x02                // zone 9 in tamper
        // 0x02 in byte 20 is bit 1 and lands on zone 9, so byte 20 covers zones 8 to 15. A
        // tampered zone also reads as open.
        panel.processRead(0x8000.toShort(), troubles)
        assertTrue(panel._zones[0].open() && panel._zones[2].open())
        assertFalse(panel._zones[1].open())
        assertTrue(panel._zones[9].inTamper() && panel._zones[9].open())
        assertTrue(panel.powerAcFailure())

        val zones = ByteArray(32)
        zones[4] = 0x08                    // zone 4 bypassed
        zones[5] = 0x40                    // zone 5 in alarm
        // Under 0x8002 each zone has its own byte: 0x08 in byte 4 bypasses zone 4, and 0x40 in
        // byte 5 puts zone 5 in alarm.
        panel.processRead(0x8002.toShort(), zones)
        assertTrue(panel._zones[4].bypassed() && panel._zones[5].inAlarm())

        val pgms = ByteArray(32)
        pgms[3] = 0x20
        // Under 0x8007, 0x20 in byte 3 gives PGM 3 state 1, while PGM 0's zero byte gives state 2.
        panel.processRead(0x8007.toShort(), pgms)
        assertEquals(1, panel._pgms[3].state())
        assertEquals(2, panel._pgms[0].state())
    }

    @Test
    fun userCodeBlockFillsTheUsers() {
        val panel = panel()
        val codes = ByteArray(32)
        // The BCD bytes are copied at offset 4 of the block, which is where user 1's code is read
        // from.
        com.renvotra.neware.panel.PNPanel.userCodeToBCD("1020", false).copyInto(codes, 4)
        panel.processRead(0x0560.toShort(), codes)
        // User 0's bytes are all zero and decode to an empty code.
        assertEquals("", panel._users[0].userCode)
        assertEquals("1020", panel._users[1].userCode)
        assertTrue(panel._users[1].activeUser)
    }
}
