/*
 * Holds the loading, error and add-button flags for adding a site by token; none is derived from
 * another, so callers set each one themselves.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class AddSiteTokenDelegate: BaseObservable() {

    @get:Bindable
    @get:JvmName("getIsLoading")
    @set:JvmName("setIsLoading")
    var isLoading: Boolean = false
        set(value) {
            if(field != value) {
                field = value
                notifyPropertyChanged(264)
            }
        }

    @get:Bindable
    var showError: Boolean = false
        set(value) {
            if(field != value) {
                field = value
                notifyPropertyChanged(497)
            }
        }

    @get:Bindable
    var errorMsg: String = ""
        set(value) {
            if(field != value) {
                field = value
                notifyPropertyChanged(146)
            }
        }

    @get:Bindable
    var enableAddBtn: Boolean = false
        set(value) {
            if(field != value) {
                field = value
                notifyPropertyChanged(133)
            }
        }

    /**
     * Neither bindable nor notified, so changing it from code refreshes no view.
     */
    var siteToken: String = ""

}
