/*
 * Hosts the installer-access screens for one site, showing one fragment at a time in a single
 * container and keeping each on the back stack. onCreate reads the site and its V5Site from
 * RuntimeStatusManager and sets the title. It then calls loadSiteModules, which refreshes the
 * module list over the network and chains into loadStaticModule. loadStaticModule may connect to
 * the panel over a static IP on the IO dispatcher, and only then opens the first screen for
 * mCategory. showOptionsForCategory turns a numeric category code into a fragment, and the options
 * menu is rebuilt from whichever fragment is on top. Fragments report back through onClick for
 * list taps and onCompletion for finished tasks.
 */
package com.renvotra.gold.Activities.installer_access

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.gold.Activities.InstallerBaseActivity
import com.renvotra.gold.Activities.SiteLogin
import com.renvotra.gold.Adapters.BasicRecyclerViewCallback
import com.renvotra.gold.Adapters.InstallerAccessSiteOptionListAdapter
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Dialogs.SimpleInstallerDialog
import com.renvotra.gold.Fragments.BasicFragmentCallback
import com.renvotra.gold.Fragments.FetchLogsFragment
import com.renvotra.gold.Fragments.InstallerAccessLabelEditFragment
import com.renvotra.gold.Fragments.InstallerAccessModuleResetFragment
import com.renvotra.gold.Fragments.InstallerAccessSiteDetailsFragment
import com.renvotra.gold.Fragments.InstallerAccessSiteOptionListFragment
import com.renvotra.gold.Fragments.ModuleUpgradeFragment
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.InstallerAccessModuleConfigurationFragment
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.PanelAccountConnectionHelper
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.gold.Models.V5ModuleResponse
import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.BasicRequestSet
import com.renvotra.gold.volley.SwanV5Module
import com.renvotra.gold.volley.SwanV5Site
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.ModuleType
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.model.Zone

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

import timber.log.Timber

class InstallerAccessSiteOptionListActivity : InstallerBaseActivity(), BasicFragmentCallback, BasicRecyclerViewCallback {

