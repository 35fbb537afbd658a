/*
 * Holds the observable state of a site-editing form for data binding: a site label, a
 * static-address toggle, local and public IP/port text, an error flag per field, and derived
 * alpha, colour and background values for the save button. setSite loads a SitesFromDbModel into
 * these fields and keeps it. After that, every edit to the label, the toggle or the address text
 * re-runs toggleSaveBtn, which enables saving only while the form differs from the loaded site.
 * Editing an input clears that input's error flag, and checkForm sets the flags again and returns
 * whether the form passes. Derived bindables stay current because the setters of the values they
 * read notify them.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.R
import com.renvotra.gold.getInt
import com.renvotra.gold.isValidIpAddress
import com.renvotra.gold.isValidPort
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate
import com.renvotra.neware.model.SitesFromDbModel

class EditSiteDelegate : BaseObservable() {
    @get:Bindable
    @get:JvmName("getIsStaticEnabled")
    @set:JvmName("setIsStaticEnabled")
    var isStaticEnabled = false
        /**
         * Also notifies staticAlpha, because that getter reads this flag and the bound alpha would
         * otherwise stay stale.
         */
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isStaticEnabled)
                notifyPropertyChanged(BR.staticAlpha)
            }
        }

    /**
     * A change re-runs toggleSaveBtn because address edits only count as modifications while this
     * is true.
     */
    @get:Bindable
    @get:JvmName("getIsStaticChecked")
    @set:JvmName("setIsStaticChecked")
    var isStaticChecked = false
        set(value) {
            if (field != value) {
                field = value

                toggleSaveBtn()

                notifyPropertyChanged(BR.isStaticChecked)
            }
        }

    @get:Bindable
    val staticAlpha: Float
        get() = if (isStaticEnabled) 1f else 0.4f

    @get:Bindable
    var siteLabel = ""
        set(value) {
            if (field != value) {
                field = value

                toggleSaveBtn()
                // Clearing the error on edit hides the message as soon as the user types, and
                // checkForm can set it again.
                siteLabelError = false

                notifyPropertyChanged(BR.siteLabel)
            }
        }

    @get:Bindable
    val saveBtnAlpha: Float
        get() = if (saveBtnEnable) 1f else 0.4f

    /**
     * Both the text colour and the background switch on isInstaller, whose setter notifies them.
     */
    @get:Bindable
    val saveBtnTextColor: Int
        get() = (if (isInstaller) R.color.add_panel_text_color else R.color.btn_text_color)

    @get:Bindable
    val saveBtnBg: Int
        get() = (if (isInstaller) R.drawable.bg_white_rounded_save_btn else R.drawable.bg_blue_rounded_save_btn)

    @get:Bindable
    var saveBtnEnable = false
        /**
         * Also notifies saveBtnAlpha, which is derived from this flag.
         */
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.saveBtnEnable)

                notifyPropertyChanged(BR.saveBtnAlpha)
            }
        }

    @get:Bindable
    @get:JvmName("getIsInstaller")
    @set:JvmName("setIsInstaller")
    var isInstaller = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isInstaller)
                notifyPropertyChanged(BR.saveBtnBg)
                notifyPropertyChanged(BR.saveBtnTextColor)
            }
        }

    @get:Bindable
    var localIp = ""
        set(value) {
            if (field != value) {
                field = value
                toggleSaveBtn()
                localIpError = false
                notifyPropertyChanged(BR.localIp)
            }
        }

    @get:Bindable
    var localPort = ""
        set(value) {
            if (field != value) {
                field = value
                toggleSaveBtn()
                localPortError = false
                notifyPropertyChanged(BR.localPort)
            }
        }

    @get:Bindable
    var publicIp = ""
        set(value) {
            if (field != value) {
                field = value
                toggleSaveBtn()
                publicIpError = false
                notifyPropertyChanged(BR.publicIp)
            }
        }

    @get:Bindable
    var publicPort = ""
        set(value) {
            if (field != value) {
                field = value
                toggleSaveBtn()
                publicPortError = false
                notifyPropertyChanged(BR.publicPort)
            }
        }

    @get:Bindable
    var siteLabelError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.siteLabelError)
            }
        }

    @get:Bindable
    var publicIpError = false
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.publicIpError)
            }
        }

    @get:Bindable
    var publicPortError = false
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.publicPortError)
            }
        }

    @get:Bindable
    var localIpError = false
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.localIpError)
            }
        }

    @get:Bindable
    var localPortError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.localPortError)
            }
        }

    @get:Bindable
    val siteImageDelegate = SiteImageDelegate()

    /**
     * This is the site loaded by setSite, and toggleSaveBtn compares the form against it. While it
     * is null, the label always counts as modified because null never equals a trimmed string, so
     * saving stays enabled.
     */
    private var mSite: SitesFromDbModel? = null

    /**
     * Resets all four address flags so flags from an earlier check do not linger when
     * checkStaticForm recomputes them.
     */
    private fun clearStaticError() {
        localIpError = false
        localPortError = false
        publicIpError = false
        publicPortError = false
    }

    /**
     * Passes when every pair that has any non-blank text is fully valid and at least one pair is
     * fully valid. For example, a valid local IP and port with both public fields blank skip both
     * partial-pair blocks and leave atLeastOne true, so the result is true and no flag is set.
     */
    private fun checkStaticForm(): Boolean {
        //Find what was entered
        val validLocalIp = isValidIpAddress(localIp)
        // Each port's text goes through getInt(-1) before isValidPort checks it.
        val validLocalPort = isValidPort(localPort.getInt(-1))
        val validPublicIp = isValidIpAddress(publicIp)
        val validPublicPort = isValidPort(publicPort.getInt(-1))
        val validLocal = validLocalIp && validLocalPort
        val validPublic = validPublicIp && validPublicPort

        var passed = true

        //At least one complete address is required
        val atLeastOne = validLocal || validPublic

        clearStaticError()

        //Find the errors
        if (!validLocal && (localIp.trim().isNotEmpty() || localPort.trim().isNotEmpty())) {
            localIpError = !validLocalIp
            localPortError = !validLocalPort
            passed = false
        }

        if (!validPublic && (publicIp.trim().isNotEmpty() || publicPort.trim().isNotEmpty())) {
            publicIpError = !validPublicIp
            publicPortError = !validPublicPort
            passed = false
        }

        // This is reached only when neither pair is valid and neither was partly entered, which
        // means all four fields are blank. Every invalid field is then flagged so the user sees
        // what to fill in.
        if (!atLeastOne && passed) {
            localIpError = !validLocalIp
            localPortError = !validLocalPort
            publicIpError = !validPublicIp
            publicPortError = !validPublicPort
            passed = false
        }

        return passed
    }

    private fun toggleSaveBtn() {

        // Inputs are trimmed before comparison, so trailing spaces alone do not enable saving.
        val isLabelModified = mSite?.siteLabel != siteLabel.trim()

        // The stored site counts as static when its staticIpData exists and passes isValid(), and
        // a mismatch with the checkbox counts as a change.
        val isStaticCheckedModified = (mSite?.staticIpData?.isValid() == true) != isStaticChecked

        // Address edits only count while the box is checked. Ports are compared as text, so a
        // stored port of 8080 matches the input "8080".
        val isLocalIpModified = if (isStaticChecked) {
            (mSite?.staticIpData?.localIp != localIp.trim()) || (mSite?.staticIpData?.localPort?.toString() != localPort.trim())
        } else false

        val isPublicIpModified = if (isStaticChecked) {
            (mSite?.staticIpData?.publicIp != publicIp.trim()) || (mSite?.staticIpData?.publicPort?.toString() != publicPort.trim())
        } else false

        val notModified = listOf(
            isLabelModified,
            isStaticCheckedModified,
            isLocalIpModified,
            isPublicIpModified
        ).all { !it }

        // Saving is enabled when any one of the four checks reports a change.
        saveBtnEnable = !notModified
    }

    /**
     * mSite is assigned before the fields so that each setter's toggleSaveBtn compares against the
     * new site. The final toggleSaveBtn call is still needed, because setters that receive an
     * unchanged value skip it.
     */
    fun setSite(site: SitesFromDbModel?, isInstaller: Boolean) {
        mSite = site
        this.isInstaller = isInstaller

        siteLabel = site?.siteLabel ?: ""

        val staticData = site?.staticIpData
        // The box is checked only for a site whose static data passes isValid(). isStaticEnabled
        // is false only when isStaticIpOnlySite() returns true, and it stays true when there is no
        // site.
        isStaticChecked = site != null && staticData != null && staticData.isValid()
        isStaticEnabled = site?.isStaticIpOnlySite() != true

        localIp = staticData?.localIp ?: ""
        // A stored port that is zero or negative is shown as an empty field instead of a number.
        localPort = staticData?.run { if (localPort > 0) localPort.toString() else "" } ?: ""
        publicIp = staticData?.publicIp ?: ""
        publicPort = staticData?.run { if (publicPort > 0) publicPort.toString() else "" } ?: ""

        siteImageDelegate.setSite(site)

        toggleSaveBtn()
    }

    fun onStaticCheckClick() {
        isStaticChecked = !isStaticChecked
        toggleSaveBtn()
    }

    fun checkForm(): Boolean {
        // The label check runs before the static check, and both always run, so all errors appear
        // together. A blank or whitespace-only label fails.
        siteLabelError = siteLabel.trim().isEmpty()

        val checkPassed = if (isStaticChecked) checkStaticForm() else true

        return !siteLabelError && checkPassed
    }
}
