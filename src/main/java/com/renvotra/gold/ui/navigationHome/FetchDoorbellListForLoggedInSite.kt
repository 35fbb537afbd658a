/*
 * Rebuilds the stored doorbell settings for the site that is currently connected, and publishes
 * its doorbell modules to the view model. The doorbell modules are read from the site's JSON data,
 * the old settings are deleted, and one IO coroutine per doorbell queries its status. The status
 * can reset an empty timezone, offer billing plans once, and supply the saved name. The list is
 * posted right after the coroutines are launched, so observers may see it before every doorbell's
 * settings have been saved.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellStatusResponse
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.DoorbellSettings
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

internal class FetchDoorbellListForLoggedInSite(
    private val forceRefresh: Boolean,
    private val viewModel: SiteManagementActivityViewModel
) {

    fun run(coroutineScope: CoroutineScope) {

        // The work runs only when a refresh is forced or when no list has been posted yet, so
        // repeated calls reuse the earlier result.
        if (forceRefresh || viewModel.doorbellListLiveData.value == null) {
            Timber.e("FETCHING DOORBELL LIST * ${viewModel.siteConnectionWorker?.site?.siteUserId}" + " * ${viewModel.siteConnectionWorker?.site?.siteSwanData}")
            // The site is nullable here. A null site, or a site with no module list, leaves
            // doorbells null, and the let below then skips the delete, the status calls and the
            // post.
            val site = BasicConvertibleObject.fromJSON(
                viewModel.siteConnectionWorker?.site?.siteSwanData,
                V5Site::class.java
            )
            val doorbells = site?.moduleList?.filter { it.isDoorbellModule }

            doorbells?.let { list ->
                Timber.e("FETCHING DOORBELL LIST - found ${list.size}")
                /* Delete old doorbell settings and re-build */
                GeneralSettingsManager.getInstance()
                    .getSiteSettings(viewModel.siteConnectionWorker?.site)
                    .deleteDoorbellSettings()
                // This local flag is read once from the settings and shared by all the coroutines
                // below. It is set to true after the plans are shown, so doorbells handled later
                // in this run skip the prompt.
                var showedBillingForPlan = GeneralSettingsManager.getInstance()
                    .getSiteSettings(viewModel.siteConnectionWorker?.site)
                    .showedDoorbellPlans
                // Only a master user in the panel is offered billing plans. A null connection
                // worker counts as not master.
                val shouldShowBillingForPlan =
                    viewModel.siteConnectionWorker?.isMasterUserInPanel() == true

                list.forEach { doorbell ->
                    coroutineScope.launch(Dispatchers.IO) {
                        // A doorbell with no serial gets no settings entry, because the old
                        // entries have already been deleted.
                        if (!doorbell.serial.isNullOrEmpty()) {
                            val doorbellInstance =
                                viewModel.doorBellFactory.getDoorbell(
                                    viewModel.siteConnectionWorker?.site?.siteToken!!,
                                    doorbell.serial!!, 1
                                )
                            /* Init new DoorbellSettings POJO */
                            val doorbellSettings = DoorbellSettings()
                            doorbellSettings.serial = doorbell.serial
                            /* Get the doorbell status */
                            val response: DoorBellStatusResponse = doorbellInstance.getStatus()

                            // Settings are saved only when both the response data and its status
                            // are present. Otherwise this doorbell ends with no stored entry.
                            response.data?.also { data ->
                                data.status?.also { status ->
                                    status.system?.run {
                                        // Only an empty (not missing) timezone is replaced by the device's one
                                        if (this.timezone?.isEmpty() == true) {
                                            doorbellInstance.setTimeZone(TimeZone.getDefault().id)
                                        }
                                    }

                                    // The prompt needs paid to be explicitly false, so a missing
                                    // value does not trigger it. The setting is also persisted so
                                    // that later runs skip the prompt.
                                    if (status.system?.paid == false && !showedBillingForPlan && shouldShowBillingForPlan) {
                                        viewModel.showBillingPlansLiveData.postValue(Unit)
                                        GeneralSettingsManager.getInstance()
                                            .setShowedDoorbellPlans(
                                                viewModel.siteConnectionWorker?.site,
                                                true
                                            )
                                        showedBillingForPlan = true
                                    }

                                    // The name is set only when the status reports one, so
                                    // otherwise the new settings object keeps its default name.
                                    status.system?.name?.let {
                                        doorbellSettings.name = it
                                    }
                                    /* Save the doorbell settings */
                                    GeneralSettingsManager.getInstance()
                                        .getSiteSettings(viewModel.siteConnectionWorker?.site)
                                        .setDoorbellSettings(doorbellSettings)
                                }
                            }
                        }
                    }
                }
                /* Set doorbells data */
                viewModel.doorbellListLiveData.postValue(ArrayList(list))
            }
        }
    }
}
