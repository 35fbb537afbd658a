/*
 * Lists the logged-in site's IP and PCS modules, each row with a reset button, and confirms before
 * sending a reset. onViewCreated reads the site, wires row labels and clicks, then calls loadData
 * to fill the list. A confirmed reset shows a loading dialog and starts
 * ConnectOrDisconnectToIp150OrPcs. The result comes back as a local broadcast handled by
 * moduleResetResponse, which is registered only between onResume and onPause. On success the user
 * is sent back to SiteLogin.
 */
package com.renvotra.gold.Fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renvotra.R
import com.renvotra.gold.Activities.SiteLogin
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.CustomViews.ModuleUpgradeListView
import com.renvotra.gold.Dialogs.YesNoInstallerDialog
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.ModuleUpgradeListItem
import com.renvotra.gold.Models.ModuleUpgradeListItemHolder
import com.renvotra.gold.Services.ConnectOrDisconnectToIp150OrPcs
import com.renvotra.neware.model.IPModuleModel
import com.renvotra.neware.model.SitesFromDbModel

class ModulesResetFragment : Fragment() {
    var mSite: SitesFromDbModel? = null
    /**
     * Created on each resetModule call, shown only after the user confirms, and dismissed by
     * moduleResetResponse when the result arrives.
     */
    var mLoadingDialog: LoadingScreenDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_modules_reset, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.module_list)
        // loadData takes its modules from mSite, so this must run before loadData.
        mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData

        val mainList = requireView().findViewById<ModuleUpgradeListView>(R.id.mainList)
        mainList?.setOnActionListener(object : ModuleUpgradeListView.OnActionListener {
            override fun onItemDisplay(
                list: ModuleUpgradeListView,
                position: Int,
                holder: ModuleUpgradeListItemHolder?
            ) {
                // Each row that has an mdBtn button gets the translated reset label in upper case.
                holder?.itemView?.findViewById<Button>(R.id.mdBtn)?.let { mdBtn ->
                    mdBtn.text = TranslationManager.getString(R.string.reset_upper)?.toUpperCase()
                }
            }

            override fun onViewClick(
                list: ModuleUpgradeListView,
                position: Int,
                holder: ModuleUpgradeListItemHolder?,
                view: View?
            ) {

                if (view?.id == com.renvotra.insitegoldv2.R.id.mdBtn) {
                    // Position indexes dataList directly, so the header at index 0 has a null
                    // module. getOrNull and the safe cast turn out-of-range positions or
                    // non-IPModuleModel modules into null.
                    val model = list.dataList.getOrNull(position)?.module
                    resetModule(model as? IPModuleModel)
                }
            }

        })

        loadData()
    }

    /**
     * Appends one type-7 row per module present, then puts a type-1 header first. Example: a site
     * with both modules gives [header, IP, PCS]. A site with neither leaves the list empty and
     * adds no header.
     */
    fun loadData()
    {
        requireView().findViewById<ModuleUpgradeListView>(R.id.mainList)?.dataList?.let { list ->
            mSite?.ipModule?.let { list.add(ModuleUpgradeListItem(7, it, TranslationManager.getString(R.string.ip))) }
            mSite?.pcs?.let { list.add(ModuleUpgradeListItem(7, it, TranslationManager.getString(R.string.pcs))) }

            // Header item goes above the module rows
            if(list.size > 0) {
                list.add(0, ModuleUpgradeListItem(1, null, null))
            }
        }
    }


    fun resetModule(module: IPModuleModel?)
    {
        mLoadingDialog = LoadingScreenDialog.get(context, null)
        val ctx = context!!
        // A null module, or one with isPcs false, gets the IP reset title.
        val title = TranslationManager.getString(if(module?.isPcs == true)  R.string.pcs_reset else R.string.ip_reset)
        val msg =  TranslationManager.getString(R.string.module_reset_confirmation)
        YesNoInstallerDialog(ctx, title, msg).apply {
            setPositiveButton(TranslationManager.getString(R.string.yes)?.toUpperCase() ?: "").setOnClickListener {
                dismiss()
                mLoadingDialog?.show()
                // The reset runs asynchronously, so the loading dialog stays up until
                // moduleResetResponse receives the reply broadcast.
                ConnectOrDisconnectToIp150OrPcs.startActionResetModule(this@ModulesResetFragment.context, module?.modulePassword, 0)
            }
            setNegativeButton(TranslationManager.getString(R.string.No)?.toUpperCase() ?: "").setOnClickListener {
                dismiss()
            }
            show()
        }
    }

    private val moduleResetResponse: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Skips all work once the fragment is detached, so it never touches the dialog or
            // starts an activity without a host.
            if (isAdded) {
                mLoadingDialog?.dismiss()
                // A result of 1 means success. A null intent or missing extra becomes -1 and
                // counts as failure, and the code is passed to TranslationManager.getString for
                // the failure text.
                val response = intent?.getIntExtra(Intent.EXTRA_RETURN_RESULT, -1) ?: -1
                val successStr = "RESET COMMAND " + if(response == 1) "SUCCESS" else "FAILED * " + TranslationManager.getString(response)
                Toast.makeText(context, successStr, Toast.LENGTH_SHORT).show()
                if(response == 1) {
                    val i = Intent(context, SiteLogin::class.java)
                    // With CLEAR_TOP, an existing SiteLogin in the task is brought forward and the
                    // activities above it are closed.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so replies are handled only while the fragment is
        // resumed.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(moduleResetResponse, IntentFilter("actionResetModuleResponse"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(moduleResetResponse)
    }
}
