/*
 * Owns the list of main tabs and keeps exactly one of them focused by listening to each item's
 * property changes. When an item reports focus, every other item is unfocused; when an item
 * reports a click, the click's index is emitted on `itemClickFlow` from a coroutine on the
 * injected scope. `currentTab` is never stored: it is the index of the first focused item, or -1
 * when no item is focused. Items must be supplied through `setTabList` for their focus and clicks
 * to be observed.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable

import com.renvotra.BR

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

class MainTabDelegate : BaseObservable() {
    /**
     * Koin's `inject` is lazy, so the scope is resolved the first time a click is emitted.
     */
    private val coroutineScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)

    private val mTabList = ArrayList<MainTabItemDelegate>()

    //-------------------------------------------------------------------------------------------
    // Listener observing tab item properties
    //-------------------------------------------------------------------------------------------
    private val mTabItemPropertyChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // BR.isClicked is the id MainTabItemDelegate.onClick sends after focusing the item, so
            // this forwards that click's index.
            if (propertyId == BR.isClicked) {
                // If the sender is not in the current list, nothing is emitted.
                val tabItem = tabList.firstOrNull { it == sender }
                if (tabItem != null) {
                    val index = tabList.indexOf(tabItem)
                    onItemClick(index)
                }
            } else if (propertyId == BR.isFocused) {
                // Only a change to true triggers a refresh; the false notifications produced by
                // `updateTabs` itself fall through.
                val delegate = sender as? MainTabItemDelegate
                if (delegate?.isFocused == true) {
                    updateTabs(mTabList.indexOf(sender))
                }
            }
        }
    }

    /**
     * Created with no replay and no buffer. An emit made while nothing is collecting is dropped,
     * and with collectors present it waits until they take it.
     */
    private val mItemClickFlow = MutableSharedFlow<Int>()
    val itemClickFlow: SharedFlow<Int> = mItemClickFlow.asSharedFlow()

    //-------------------------------------------------------------------------------------------
    // TabList binding
    //-------------------------------------------------------------------------------------------
    @get:Bindable
    val tabList: ArrayList<MainTabItemDelegate>
        get() = mTabList

    /**
     * The list is copied into the owned `ArrayList`, so later changes to the caller's list are not
     * seen.
     */
    fun setTabList(value: List<MainTabItemDelegate>) {
        mTabList.clear()
        mTabList.addAll(value)

        // Register callbacks on item properties to observe the individual tab item's properties
        mTabList.forEach {
            it.addOnPropertyChangedCallback(mTabItemPropertyChangeCallback)
        }
        notifyPropertyChanged(BR.tabList)
    }

    fun setTabList(vararg value: MainTabItemDelegate) {
        setTabList(value.asList())
    }

    //-------------------------------------------------------------------------------------------
    // Current tab binding
    //-------------------------------------------------------------------------------------------
    @get:Bindable
    val currentTab: Int
        get() = mTabList.indexOfFirst { it.isFocused }

    /**
     * An out-of-range value unfocuses every item. For example, with 3 tabs, `setCurrentTab(5)`
     * leaves all three false and `currentTab` at -1.
     */
    fun setCurrentTab(value: Int) {
        if (currentTab != value)
            updateTabs(value)
    }

    /**
     * Setting the chosen item to true fires the item callback, which calls this method again. The
     * nested call ends because that item is already true, so `BR.currentTab` can be notified twice
     * for a single change.
     */
    private fun updateTabs(currentIndex: Int) {
        mTabList.forEachIndexed { index, item ->
            item.isFocused = index == currentIndex
        }
        notifyPropertyChanged(BR.currentTab)
    }

    /**
     * Each click launches its own coroutine, so the caller never waits for collectors.
     */
    fun onItemClick(index: Int) {
        coroutineScope.launch {
            mItemClickFlow.emit(index)
        }
    }
}
