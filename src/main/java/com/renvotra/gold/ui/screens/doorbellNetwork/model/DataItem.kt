/*
 * Backs one row of a list that a data binding layout shows. Each bindable property stores its
 * value in a private field, and its setter calls notifyPropertyChanged only when the value really
 * changes. Header sets only a label. Network copies the SSID, secure flag and link from a
 * DoorbellWifi when it is constructed.
 */
package com.renvotra.gold.ui.screens.doorbellNetwork.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.wifiList.DoorbellWifi

open class DataItem : BaseObservable(){
    private var mIsConnected: Boolean = false
    private var mIsInstaller: Boolean = false
    private var mIsSecured: Boolean = false
    private var mLabel: String? = null
    private var mLink: Int = 0

    // The numbers passed to notifyPropertyChanged are the generated data binding property ids
    @get:Bindable
    var label: String?
        get() = mLabel
        set(value) {
            // The comparison means a setter called with the current value sends no notification,
            // so bound views are not refreshed for nothing; every setter below uses the same
            // guard.
            if (mLabel != value) {
                mLabel = value
                notifyPropertyChanged(329)
            }
        }

    /**
     * JvmName gives the Java accessors the names getIsSecured and setIsSecured instead of the
     * Kotlin defaults isSecured and setSecured.
     */
    @get:Bindable
    @get:JvmName("getIsSecured")
    @set:JvmName("setIsSecured")
    var isSecured: Boolean
        get() = mIsSecured
        set(value) {
            if (mIsSecured != value) {
                mIsSecured = value
                notifyPropertyChanged(290)
            }
        }

    @get:Bindable
    @get:JvmName("getIsConnected")
    @set:JvmName("setIsConnected")
    var isConnected: Boolean
        get() = mIsConnected
        set(value) {
            if (mIsConnected != value) {
                mIsConnected = value
                notifyPropertyChanged(242)
            }
        }

    @get:Bindable
    @get:JvmName("getIsInstaller")
    @set:JvmName("setIsInstaller")
    var isInstaller: Boolean
        get() = mIsInstaller
        set(value) {
            if (mIsInstaller != value) {
                mIsInstaller = value
                notifyPropertyChanged(259)
            }
        }

    @get:Bindable
    var link: Int
        get() = mLink
        set(value) {
            if (mLink != value) {
                mLink = value
                notifyPropertyChanged(340)
            }
        }

    /**
     * Only the label is set, so the flags stay false and link stays 0.
     */
    class Header(label: String? = null): DataItem() {
        init {
            this.label = label
        }
    }

    /**
     * The values are copied once in init through the setters, so later changes to the DoorbellWifi
     * object do not reach this item unless the setters are called again.
     */
    class Network(val network: DoorbellWifi): DataItem() {
        init {
            this.label = network.ssid
            this.isSecured = network.secure
            this.link = network.link
        }
    }
}
