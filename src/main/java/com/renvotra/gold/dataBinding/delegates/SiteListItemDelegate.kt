/*
 * Holds one site row's state as observable properties for a data-bound layout. On construction,
 * the site's stored data is parsed into a V5Site. Every assignment of v5Site, and every change of
 * successfulLogin, launches updateSiteStatus and then updateInfoContainers. updateSiteStatus
 * derives the private status flags and the expiry text. updateInfoContainers notifies the computed
 * show* getters, which combine those flags with successfulLogin and pendingValidation. The
 * no-argument set* methods only fire notifications so that bound views re-read computed getters.
 * Area clicks from the adapter, renew clicks and verification-retry clicks are forwarded to
 * listeners set by the owner.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.R
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.screens.siteList.AreaListAdapter
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SiteListItemDelegate(val site: SitesFromDbModel) : BaseObservable(), KoinComponent {
    @get:Bindable
    var successfulLogin: Boolean = false
        set(value) {
            // Each setter in this group notifies only when the value actually changes, so
            // assigning the same value again causes no rebinding.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.successfulLogin)
                // The two Swan flags read successfulLogin, so the status is recomputed. Because
                // the work is launched rather than run inline, it happens after the setter
                // returns.
                coroutineScope.launch {
                    updateSiteStatus()
                    updateInfoContainers()
                }
            }
        }
    @get:Bindable
    var pendingValidation: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.pendingValidation)
                // pendingValidation feeds the show* getters directly but not updateSiteStatus, so
                // only the containers are renotified, and synchronously.
                updateInfoContainers()
            }
        }
    @get:Bindable
    var moveEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.moveEnabled)
            }
        }
    @get:Bindable
    var selectionEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selectionEnabled)
            }
        }
    @get:Bindable
    var selected: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selected)
            }
        }
    @get:Bindable
    var showLastDivider = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showLastDivider)
            }
        }
    @get:Bindable
    var showFirstDivider = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showFirstDivider)
            }
        }
    @get:Bindable
    var showSwanDisconnected: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showSwanDisconnected)
            }
        }
    @get:Bindable
    var showLoading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showLoading)
            }
        }
    @get:Bindable
    var pushHaveAlarm: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.pushHaveAlarm)
            }
        }

    /**
     * Backed by mPushBadgeText, which only setPushText changes.
     */
    @get:Bindable
    val pushBadgeText get() = mPushBadgeText

    private var mOnAreaItemClickListener: ((SiteListItemDelegate, SiteListAreaListItemDelegate) -> Unit)? = null

    private var mOnRenewClickListener: ((SiteListItemDelegate) -> Unit)? = null

    private var mOnVerificationTryClickListener: ((SiteListItemDelegate) -> Unit)? = null

    private val installerPreferencesManager : InstallerPreferencesManager by inject()

    /**
     * True only when logged in, connected, not pending validation and not expired. For example, a
     * logged-in site with panel status 1 and 5 days left shows its areas.
     */
    @get:Bindable
    val showAreaList get() = successfulLogin && !mSiteConnectionLost && !pendingValidation && !mSiteSubscriptionExpired

    /**
     * Takes no value despite its name. It only tells bound views to re-read showAreaList, and the
     * same holds for the other no-argument set* methods.
     */
    fun setShowAreaList() {
        notifyPropertyChanged(BR.showAreaList)
    }

    /**
     * Unlike showAreaList, this is also hidden when the site has no modules.
     */
    @get:Bindable
    val showNoLogin get() = !successfulLogin && !mSiteConnectionLost && !pendingValidation && !mSiteSubscriptionExpired && !mSiteNoModules

    fun setShowNoLogin() {
        notifyPropertyChanged(BR.showNoLogin)
    }

    /**
     * Does not depend on login state, only on the module flag and the two Swan flags.
     */
    @get:Bindable
    val showPanelReplace get() = mSiteNoModules && !mShowSwanChangedId && !mShowSwanServerConnectionLost

    fun setShowPanelReplace() {
        notifyPropertyChanged(BR.showPanelReplace)
    }

    @get:Bindable
    val showSubscriptionExpired get() = mSiteSubscriptionExpired && !mSiteConnectionLost && !pendingValidation

    fun setShowSubscriptionExpired() {
        notifyPropertyChanged(BR.showSubscriptionExpired)
    }

    /**
     * Always null, so any view bound to it gets no date.
     */
    @get:Bindable
    val verificationEmailSentDate: String? get() = null

    @get:Bindable
    val showPendingVerification get() = pendingValidation

    fun setShowPendingVerification() {
        notifyPropertyChanged(BR.showPendingVerification)
    }

    @get:Bindable
    val showConnectionLost get() = mSiteConnectionLost && !pendingValidation

    fun setShowConnectionLost() {
        notifyPropertyChanged(BR.showConnectionLost)
    }

    @get:Bindable
    val label get() = site.getSiteLabel()

    fun setLabel() {
        notifyPropertyChanged(BR.label)
    }

    @get:Bindable
    val subscriptionEndDate get() = mSubscriptionEndDateText

    fun setSubscriptionEndDate() {
        notifyPropertyChanged(BR.subscriptionEndDate)
    }

    /**
     * Suppressed while the Swan server connection-lost flag is set, so that the more specific
     * state is shown instead.
     */
    @get:Bindable
    val siteConnectionLost get() = mSiteConnectionLost && !mShowSwanServerConnectionLost

    @get:Bindable
    val siteImageDelegate get() = mSiteImageDelegate

    @get:Bindable()
    val siteSubscriptionExpired get() = mSiteSubscriptionExpired

    @get:Bindable
    val siteInMigration get() = mSiteInMigration

    @get:Bindable
    val siteNoModules get() = mSiteNoModules

    @get:Bindable
    val siteDeleted get() = mSiteDeleted

    @get:Bindable
    val areaListAdapter get() = mAreaListAdapter

    fun setAreaListAdapter() {
        notifyPropertyChanged(BR.areaListAdapter)
    }

    @get:Bindable
    val showSwanChangedId get() = mShowSwanChangedId

    fun setShowSwanChangedId() {
        notifyPropertyChanged(BR.showSwanChangedId)
    }

    @get:Bindable
    val showSwanServerConnectionLost get() = mShowSwanServerConnectionLost

    fun setShowSwanServerConnectionLost() {
        notifyPropertyChanged(BR.showSwanServerConnectionLost)
    }

    /**
     * Reads and writes the adapter's list directly. No binding notification is fired here.
     */
    var areaList: ArrayList<AreaWrapper>
        get() = mAreaListAdapter.getList()
        set(value) {
            mAreaListAdapter.setList(value)
        }

    @get:Bindable
    val notificationList: ArrayList<PushModel> = arrayListOf()

    private var mSiteSubscriptionExpired = false
    private var mSiteNoModules = false
    private var mSiteInMigration = false
    private var mSiteConnectionLost = false
    private var mSiteDeleted = false
    private var mShowSwanChangedId = false
    private var mShowSwanServerConnectionLost = false

    /**
     * Written by setSite, but updateSiteStatus and label read the constructor's site.
     */
    private var mSite: SitesFromDbModel? = null

    /**
     * The adapter's item callback is routed through onAreaItemClick so that the owner also
     * receives this row.
     */
    private var mAreaListAdapter : AreaListAdapter = AreaListAdapter {
        onAreaItemClick(it)
    }

    private var mPushBadgeText: String = ""

    /**
     * Built once from the constructor's site. setSite does not rebuild it.
     */
    private var mSiteImageDelegate : SiteImageDelegate = SiteImageDelegate(site, true)

    private var mSubscriptionEndDateText = ""

    /**
     * Runs on Dispatchers.Main, so updateSiteStatus and its notifications run on the main
     * thread, one at a time. It is declared above init because setSite launches into it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    fun setOnRenewClickListener(onRenewClickListener: ((SiteListItemDelegate) -> Unit)?) {
        mOnRenewClickListener = onRenewClickListener
    }

    fun setOnVerificationTryClickListener(onVerificationTryClickListener: ((SiteListItemDelegate) -> Unit)?) {
        mOnVerificationTryClickListener = onVerificationTryClickListener
    }

    fun onRenewSubscriptionBtnClick(){
        mOnRenewClickListener?.let { listener -> listener(this) }
    }

    fun onVerificationTryBtnClick(){ mOnVerificationTryClickListener?.let { listener -> listener(this) } }

    // The badge shows at most "9+"
    fun setPushText(size: Int) {
        // For example, 12 gives "9+", 9 gives "9", and 0 gives "0".
        mPushBadgeText = if (size > 9) {
            "9+"
        } else {
            size.toString()
        }
        notifyPropertyChanged(BR.pushBadgeText)
    }

    fun setNotificationList(list: ArrayList<PushModel>) {
        // The contents are replaced in the same list instance, so the bound reference stays the
        // same.
        notificationList.clear()
        notificationList.addAll(list)
        // An item whose pushType is null counts as no alarm.
        pushHaveAlarm = notificationList.any { it.pushType?.isAlarmNotification() == true }
        setPushText(notificationList.size)

        notifyPropertyChanged(BR.notificationList)
    }

    var v5Site: V5Site? = null
        set(value) {
            // There is no equality check, so every assignment, even of the same value, recomputes
            // and renotifies.
            field = value
            coroutineScope.launch {
                updateSiteStatus()
                updateInfoContainers()
            }
        }


    init {
        // Parses the constructor's site so that the status flags are first derived at creation.
        setSite(site)
    }

    fun setSite(value: SitesFromDbModel) {
        mSite = value
        // The V5 data is read from the given site
        v5Site = BasicConvertibleObject.fromJSON(value.getSiteSwanData(), V5Site::class.java)
    }

    /**
     * The flags are computed in dependency order, and each later flag reads the earlier ones. For
     * example, a site that is not static-IP-only and has a null daysLeft is deleted, and that
     * forces no-modules, migration, expired and connection-lost to false.
     */
    private fun updateSiteStatus() {
        mSiteDeleted = !site.isStaticIpOnlySite() && v5Site?.daysLeft == null
        // Set only when both the IP module and the PCS module are missing.
        mSiteNoModules = !mSiteDeleted && !site.isStaticIpOnlySite() && v5Site?.getIpModule() == null && v5Site?.getPcsModule() == null
        mSiteInMigration = !mSiteDeleted && v5Site?.isInMigration() == true && v5Site?.migrationUpdateSuccessful() != true
        // daysLeft below 1 counts as expired, so 0 or -1 expires the site. Static-IP-only sites
        // never count as expired.
        mSiteSubscriptionExpired = !mSiteDeleted && !mSiteNoModules && !site.isStaticIpOnlySite() && !mSiteInMigration && (v5Site?.daysLeft ?: 0) < 1

        // Applies only while the installer is logged in. Any panel status other than 1 counts as
        // lost, for example 0 or -1. A site with no modules that is not expired also counts as
        // lost.
        mSiteConnectionLost = !mSiteDeleted && installerPreferencesManager.isInstallerLoggedIn() &&
                (v5Site?.sitePanelStatus != 1 || (mSiteNoModules && !mSiteSubscriptionExpired))

        val v5ModuleList = v5Site?.getModuleList()
        // Requires all of the following: daysLeft -1, no token, a module list that is null or
        // empty, a successful login, and panel status -1.
        mShowSwanChangedId = !site.isStaticIpOnlySite() && v5Site?.daysLeft == -1 &&
                v5Site?.siteToken == null && (v5ModuleList == null || v5ModuleList?.isEmpty() == true) &&
                successfulLogin && v5Site?.sitePanelStatus == -1

        // A logged-in site with panel status 0 shows the server connection as lost, and that hides
        // siteConnectionLost.
        mShowSwanServerConnectionLost = successfulLogin && v5Site?.sitePanelStatus == 0

        val daysLeft = v5Site?.daysLeft
        // The date is today plus daysLeft days, so a negative daysLeft gives a past date. It is
        // written as full month name, day and year in US English and inserted into the translated
        // expiration string, with an empty fallback if formatting returns null.
        mSubscriptionEndDateText = if (daysLeft != null) {
            val sdf = SimpleDateFormat("MMMM d, yyyy", Locale.US)
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, daysLeft)
            val date = sdf.format(c.time)
            stringFormat(true, TranslationManager.getString(R.string.expiration_date), date) ?: ""
        } else {
            ""
        }

        // Only the raw flags are notified here. The combined show* getters are notified by
        // updateInfoContainers, which every caller runs right after this.
        notifyPropertyChanged(BR.siteDeleted)
        notifyPropertyChanged(BR.siteNoModules)
        notifyPropertyChanged(BR.siteInMigration)
        notifyPropertyChanged(BR.siteSubscriptionExpired)
        notifyPropertyChanged(BR.siteConnectionLost)
        notifyPropertyChanged(BR.subscriptionEndDate)
        notifyPropertyChanged(BR.showSwanChangedId)
        notifyPropertyChanged(BR.showSwanServerConnectionLost)
    }

    /**
     * Fires notifications only and computes nothing, so it must follow updateSiteStatus for the
     * getters to see fresh flags.
     */
    private fun updateInfoContainers() {
        setShowAreaList()
        setShowNoLogin()
        setShowSubscriptionExpired()
        setShowPendingVerification()
        setShowConnectionLost()
        setSubscriptionEndDate()
        setLabel()
        setShowPanelReplace()
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    fun setOnAreaItemClickListener(block: ((SiteListItemDelegate, SiteListAreaListItemDelegate) -> Unit)?) {
        mOnAreaItemClickListener = block
    }

    /**
     * Passes this row along with the clicked area, so the owner knows which site the area belongs
     * to.
     */
    private fun onAreaItemClick(delegate: SiteListAreaListItemDelegate) {
        mOnAreaItemClickListener?.let { block -> block(this, delegate) }
    }
}
