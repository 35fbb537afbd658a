package com.renvotra.gold.Databases

import android.database.sqlite.SQLiteDatabase
import com.renvotra.AppTestRunner
import com.renvotra.gold.Models.PushModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The on-device event history (push_events) and PGM labels (pgm_labels) as the repositories store and
 * query them, in the app's own database file.
 */
@RunWith(AppTestRunner::class)
class EventHistoryDatabaseTest {

    private lateinit var pushes: PushRepository
    private lateinit var pgms: PgmLabelsRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        pushes = PushRepository(DataBaseHelper(app))
        pgms = PgmLabelsRepository(DataBaseHelper(app))
    }

    private fun push(siteId: String, title: String, raw: String = "") = PushModel().apply {
        this.siteId = siteId
        this.title = title
        this.message = "m"
        this.type = "1"
        this.rawData = raw
    }

    // view the site's event log — the stored pushes of the site, newest first, numbered per site
    @Test
    fun eventLogListsTheSitesPushesNewestFirst() {
        pushes.addPush(push("siteA", "first"))
        pushes.addPush(push("SITEA", "second"))
        pushes.addPush(push("siteB", "other"))

        assertEquals(listOf("second", "first"), pushes.getPushForSite("sitea").map { it.title })
        assertEquals(listOf(1L), pushes.getPushForSite("siteB").map { it.internalId })
        assertEquals(2L, pushes.getPushCountForSite("siteA"))
    }

    // delete events — one by id, then all of a site
    @Test
    fun deletedEventsLeaveTheLog() {
        val id = pushes.addPush(push("siteC", "gone"))
        pushes.addPush(push("siteC", "stays"))
        pushes.deleteById(id)
        assertEquals(listOf("stays"), pushes.getPushForSite("siteC").map { it.title })

        pushes.deletePushBySiteId("SITEC")
        assertTrue(pushes.getPushForSite("siteC").isEmpty())
    }

    @Test
    fun pageLimitsSkipThenTake() {
        repeat(5) { pushes.addPush(push("siteD", "p$it")) }
        // skip the newest one, take two
        assertEquals(listOf("p3", "p2"), pushes.getPushForSite("siteD", limitStart = 1, limitEnd = 2).map { it.title })
        // a start alone takes that many
        assertEquals(2, pushes.getPushForSite("siteD", limitStart = 2).size)
    }

    @Test
    fun oldPushesBeyondTheKeptNumberAreDeleted() {
        repeat(PushRepository.MAX_PUSHES_PER_SITE + 2) { pushes.addPush(push("siteE", "p$it")) }
        pushes.deleteOldPushes("siteE")
        val kept = pushes.getPushForSite("siteE")
        assertEquals(PushRepository.MAX_PUSHES_PER_SITE, kept.size)
        assertEquals("p${PushRepository.MAX_PUSHES_PER_SITE + 1}", kept.first().title)
        assertEquals("p2", kept.last().title)
    }

    // PGM labels are kept per site and index, updated in place
    @Test
    fun pgmLabelIsInsertedThenUpdatedInPlace() {
        pgms.updatePgm("Gate", "site1", "a@b.example", 2)
        val first = pgms.getPgmForSiteAndIndex("SITE1", "A@B.example", 2)!!
        pgms.updatePgm("Garage", "site1", "a@b.example", 2)
        val list = pgms.getPgmForSite("site1", "a@b.example")
        assertEquals(1, list.size)
        assertEquals("Garage", list[0].label)
        assertEquals(first.dbId, list[0].dbId)
        assertTrue(pgms.getPgmForSite(null, "a@b.example").isEmpty())
    }

    // a label of the IP module's second output (index 33) is listed with the site's PGM labels
    @Test
    fun ipModuleOutputLabelIsListed() {
        pgms.updatePgm("Siren", "site2", "a@b.example", 33)
        assertEquals(listOf("Siren"), pgms.getPgmForSite("site2", "a@b.example").map { it.label })
    }

    @Test
    fun upgradeFromVersion17AddsTheLaterColumnsAndTables() {
        val helper = DataBaseHelper(RuntimeEnvironment.getApplication())
        val file = RuntimeEnvironment.getApplication().getDatabasePath("old.db")
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("create table sites(_id integer primary key autoincrement, site_label text not null)")
            db.execSQL("create table push_events(_id integer primary key autoincrement, site_id text not null)")
            helper.onUpgrade(db, 17, 21)
            assertTrue(helper.columnExists(db, "sites", "site_index"))
            assertTrue(helper.columnExists(db, "sites", "site_token"))
            assertTrue(helper.columnExists(db, "push_events", "custom_data"))
            assertTrue(helper.columnExists(db, "doorbell_recordings", "record_trash"))
        }
    }
}
