/*
 * Backs a picker bottom sheet whose title, search flag, item list and selection mode all come from
 * a DataProvider, so nothing is populated until setDataProvider runs. Clicks toggle isSelected on
 * the shared DataItem objects in place. Sort mode allows one choice and closes at once, while the
 * other mode allows several choices and a clear button. Search text changes go through a shared
 * flow, are debounced by 500 ms, then filtered on the IO dispatcher into filteredDataListLiveData.
 * onDismiss hands the selected items of the full list back to the provider.
 */
package com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.gold.BR
import com.renvotra.gold.matchSearch
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EventsFilterPickerBottomSheetViewModel : ViewModel(), Observable {

    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    private var updateDataListJob: Job? = null

    private val searchFlow = MutableSharedFlow<String?>()

    val titleLiveData = MutableLiveData<String>()

    val dataListLiveData = MutableLiveData<ArrayList<DataItem>>()

    val filteredDataListLiveData = MutableLiveData<ArrayList<DataItem>>()

    val dismissDialogLiveData = MutableLiveData<Boolean>()

    val hasSearchLiveData = MutableLiveData<Boolean>()

    val hasClearLiveData = MutableLiveData<Boolean>()

    private var mSearchText: String? = null

    private var mDataProvider: DataProvider? = null

    init {
        // debounce search input before filtering
        viewModelScope.launch {
            // collectLatest cancels a pending delay when newer text arrives, so typing "a" then
            // "ab" within 500 ms filters only once.
            searchFlow.collectLatest {
                delay(500L)
                filterDataList()
            }
        }
    }

    fun setDataProvider(provider: DataProvider) {
        this.mDataProvider = provider
        update()
    }

    fun onClick(item: DataItem) {
        val isSortSelection = mDataProvider?.isSortSelection()
        // A null provider or null answer falls through to multi-choice behaviour.
        if (isSortSelection == true) {
            val sortSelectedItem = getFirstSelectedItem()
            if (item != sortSelectedItem) {
                if (sortSelectedItem != null) {
                    sortSelectedItem.isSelected = false
                }
            }
            item.isSelected = true
            // The result is reported before the dismiss flag is raised, so the provider sees the
            // new choice first.
            onDismiss()
            onCloseClick()
        } else {
            // data list selection supports multiple choices
            item.isSelected = !item.isSelected
            updateClearButton()
        }
    }

    fun onClearSelectionClick() {
        dataListLiveData.value?.forEach { item -> item.isSelected = false }
        hasClearLiveData.value = false
    }

    fun onCloseClick() {
        dismissDialogLiveData.value = true
    }

    fun onClearSearchClick() {
        setSearchText("")
    }

    fun onDismiss() {
        // Selection is taken from the full list, not the filtered one, so picks hidden by the
        // search are still reported.
        val updatedFull: List<DataItem>? = dataListLiveData.value?.filter { it.isSelected }
        updatedFull?.let { mDataProvider?.onResult(it) }
    }

    @Bindable
    fun getSearchText() = mSearchText

    fun setSearchText(value: String?) {
        // Skips notifying and emitting for repeated text; going from null to "" still counts as a
        // change.
        if (mSearchText != value) {
            mSearchText = value
            callbacks.notifyChange(this, BR.searchText)
            // Emitting to a shared flow with no buffer can suspend until the collector takes the
            // value, so it runs in its own coroutine.
            viewModelScope.launch { searchFlow.emit(value) }
        }
    }

    private fun update() {
        titleLiveData.value = mDataProvider?.getTitle()
        hasSearchLiveData.value = mDataProvider?.getHasSearch()
        dataListLiveData.value = mDataProvider?.getDataList()
        updateClearButton()
        // Filters at once, bypassing the debounce, so the first list shows without delay.
        filterDataList()
    }

    private fun filterDataList() {
        viewModelScope.launch {
            // Waiting for the old job to finish stops a stale result from being posted after a
            // newer one.
            updateDataListJob?.safeCancelAndJoin()
            updateDataListJob = launch(Dispatchers.IO) {
                val updatedFull = dataListLiveData.value
                if (updatedFull != null) {
                    val newList = arrayListOf<DataItem>()
                    updatedFull.forEach { item ->
                        item.label?.let {
                            val matching = it.matchSearch(mSearchText, true)
                            if (matching) {
                                newList.add(item)
                            }
                        }
                    }
                    // postValue is used because this runs off the main thread.
                    filteredDataListLiveData.postValue(ArrayList(newList))
                }
            }
        }
    }

    private fun updateClearButton() {
        val isSortSelection = mDataProvider?.isSortSelection()
        if (isSortSelection == true) {
            // Sort mode never shows a clear button.
            hasClearLiveData.value = false
        } else {
            hasClearLiveData.value = (dataListLiveData.value?.firstOrNull { it.isSelected } != null)
        }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) =
        callbacks.remove(callback)

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) =
        callbacks.add(callback)

    /**
     * Returns null when no item is selected or no list is set.
     */
    fun getFirstSelectedItem() = dataListLiveData.value?.firstOrNull { it.isSelected }

}
