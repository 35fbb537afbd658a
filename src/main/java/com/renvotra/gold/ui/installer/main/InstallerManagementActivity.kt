/*
 * Hosts the installer screens in a navigation graph and turns view-model events into navigation
 * and dialogs. onCreate binds the layout, links the action bar to the nav controller, then
 * observes four LiveData streams: a login error opens an error or verify dialog, skip-login moves
 * from the login screen to the site list tabs, show-login pops back to the login screen, and a
 * logout request asks for confirmation before calling back into the view model. Up and back
 * presses share one path, and on the site list tabs two presses are needed to finish.
 * navController is assigned in onCreate, so every back handler relies on it having run.
 */
package com.renvotra.gold.ui.installer.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.snackbar.Snackbar
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.databinding.ActivityInstallerManagementBinding
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.installer.login.InstallerLoginFragmentDirections
import com.renvotra.gold.ui.installer.model.LoginErrorModel
import com.renvotra.gold.utils.extensions.safeNavigate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class InstallerManagementActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInstallerManagementBinding
    private lateinit var navController: NavController
    /**
     * Koin's inject is lazy, so the scope is first resolved on the first back press on the site
     * list tabs.
     */
    private val coroutineScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)
    private val viewModel: InstallerManagementViewModel by viewModel()

    /**
     * Built lazily because binding.root exists only after onCreate sets the content view. Keeping
     * one instance lets isShownOrQueued detect the second back press.
     */
    private val exitSnackBar: Snackbar by lazy {
        Snackbar.make(binding.root, TranslationManager.getString(R.string.sites_list_activity_back_to_exit), Snackbar.LENGTH_LONG)
            .apply {
                view.textAlignment = View.TEXT_ALIGNMENT_CENTER
                (view.findViewById(R.id.snackbar_text) as TextView).gravity = Gravity.CENTER_HORIZONTAL
            }
    }

    /**
     * Lifecycle methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_installer_management)
        binding.viewModel = viewModel
        // Lets layout expressions that read the view model's LiveData update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only the site list tabs count as top level, so the action bar shows an up arrow on every
        // other destination.
        val topLevelDestinations = setOf(R.id.installerSiteListTabsFragment)
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The graph is set before the action bar is linked, so the controller already has a
        // current destination when the title and up arrow are first applied.
        navController.setGraph(R.navigation.installer_management_graph)
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        viewModel.loginErrorLiveData.observe(this) { loginErrorModel ->
            showLoginError(loginErrorModel)
        }

        viewModel.skipLoginLiveData.observe(this) {
            // The directions come from the login screen's actions, so this event is meant to
            // arrive while that screen is current.
            navController.safeNavigate(
                InstallerLoginFragmentDirections.actionInstallerLoginFragmentToInstallerSiteListTabsFragment()
            )
        }

        viewModel.showLoginLiveData.observe(this) {
            // With inclusive set to false, everything above the login screen is removed and the
            // existing login screen stays, instead of a new copy being pushed.
            navController.popBackStack(R.id.installerLoginFragment, false)
        }

        viewModel.confirmLogoutLiveData.observe(this) {
            showLogoutDialog()
        }
    }

    /**
     * Up goes through onBackPressed so the double-press rule on the tabs also covers the arrow,
     * and returning true marks the event as handled.
     */
    override fun onSupportNavigateUp() = true.also { onBackPressed() }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Mirrors the title onto the action bar so any caller of setTitle also updates the bar.
        supportActionBar?.title = title
    }

    override fun onBackPressed() {
        val currentFragmentId = navController.currentDestination?.id

        // A null destination id also differs from the tabs id, so it falls through to the default
        // back behaviour.
        if (currentFragmentId != R.id.installerSiteListTabsFragment) {
            super.onBackPressed()
        } else {
            tapTwiceToExit()
        }
    }

    private fun tapTwiceToExit() {
        // A press while the snackbar is still showing or queued finishes the activity. For
        // example, presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s just show it
        // twice.
        if (exitSnackBar.isShownOrQueued) {
            finish()
        } else {
            exitSnackBar.show()
            coroutineScope.launch(Dispatchers.Main) {
                // The snackbar is dismissed after 2000 ms, sooner than LENGTH_LONG would hide it,
                // which sets the window for the second press to two seconds.
                delay(2000)
                exitSnackBar.dismiss()
            }
        }
    }

    private fun showLoginError(loginErrorModel: LoginErrorModel) {
        // The flag chooses between a two-button dialog that offers verification and a
        // single-button dialog that only closes.
        if (loginErrorModel.showVerifyInstaller) {
            showVerifyInstallerDialog(loginErrorModel.title, loginErrorModel.message)
        } else {
            showErrorDialog(loginErrorModel.title, loginErrorModel.message)
        }
    }

    private fun showErrorDialog(title: String, message: String) {
        val errorDialog = ConnectionErrorDialog(this, title, message)
        errorDialog.setIcon(R.drawable.ic_orange_x)
        errorDialog
            .setButtonText(TranslationManager.getString(R.string.close_lower_case))
            .setOnClickListener {
                errorDialog.dismiss()
            }
        errorDialog.show()
    }

    private fun showVerifyInstallerDialog(title: String, message: String) {
        val verifyInstallerDialog = GeneralDialog(this, title, message)
        verifyInstallerDialog
            .setPositiveButton(TranslationManager.getString(R.string.verify))
            .setOnClickListener {
                verifyInstallerDialog.dismiss()
                // The dialog is dismissed before the browser opens, so it is already gone when the
                // user returns.
                showVerifyInstaller()
            }
        verifyInstallerDialog
            .setNegativeButton(TranslationManager.getString(R.string.cancel))
            .setOnClickListener {
                verifyInstallerDialog.dismiss()
            }
        verifyInstallerDialog.setPositiveStyle(NavType.INSTALLER_CREATE_SITE)
        verifyInstallerDialog.show()
    }

    private fun showLogoutDialog() {
        val logoutDialog = GeneralDialog(
            this,
            TranslationManager.getString(R.string.logout_confirmation_title),
            null
        )
        logoutDialog
            .setPositiveButton(TranslationManager.getString(R.string.confirm))
            .setOnClickListener {
                logoutDialog.dismiss()
                // Logout happens only through this confirmation, and cancelling just closes the
                // dialog.
                viewModel.confirmLogout()
            }
        logoutDialog
            .setNegativeButton(TranslationManager.getString(R.string.cancel))
            .setOnClickListener {
                logoutDialog.dismiss()
            }
        logoutDialog.setPositiveStyle(NavType.INSTALLER_CREATE_SITE)
        logoutDialog.show()
    }

    private fun showVerifyInstaller() {
        // This is an implicit view intent, so any app that handles web links may open it. If none
        // can, startActivity throws ActivityNotFoundException.
        startActivity(
            Intent(Intent.ACTION_VIEW)
                .apply {
                    data = Uri.parse("https://www.vendor.example/Login/Default.asp")
                }
        )
    }
}
