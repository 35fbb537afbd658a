/*
 * Inflates the installer and QR-scan graphs, and checks their start destinations and nav_graph's.
 * It then walks a table of graph, then destination id, then action ids. Each destination with a
 * listed id, anywhere in the flattened graph including nested graphs, must hold every listed
 * action. Each action's target must be the root graph itself or a node that can be found from the
 * destination's parent graph.
 */
package com.renvotra

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The installer's screens are reached through installer_management_graph and scan_qr_graph.
 * Each graph inflates (its argument types load), starts where its host expects, and each action the
 * Directions classes of these flows name is held by its destination and leads, the way NavController looks it
 * up, to a destination of the graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphsTest {

    @Test
    fun theInstallerFlowsNavigateWithTheActionsTheirDirectionsName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity).apply {
            // NavInflater asks the navigator provider for a navigator for each destination tag,
            // and a bare NavController registers none for fragments. Without this line the
            // fragment destinations cannot be inflated. The container id 1 is never used, since
            // nothing is navigated.
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        }
        val installer = controller.navInflater.inflate(R.navigation.installer_management_graph)
        val scanQr = controller.navInflater.inflate(R.navigation.scan_qr_graph)
        assertEquals(R.id.installerLoginFragment, installer.startDestinationId)
        assertEquals(R.id.scanQRCodeFragment, scanQr.startDestinationId)
        // nav_graph is checked only for its start destination. None of its destinations appear in
        // the action table below.
        assertEquals(R.id.siteListFragment, controller.navInflater.inflate(R.navigation.nav_graph).startDestinationId)

        val actions = mapOf(
            installer to mapOf(
                R.id.installerLoginFragment to listOf(R.id.action_installerLoginFragment_to_installerSiteListTabsFragment),
                R.id.installerSiteListTabsFragment to listOf(
                    R.id.action_installerSiteListTabsFragment_to_add_site_graph,
                    R.id.action_installerSiteListTabsFragment_to_purchaseHistoryFragment),
                R.id.addSiteFragment to listOf(R.id.action_addSiteFragment_to_locateDevicesFragment)),
            scanQr to mapOf(
                R.id.scanQRCodeFragment to listOf(
                    R.id.action_scanQRCodeFragment_to_create_site_graph,
                    R.id.action_scanQRCodeFragment_to_add_doorbell),
                R.id.createSiteFragment to listOf(
                    R.id.action_createSiteFragment_to_scan_qr_graph,
                    R.id.action_createSiteFragment_to_createSiteConfirmationFragment,
                    R.id.action_createSiteFragment_to_doorbell_generate_qr_graph),
                R.id.addDoorbellFragmentManually to listOf(R.id.action_addDoorbellFragmentManually_to_generate_doorbell_qr),
                R.id.wifiSelectionFragment to listOf(R.id.action_wifiSelectionFragment_to_installerQRCodeFragment)))
        for ((root, byDestination) in actions) {
            for ((destinationId, actionIds) in byDestination) {
                // Matching by id over the flattened list also finds destinations inside nested
                // graphs. An id that appears more than once is checked at each place it appears.
                for (destination in destinations(root).filter { it.id == destinationId }) {
                    for (actionId in actionIds) {
                        val action = destination.getAction(actionId)
                        // The id is turned into its resource entry name so that the failure
                        // message names the action rather than a number.
                        assertNotNull("${destination.displayName} holds no ${activity.resources.getResourceEntryName(actionId)}", action)
                        val target = action!!.destinationId
                        val graph = destination.parent!!
                        // The lookup starts from the destination's own parent graph, not the root.
                        // The root graph is not a child of any graph, so an action whose target is
                        // the root's own id is matched here directly.
                        val found = if (root.id == target) root else graph.findNodeComprehensive(target, graph, false)
                        assertNotNull("${activity.resources.getResourceEntryName(actionId)} leads nowhere", found)
                    }
                }
            }
        }
    }

    /**
     * Flattens a graph depth-first, putting the graph itself before its children and descending
     * into nested graphs, which are listed as well. Example: a graph G holding A and a nested
     * graph N that holds B yields [G, A, N, B].
     */
    private fun destinations(graph: NavGraph): List<NavDestination> =
        listOf(graph) + graph.flatMap { if (it is NavGraph) destinations(it) else listOf(it) }
}
