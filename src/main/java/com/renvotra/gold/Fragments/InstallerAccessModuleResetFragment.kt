/*
 * Shows the communication modules attached to the current site's panel and keeps the screen's
 * empty-state placeholder in step with that list. After the layout is inflated, onViewCreated sets
 * the translated labels, hides both the empty-state container and the list section, binds a
 * RecyclerView adapter to connectedModulesList and starts loadModuleList. loadModuleList requests
 * the module list for the panel serial, replaces the modules held in the cached V5Site and calls
 * reloadList. reloadList filters those modules into the shared connectedModulesList and then calls
 * updateListPlaceholder to pick which container is visible. Both of these steps look views up
 * through requireView, so they must run only while the fragment has a view.
 */
package com.renvotra.gold.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.gold.Activities.installer_access.InstallerAccessConnectedModulesAdapter
import com.renvotra.gold.Adapters.BasicRecyclerViewCallback
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.V5ModuleResponse
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.BasicRequestSet
import com.renvotra.gold.volley.SwanV5Module
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

class InstallerAccessModuleResetFragment : BasicFragment() {
    private var mSite: SitesFromDbModel? = null
    private var mV5Site: V5Site? = null
    /**
     * The adapter holds this same list instance, so reloadList clears and refills it in place
     * instead of replacing it.
     */
    private val connectedModulesList = java.util.ArrayList<V5Site.Module>()
    private var connectedModulesListAdapter: InstallerAccessConnectedModulesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_installer_access_module_reset, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.installer_access_modules_title_textView).text =
            TranslationManager.getString(R.string.module_reset)
        requireView().findViewById<TextView>(R.id.installer_access_empty_module_message).text =
            TranslationManager.getString(R.string.no_communication_modules_found_for_your_panel)
        // The retry button runs the whole load again, including a new loading dialog.
        requireView().findViewById<Button>(R.id.installer_access_empty_module_button)
            .setOnClickListener { loadModuleList() }
        requireView().findViewById<Button>(R.id.installer_access_empty_module_button).text =
            TranslationManager.getString(R.string.try_again)
        // Both containers stay hidden until the first reload decides which one to show.
        requireView().findViewById<ConstraintLayout>(R.id.installer_access_empty_module_list_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.installer_access_section_container).visibility =
            View.GONE

        //setup list
        val mainList = requireView().findViewById<RecyclerView>(R.id.mainList)
        mainList.layoutManager = LinearLayoutManager(mainList.context)
        connectedModulesListAdapter = InstallerAccessConnectedModulesAdapter(
            connectedModulesList,
            object : BasicRecyclerViewCallback {
                override fun onClick(
                    adapter: RecyclerView.Adapter<*>,
                    viewHolder: RecyclerView.ViewHolder?,
                    view: View?,
                    tag: Any?
                ) {
                    // Only a tag whose text is "logout", in any letter case, closes the host
                    // activity; a null tag gives a null string, which never matches, and every
                    // other tag is ignored here.
                    if ("logout".equals(tag?.toString(), ignoreCase = true)) {
                        activity?.finish()
                    }
                }
            }).setHideUpdateBtn(true)
        mainList.adapter = connectedModulesListAdapter
        val itemDecorator = DividerItemDecoration(mainList.context, DividerItemDecoration.VERTICAL)
        mainList.addItemDecoration(itemDecorator)

        //load list
        loadModuleList()
    }

    /**
     * The site is cached once it is non-null; while RuntimeStatusManager returns null, each read
     * asks the manager again.
     */
    val site: SitesFromDbModel?
        get() {
            if (mSite == null) mSite =
                RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
            return mSite
        }
    val v5Site: V5Site?
        get() {
            // Uses the manager's V5Site when it has one and otherwise parses the site's
            // siteSwanData JSON; as with site, a null result is not cached.
            if (mV5Site == null) {
                mV5Site =
                    if (RuntimeStatusManager.getInstance().v5Site != null) RuntimeStatusManager.getInstance().v5Site else BasicConvertibleObject.fromJSON(
                        site?.siteSwanData, V5Site::class.java
                    )
            }
            return mV5Site
        }

    /**
     * With one or more entries the list section is shown and the empty message hidden; with zero
     * entries it is the other way round.
     */
    private fun updateListPlaceholder() {
        if(connectedModulesList.size > 0) {
            requireView().findViewById<ConstraintLayout>(R.id.installer_access_empty_module_list_container).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.installer_access_section_container).visibility =
                View.VISIBLE
            return
        }
        requireView().findViewById<ConstraintLayout>(R.id.installer_access_empty_module_list_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.installer_access_section_container).visibility =
            View.GONE
    }

    private fun loadModuleList() {
        val dialog = LoadingScreenDialog(context)
        dialog.show(requireActivity().supportFragmentManager, dialog.javaClass.simpleName)
        val requestSet = BasicRequestSet()
        val v5Site = v5Site
        // Without a site or a panel serial the request set is run with no requests added.
        if ((v5Site != null) && (v5Site.panelSerial != null)) {
            requestSet.addRequest(
                SwanV5Module(null)
                    .getModuleList(v5Site.panelSerial)
            )
        }
        requestSet.run(context, object : BasicRequestSet.OnCompletionListener {
            override fun onRequestCompleted(
                requestSet: BasicRequestSet,
                key: Int,
                response: BasicRequest.Response
            ) {
                // Responses can arrive after the fragment has been detached, when requireView and
                // requireActivity would throw, so the work is skipped.
                if (isAdded) {
                    val v5ModuleResponse = BasicConvertibleObject.fromJSON(
                        response.data, V5ModuleResponse::class.java
                    )
                    // If the response does not parse, the previously cached modules are left
                    // untouched.
                    if (v5ModuleResponse != null) {
                        // Replace the cached site's modules with the freshly loaded ones
                        this@InstallerAccessModuleResetFragment.v5Site?.moduleList?.clear()
                        if (v5ModuleResponse.moduleList != null) {
                            for (module in v5ModuleResponse.moduleList) {
                                // Each fetched module is given the site's panel serial before it
                                // is stored.
                                module.panelSerial = this@InstallerAccessModuleResetFragment.v5Site?.panelSerial
                                this@InstallerAccessModuleResetFragment.v5Site?.moduleList?.add(module)
                            }
                        }
                    }
                    // reloadList runs after each response and again when the whole set completes;
                    // because it clears the list first, the second run produces the same result.
                    reloadList()
                }
            }

            override fun onRequestSetCompleted(requestSet: BasicRequestSet) {
                if (isAdded) {
                    // The dialog is only dismissed while the fragment is still added.
                    dialog.dismiss()
                    reloadList()
                }
            }
        })
    }

    /**
     * IP modules are not added as they are; each one adds the site's staticIpOrIpModule instead,
     * PCS modules are added directly and all other modules are skipped. For example, the modules
     * [IP, PCS, other] become [staticIpOrIpModule, PCS].
     */
    fun reloadList() {
        connectedModulesList.clear()
        if(v5Site != null) {
            if (v5Site!!.moduleList != null) {
                for (module in v5Site!!.moduleList!!) {
                    if (module.isIpModule) {
                        connectedModulesList.add(v5Site?.staticIpOrIpModule!!)
                    } else if (module.isPcs) {
                        connectedModulesList.add(module)
                    }
                }
            }
        }
        // When no IP or PCS module was found, the site's static IP module is still listed if it
        // exists, so the empty placeholder appears only when that is missing too.
        if(connectedModulesList.size == 0)
        {
            v5Site?.staticIpOrIpModule?.let {
                connectedModulesList.add(it)
            }
        }
        // The whole data set is reported as changed because the list was rebuilt from scratch.
        connectedModulesListAdapter?.notifyDataSetChanged()
        updateListPlaceholder()
    }
}
