/*
 * Builds the site list for one tab. When listType is 0 it uses the local list kept in installer
 * preferences; otherwise it uses repository sites whose stored JSON is parsed into V5Site objects.
 * reloadData rebuilds dataList, and refreshDataList sorts and filters that into
 * filteredDataListLiveData, which the click, swipe and menu methods index by position. Selection
 * lives in selectedIdList and is pushed through selectedIdLiveData. For the local list an id
 * equals the site's index in the preferences list, so moves, swipes, edits and deletes depend on
 * that numbering staying current.
 */
package com.renvotra.gold.ui.installer.siteList.tab

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Models.V5ModuleResponse
import com.renvotra.gold.ui.installer.siteList.model.InstallerFilterType
import com.renvotra.gold.ui.installer.siteList.model.SortItemModel
import com.renvotra.gold.ui.installer.siteList.model.SortItemModelFactory
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.BasicRequestSet
import com.renvotra.gold.volley.SwanV5Module
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Locale

class InstallerSiteListTabViewModel(
    val context: Context,
    val installerPreferencesManager: InstallerPreferencesManager,
    private val dataSource: SitesRepository
) : ViewModel() {

    /**
     * 0 selects the local preferences list. Any other value selects repository sites, and the
     * local-only actions below check it before acting.
     */
    var listType = 0
    var dataList = arrayListOf<V5Site>()
    var filteredDataListLiveData = MutableLiveData<ArrayList<V5Site>>()
    val refreshResetStatusLiveData = MutableLiveData<Boolean>()
    private var filteringJob: Job? = null

    val selectedIdList = arrayListOf<Long>()
    private var iconDelete: Bitmap? = null
    val selectedIdLiveData = MutableLiveData<List<Long>>()
    val openPanelAccountLiveData = MutableLiveData<Boolean>()
    val openSwanSiteLiveData = MutableLiveData<Long>()
    val editPanelAccountLiveData = MutableLiveData<Int>()
    val editSwanSiteLiveData = MutableLiveData<Long>()
    val siteListEmptyLiveData = MutableLiveData<Boolean>()

    /**
     * Starts from the saved sort preference. setSortType changes only this field and does not
     * write the preference back.
     */
    var currentSortType = SortItemModelFactory.get(installerPreferencesManager.installerSiteListSortType)
    var currentFilterText = ""

    fun reloadData() {
        dataList.clear()
        val pref = installerPreferencesManager

        if (listType == 0) {
            //Local list
            for (i in pref.siteList.indices) {
                val site = pref.siteList[i]
                site.type = 2
                site.id = i.toLong()
            }
            dataList.addAll(pref.siteList)
        } else {
            // SWAN Sites
            dataSource.allSites?.forEach { swanSite ->
                val v5Site = BasicConvertibleObject.fromJSON(swanSite.siteSwanData, V5Site::class.java)
                if (v5Site != null) {
                    v5Site.id = swanSite.id
                    // The first module with a non-empty serial supplies panelSerial. For example,
                    // modules with serials "" and "A" give "A", but a non-empty panelSerialNo on
                    // the repository site then overrides it.
                    for (module in v5Site.moduleList.orEmpty()) {
                        if (!module.panelSerial.isNullOrEmpty()) {
                            v5Site.panelSerial = module.panelSerial
                            break
                        }
                    }
                    v5Site.type = if (swanSite.isStaticIpOnlySite()) 3 else 1
                    v5Site.label = swanSite.siteLabel
                    if (!swanSite.panelSerialNo.isNullOrEmpty()) {
                        v5Site.panelSerial = swanSite.panelSerialNo
                    }
                    dataList.add(v5Site)
                }
            }
        }
        // Uses postValue because onItemDismiss calls reloadData from an IO coroutine.
        siteListEmptyLiveData.postValue(dataList.isEmpty())
        refreshDataList()
    }

    fun onItemMoved(fromPosition: Int, toPosition: Int) {
        if (listType == 0) {
            val pref = installerPreferencesManager
            // Renumbering after the swap keeps every id equal to its index before the list is
            // saved.
            Collections.swap(pref.siteList, fromPosition, toPosition)
            pref.siteList.forEachIndexed { i, site -> site.id = i.toLong() }
            pref.save(context)
        }
    }

    fun onItemDismiss(position: Int) {
        if (listType == 0) {
            // The id is read from the displayed (sorted and filtered) list, which maps a visible
            // position back to the preferences index.
            val siteId = filteredDataListLiveData.value?.getOrNull(position)?.id ?: return
            viewModelScope.launch(Dispatchers.IO) {
                val pref = installerPreferencesManager
                // Removal runs on the IO dispatcher. reloadData then renumbers the remaining
                // entries so their ids match their new indices.
                pref.siteList.removeAt(siteId.toInt())
                pref.save(context)
                reloadData()
            }
        }
    }

    /**
     * Builds the icon once and caches it. The drawable is rendered at its intrinsic size, then
     * scaled to 22dp high with its aspect ratio kept. For example, 48x96 px at density 2 gives a
     * height of 44 px and a width of 48*44/96 = 22 px.
     */
    fun getSwipeIcon(): Bitmap {
        if (iconDelete == null) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_button)!!
            val bitmap: Bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            val targetHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 22f, context.resources.displayMetrics)
            val targetWidth = bitmap.width * targetHeight / bitmap.height
            iconDelete = Bitmap.createScaledBitmap(bitmap, targetWidth.toInt(), targetHeight.toInt(), false)
        }
        return iconDelete!!
    }

    /**
     * Returns an empty string when the id is null or matches no site in dataList.
     */
    fun getPanelSn(id: Long?): String {
        val site = dataList.firstOrNull { site ->
            id != null && site.id == id
        }
        return site?.panelSerial ?: ""
    }

    fun isItemDismissEnabled() = (listType == 0 && !selectionEnabled())

    fun loadModuleList() {
        filteredDataListLiveData.value?.forEach { loadModuleList(it) }
    }

    /**
     * Only a site with a non-null panelSerial adds a module-list request to the set.
     */
    private fun loadModuleList(site: V5Site?) {
        val requestSet = BasicRequestSet()
        if (site?.panelSerial != null) {
            requestSet.addRequest(SwanV5Module(null).getModuleList(site.panelSerial!!))
        }

        requestSet.run(context, object : BasicRequestSet.OnCompletionListener {
            override fun onRequestCompleted(requestSet: BasicRequestSet?, key: Int, response: BasicRequest.Response?) {
                // A parsed response replaces the site's module list with the fetched modules, each
                // stamped with the site's serial. For the local list, the updated site is then
                // passed to addSite.
                val result = BasicConvertibleObject.fromJSON(response?.data, V5ModuleResponse::class.java)
                if (result != null) {

                    site?.moduleList?.clear()
                    result.moduleList?.forEach { v5Module ->
                        v5Module.panelSerial = site?.panelSerial
                        site?.moduleList?.add(v5Module)
                    }
                    if (listType == 0) {
                        installerPreferencesManager.addSite(context, site)
                    }
                }
            }

            override fun onRequestSetCompleted(requestSet: BasicRequestSet?) {
                // Fires once for the whole request set, after the per-request callbacks.
                refreshResetStatusLiveData.postValue(true)
            }
        })
    }

    fun onItemClick(position: Int) {
        filteredDataListLiveData.value?.getOrNull(position)?.run {
            // Once anything is selected, taps toggle selection instead of opening the site. The
            // local list allows several selected sites; the other list clears first, so at most
            // one stays selected.
            if (selectionEnabled()) {
                if (selectedIdList.contains(id)) {
                    selectedIdList.remove(id)
                } else {
                    if (listType != 0) {
                        selectedIdList.clear()
                    }
                    selectedIdList.add(id)
                }
                // Posts the same mutable list instance each time, not a copy.
                selectedIdLiveData.postValue(selectedIdList)
            } else {
                // Stores the tapped site in the shared runtime status and clears its single-site
                // data before posting the open event for the matching list type.
                RuntimeStatusManager.getInstance().v5Site = this
                RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = null
                if (listType == 0) {
                    // Local Site list
                    openPanelAccountLiveData.postValue(true)
                } else {
                    // SWAN Sites list
                    openSwanSiteLiveData.postValue(id)
                }
            }
        }
    }

    fun onItemLongClick(position: Int) {
        filteredDataListLiveData.value?.getOrNull(position)?.run {
            // A long press only starts selection. While a selection exists it does nothing.
            if (!selectionEnabled()) {
                selectedIdList.add(id)
                selectedIdLiveData.postValue(selectedIdList)
            }
        }
    }

    fun selectionEnabled() = (selectedIdList.size > 0)

    fun clearSelection() {
        selectedIdList.clear()
        selectedIdLiveData.postValue(selectedIdList)
    }

    fun hasEditMenuOption() = selectedIdList.size == 1

    fun hasDeleteMenuOption() = ((listType == 0) && selectedIdList.size > 0)

    fun hasAddMenuOption() = ((listType == 0) && !selectionEnabled())

    fun onMenuEdit() {
        // Edit acts on the first selected id only. For the local list that id is posted as an Int
        // index.
        selectedIdList.getOrNull(0)?.let { id ->
            if (listType == 0) {
                editPanelAccountLiveData.postValue(id.toInt())
            } else {
                editSwanSiteLiveData.postValue(id)
            }
        }
        clearSelection()
    }

    fun onMenuDelete() {
        if (listType == 0) {
            val pref = installerPreferencesManager
            // Walks indices from the end so each removal does not shift indices still to be
            // checked. For example, with ids {1,3} selected out of 5, index 3 is removed before
            // index 1.
            for (i in pref.siteList.indices.reversed()) {
                if (selectedIdList.contains(i.toLong())) {
                    pref.siteList.removeAt(i)
                }
            }
            pref.save(context)
            reloadData()
        }
        clearSelection()
    }

    fun setSortType(sortModel: SortItemModel) {
        currentSortType = sortModel
        refreshDataList()
    }

    fun setSearchText(name: String) {
        currentFilterText = name
        refreshDataList()
    }

    private fun refreshDataList()
    {
        viewModelScope.launch {
            // The previous filtering job is passed to safeCancelAndJoin before a new one is
            // launched, so the latest sort and search text decide what filteredDataListLiveData
            // receives.
            filteringJob?.safeCancelAndJoin()
            filteringJob = safeLaunch {
                val sortedList = getSortedList(dataList, currentSortType)
                val filteredList = getFilteredList(sortedList, currentFilterText)
                filteredDataListLiveData.postValue(filteredList)
            }
        }
    }

    //Sorting
    fun getSortedList(list: ArrayList<V5Site>,
                      sortType: SortItemModel?): ArrayList<V5Site> {
        // FILTER_LAST_ADD reverses insertion order. The alphabetical cases compare labels
        // lowercased in the default locale, and sortedBy puts null labels first, so the reversed
        // case puts them last. Any other or null sort type returns the same list instance, not a
        // copy.
        return when(sortType?.id) {
            InstallerFilterType.FILTER_LAST_ADD_ID.ordinal -> ArrayList(list.reversed())
            InstallerFilterType.FILTER_ALPHABET_ID.ordinal -> ArrayList(list.sortedBy {it.displayLabel?.lowercase(Locale.getDefault())})
            InstallerFilterType.FILTER_REVERSE_ALPHABET_ID.ordinal -> ArrayList(list.sortedBy {it.displayLabel?.lowercase(Locale.getDefault())}.reversed())
            else -> list
        }
    }

    //Filtering
    fun getFilteredList(list: ArrayList<V5Site>, search: String): ArrayList<V5Site> {
        // An empty search returns the input list itself. Otherwise, only sites for which
        // isDisplayLabelContains(search) is true are kept, in a new list.
        return (if (search.isNotEmpty()) { ArrayList(
                list.filter { it.isDisplayLabelContains(search) }
            )
        } else {
            list
        })
    }
}
