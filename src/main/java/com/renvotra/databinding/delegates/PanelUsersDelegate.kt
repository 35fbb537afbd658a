/*
 * Holds the observable state of a panel's user list screen: the sort label, the sort direction,
 * the arrow icon derived from that direction, and the list of user rows.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.R

class PanelUsersDelegate: BaseObservable() {

    @get:Bindable
    var sortText: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.sortText)
            }
        }

    @get:Bindable
    @get:JvmName("getIsSortDescending")
    @set:JvmName("setIsSortDescending")
    var isSortDescending: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isSortDescending)
                // The arrow icon is computed from the direction, so bindings on sortArrowIcon must
                // be refreshed as well.
                notifyPropertyChanged(BR.sortArrowIcon)
            }
        }

    @Bindable
    fun getSortArrowIcon() : Int {
        return (if (isSortDescending) {
            R.drawable.ic_arrow_sort_down
        } else {
            R.drawable.ic_arrow_sort_up
        })
    }

    /**
     * Replacing or changing this list sends no binding notification.
     */
    var userList: ArrayList<PanelItemUserDelegate> = arrayListOf()

}
