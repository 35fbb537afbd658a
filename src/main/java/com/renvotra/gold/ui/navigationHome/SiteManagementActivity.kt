/*
 * Hosts the site screens inside a navigation graph and turns signals from
 * SiteManagementActivityViewModel into UI work. The LiveData observers registered in onCreate open
 * dialogs, launch activity-result contracts, swap or restyle the toolbar, and pop the back stack.
 * User choices go back to the view model through its methods or through
 * onForceArmingSelectedLiveData. Two toolbar layouts share the top bar, and setActionBarDefault or
 * setActionBarDark decides which one is the support action bar. Back presses are routed by the
 * current destination, either to the shown fragment's own handler or to a press-twice exit.
 */
package com.renvotra.gold.ui.navigationHome

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.databinding.ActivitySiteManagementBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.ConfirmDialog
import com.renvotra.gold.Dialogs.ConnectionErrorDialog
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Dialogs.SimpleInfoDialog
import com.renvotra.gold.Dialogs.ThreeOptionDialog
import com.renvotra.gold.Managers.CountClickListener
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.Managers.LogcatHelper
import com.renvotra.gold.Managers.TouchTimer
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.AppVersionResponse
import com.renvotra.gold.Models.AreaArmingBypassSelection
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Preferences
import com.renvotra.gold.contracts.AddSiteContract
import com.renvotra.gold.contracts.MandatoryUpdateContract
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.gold.openAppSettings
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.dialogs.displayImage.SiteDisplayImageDialogFragment
import com.renvotra.gold.ui.dialogs.imagePickerBottomSheet.ImagePickerBottomSheet
import com.renvotra.gold.ui.dialogs.paradoxLogsDialog.ParadoxLogDialogFragment
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigFragment
import com.renvotra.gold.ui.screens.doorbellDetails.DoorBellDetailsFragment
import com.renvotra.gold.ui.screens.ipUpgrade.IpUpgradeFragment
import com.renvotra.gold.ui.screens.language.appLanguage.AppLanguagesFragment
import com.renvotra.gold.ui.screens.language.panelLanguage.PanelLanguagesFragment
import com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionFragment
import com.renvotra.gold.ui.screens.premiumPromotion.UserPremiumFragment
import com.renvotra.gold.ui.screens.subscribe.billing.result.BillingResultFragment
import com.renvotra.gold.ui.screens.subscribe.plan.SitePlansFragment
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.editPgm.EditPgmFragment
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragment
import com.renvotra.gold.utils.extensions.setKeyboardOff
import com.renvotra.gold.utils.extensions.toggleFullScreen
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.model.GenericMessageResponse
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.SwanInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

/**
 * Owns no site logic of its own: the view model decides what happens, and this activity only
 * renders it and reports results back.
 */
class SiteManagementActivity : AppCompatActivity() {

    companion object {
        /**
         * Passed to openAppSettings from the storage rationale dialog when log sending lacks
         * permission.
         */
        const val REQUEST_CODE_SEND_LOGS = 1001
    }

    private var _binding: ActivitySiteManagementBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so anything that may run earlier must use
     * _binding directly, as setTitle does.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    /**
     * Resolved by Koin on first access and scoped to this activity.
     */
    internal val homeViewModel: SiteManagementActivityViewModel by viewModel()
    /**
     * Lazy because the snackbar needs binding.drawerLayout, which exists only after setContentView
     * in onCreate; the same instance is reused so tapTwiceToExit can ask whether it is still
     * showing.
     */
    private val exitSnackbar: Snackbar by lazy {
        Snackbar.make(
            binding.drawerLayout,
            TranslationManager.getString(R.string.sites_list_activity_back_to_exit)!!,
            Snackbar.LENGTH_LONG
        ).apply {
            view.textAlignment = View.TEXT_ALIGNMENT_CENTER
            view.findViewById<TextView>(R.id.snackbar_text).gravity =
                Gravity.CENTER_HORIZONTAL
        }
    }
   /**
    * Registered as a field initializer, so it exists before the activity starts, as the result API
    * requires; a null result (nothing added) returns early and the view model is not called.
    */
   private val addSiteContract =
       registerForActivityResult(AddSiteContract()) {
            homeViewModel.onSiteAdded(it ?: return@registerForActivityResult)

        }

