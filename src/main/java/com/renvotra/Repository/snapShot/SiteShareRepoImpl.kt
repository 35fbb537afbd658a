/*
 * Builds a site's share snapshot, both as a list of SiteShareModel rows and as one text block.
 * Site and module rows come from parsing the site's siteSwanData JSON into a V5Site, and the panel
 * row comes from GeneralSettingsManager's site settings. Doorbell rows also use a doorbell status
 * lookup. getDetails joins the three parts, and getShareData calls each part again to lay the rows
 * out with <br> breaks.
 */
package com.renvotra.Repository.snapShot

import android.content.Context
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.repository.siteShare.SiteShareModel
import com.renvotra.gold.repository.siteShare.SiteShareType
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import java.text.SimpleDateFormat
import java.util.Calendar

class SiteShareRepoImpl(private val context: Context) : SiteShareRepo {
    /**
     * Always returns the site name, master email and token rows, in that order, each with an empty
     * second value. The expiry and renewal rows are added only when siteSwanData parses to a
     * V5Site whose daysLeft is not null.
     */
    override fun getSiteDetails(site: SitesFromDbModel): List<SiteShareModel> {
        val list = mutableListOf<SiteShareModel>()
        val v5Site : V5Site? = BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)
        list.add(SiteShareModel(TranslationManager.getString(R.string.site_name),site.siteUserId,"",SiteShareType.SWAN_ID))
        list.add(SiteShareModel(TranslationManager.getString(R.string.master_email),site.siteEmailId,"",SiteShareType.MASTER_EMAIL))
        list.add(SiteShareModel(TranslationManager.getString(R.string.site_token),site.siteToken,"",SiteShareType.SITE_TOKEN))
        v5Site?.let { siteData ->
            siteData.daysLeft?.let { daysLeft ->
                list.add(SiteShareModel(TranslationManager.getString(R.string.remaining_days_expire),"$daysLeft days","",SiteShareType.EXPIRE_DAYS))
                // The renewal row uses the same daysLeft, so a daysLeft of 0 or less shows "-"
                // here while the expiry row still reads "0 days".
                list.add(SiteShareModel(TranslationManager.getString(R.string.renewal_date),getRenewalDate(daysLeft),"",SiteShareType.RENEWAL_DATE))
            }
        }
        return list
    }

    /**
     * The title is the panel type, and the serial template is filled and then uppercased as a
     * whole. A null type, serial or version becomes an empty string, so a missing version shows as
     * "v".
     */
    override fun getPanelDetails(site: SitesFromDbModel): SiteShareModel {
        val site = GeneralSettingsManager.getInstance().getSiteSettings(site)
        val serialNumber = TranslationManager.getString(R.string.serial_number_value).stringFormat(site.panelSerial?:"").uppercase()
        val version = site.panelVersion?:""
        return SiteShareModel(site.panelType?:"",serialNumber,TranslationManager.getString(R.string.version_value).stringFormat("v$version"),SiteShareType.PANEL)
    }

    override fun getModuleDetails(site: SitesFromDbModel): List<SiteShareModel> {
        val list = mutableListOf<SiteShareModel>()
        val v5Site : V5Site? = BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)
        // Any IP entry comes first, from getStaticIpOrIpModule. The loop below skips modules
        // flagged by isIpModule.
        v5Site?.let { siteData ->
            siteData.getStaticIpOrIpModule()?.let { moduleIp ->
                val serialNumber = TranslationManager.getString(R.string.serial_number_value).stringFormat(moduleIp.serial?:"").uppercase()
                val version = TranslationManager.getString(R.string.version_value).stringFormat("v${moduleIp.version}")
                list.add(SiteShareModel(moduleIp.getDisplayType(),serialNumber,version,SiteShareType.MODULE))
            }
            siteData.moduleList?.let { modules ->
                for (module in modules) {
                    if (module.isIpModule()) continue
                    // Doorbell rows take their model and version from the status looked up by site
                    // token and serial, not from the module record. Each value stays "-" when the
                    // status or its system part is null, which gives a version of "v-".
                    if(module.isDoorbellModule()) {
                        var docbellVersion = "-"
                        var docbellModel = "-"
                        val status = GeneralSettingsManager.getInstance().getDoorbellStatus(site.getSiteToken(),module.serial)
                        status?.data?.status?.system?.let { system ->
                            docbellVersion = system.version ?: "-"
                            system.doorbellModel?.let { mdl ->
                                docbellModel = mdl
                            }
                        }
                        val serialNumber = TranslationManager.getString(R.string.serial_number_value).stringFormat(module.serial?:"").uppercase()
                        val version = TranslationManager.getString(R.string.version_value).stringFormat("v$docbellVersion")
                        list.add(SiteShareModel(docbellModel,serialNumber,version, SiteShareType.MODULE))
                        continue
                    }
                    val serialNumber = TranslationManager.getString(R.string.serial_number_value).stringFormat(module.serial?:"").uppercase()
                    val version = TranslationManager.getString(R.string.version_value).stringFormat("v${module.version}")
                    list.add(SiteShareModel(module.getDisplayType(),serialNumber,version, SiteShareType.MODULE))
                }
            }
        }
        return list
    }

    /**
     * Rows come in a fixed order: site rows, one panel row, then module rows. Each part parses the
     * site data again.
     */
    override fun getDetails(site: SitesFromDbModel): List<SiteShareModel> {
        val list = mutableListOf<SiteShareModel>()
        list.addAll(getSiteDetails(site))
        list.add(getPanelDetails(site))
        list.addAll(getModuleDetails(site))
        return list
    }

    /**
     * Adds daysLeft calendar days to the current date and time and formats the result as day/short
     * month/year in the default locale. For example, 10 gives the date ten days ahead, rolling
     * over month and year ends. Any value of 0 or less returns "-".
     */
    private fun getRenewalDate(daysLeft: Int): String {
        if (daysLeft>0){
            val currentDateTimeString =  SimpleDateFormat("dd/MMM/yyyy")
            val calendar = Calendar.getInstance()
            calendar.time = calendar.time
            calendar.add(Calendar.DAY_OF_YEAR, daysLeft)
            val renewal = currentDateTimeString.format(calendar.time)
            return renewal
        }else{
            return "-"
        }
    }

    /**
     * Lines are written as "title: value" and joined with <br>: token first, then SWAN_ID, then
     * email, which differs from the list order. A subscription heading appears only when the
     * expiry row exists. Then come a modules heading, the panel line and one "title: value, second
     * value" line per module.
     */
    override fun getShareData(site: SitesFromDbModel): String {
        val shareSnapshot = java.lang.StringBuilder()
        val details = getSiteDetails(site)
        shareSnapshot.append(TranslationManager.getString(R.string.site_details) + ":")
        details.find { it.type == SiteShareType.SITE_TOKEN }?.let { token ->
            shareSnapshot.append("<br>${token.title}: ${token.value}")
        }
        details.find { it.type == SiteShareType.SWAN_ID }?.let { swanId ->
            shareSnapshot.append("<br>${swanId.title}: ${swanId.value}")
        }
        details.find { it.type == SiteShareType.MASTER_EMAIL }?.let { masterEmail ->
            shareSnapshot.append("<br>${masterEmail.title}: ${masterEmail.value}")
        }
        details.find { it.type == SiteShareType.EXPIRE_DAYS }?.let { expiry ->
            shareSnapshot.append("<br><br>${TranslationManager.getString(R.string.subscription_info)}:")
            shareSnapshot.append("<br>${expiry.title}: ${expiry.value}")
        }
        details.find { it.type == SiteShareType.RENEWAL_DATE }?.let { renewal ->
            shareSnapshot.append("<br>${renewal.title}: ${renewal.value}")
        }
        val panel = getPanelDetails(site)
        shareSnapshot.append("<br><br>${TranslationManager.getString(R.string.modules)}:")
        shareSnapshot.append("<br>${panel.title}: ${panel.value}, ${panel.valueSecond}")
        val moduleList = getModuleDetails(site)
        for (module in moduleList) {
            shareSnapshot.append("<br>${module.title}: ${module.value}, ${module.valueSecond}")
        }
        return shareSnapshot.toString()
    }
}
