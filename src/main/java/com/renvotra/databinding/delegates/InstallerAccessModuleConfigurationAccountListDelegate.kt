/*
 * Holds the account delegates and how many of them are shown, allowing up to four. onAddClick
 * reveals and checks the next account, then calls the owner's callback.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class InstallerAccessModuleConfigurationAccountListDelegate : BaseObservable() {

    private var mOnAddClick: (() -> Unit)? = null

    @get:Bindable
    var accountList = ArrayList<InstallerAccessModuleConfigurationAccountDelegate>()
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(3)
            }
        }

    @get:Bindable
    var hasAdd = true
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(166)
            }
        }

    @get:Bindable
    var visibleItems = 1
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(661)
                // The add button flag turns false once four items are visible, and this is its
                // only writer.
                hasAdd = visibleItems < 4
            }
        }

    fun setOnAddClicked(callback: () -> Unit) {
        mOnAddClick = callback
    }

    fun onAddClick(){
        visibleItems++
        accountList.getOrNull(visibleItems - 1)?.checked = true

        mOnAddClick?.invoke()
    }

    fun addItem(item: InstallerAccessModuleConfigurationAccountDelegate) {
        accountList.add(item)
        notifyPropertyChanged(3)
    }
}
