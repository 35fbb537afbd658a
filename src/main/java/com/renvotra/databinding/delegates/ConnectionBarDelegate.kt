/*
 * Drives a connection status bar. The connection type, set through setIsPcs, decides which of the
 * PCS, IP and offline flags is true. Separate properties control bar visibility, the tab-screen
 * layout and the site name. One stored type feeds several getters, so changing it notifies all of
 * their ids together.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ConnectionBarDelegate : BaseObservable() {

    private var connectionType: ConnectionBarType? = null

    /**
     * The bar is visible only when the stored flag is true and a connection type is set, so
     * setIsPcs(null) hides it even while the flag stays true.
     */
    @get:Bindable
    var showConnectionBar: Boolean = false
        get() = field && connectionType != null
        set(value) {
            // This setter notifies on every assignment, even when the value is unchanged.
            field = value
            notifyPropertyChanged(488)
        }

    private var isInTabScreen: Boolean = false

    @Bindable
    fun getIsInTabScreen() = isInTabScreen

    fun setIsInTabScreen(value: Boolean) {
        // Stores and notifies without comparing, so repeated calls with the same value still
        // rebind.
        isInTabScreen = value
        notifyPropertyChanged(257)
    }

    @Bindable
    fun getIsPcs() = connectionType == ConnectionBarType.PCS

    @Bindable
    fun getIsIp() = connectionType == ConnectionBarType.IP

    @Bindable
    fun getIsOffLine() = connectionType == ConnectionBarType.OFFLINE

    @get:Bindable
    var showSiteName: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(524)
            }
        }

    @get:Bindable
    var siteName: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(554)
            }
        }

    /**
     * Private, so the type changes only through setIsPcs. It notifies four ids because getIsPcs,
     * getIsIp, getIsOffLine and showConnectionBar all read connectionType.
     */
    private fun setConnectionType(value: ConnectionBarType?) {
        connectionType = value
        notifyPropertyChanged(282)
        notifyPropertyChanged(260)
        notifyPropertyChanged(274)
        notifyPropertyChanged(488)
    }

    fun setIsPcs(isPcs: Boolean?) {
        // True maps to PCS, false to IP, and null clears the type. For example, setIsPcs(false)
        // makes getIsIp true and getIsPcs false.
        when (isPcs) {
            true -> {
                setConnectionType(ConnectionBarType.PCS)
            }
            false -> {
                setConnectionType(ConnectionBarType.IP)
            }
            null -> {
                setConnectionType(null)
            }
        }
    }

    enum class ConnectionBarType {
        PCS,
        IP,
        OFFLINE
    }

}
