/*
 * Hosts the installer's create-site flow, starting on the QR-scan graph. The shared navigation
 * repo is set to INSTALLER_CREATE_SITE so the scan screen routes to site creation. The toolbar
 * delegate drives the app bar through data binding, and titles appear in a custom toolbar
 * TextView. When a fragment publishes an add-doorbell result, the activity pops back to the
 * create-site screen. Back and up presses close the activity from the scan screen or the
 * confirmation screen, and otherwise pop one entry.
 */
package com.renvotra.gold.ui.createSwanSite.main

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.ActivityCreateSwanSiteBinding
import com.renvotra.databinding.delegates.ToolBarDelegate
import com.renvotra.gold.ui.addDoorbell.model.AddDoorbellStatusResponse
import com.renvotra.neware.model.BasicConvertibleObject
import org.koin.android.ext.android.getKoinScope

class CreateSwanSiteActivity: AppCompatActivity() {

    private lateinit var binding: ActivityCreateSwanSiteBinding
    private lateinit var navController: NavController

    /**
     * These are resolved lazily from the Koin scope, so lookup happens on first use in onCreate.
     */
    private val toolBarDelegate by lazy { getKoinScope().get<ToolBarDelegate>() }
    private val navigationRepo by lazy { getKoinScope().get<NavigationRepo>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_create_swan_site)
        binding.lifecycleOwner = this
        binding.delegate = toolBarDelegate

        setSupportActionBar(binding.installerAppbar.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""

        // This must be set before the graph is inflated, because the scan screen's view model
        // reads navType when it is created.
        navigationRepo.navType = NavType.INSTALLER_CREATE_SITE
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        navController = navHost.navController

        navController.graph =
            navController.navInflater.inflate(R.navigation.scan_qr_graph)

        // The listener is registered on the nav host and fires for results posted under
        // "addDoorbellKey".
        navHost.setFragmentResultListener("addDoorbellKey") { _, bundle ->
            val addDoorbellStatusResponse =
                BasicConvertibleObject.fromJSON(bundle.getString("addDoorbellBundleKey"), AddDoorbellStatusResponse::class.java)
            // Passing false keeps createSiteFragment on the stack and removes only the screens
            // above it.
            navController.popBackStack(
                R.id.createSiteFragment,
                false
            )
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        val currentDestination = navController.currentDestination
        // If there is no current destination, the press does nothing.
        if(currentDestination != null) {
            if ((currentDestination.id == R.id.scanQRCodeFragment && navigationRepo.navType == NavType.INSTALLER_CREATE_SITE) || (currentDestination.id == R.id.createSiteConfirmationFragment)) {
                finish()
            } else {
                navController.popBackStack()
            }
        }
    }

    override fun setTitle(title: CharSequence?) {
        // Clearing the framework and action bar titles keeps them from showing next to the custom
        // title view.
        super.setTitle(null)
        supportActionBar?.title = null
        binding.installerAppbar.findViewById<TextView>(R.id.toolbarTitle).text = title
    }
}
