/*
 * Holds the installer site-list screen's sort choice, search text and current page as LiveData for
 * the tabs to observe. The sort choice is read from InstallerPreferencesManager at creation.
 * setCurrentSort writes it back and saves it. Search text and page are only posted and never
 * persisted.
 */
package com.renvotra.gold.ui.installer.siteList.tabs

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.installer.siteList.model.InstallerFilterType
import com.renvotra.gold.ui.installer.siteList.model.SortItemModel
import com.renvotra.gold.ui.installer.siteList.model.SortItemModelFactory
import com.renvotra.gold.ui.installer.siteList.model.SortModels

class InstallerSiteListTabsViewModel(
    private val context: Context,
    private val installerPreferencesManager: InstallerPreferencesManager
) : ViewModel() {
    val sortItemModelLiveData = MutableLiveData<SortItemModel>()
    val searchTextLiveData = MutableLiveData<String>()
    val currentPageLiveData = MutableLiveData<Int>()

    init {
        // The stored sort type is an id that SortItemModelFactory turns into a model. postValue
        // delivers it later on the main thread, so observers may get it after init returns.
        val sortType = installerPreferencesManager.installerSiteListSortType
        val sortItemModel = SortItemModelFactory.get(sortType)
        sortItemModelLiveData.postValue(sortItemModel)
    }

    fun getFilterList() =
        SortModels(InstallerFilterType.values().map { getSortItemModel(it) }, TranslationManager.getString(R.string.sort_by))

    /**
     * Marks an entry selected when its enum ordinal equals the stored sort type. For example, the
     * filter with ordinal 1 is selected when the preference holds 1.
     */
    private fun getSortItemModel(it: InstallerFilterType): SortItemModel =
        SortItemModelFactory.get(it).copy(isSelected = it.ordinal == installerPreferencesManager.installerSiteListSortType)

    fun setCurrentSort(sortItemModel: SortItemModel) {
        installerPreferencesManager.apply {
            installerSiteListSortType = sortItemModel.id
            save(context)
        }
        sortItemModelLiveData.postValue(sortItemModel)
    }

    fun setSearchText(text: String) {
        searchTextLiveData.postValue(text)
    }

    fun setCurrentPage(index: Int) {
        currentPageLiveData.postValue(index)
    }
}
