package com.renvotra.gold.Activities.installer_access

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cloud.CloudStandIn
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.neware.model.V5Site
import com.renvotra.gold.customs.TextInputEditText
import com.renvotra.neware.model.SitesFromDbModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import panel.PanelStandIn

@RunWith(AppTestRunner::class)
class InstallerAccessTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private var siteId = 0L

    /** The installer's cloud site "home" as the app stores it, its IP150 reached at the panel stand-in. */
    @Before
    fun setUp() {
        CloudStandIn.start()
        PanelStandIn.start()
        PanelStandIn.reset()
        val record = CloudStandIn.data.site("home", "owner@example.com")!!
        val site = SitesFromDbModel().apply {
            siteLabel = "home"
            siteUserId = "home"
            siteEmailId = "owner@example.com"
            siteServerPassword = PanelStandIn.PASSWORD
            siteSwanData = record.toString()
            panelSerialNo = PanelStandIn.PANEL_SERIAL
            staticIpData = StaticIpData("", 0, "127.0.0.1", PanelStandIn.port)
        }
        siteId = SitesRepository.getInstance(app).saveSite(site)
        // as the installer's site list does when a cloud site is tapped
        RuntimeStatusManager.getInstance().v5Site = V5Site().apply { panelSerial = PanelStandIn.PANEL_SERIAL; id = siteId }
        RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = null
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    // Q1: log in to a panel with the installer code
    // Q3: browse the installer option tree
    @Test
    fun installerCodeLogsInAndOpensTheOptionTree() {
        val login = Robolectric.buildActivity(InstallerAccessSiteLoginActivity::class.java,
            Intent(app, InstallerAccessSiteLoginActivity::class.java).putExtra(InstallerAccessSiteLoginActivity.EXTRA_SITE_ID, siteId))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<TextInputEditText>(R.id.userCode).setText(PanelStandIn.MASTER_CODE)
        login.findViewById<Button>(R.id.submitBtn).performClick()

        waitFor("the option list") { shadowOf(login).peekNextStartedActivityForResult() != null }
        val next = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(InstallerAccessSiteOptionListActivity::class.java.name, next.component?.className)
        assertTrue(RuntimeStatusManager.getInstance().managedConnection?.isActive == true)

        val options = Robolectric.buildActivity(InstallerAccessSiteOptionListActivity::class.java, next).setup().get()
        waitFor("the categories") {
            (options.window.decorView.findViewById<RecyclerView?>(R.id.mainList)?.adapter?.itemCount ?: 0) > 0
        }
    }
}
