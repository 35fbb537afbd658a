package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import com.renvotra.AppTestRunner
import com.renvotra.gold.Dialogs.ThreeOptionDialog
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.gold.ui.screens.siteLogin.PanelSession
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import panel.PanelStandIn

/** The security tab of a logged-in site: areas, arming, alarm memory, troubles and zones. */
@RunWith(AppTestRunner::class)
class SiteSecurityTabTest {
    private val session = PanelSession()
    private lateinit var host: TabbedScreenHostFragment
    private val tab get() = host.childFragmentManager.fragments.filterIsInstance<SiteSecurityTabFragment>().first()
    private val model get() = tab.securityViewModel
    private fun area(index: Int) = model.moduleAreaListLiveData.value!!.first { it.index == index }

    @Before
    fun logIn() {
        session.addStaticSite()
        session.launch()
        host = session.logIn()
        session.until { model.moduleAreaListLiveData.value?.size == 2 }
    }

    @After
    fun close() = session.close()

    // E1: view areas and their arm state
    @Test
    fun areasShowWithTheirState() {
        assertEquals(listOf("House", "Garage"), model.moduleAreaListLiveData.value!!.map { it.areaLabel.trim() })
        assertEquals(ArmState.DISARM, area(0).areaArmState)
    }

    // E2: arm (stay) one area, then disarm it
    @Test
    fun armAndDisarmOneArea() {
        model.onModuleAreaArmStateClick(area(0), ArmState.STAY)
        session.until { PanelStandIn.areaStatus[0] == 1 }
        session.until { area(0).areaArmState == ArmState.STAY }
        assertEquals(0, PanelStandIn.areaStatus[1])
        model.onModuleAreaArmStateClick(area(0), ArmState.DISARM)
        session.until { PanelStandIn.areaStatus[0] == 0 && area(0).areaArmState == ArmState.DISARM }
    }

    // E3: instant-arm an area (long press)
    @Test
    fun instantArmOneArea() {
        model.onModuleAreaArmingLongClick(area(1), ArmState.ARM)
        session.until { PanelStandIn.areaStatus[1] != 0 }
        assertEquals(0, PanelStandIn.areaStatus[0])
    }

    // E4: arm and disarm all areas at once
    @Test
    fun armAndDisarmAllAreas() {
        model.onModuleAllAreaStateClick(ArmState.ARM)
        session.until { PanelStandIn.areaStatus.all { it == 4 } }
        session.until { model.moduleAreaListLiveData.value!!.all { it.areaArmState == ArmState.ARM } }
        model.onModuleAllAreaStateClick(ArmState.DISARM)
        session.until { PanelStandIn.areaStatus.all { it == 0 } }
    }

    // E5: an open zone asks force-arm or bypass-and-arm; force arm arms the area
    @Test
    fun openZoneOffersForceArming() {
        PanelStandIn.zoneOpen[1] = true
        session.until { area(0).area!!.openedZones().isNotEmpty() }
        model.onModuleAreaArmStateClick(area(0), ArmState.ARM)
        session.until { ShadowDialog.getLatestDialog() is ThreeOptionDialog }
        val dialog = ShadowDialog.getLatestDialog() as ThreeOptionDialog
        assertTrue(dialog.btnOne.text.isNotEmpty())
        dialog.btnOne.performClick()
        session.until { PanelStandIn.areaStatus[0] == 4 }
    }

    // F1: view zones with their open state
    @Test
    fun zonesShowWithTheirState() {
        PanelStandIn.zoneOpen[2] = true
        model.zonesSelected()
        session.until { model.moduleZoneListLiveData.value?.count { it.moduleZone != null } == 6 }
        session.until { model.moduleZoneListLiveData.value!!.single { it.moduleZone?.index() == 2 }.moduleZone!!.open() }
        assertEquals("Living room", model.moduleZoneListLiveData.value!!.single { it.moduleZone?.index() == 2 }.label?.trim())
    }
}
