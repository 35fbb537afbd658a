/*
 * Holds the fields for adding a site by static address for data binding: a nickname plus local and
 * public IP/port pairs. Every text setter trims before storing, recomputes enableAddBtn and
 * notifies its own property, so the button follows what the user has typed with no separate
 * validation step.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class AddSiteStaticIpDelegate : BaseObservable() {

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
    var siteNickName: String = ""
        set(value) {
            if(field != value) {
                // The check compares the raw value but stores the trimmed one, so adding a
                // trailing space to a stored name still enters this branch, stores the same text
                // and notifies again.
                field = value.trim()
                toggleAddBtn()
                notifyPropertyChanged(555)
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

    @get:Bindable
    var localIp: String = ""
        set(value) {
            if(field != value) {
                field = value.trim()
                toggleAddBtn()
                notifyPropertyChanged(341)
            }
        }

    @get:Bindable
    var localPortIp: String = ""
        set(value) {
            if(field != value) {
                field = value.trim()
                toggleAddBtn()
                notifyPropertyChanged(345)
            }
        }

    @get:Bindable
    var publicIp: String = ""
        set(value) {
            if(field != value) {
                field = value.trim()
                toggleAddBtn()
                notifyPropertyChanged(440)
            }
        }

    @get:Bindable
    var publicPortIp: String = ""
        set(value) {
            if(field != value) {
                field = value.trim()
                toggleAddBtn()
                notifyPropertyChanged(444)
            }
        }

    private fun toggleAddBtn() {
        // Needs a nickname and at least one complete pair; local IP and port filled with the
        // public port empty gives true, while a local IP without its port and no public pair gives
        // false.
        enableAddBtn = (localIp.isNotEmpty() && localPortIp.isNotEmpty()
                || publicIp.isNotEmpty() && publicPortIp.isNotEmpty())
                && siteNickName.isNotEmpty()
    }
}
