package com.renvotra.gold.ui.screens.doorbellRecordingsTrash

import androidx.appcompat.view.ActionMode
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cloud.CloudStandIn
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.TestSteps
import com.renvotra.gold.Databases.SitesRepository
import doorbell.DoorbellStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import panel.PanelStandIn

@RunWith(AppTestRunner::class)
class DoorbellRecordingsTrashTest {
    private val app = RuntimeEnvironment.getApplication()

    // recordings trash: view and restore
    @Test
    fun trashedRecordingIsListedAndRestored() {
        CloudStandIn.start()
        PanelStandIn.start()
        // The cloud site "home" with a doorbell, added by its site ID and e-mail
        val cloudSite = CloudStandIn.data.site("home", "owner@example.com")!!
        // The module is added to the cloud data before addSiteByCredentials, so the site the phone
        // adds already has the doorbell.
        cloudSite.getAsJsonArray("module").add(CloudStandIn.data.module("DB1", "DB000001", PanelStandIn.PANEL_SERIAL, 0))
        runBlocking { KoinJavaComponent.get<AddSiteRepo>(AddSiteRepo::class.java).addSiteByCredentials("home", "owner@example.com") }
        // last() takes the site added most recently.
        val site = SitesRepository.getInstance(app).allSites.last()
        // A ring the doorbell recorded, which the user has moved to the trash
        val recording = DoorbellStandIn.event(cloudSite.get("site_token").asString, "DB000001", "ring", 600)
        recording.addProperty("trash", true)

        TestSteps.acceptGdpr()
        val activity = TestSteps.launchSiteManagement().get()
        TestSteps.navigate(activity, R.id.doorbellRecordingsTrashFragment, bundleOf("site_id" to site.id))
        val list = activity.findViewById<RecyclerView>(R.id.mainList)
        // At least two items: the day's header and the recording.
        assertTrue(TestSteps.waitFor(10_000) { (list.adapter?.itemCount ?: 0) >= 2 })
        // header of the day, then the recording: tapping selects it and starts the selection mode
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A condition that is always false turns the wait into a fixed 300 ms pause.
        TestSteps.waitFor(300) { false }
        val fragment = TestSteps.shownFragment(activity) as DoorbellRecordingsTrashFragment
        // actionMode is a private field read through reflection; the cast fails if the tap did not
        // start a selection mode.
        val mode = DoorbellRecordingsTrashFragment::class.java.getDeclaredField("actionMode").apply { isAccessible = true }.get(fragment) as ActionMode
        mode.menu.performIdentifierAction(R.id.restore, 0)
        assertTrue(TestSteps.waitFor(10_000) { !recording.get("trash").asBoolean && list.adapter?.itemCount == 0 })
    }
}
