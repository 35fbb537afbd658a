/*
 * Hosts the installer doorbell flow in a navigation graph that starts at the doorbell list and
 * receives the site id from the launching intent. The toolbar title is routed into a custom text
 * view. Back and up presses are dispatched by the current destination: the list finishes the
 * activity, the config and details screens handle back themselves, and any other screen is popped.
 * When a child screen posts an add-doorbell result, the stack returns to the list and the new
 * device serial is left in that entry's saved state.
 */
package com.renvotra.gold.ui.installer.doorbell

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.renvotra.R
import com.renvotra.databinding.ActivityInstallerDoorbellBinding
import com.renvotra.databinding.delegates.ToolBarDelegate
import com.renvotra.gold.ui.addDoorbell.model.AddDoorbellStatusResponse
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigFragment
import com.renvotra.gold.ui.screens.doorbellDetails.DoorBellDetailsFragment
import com.renvotra.neware.model.BasicConvertibleObject
import org.koin.android.ext.android.inject

class InstallerDoorbellActivity : AppCompatActivity() {
    private var _binding: ActivityInstallerDoorbellBinding? = null
    /**
     * Valid only after onCreate assigns the binding; reading it earlier throws.
     */
    private val binding: ActivityInstallerDoorbellBinding get() = _binding!!
    private val toolBarDelegate: ToolBarDelegate by inject()
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_installer_doorbell)
        binding.lifecycleOwner = this
        binding.delegate = toolBarDelegate

        setSupportActionBar(binding.installerAppbar.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // This goes through the overridden setTitle, so the custom title view is cleared and the
        // action bar's own title stays empty.
        title = ""

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        // The shared graph is reused, but this flow's own start screen replaces the graph's
        // default.
        navGraph.setStartDestination(R.id.installerDoorbellListFragment)

        navController.setGraph(
            navGraph,
            bundleOf("siteId" to (intent.getLongExtra("site_id", 0)))
        )

        onAddDoorbellResult(navHostFragment)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(null)
        supportActionBar?.title = null
        binding.installerAppbar.findViewById<TextView>(R.id.toolbarTitle).text = title
    }

    private fun onAddDoorbellResult(navHostFragment: NavHostFragment) {
        navHostFragment.setFragmentResultListener(
            "addDoorbellKey"
        ) { _, bundle ->
            navController.popBackStack(R.id.installerDoorbellListFragment, false)
            val jsonBody = bundle["addDoorbellBundleKey"].toString()
            val deviceSerial = BasicConvertibleObject.fromJSON<AddDoorbellStatusResponse>(
                jsonBody,
                AddDoorbellStatusResponse::class.java
            )?.deviceSerial
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "doorbell_added",
                deviceSerial
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        val destination = navController.currentDestination ?: return
        when (destination.id) {
            R.id.installerDoorbellListFragment -> {
                this.finish()
            }

            R.id.doorBellConfigFragment -> {
                val fragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                // The first child of the host's fragment manager is taken as the visible screen;
                // because of the type check, back does nothing if that child is some other
                // fragment.
                val doorBellConfigFragment = fragment.childFragmentManager.fragments[0]
                if (doorBellConfigFragment is DoorBellConfigFragment) {
                    doorBellConfigFragment.onBackPressed()
                }
            }

            R.id.doorBellDetailsFragment -> {
                val fragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                val doorBellDetailsFragment = fragment.childFragmentManager.fragments[0]
                if (doorBellDetailsFragment is DoorBellDetailsFragment) {
                    doorBellDetailsFragment.onBackPressed()
                }
            }

            else -> navController.popBackStack()
        }
    }
}