    /**
     * Stored site record for this screen; it can be null until loadSiteModules or loadStaticModule
     * builds one from mV5Site and stores it back in RuntimeStatusManager.
     */
    var mSite: SitesFromDbModel? = null
    /**
     * Holds the panel serial and module list that both loaders update; it is written back to
     * RuntimeStatusManager after each load.
     */
    var mV5Site: V5Site? = null
    var mTitle: String? = null
    /**
     * Category code of the first screen, taken from the EXTRA_CATEGORY intent extra with 0 as the
     * default; 0 also turns on tap-twice-to-exit when logged in.
     */
    var mCategory: Int = 0
    /**
     * Passed to every ModuleUpgradeFragment created here; it changes only through the beta key
     * dialog via setBetaKey.
     */
    var mBetaKey: String? = null
    /**
     * Cancelled in onDestroy, so the static IP connection job started by loadStaticModule does not
     * outlive the activity.
     */
    private val coroutineScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installer_access_site_option_list)

        // The V5Site already held at runtime is preferred; only when it is null is one parsed from
        // the stored site's siteSwanData JSON.
        mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
        mV5Site = RuntimeStatusManager.getInstance().v5Site

        if (mV5Site == null) {
            mV5Site = BasicConvertibleObject.fromJSON(mSite?.siteSwanData, V5Site::class.java)
        }

        mTitle = intent?.getStringExtra(Intent.EXTRA_TITLE)
        mCategory = intent.getIntExtra(EXTRA_CATEGORY, 0)

        // Empty strings are skipped. For example, an empty extra title with site label "Home"
        // gives "Home"; if both are empty, the V5Site display label is used.
        val title = when {
            mTitle?.isNotEmpty() == true -> mTitle
            mSite?.siteLabel?.isNotEmpty() == true -> mSite?.siteLabel
            else -> mV5Site?.displayLabel
        }

        setTitle(title)
        // No fragment is shown yet: loadSiteModules ends by calling loadStaticModule, and that is
        // what opens the first screen after the network work.
        loadSiteModules()

        // Tap-twice-to-exit applies only to the root category 0, and only while the managed
        // connection is active.
        if (isLoggedIntoSite) {
            setTapTwiceToExit(mCategory == 0)
        }
    }

    /**
     * Maps a category code to a fragment and pushes it. item is the clicked view holder, which the
     * label-edit codes use to find the element's index. When no fragment results (code 121),
     * nothing is pushed.
     */
    fun showOptionsForCategory(category: Int, item: Any?) {
        val fragment: Fragment? = when (category) {
            105 -> InstallerAccessSiteDetailsFragment()
            120 -> InstallerAccessModuleConfigurationFragment()

            // Adding a doorbell is handled by the list fragment currently on top
            121 -> {
                // Code 121 pushes nothing; it forwards to the last fragment in the manager's list,
                // and only if that fragment is an option list.
                val fragments = supportFragmentManager.fragments
                val topFragment = fragments.last()
                (topFragment as? InstallerAccessSiteOptionListFragment)?.startAddDoorbell()
                null
            }

            // Reset, upgrade, label-edit and list fragments get this activity as their callback so
            // onCompletion sees their results; codes 105, 120 and 109 get no callback.
            107 -> InstallerAccessModuleResetFragment().apply {
                setFragmentCallbackListener(this@InstallerAccessSiteOptionListActivity)
            }

            108 -> ModuleUpgradeFragment.newInstance(0).setBetaKey(mBetaKey).apply {
                setFragmentCallbackListener(this@InstallerAccessSiteOptionListActivity)
            }

            109 -> FetchLogsFragment()

            114 -> {
                // The tag of the clicked item must be an Area; with no item, or a tag of another
                // type, the index passed is -1.
                val viewHolderItem = (item as? InstallerAccessSiteOptionListAdapter.ViewHolder)?.item?.tag as? Area
                InstallerAccessLabelEditFragment.newInstance(category, viewHolderItem?.index() ?: -1, 16).apply {
                    setFragmentCallbackListener(this@InstallerAccessSiteOptionListActivity)
                }
            }

            115 -> {
                val viewHolderItem = (item as? InstallerAccessSiteOptionListAdapter.ViewHolder)?.item?.tag as? Zone
                InstallerAccessLabelEditFragment.newInstance(category, viewHolderItem?.index() ?: -1, 16).apply {
                    setFragmentCallbackListener(this@InstallerAccessSiteOptionListActivity)
                }
            }

            116 -> {
                val viewHolderItem = (item as? InstallerAccessSiteOptionListAdapter.ViewHolder)?.item?.tag as? Pgm
                // Unlike code 117, which uses the Pgm's index(), code 116 passes the Pgm config's
                // storageIndex; both fall back to -1.
                InstallerAccessLabelEditFragment.newInstance(category, viewHolderItem?.config()?.storageIndex ?: -1, 16).apply {
                    setFragmentCallbackListener(this@InstallerAccessSiteOptionListActivity)
                }
            }

            117 -> {
                val viewHolderItem = (item as? InstallerAccessSiteOptionListAdapter.ViewHolder)?.item?.tag as? Pgm
                InstallerAccessLabelEditFragment.newInstance(category, viewHolderItem?.index() ?: -1, 16).apply {
                    setFragmentCallbackListener(this@InstallerAccessSiteOptionListActivity)
                }
            }

            118 -> {
                val viewHolderItem = (item as? InstallerAccessSiteOptionListAdapter.ViewHolder)?.item?.tag as? DoorModel
                InstallerAccessLabelEditFragment.newInstance(category, viewHolderItem?.index() ?: -1, 16).apply {
                    setFragmentCallbackListener(this@InstallerAccessSiteOptionListActivity)
                }
            }

            // Codes 401 to 404 pass their own code to newInstance, while 108 passes 0; the key
            // menu item is shown only when the upgrade fragment's mCurrentCategory is 0.
            401, 402, 403, 404 -> ModuleUpgradeFragment.newInstance(category).setBetaKey(mBetaKey).apply {
                setFragmentCallbackListener(this@InstallerAccessSiteOptionListActivity)
            }

            else -> InstallerAccessSiteOptionListFragment.newInstance(category).apply {
                setFragmentCallbackListener(this@InstallerAccessSiteOptionListActivity)
            }
        }

        fragment?.let {
            // Adding the current time in milliseconds makes each push unique even for the same
            // fragment class, and the same string names the back stack entry.
            val tag = "${it::class.java}-${Calendar.getInstance().timeInMillis}"
            val transaction = supportFragmentManager.beginTransaction()

            // Slide animations are added only when something is already on the back stack, so the
            // first screen appears without sliding in.
            if (supportFragmentManager.backStackEntryCount > 0) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }

            transaction.replace(com.renvotra.insitegoldv2.R.id.installer_fragment_layout, it, tag).addToBackStack(tag).commit()
            // Posted rather than called directly, so the menu is rebuilt after the queued
            // transaction has run and the new fragment is last in the list that
            // onCreateOptionsMenu reads.
            findViewById<FrameLayout>(R.id.installer_fragment_layout)?.post { invalidateOptionsMenu() }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops any pending coroutine before the activity is torn down.
        coroutineScope.cancel()
        super.onDestroy()
    }

    /**
     * Every fragment that asks gets this activity, so all list clicks arrive at onClick.
     */
    override fun getRecyclerViewCallbackListener(fragment: Fragment?): BasicRecyclerViewCallback {
        return this
    }

    override fun onClick(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>?, viewHolder: RecyclerView.ViewHolder?, view: View?, tag: Any?) {
        // Only holders from the option list adapter navigate; an item without a value gives
        // category 0, which opens a list fragment for category 0.
        if (viewHolder is InstallerAccessSiteOptionListAdapter.ViewHolder) {
            val category = viewHolder.item?.itemType ?: 0
            showOptionsForCategory(category, viewHolder)
        }
    }

    /**
     * A label edit pops itself by going back. An upgrade fragment's data, if it is an Int, opens
     * that category (non-Int data is ignored). A reset closes the activity only on RESULT_OK.
     */
    override fun onCompletion(fragment: Fragment?, requestCode: Int, resultCode: Int, data: Any?) {
        when (fragment) {
            is InstallerAccessLabelEditFragment -> {
                onBackPressed()
            }

            is ModuleUpgradeFragment -> {
                val category = (data as? Int) ?: return
                showOptionsForCategory(category, null)
            }

            is InstallerAccessModuleResetFragment -> {
                if (resultCode == RESULT_OK) {
                    finish()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.installer_access_site_option_list, menu)
        // The top fragment is the last one in the list; with an empty list, getOrNull(-1) gives
        // null and both items stay hidden.
        val fragment = supportFragmentManager.fragments?.getOrNull((supportFragmentManager.fragments?.size ?: 0) - 1)
        menu.findItem(R.id.share)?.isVisible = (fragment is InstallerAccessSiteDetailsFragment)
        // The key item appears only for an upgrade fragment whose category is 0.
        menu.findItem(R.id.key)?.isVisible = (fragment is ModuleUpgradeFragment) && fragment.mCurrentCategory == 0
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.key -> {
                showBetaKeyDialog()
            }
            R.id.share -> {
                val fragment = supportFragmentManager.fragments?.getOrNull((supportFragmentManager.fragments?.size ?: 0) - 1)
                if (fragment is InstallerAccessSiteDetailsFragment) {
                    fragment.shareSiteDetails()
                }
            }
        }

        // Both handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // While the top upgrade fragment reports an update in progress, back goes to that fragment
        // instead of popping the stack.
        if (!isModuleInUpdateProcess) {
            super.onBackPressed()
            invalidateOptionsMenu()
        } else {
            // The menu is not rebuilt here, because the stack does not change in this branch.
            getTopModuleUpgradeFragment()?.onBackPressed()
        }
    }

    // Returns the top fragment if it is a ModuleUpgradeFragment.
    private fun getTopModuleUpgradeFragment(): ModuleUpgradeFragment? {
        val stackFragmentList = supportFragmentManager.fragments
        return stackFragmentList.getOrNull(supportFragmentManager.fragments.size - 1) as? ModuleUpgradeFragment
    }

    private val isModuleInUpdateProcess: Boolean
        get() {
            // Returns false whenever the top fragment is not an upgrade fragment, so back
            // navigation then works normally.
            val fragment = getTopModuleUpgradeFragment() ?: return false
            return fragment.isModuleUpdating()
        }


    /**
     * True only when RuntimeStatusManager has an active managed connection.
     */
    val isLoggedIntoSite: Boolean
        get() = RuntimeStatusManager.getInstance()?.managedConnection?.isActive == true

    private fun loadSiteModules() {

        // Shown here and dismissed in onRequestSetCompleted.
        val loadingScreenDialog = LoadingScreenDialog.show(this, null)

        val requestSet = BasicRequestSet()
        val panelSerial = mV5Site?.panelSerial

        // Without a panel serial no request is added, but the set is still run.
        if (panelSerial != null) {
            // A Swan site is refreshed through a site lookup of this one site; any other site
            // fetches its module list by panel serial.
            if (mSite?.isSwanSite == true) {
                val request = SwanV5Site(null).requestForSites(arrayListOf(mSite))
                // Tagging with the class name lets onRequestCompleted tell the responses apart
                // through requestList[i].tag.
                request.tag = SwanV5Site::class.java.name
                requestSet.addRequest(request)
            } else {
                val request = SwanV5Module(null).getModuleList(panelSerial)
                request.tag = SwanV5Module::class.java.name
                requestSet.addRequest(request)
            }
        }

        requestSet.run(this, object : BasicRequestSet.OnCompletionListener{
            override fun onRequestCompleted(requestSet: BasicRequestSet, i: Int, response: BasicRequest.Response) {
                // Skipped once the activity is finishing, so no state changes after finish.
                if (!isFinishing) {
                    when (requestSet.requestList[i].tag) {
                        SwanV5Site::class.java.name -> {
                            val siteResponse = BasicConvertibleObject.fromJSON(response.data, V5SiteResponse::class.java)
                            // Only the first site in the response is used, and its module list
                            // replaces mV5Site's list.
                            siteResponse?.siteList?.getOrNull(0)?.let { site ->
                                mV5Site?.moduleList = site.moduleList
                            }
                        }

                        SwanV5Module::class.java.name -> {
                            val moduleResponse = BasicConvertibleObject.fromJSON(response.data, V5ModuleResponse::class.java)
                            // The list is cleared only if the response parses. Each module is
                            // stamped with the site's panel serial; for example, three returned
                            // modules become the whole list, each carrying that serial.
                            if (moduleResponse != null) {
                                mV5Site?.moduleList?.clear()
                                moduleResponse.moduleList?.forEach { module ->
                                    module.panelSerial = mV5Site?.panelSerial
                                    mV5Site?.moduleList?.add(module)
                                }
                            }
                        }
                    }
                }
            }

            override fun onRequestSetCompleted(requestSet: BasicRequestSet?) {
                if (!isFinishing) {
                    loadingScreenDialog?.dismiss()

                    // With no stored site, one is built from mV5Site. Label and user id both take
                    // the site name, the swan data is its JSON, and the IP module and PCS are
                    // extracted from that JSON and given the server password. The result is stored
                    // at runtime.
                    if (mSite == null) {
                        mSite = SitesFromDbModel()?.apply {
                            siteLabel = mV5Site?.name
                            siteUserId = mV5Site?.name
                            siteSwanData = mV5Site?.toJSON()?.toString()
                            panelSerialNo = mV5Site?.panelSerial
                            siteServerPassword = "paradox"
                            ipModule = SiteLogin.extractIPModule(siteSwanData)
                            ipModule?.modulePassword = siteServerPassword
                            pcs = SiteLogin.extractPcs(siteSwanData)
                            pcs?.modulePassword = siteServerPassword
                            isInstallerMode = true
                        }

                        RuntimeStatusManager.getInstance().setSiteLoginOneSiteSwanData(mSite)
                    }

                    // mV5Site is stored even when no request ran, and then the chain continues to
                    // the static IP step.
                    RuntimeStatusManager.getInstance().v5Site = mV5Site

                    loadStaticModule()

                }
            }

        })
    }

    private fun loadStaticModule() {
        // Gets the loading dialog rather than showing a new one; it is shown later only if a
        // static IP connection is attempted.
        val loadingScreenDialog = LoadingScreenDialog.get(this, null)
        coroutineScope.safeLaunch(Dispatchers.IO) {

            // A valid static IP on the stored site wins; otherwise the V5Site's is used if it has
            // one; otherwise there is none.
            val staticIpData: StaticIpData? = when {
                mSite?.staticIpData?.isValid() == true -> mSite?.staticIpData
                mV5Site?.hasStaticIpData() == true -> mV5Site?.staticIpData
                else -> null
            }

            // Without static IP data, no connection is tried and the first screen opens right away
            // on the main thread.
            if (staticIpData == null) {
                withContext(Dispatchers.Main) { showOptionsForCategory(mCategory, null) }
                return@safeLaunch
            }

            withContext(Dispatchers.Main) { loadingScreenDialog?.show() }

            // A placeholder IP150 module and a site with only the panel serial are all the
            // connection helper is given besides the static IP data.
            val module = V5Site.Module()
            module.panelSerial = mV5Site?.panelSerial

            module.type = ModuleType.IP150.text
            val site = SitesFromDbModel()
            site.panelSerialNo = mV5Site?.panelSerial

            // Runs on the IO dispatcher, and the result is read directly afterwards.
            val connection = PanelAccountConnectionHelper.getConnection(this@InstallerAccessSiteOptionListActivity, site, module, staticIpData, true, true)


            Timber.e("PANEL SERIAL = ${connection.pnModule?._panel?._serialNo}")
            // Store the panel serial
            if (connection.moduleConnected) {
                mV5Site?.apply {
                    panelSerial = connection.pnModule?._panel?._serialNo?.replace(" ", "")
                    module.panelSerial = panelSerial
                    module.type = connection._productId
                    module.serial = connection.pnModule?.serialNumber
                    module.mac = ""
                    module.version = connection._productIdSerialNumber ?: connection.pnModule?.displayVersion
                    module.ipAddress = connection.socket?.inetAddress?.hostAddress ?: "0.0.0.0"
                    module.port = connection.socket?.port ?: 80
                    staticIpModule = module
                }

                // The same build as in loadSiteModules, now using the serial just read from the
                // panel.
                if (mSite == null) {
                    mSite = SitesFromDbModel()?.apply {
                        siteLabel = mV5Site?.name
                        siteUserId = mV5Site?.name
                        siteSwanData = mV5Site?.toJSON()?.toString()
                        panelSerialNo = mV5Site?.panelSerial
                        siteServerPassword = "paradox"
                        ipModule = SiteLogin.extractIPModule(siteSwanData)
                        ipModule?.modulePassword = siteServerPassword
                        pcs = SiteLogin.extractPcs(siteSwanData)
                        pcs?.modulePassword = siteServerPassword
                        isInstallerMode = true
                    }
                }

                // The static IP data is copied only when the stored site lacks valid data and the
                // V5Site has valid data.
                if (mSite?.staticIpData?.isValid() != true && mV5Site?.staticIpData?.isValid() == true) {
                    mSite?.staticIpData = mV5Site?.staticIpData
                }

                // Both are stored only after a successful connection; when it fails nothing is
                // stored, but the first screen still opens.
                RuntimeStatusManager.getInstance().v5Site = mV5Site
                RuntimeStatusManager.getInstance().setSiteLoginOneSiteSwanData(mSite)
            }

            // Back on the main thread, the dialog is closed and the first screen for mCategory
            // opens.
            withContext(Dispatchers.Main) {
                loadingScreenDialog.dismiss()
                showOptionsForCategory(mCategory, null)
            }
        }
    }

    /**
     * The text field is pre-filled with the current key. OK passes the entered text to setBetaKey,
     * the neutral button serves as cancel, and the negative button and title are hidden.
     */
    private fun showBetaKeyDialog() = SimpleInstallerDialog(this).apply {
        setDialogMessage(TranslationManager.getString(R.string.beta_key_dialog_message))
        setOnActionListener(object : SimpleDialog.OnActionListener {
            override fun onShow(dialog: SimpleDialog) {
                dialog.positiveButton.text = TranslationManager.getString(R.string.OK)
                dialog.neutralButton.text = TranslationManager.getString(R.string.cancel)
                dialog.findViewById<EditText>(R.id.textInput).visibility = View.VISIBLE
                dialog.findViewById<EditText>(R.id.textInput).setText(mBetaKey)
                dialog.negativeButton.visibility = View.GONE
                dialog.titleView.visibility = View.GONE
            }

            override fun onViewClick(dialog: SimpleDialog, view: View) {
                if (view === dialog.positiveButton) {
                    val betaKey = dialog.findViewById<EditText>(R.id.textInput).text.toString()
                    this@InstallerAccessSiteOptionListActivity.setBetaKey(betaKey)
                }
            }
        })
    }.show()

    /**
     * If the top fragment is an upgrade fragment, it gets the key and rechecks for updates at
     * once; otherwise the key applies to the next upgrade fragment created.
     */
    fun setBetaKey(betaKey: String?) {
        mBetaKey = betaKey
        val fragment = this.supportFragmentManager.fragments?.getOrNull((supportFragmentManager.fragments?.size
            ?: 0) - 1) as? ModuleUpgradeFragment

        fragment?.let {
            fragment.setBetaKey(betaKey)
            fragment.checkForUpdates()
        }
    }

    companion object {
        /**
         * Intent extra read in onCreate for the first screen's category code.
         */
        const val EXTRA_CATEGORY = "category"
    }
}