    /**
     * Created once on first use and reused by the show and hide observers, so a hide always
     * dismisses the same dialog that was shown.
     */
    private val loadingDialog: LoadingScreenDialog by lazy {
        LoadingScreenDialog.get(this, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks launching as finished for this activity; onDestroy makes the matching call with
        // false.
        ApplicationController.getInstance().setFinishedLaunching(this, true, false)

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_site_management)
        binding.viewModel = homeViewModel
        binding.lifecycleOwner = this
        // Holding the icon sends the logs
        binding.appbarContainer.iconImg.setOnTouchListener(object :
            TouchTimer(2000L) {
            override fun onTouchTime() {
                homeViewModel.sendLogs()
            }
        })
        binding.appbarContainer.mainLogo.setOnClickListener(object :
            CountClickListener(3, 1000L) {
            override fun onCountAchieved(view: View) {
            }

        })

        binding.appbarContainer.iconParadoxLog.setOnClickListener {
        }

        binding.appbarContainerDark.iconParadoxLog.setOnClickListener {
        }

        // The support action bar must exist before setupActionBarWithNavController below, which
        // drives its title and up arrow.
        setActionBarDefault()
        loadTranslations()
        title = ""

        // Falls back to 0L when the starting intent carries no site_id extra.
        homeViewModel.siteId = (
            intent.getLongExtra(
                "site_id",
                0L
            )
        )

        homeViewModel.navigationRepo.navType = NavType.USER

        // siteLoginFragment is the only top-level destination, so the up arrow is hidden there and
        // shown on every other screen; the fallback returns false, meaning navigate-up does
        // nothing further once the graph cannot go up.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.siteLoginFragment
            )
        ).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The graph is set in code here, so the nav host's start destination comes from this
        // inflate.
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph)
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            appBarConfiguration
        )

        checkPlayServices()


        // The show and hide signals only toggle the default app bar; the dark toolbar is
        // controlled by setActionBarDark and setActionBarDefault.
        homeViewModel.showBar.observe(this) {
            binding.appbarContainer.appbarLayout.isVisible = true
        }

        homeViewModel.hideBar.observe(this) {
            binding.appbarContainer.appbarLayout.isVisible = false
        }

        homeViewModel.showDoorbellCallLiveData.observe(this){
            binding.drawerLayout.closeDrawers();
            setKeyboardOff()
            it?.let { showDoorbellCallScreen(it) }
        }

        // finishAffinity closes this activity and the activities below it in the same task.
        homeViewModel.closeAppLiveData.observe(this){
            setKeyboardOff()
            finishAffinity()
        }

        homeViewModel.closeDrawerLiveData.observe(this){
            binding.drawerLayout.closeDrawers();
            setKeyboardOff()
        }

        // Both failure dialogs share one layout: login failures return to the login screen, and
        // connection failures return to the site list once OK is pressed.
        homeViewModel.showAuthFailedDialogLiveData.observe(this){
            showAuthFailedDialog(TranslationManager.getString(R.string.login_failed), it) {
                navigateToLoginScreen()
            }
        }

        homeViewModel.showCrossfireDialogLiveData.observe(this){
            showAuthFailedDialog(TranslationManager.getString(R.string.thumbnail_activity_cannot_connect_to_site), it) {
                navigateToSiteListScreen()
            }
        }
        homeViewModel.addSiteLiveData.observe(this) {
            addSiteContract.launch(it)
        }

        homeViewModel.showLoadingDialogLiveData.observe(this) {
            loadingDialog.show()
        }

        homeViewModel.hideLoadingDialogLiveData.observe(this) {
            loadingDialog.dismiss()
        }

        homeViewModel.sendLogsLiveData.observe(this) {
            sendLogs(it)
        }

        // A denied request is handled by requestStoragePermissionForSendingLogs, which shows a
        // rationale dialog instead.
        homeViewModel.requestPermissionForSendingLogsLiveData.observe(this) {
            requestStoragePermissionForSendingLogs.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        homeViewModel.setActionBarLiveData.observe(this) {
            updateActionBar(it)
        }

        homeViewModel.fullScreenMode.observe(this) {
            setFullScreen(it)
        }

        homeViewModel.actionBarIconLiveData.observe(this) {
            updateActionBarIcon(it)
        }

        homeViewModel.showFailedLogsDialogLiveData.observe(this) {
            showFailedLogsDialog()
        }

        homeViewModel.subTitleLiveData.observe(this) {
            updateSubTitle(it)
        }

        // The Pair carries the site and whether editing is allowed; the area picker below uses a
        // Triple with the area index in the middle.
        homeViewModel.showSiteImagePickerLiveData.observe(this) {
            showSiteImagePicker(it.first, it.second)
        }

        homeViewModel.showSiteImagePreviewLiveData.observe(this) {
            showSiteImagePreviewDialog(it)
        }

        homeViewModel.uploadSiteImageFailedLiveData.observe(this) {
            showDialog(TranslationManager.getString(R.string.fail),TranslationManager.getString(R.string.upload_failed) )
        }

        homeViewModel.deleteSiteImageConfirmationLiveData.observe(this) {
            showSiteImageDeleteConfirmationDialog(it)
        }

        homeViewModel.deleteSiteImageFailedLiveData.observe(this) {
            showDialog(TranslationManager.getString(R.string.fail), TranslationManager.getString(R.string.fail_to_complete))
        }
        homeViewModel.showAreaImagePickerLiveData.observe(this) {
            showAreaImagePicker(it.first, it.second, it.third)
        }

        homeViewModel.uploadAreaImageFailedLiveData.observe(this) {
            showDialog(TranslationManager.getString(R.string.fail),TranslationManager.getString(R.string.upload_failed) )
        }

        homeViewModel.deleteAreaImageConfirmationLiveData.observe(this) {
            showAreaImageDeleteConfirmationDialog(it.first, it.second)
        }

        homeViewModel.deleteAreaImageFailedLiveData.observe(this) {
            showDialog(TranslationManager.getString(R.string.fail), TranslationManager.getString(R.string.fail_to_complete))
        }
        // Unwinds to the site list, keeping siteListFragment itself on the stack.
        homeViewModel.openEventConfirmationLiveData.observe(this) {
            navController.popBackStack(R.id.siteListFragment, false)
        }

        // Sets visibility directly from the flag; updateActionBarIcon also needs a non-null icon
        // before it shows the image.
        homeViewModel.showSwanIconLiveData.observe(this) {
            updateActionBarIconVisibility(it)
        }
        homeViewModel.showCrownIconLiveData.observe(this){
            binding.appbarContainer.crownImg.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The Triple is the areas to arm, the requested arm state and whether to skip the exit
        // delay.
        homeViewModel.showForceArmingDialogLiveData.observe(this) {
            showAreaArmingBypassDialog(it.first, it.second, it.third)
        }

        homeViewModel.showMandatoryUpdateLiveData.observe(this){
            showMandatoryUpdate(it)
        }

        homeViewModel.showAppGenericMessageLiveData.observe(this) {
            it?.let { showAppGenericMessage(it) }
        }

    }

    /**
     * Keeps the framework title blank and writes the text into both custom toolbars instead. A
     * null title shows the logo and hides the crown, and a non-null title hides the logo.
     * _binding?.let makes calls made before the binding exists do nothing.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle("")
        supportActionBar?.setDisplayShowTitleEnabled(false)
        _binding?.let {
            it.appbarContainer.toolbarTitle.text = title
            it.appbarContainer.mainLogo.isVisible = title == null
            it.appbarContainer.iconParadoxLog.visibility = View.GONE
            it.appbarContainerDark.toolbarTitle.text = title
            it.appbarContainerDark.mainLogo.isVisible = !(title != null)
            if (title == null) {
                it.appbarContainer.crownImg.visibility = View.GONE
            }
            // Passing null keeps the current drawable but hides iconImg, because
            // updateActionBarIcon only shows it for a non-null icon.
            updateActionBarIcon(null) //this sets the swan icon
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Dispatches on the current destination. Screens with their own back handling get the first
     * child of the nav host, which is assumed to be the visible fragment; if the cast fails, the
     * press is ignored. Screens without a case simply pop the stack.
     */
    override fun onBackPressed() {
        when (navController.currentDestination?.id) {
            R.id.siteManagementFragment -> {
                ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.fragments[0] as? TabbedScreenHostFragment)?.let {
                    // The tabbed host returns false when it did not consume the press, and only
                    // then does the press count toward leaving the screen.
                    if (!it.onBackPressed()) {
                        tapTwiceToExit()
                    }
                } ?: Unit
            }

            R.id.editPgmFragment -> {
                ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.fragments[0] as? EditPgmFragment)?.onBackPressed()
            }

            R.id.doorBellDetailsFragment -> {
                ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.fragments[0] as? DoorBellDetailsFragment)?.onBackPressed()
            }
            R.id.appLanguagesFragment-> {
                ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.fragments[0] as? AppLanguagesFragment)?.onBackPressed()
            }

            R.id.doorBellConfigFragment-> {
                ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.fragments[0] as? DoorBellConfigFragment)?.onBackPressed()
            }

            R.id.billingResultFragment->{
                ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.fragments[0] as? BillingResultFragment)?.onBackPressed()
            }

            R.id.ipUpgradeFragment->{
                ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.fragments[0] as? IpUpgradeFragment)?.onBackPressed()
            }
            R.id.panelLanguagesFragment->{
                ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.fragments[0] as? PanelLanguagesFragment)?.onBackPressed()
            }

            R.id.doorbellPromotionFragment -> {
                ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.fragments[0] as? DoorbellPromotionFragment)?.onBackPressed()
            }
            R.id.sitePlansFragment -> {
                ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.fragments[0] as? SitePlansFragment)?.onBackPressed()
            }
            R.id.userPremiumFragment -> {
                ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.fragments[0] as? UserPremiumFragment)?.onBackPressed()
            }
            R.id.forceIpFragment -> {

            }
            R.id.siteListFragment -> {
                tapTwiceToExit()
            }

            else -> {
                // Leaving the login screen by back also clears the notification that may have
                // opened it.
                if (navController.currentDestination?.id == R.id.siteLoginFragment) {
                    homeViewModel.clearClickedNotification()
                }
                navController.popBackStack()
            }
        }
    }

    /**
     * After the activity is recreated, the stack is unwound to the site list so no deeper screen
     * is restored. popBackStack does nothing if siteListFragment is not on the stack.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (navController.currentDestination?.id != R.id.siteListFragment){
            navController.popBackStack(R.id.siteListFragment, false)
        }

    }

    /**
     * Shows Google's resolution dialog when the user can fix Play services; otherwise logs the
     * problem and closes the activity.
     */
    private fun checkPlayServices(): Boolean {
        val status: Int =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        if (status != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
                GoogleApiAvailability.getInstance()
                    .getErrorDialog(this, status, 9000)?.show()
            } else {
                Timber.i("This device does not support PLAY SERVICES.")
                finish()
            }
            return false
        }
        return true
    }

    /**
     * The first press shows the snackbar and schedules its dismissal 2000 ms later. A second press
     * while it is still shown dismisses it and then goes from site management to the site list, or
     * closes the activity when on the site list. Other destinations do nothing on the second
     * press.
     */
    private fun tapTwiceToExit() {
        if (exitSnackbar.isShownOrQueued) {
            exitSnackbar.dismiss()
            val id = navController.currentDestination?.id
            when (id) {
                R.id.siteManagementFragment -> {
                    navigateToSiteListScreen()
                }

                R.id.siteListFragment -> {
                    finish()
                }
            }

        } else {
            exitSnackbar.show()
            MainScope().launch(Dispatchers.Main) {
                delay(2000)
                exitSnackbar.dismiss()
            }
        }
    }

    private fun showAuthFailedDialog(
        title: String?,
        message: String?,
        onCompletionListener: (() -> Unit)? = null
    ) {
        // Null texts are replaced so the dialog always gets non-null strings; with
        // setCancelable(false), only the OK button closes it and runs the callback.
        ConnectionErrorDialog(this, title ?: "", message ?: "").apply {
            setCancelable(false)
            hideIcon()
            setButtonText(TranslationManager.getString(R.string.ok_lower_case))
                .setOnClickListener {
                    dismiss()
                    onCompletionListener?.invoke()
                }
            show()
        }
    }

     /**
      * Pops back to the existing login destination instead of pushing a new one; nothing happens
      * if it is not on the stack.
      */
     fun navigateToLoginScreen() {
        navController.popBackStack(R.id.siteLoginFragment, false)
    }

     fun navigateToSiteListScreen() {
        navController.popBackStack(R.id.siteListFragment, false)
    }
    /**
     * Builds a share intent with the log file attached. The body ends with the panel serial
     * numbers of the sites currently in siteListLiveData, and null sites or serials are skipped.
     * For example, serials A1 and B2 give "[A1, B2]" from contentToString, and no sites give "[]".
     */
    private fun sendLogs(logsFile: File) {
        val panelSerialNumberList = mutableListOf<String>()
        homeViewModel.siteListLiveData.value?.forEach { site ->
            site?.panelSerialNo?.let {
                panelSerialNumberList.add(it)
            }
        }
        val submittalsArray = panelSerialNumberList.toTypedArray()
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/email"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("logs@support.example"))
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            LogcatHelper.getInstance()
                .getPhoneInfo(this) + " Log No: ${Preferences.getInstance().getNextLogcatSentCounter()}"
        )

        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            "${TranslationManager.getString(R.string.dear_paradox_team)}\n\n\n" +
                    "${getString(R.string.email_logs)}\n" +
                    "${TranslationManager.getString(R.string.please_invesitgate)}\n\n" +
                    "${TranslationManager.getString(R.string.panel_sn_for_support)}\n\n" +
                    submittalsArray.contentToString()
        )

        // The log file goes out as a content URI from GenericFileProvider, and the read grant lets
        // the chosen mail app open it.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        emailIntent.putExtra(
            Intent.EXTRA_STREAM,
            GenericFileProvider.getUriForFile(
                this,
                "com.renvotra.insitegoldv2.provider",
                logsFile
            )
        )

        startActivity(
            Intent.createChooser(
                emailIntent,
                TranslationManager.getString(R.string.send_email_chooser)
            )
        )
    }
    /**
     * Declared as a field so it registers before the activity starts. A grant restarts the flow in
     * the view model, which can then emit sendLogsLiveData; a denial explains why and offers the
     * app settings.
     */
    private val requestStoragePermissionForSendingLogs =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it == true) {
                homeViewModel.sendLogs()
            } else {
                showStorageRationaleForSendingLogsDialog()
            }
        }


    private fun showStorageRationaleForSendingLogsDialog() {
        val message = TranslationManager.getString(R.string.rationale_storage_permission)
        showRationaleDialog(message,  REQUEST_CODE_SEND_LOGS)
    }
    /**
     * Only the positive button is handled here, and it opens this app's settings page with
     * requestCode; the negative button is hidden.
     */
    private fun showRationaleDialog(message: String?, requestCode: Int) {
        SimpleDialog(this)
            .setDialogTitle(TranslationManager.getString(R.string.permission_required))
            .setDialogMessage(message)
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.positiveButton.text = TranslationManager.getString(R.string.OK)
                    dialog.negativeButton.visibility = View.GONE
                    dialog.neutralButton.text = TranslationManager.getString(R.string.cancel)
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    if (view == dialog.positiveButton) {
                        openAppSettings(this@SiteManagementActivity, requestCode)
                    }
                }
            }).show()
    }

    private fun showChangeBaseUrlDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_change_pmh)
        dialog.findViewById<EditText>(R.id.env_text).setText(SwanInfo.getActualSwan())
        dialog.findViewById<EditText>(R.id.upd_text).setText(SwanInfo.getJsonStringUrlIp150())
        dialog.findViewById<View>(R.id.env_cancelBtn)
            .setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.env_saveBtn).setOnClickListener {
            val envText = dialog.findViewById<EditText>(R.id.env_text)
            val updUrLtext = dialog.findViewById<EditText>(R.id.upd_text)
            val value = envText.text.toString()
            val updUrlValue = updUrLtext.text.toString()
            if (value != "" && updUrlValue != "") {
                SwanInfo.setActualSwan(value)
                SwanInfo.setJsonStringUrlIp150(updUrlValue)
                dialog.dismiss()
            } else {
                Toast.makeText(
                    this,
                    R.string.settings_activity_fill_all_the_filleds,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        dialog.show()
    }

    /**
     * Hides the whole top bar along with the system bars, so full screen also removes both
     * toolbars.
     */
    private fun setFullScreen(fullScreen: Boolean) {
        toggleFullScreen(fullScreen)
        binding.topBar.isGone = fullScreen
    }

    /**
     * Type 1 selects the dark toolbar, and every other value falls back to the default toolbar.
     */
    private fun updateActionBar(type: Int) {
        when (type) {
            1 -> setActionBarDark()
            else -> setActionBarDefault()
        }
    }

    /**
     * Switches the support action bar to the dark toolbar and hides the default container, so
     * exactly one of the two bars is visible.
     */
    private fun setActionBarDark() {
        setSupportActionBar(binding.appbarContainerDark.mainToolbar)
        binding.appbarContainerDark.mainToolbar.setNavigationIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_back3
            )
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appbarContainerDark.iconParadoxLog.visibility = View.GONE
        binding.appbarContainerDark.root.isVisible = true
        binding.appbarContainer.root.isVisible = false
        binding.appbarContainer.iconParadoxLog.visibility = View.GONE
    }

    /**
     * Makes the default toolbar the support action bar again. The crown shows only when the
     * current site's settings record that the last login was the master user; the site comes from
     * siteConnectionWorker and may be null.
     */
    private fun setActionBarDefault() {
        setSupportActionBar(binding.appbarContainer.mainToolbar)
        binding.appbarContainer.mainToolbar.setNavigationIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_back_nav
            )
        )

        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_back_nav
            )
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appbarContainerDark.root.isVisible = false
        binding.appbarContainer.root.isVisible = true
        binding.appbarContainer.iconParadoxLog.visibility = View.GONE
        binding.appbarContainer.crownImg.visibility = if (GeneralSettingsManager.getInstance().getSiteSettings(homeViewModel.siteConnectionWorker?.site).lastLoginIsMaster) View.VISIBLE else View.GONE
    }

    /**
     * A non-null resource replaces the drawable. The icon becomes visible only when an icon was
     * given and showSwanIconLiveData currently holds true, so null always hides it.
     */
    private fun updateActionBarIcon(icon: Int?) {
        icon?.let {
            binding.appbarContainer.iconImg.setImageDrawable(ContextCompat.getDrawable(this, it))
        }
        updateActionBarIconVisibility(icon != null && homeViewModel.showSwanIconLiveData.value == true)
    }

    private fun updateActionBarIconVisibility(isVisible: Boolean) {
        binding.appbarContainer.iconImg.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showParadoxLogDialog() {
        val fragment = ParadoxLogDialogFragment()
        fragment.show(supportFragmentManager, fragment.javaClass.simpleName)
    }

    private fun showFailedLogsDialog() {
        Toast.makeText(
            this,
            TranslationManager.getString(R.string.logs_read_failed),
            Toast.LENGTH_LONG
        ).show()
    }
    private fun loadTranslations(){
        TranslationManager.reload(this)
    }

    /**
     * The subtitle exists only on the dark toolbar and is hidden when the text is null or empty.
     */
    private fun updateSubTitle(title: String?) {
        binding.appbarContainerDark.subTitle.text = title
        binding.appbarContainerDark.subTitle.isVisible = !title.isNullOrEmpty()
    }


    /**
     * The picker result is sent back together with the site it was opened for, so the view model
     * knows which image to change.
     */
    private fun showSiteImagePicker(site: SitesFromDbModel, isEditEnabled: Boolean) {
        ImagePickerBottomSheet(isEditEnabled, true) { pickerResult ->
            homeViewModel.onSiteImagePickerResult(site, pickerResult)
        }.show(supportFragmentManager, "ImagePickerBottomSheet")
    }

    /**
     * Deletion runs only from the positive button; both buttons dismiss the dialog.
     */
    private fun showSiteImageDeleteConfirmationDialog(site: SitesFromDbModel) {
        ConfirmDialog(this, TranslationManager.getString(R.string.are_you_sure_delete_image).stringFormat()).apply {
            setPositiveButton(TranslationManager.getString(R.string.delete)).setOnClickListener {
                homeViewModel.deleteSiteImage(site)
                dismiss()
            }
            setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
                dismiss()
            }
        }.show()
    }

    /**
     * Same picker as for sites, but the result also carries the area index for
     * onAreaImagePickerResult.
     */
    private fun showAreaImagePicker(site: SitesFromDbModel, areaIndex: Int, isEditEnabled: Boolean) {
        ImagePickerBottomSheet(isEditEnabled, true) { pickerResult ->
            homeViewModel.onAreaImagePickerResult(site, areaIndex, pickerResult)
        }.show(supportFragmentManager, "ImagePickerBottomSheet")
    }

    private fun showAreaImageDeleteConfirmationDialog(site: SitesFromDbModel, areaIndex: Int) {
        ConfirmDialog(this, TranslationManager.getString(R.string.are_you_sure_delete_area_image).stringFormat()).apply {
            setPositiveButton(TranslationManager.getString(R.string.delete)).setOnClickListener {
                homeViewModel.deleteAreaImage(site, areaIndex)
                dismiss()
            }
            setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
                dismiss()
            }
        }.show()
    }

    /**
     * A non-cancelable info dialog whose single button only dismisses it; a null title is replaced
     * and the message is passed as given.
     */
    private fun showDialog(title: String?, message: String?) {

        val dialog = SimpleInfoDialog(this, title ?: "", message)
        dialog.setBtnText(TranslationManager.getString(R.string.ok_lower_case))
        dialog.getBtn().setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showSiteImagePreviewDialog(uri: String) {
        val fragment = SiteDisplayImageDialogFragment(uri)
        fragment.show(supportFragmentManager, fragment.javaClass.simpleName)
    }

    /**
     * Runs on every destruction, including configuration changes, so the view model is told even
     * when Koin keeps the same instance for the recreated activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeViewModel.onDestroy()
        ApplicationController.getInstance().setFinishedLaunching(this, false)
    }

    /**
     * Collects, across all areas, the open zones that can be bypassed and are not yet bypassed; an
     * area with no data contributes nothing. For one zone the title names it in quotes. For two or
     * three zones it lists them as "Door", "Hall". Otherwise the title shows only the count, for
     * example 5.
     */
    private fun showAreaArmingBypassDialog(areaList: ArrayList<AreaWrapper>, armState: ArmState, skipExitDelay: Boolean){
        val openedNonBypassedZones = areaList.flatMap {wrapper-> wrapper.area?.openedZones()?.filter { it.bypassable() && !it.bypassed() } ?: listOf()}
        val title = when(openedNonBypassedZones.size){
            1-> TranslationManager.getString(R.string.area_arming_confirmation_single_zone).stringFormat("\"${openedNonBypassedZones[0].label()}\" ")
            2,3->{
                val labels = openedNonBypassedZones.joinToString("\", \""){zone-> zone.label() }
                TranslationManager.getString(R.string.force_arming_dialog_title).stringFormat("\"$labels\" ")
            }
            else-> {
                TranslationManager.getString(R.string.force_arming_dialog_title).stringFormat("${openedNonBypassedZones.size} ")
            }
        }

        // For zero or four or more zones the dialog message lists the zones
        val message = when(openedNonBypassedZones.size){
            1-> null
            2,3-> null
            else-> {
                var message = ""
                openedNonBypassedZones.forEachIndexed { index, zone ->
                    message += "#${index+1} ${zone.label()} \n"
                }
                message
            }
        }
        // Force arm sends ArmState.FORCE_ARM with bypass off. Bypass-and-arm keeps the requested
        // state with bypass on. Both pass the same area list and skipExitDelay through. Cancel
        // only dismisses the dialog.
        ThreeOptionDialog(this, title, message, NavType.USER).apply {
            setBtnOne(TranslationManager.getString(R.string.force_arm), false)
            setBtnTwo(TranslationManager.getString(R.string.bypass_and_arm), false)
            setBtnThree(TranslationManager.getString(R.string.cancel), true)
         }.apply {
             btnOne.setOnClickListener {
                 dismiss()
                 // Setting value directly means the selection is delivered on the main thread to
                 // whoever observes it in the view model.
                 homeViewModel.onForceArmingSelectedLiveData.value = AreaArmingBypassSelection(areaList, ArmState.FORCE_ARM, false, skipExitDelay)
             }
             btnTwo.setOnClickListener {
                 dismiss()
                 homeViewModel.onForceArmingSelectedLiveData.value = AreaArmingBypassSelection(areaList, armState, true, skipExitDelay)
             }
             btnThree.setOnClickListener {
                 dismiss()
             }
         }.show()
    }

    private fun showMandatoryUpdate(appVersion: AppVersionResponse){
        overridePendingTransition(R.anim.down_to_top_animation, R.anim.top_to_down_animation)
        mandatoryUpdateContract.launch(appVersion)
    }

    /**
     * Declared as a field so it registers before the activity starts; the contract's result is
     * handed to the view model unchanged.
     */
    private val mandatoryUpdateContract = registerForActivityResult(MandatoryUpdateContract()) {contractResult->
        homeViewModel.onMandatoryUpdateResult(contractResult)
    }

    /**
     * A non-cancelable message with one button that only dismisses it. The button label falls back
     * to the translated OK when the server sends none, and the negative button is hidden.
     */
    private fun showAppGenericMessage(contents: GenericMessageResponse.MessageContents) {
        val dialog = GeneralDialog(
            this,
            contents.title ?: "",
            contents.description
        )
        dialog.setCancelable(false)
        dialog.setPositiveButton(contents.buttonLabel ?: TranslationManager.getString(R.string.OK)).setOnClickListener {
            dialog.dismiss()
        }
        dialog.getNegativeButton().isGone = true
        dialog.show()
    }

    private fun showDoorbellCallScreen(notificationCustomData: NotificationCustomData){
    }
}
