/*
 * Holds the filter bar's state as LiveData and exposes the search text and sort direction to data
 * binding. Because a ViewModel is not a BaseObservable, it keeps its own PropertyChangeRegistry
 * and notifies it from each setter, but only when the value changes. Button handlers just post a
 * flag or a SortType for observers to act on.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.BR
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SortType

class SiteEventsFiltersViewModel: ViewModel(), Observable {
    val sortDescendingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val sortTypeLiveData: MutableLiveData<SortType> = MutableLiveData()
    val filterTextLiveData: MutableLiveData<String> = MutableLiveData()
    val showSearchInputLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val hideSearchInputLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Created on first use, whether that is a callback registration or a notification.
     */
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    @Bindable
    fun getFilterText(): String? = filterTextLiveData.value

    fun setFilterText(value: String) {
        // Skipping equal values means a write-back of the same text from binding does not notify
        // again.
        if (filterTextLiveData.value != value) {
            filterTextLiveData.value = value
            callbacks.notifyChange(this, BR.filterText)
        }
    }

    @get:Bindable
    var sortDescending: Boolean
        get() = sortDescendingLiveData.value ?: false
        set(value) {
            if (sortDescendingLiveData.value != value) {
                sortDescendingLiveData.value = value
                callbacks.notifyChange(this, BR.sortDescending)
            }
        }

    fun onSearchBtnClick() {
        // Observers ignore the value itself and react to every emission, so each tap triggers the
        // slide again.
        showSearchInputLiveData.value = true
    }

    fun onCancelSearchClick() {
        hideSearchInputLiveData.value = true
    }

    fun onDateSortBtnClick() {
        sortTypeLiveData.value = SortType.DATE
    }

    fun onAreaSortBtnClick() {
        sortTypeLiveData.value = SortType.AREA
    }

    fun onTypeSortBtnClick() {
        sortTypeLiveData.value = SortType.TYPE
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
