/*
 * Binds a site's areas into rows of area items. Each row's data comes from the runtime ping-status
 * map when that map holds a list under the site's areaListIdentifier, and otherwise from a plain
 * array of area names passed to the secondary constructor. The map is read once at construction,
 * and getItemCount and onBindViewHolder use the same lookup, so the row count and the bound data
 * agree. Each bound row gets a label that may be split into two lines. If the panel language is
 * still null at bind time, it is fetched on the main thread and the whole list is rebound.
 */
package com.renvotra.gold.Adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Models.AreaControlModel
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.neware.model.PanelLanguage
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlin.math.ceil
import kotlin.math.min

class SiteListAreaAdapter (private val context: Context,
                            val site: SitesFromDbModel?,
                            var sitePanelLanguage: PanelLanguage?,
                            private val areaType: Int) : RecyclerView.Adapter<AreaViewHolder>() {

    private val coroutineScope = MainScope()
    /**
     * Keyed by a site's areaListIdentifier; a list found here takes priority over areasList in
     * both counting and binding.
     */
    private var areaStatus: HashMap<String, ArrayList<AreaControlModel>?>? = null
    private var areasList: Array<String>? =null


    init {
        areaStatus = RuntimeStatusManager.getInstance().getAreaFromPingStatus() as HashMap<String, ArrayList<AreaControlModel>?>
    }


    constructor(context: Context,
                site: SitesFromDbModel?,
                sitePanelLanguage: PanelLanguage?,
                areaType: Int,
                areas_list: Array<String>?
    ):this(context,site,sitePanelLanguage,areaType) {
        // Runs after the primary constructor's init block, so areaStatus is already loaded when
        // areasList is set.
        this.areasList = areas_list
    }


    override fun getItemCount(): Int {
        var numOfItems = 0
        // Any other areaType yields 0 rows, even when area data exists.
        if (areaType == SiteListMainAdapter.AREA_PANEL_TYPE_NORMAL || areaType == SiteListMainAdapter.AREA_PANEL_TYPE_NO_CAMERAS) {
            if (areaStatus?.get(site?.areaListIdentifier) != null)
                numOfItems = areaStatus?.get(site?.areaListIdentifier)?.size ?: 0
            else
                if (areasList != null)
                    numOfItems = areasList?.size ?: 0
        }
        return numOfItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.site_list_area_item, parent, false)
        return AreaViewHolder(view, AreaViewHolder.PRESENT_AREAS, areaType, site)
    }


    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        var areaModel: AreaControlModel?
        var areas = areaStatus?.get(site?.areaListIdentifier)
        // Past the end of the status list, or when there is no list, a fallback model is built
        // from the areasList name at the same position, numbered position + 1.
        areaModel =
            areas?.getOrNull(position) ?: AreaControlModel(areasList?.getOrNull(position), position + 1,
                0, -1)
        //Make sure there`s sitePanelLanguage
        if (sitePanelLanguage == null) {
            // Once the lookup sets sitePanelLanguage, later binds skip this branch;
            // notifyDataSetChanged then rebinds every row with the new language.
            coroutineScope.safeLaunch(Dispatchers.Main) {
                async (Dispatchers.Main){
                    sitePanelLanguage = GeneralSettingsManager.getInstance().getActualPanelLanguage(site)
                    notifyDataSetChanged()
                }
            }
        }

        holder.bind(site, areaModel, getDisplayAreaLabel(areaModel.areaName.trim()))
    }

    // Long names are split into two lines at the space closest to the middle
    fun getDisplayAreaLabel(areaName:String?) : String? {
        var resultName : String? = null
        areaName?.trim()?.let { areaNameString->
            resultName = areaNameString
            // Names of 10 characters or fewer, or with no space, pass through trimmed; a null name
            // returns null.
            if (!TextUtils.isEmpty(resultName) && areaNameString.length > 10 && areaNameString.contains(" ")){
                val firstIndex = 0
                var lastIndex = -1
                val areaNameLength = areaNameString.length
                // The search starts at the rounded-up middle and moves outward one step at a time,
                // checking the left side first, so the earlier space wins a tie. Example: "Main
                // Entrance Hall" (18 chars) has middle 9; the nearest space is at 13, which gives
                // "Main Entrance" and "Hall".
                val halfOfLength = ceil(areaNameLength / 2.0).toInt()
                for (index in 0..halfOfLength-1) {
                    if(areaNameString.substring(halfOfLength - index, halfOfLength - index+1).equals(" ")) {
                        lastIndex = halfOfLength - index
                        break
                    }
                    else if (halfOfLength+index < areaNameLength &&
                        areaNameString.substring(halfOfLength + index,
                            min(halfOfLength + index+1,areaNameLength)).equals(" ")) {
                        lastIndex = halfOfLength + index
                        break
                    }
                }
                // lastIndex stays -1 only if the loop finds no space; the name is then returned
                // trimmed but unsplit.
                if (lastIndex >= 0) {
                    val firstWord = areaNameString.substring(firstIndex,lastIndex)
                    val secondWord = areaNameString.substring(lastIndex+1)
                    resultName = firstWord +"\n"+secondWord
                }
            }
        }

        return resultName
    }
}
