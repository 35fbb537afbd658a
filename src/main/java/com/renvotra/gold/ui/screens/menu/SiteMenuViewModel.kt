/*
 * Backs a site menu screen. setSite loads one stored site by id and fills the header, doorbell,
 * update-count, expiry and plan state from it; the other readers use that cached site, so setSite
 * must run first. Several methods parse the site's stored JSON into a V5Site again on each call
 * and keep only doorbell modules that have a non-empty serial. Click handlers post to observable
 * fields, often with a model built from that parsed data. Other callers push in installer details,
 * master status, user label, module IP data and recording-block state, which end up in LiveData
 * flags or in the three display delegates.
 */
package com.renvotra.gold.ui.screens.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvotra.R
import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.databinding.delegates.BillingBadgeDelegate
import com.renvotra.databinding.delegates.InstallerDetailsDelegate
import com.renvotra.databinding.delegates.UserDetailsDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.DoorBellV1
import com.renvotra.gold.stringFormat
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.ui.screens.billing.BillingModel
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeModel
import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

import okhttp3.internal.format

class SiteMenuViewModel(
    private val sitesRepository: SitesRepository,
    private val doorBellFactory: DoorBellFactory,
    private val doorBellRepo: DoorBellRepo
) : ViewModel() {
    /**
     * Set only by updateModuleIpData and read only by onModuleUpgradeClick, which posts nothing
     * while it is null.
     */
    private var forceIpModel: ForceIpModel? = null
    val showDoorbellListLiveData = MutableLiveData<Unit>()
    val verifiedUserMasterLiveData = MutableLiveData<Boolean>()
    val showSettingsLiveData = MutableLiveData<Unit>()
    val showPremiumPromotionLiveData = MutableLiveData<Unit>()
    val showRecordingsLiveData = MutableLiveData<V5Site.Module>()
    val showBillingLiveData = MutableLiveData<BillingModel>()
    val showSiteDetailsLiveData = MutableLiveData<Unit>()
    val showUpdatesLiveData = MutableLiveData<DoorbellUpgradeModel>()
    val showModuleUpgradeLiveData = MutableLiveData<ForceIpModel>()
    val showFeedbackLiveData = MutableLiveData<Unit>()
    val showLogoutLiveData = MutableLiveData<Unit>()
    val siteNameLiveData = MutableLiveData<String>()
    val siteTokenLiveData = MutableLiveData<String>()
    /**
     * Holds the pending update count as text, or an empty string when there are none.
     */
    val updateCounter = MutableLiveData<String>()
    val haveDoorbells = MutableLiveData<Boolean>()
    val showModuleUpdates = MutableLiveData<Boolean>()
    val haveInstallerDetails = MutableLiveData<Boolean>()

    var installerDelegate = InstallerDetailsDelegate()
    val sendEmailLiveData = LiveEvent<String>()
    val dialPhoneNumberLiveData = LiveEvent<String>()

    /**
     * Stays null until setSite assigns the repository result.
     */
    var site: SitesFromDbModel? = null

    val siteImageDelegate = SiteImageDelegate()
    val userDetailsDelegate = UserDetailsDelegate()
    val billingBadgeDelegate = BillingBadgeDelegate()

    val isMasterLiveData = MutableLiveData<Boolean>()
    val isRecordingBlockLiveData = MutableLiveData<Boolean>()

    /**
     * The site is assigned before anything else because every later step reads it. The next steps
     * post doorbell presence, badge, counter, name and token, and plan flags in that order.
     */
    fun setSite(siteId: Long) {
        site = sitesRepository.getSiteBySiteId(siteId)

        // Builds the full doorbell object list just to test whether it is empty.
        haveDoorbells.postValue(getDoorBellList().isNotEmpty())

        siteImageDelegate.setSite(site, true)

        setExpireDate()

        setUpdateCounter()

        setSiteDetails()

        setSitePlans()
    }

    private fun setSiteDetails() {
        val siteName: String? = getSiteName()
        siteNameLiveData.postValue(siteName.orEmpty())
        // Puts the site token into a translated template. A missing token is formatted as an empty
        // string.
        siteTokenLiveData.postValue(stringFormat(TranslationManager.getString(R.string.site_token_value), site?.siteToken.orEmpty()))
    }

    private fun setUpdateCounter() {
        // A null count from the repository is treated as 0. For example, 3 posts "3".
        doorBellRepo.getUpdatesCounter(getDoorBellList()) { updatesCounter ->
            val counter: Int = updatesCounter ?: 0
            // A count of 0 posts an empty string, so any count already shown is cleared.
            if (counter > 0) {
                updateCounter.postValue(counter.toString())
            } else {
                updateCounter.postValue("")
            }
        }
    }

    /**
     * Fetches the site from the repository again by the cached id, so the result is the
     * repository's current siteUserId, not the cached copy's.
     */
    fun getSiteId(): String? {
        var siteUserId: String? = null
        if (site != null) {
            siteUserId = sitesRepository.getSiteBySiteId(site!!.id).siteUserId
        } else {
            site?.let { siteUserId = it.siteUserId }
        }

        return siteUserId
    }

    /**
     * Looks up the label again through the repository, in the same way as getSiteId.
     */
    fun getSiteName(): String? {
        var siteLabel: String? = null
        if (site != null) {
            siteLabel = sitesRepository.getSiteBySiteId(site!!.id).siteLabel
        } else {
            site?.let { siteLabel = it.siteLabel }
        }

        return siteLabel
    }

    fun onSettingsClick() {
        showSettingsLiveData.postValue(Unit)
    }

    fun onDoorbellClick() {
        showDoorbellListLiveData.postValue(Unit)
    }

    /**
     * Uses the first doorbell module with a serial. If there is none, no event is posted and the
     * screen does not react.
     */
    fun onRecordingsClick() {
        val swanSiteData = BasicConvertibleObject.fromJSON<V5Site>(
            site?.siteSwanData,
            V5Site::class.java
        )
        val doorbellModule =
            swanSiteData?.moduleList?.firstOrNull { it.isDoorbellModule && !it.serial.isNullOrEmpty() }
        doorbellModule?.let { module ->
            showRecordingsLiveData.postValue(module)
        }
    }

    /**
     * The size comes from getDoorBellList. For example, two doorbell modules with serials give
     * doorbellSize 2, and a missing token becomes an empty string.
     */
    fun onBillingClick() {
        showBillingLiveData.postValue(
            BillingModel(
                siteToken = site?.siteToken.orEmpty(),
                doorbellSize = getDoorBellList().size
            )
        )
    }


    fun onUpdatesClick() {
        val swanSiteData = BasicConvertibleObject.fromJSON<V5Site>(
            site?.siteSwanData,
            V5Site::class.java
        )
        // Returns without posting when there is no module list. A list that is empty after
        // filtering still posts a model with no doorbells.
        val doorbellModuleList = swanSiteData?.moduleList?.filter { it.isDoorbellModule && !it.serial.isNullOrEmpty() } ?: return
        val doorbellList = doorbellModuleList.map {
            // Expects the site to have a token and the module a serial, because the !! throws
            // otherwise. Protocol version 1 is always passed, and the result is cast to
            // DoorBellV1.
            doorBellFactory.getDoorbell(
                site?.siteToken!!,
                it.serial!!,
                1
            ) as DoorBellV1
        }
        showUpdatesLiveData.postValue(
            DoorbellUpgradeModel(doorbellList)
        )
    }


    fun onFeedbackClick() {
        showFeedbackLiveData.postValue(Unit)
    }

    fun onLogoutClick() {
        showLogoutLiveData.postValue(Unit)
    }

    fun onSiteDetailsClick() {
        showSiteDetailsLiveData.postValue(Unit)
    }

    fun onPremiumDiscoverClick() {
        showPremiumPromotionLiveData.postValue(Unit)
    }


    /**
     * Sets the badge text only when daysLeft is 30 or less; 12 fills the template with 12. A value
     * of 45, or no value, leaves the earlier text unchanged.
     */
    fun setExpireDate() {
        val swanSiteData = BasicConvertibleObject.fromJSON<V5Site>(
            site?.siteSwanData,
            V5Site::class.java
        )

        val daysLeft = swanSiteData?.daysLeft
        daysLeft?.let { value ->
            if (value <= 30) {
                billingBadgeDelegate.expireText = (
                    format(
                        TranslationManager.getString(
                            R.string.days_to_expire
                        ),
                        value
                    )
                )
            }
        }
    }

    /**
     * Uses the same doorbell filter as the click handlers and asks the factory again for each
     * serial on every call. If the data or its module list is absent, the result is an empty list.
     */
    fun getDoorBellList(): List<DoorBellV1> {
        val swanSiteData = BasicConvertibleObject.fromJSON<V5Site>(
            site?.siteSwanData,
            V5Site::class.java
        )
        val doorbellModuleList = swanSiteData?.moduleList?.filter { it.isDoorbellModule && !it.serial.isNullOrEmpty() }
        val doorbellList = doorbellModuleList?.map {
            doorBellFactory.getDoorbell(
                site?.siteToken!!,
                it.serial!!,
                1
            ) as DoorBellV1
        }

        return doorbellList.orEmpty()
    }

    /**
     * Posts whatever email the last updateInstallerData copied in.
     */
    fun onInstallerEmailClick() {
        sendEmailLiveData.postValue(installerDelegate.email)
    }

    fun onInstallerCentralStationClick() {
        dialPhoneNumberLiveData.postValue(installerDelegate.centralStation)
    }

    fun onInstallerServicePhoneClick() {
        dialPhoneNumberLiveData.postValue(installerDelegate.service)
    }

    fun onModuleUpgradeClick() {
        forceIpModel?.let { value ->
            showModuleUpgradeLiveData.postValue(value)
        }
    }

    fun updateInstallerData(delegate: InstallerDetailsDelegate) {
        // Only an image or a name counts as having details. Email and phone numbers alone leave
        // the flag false.
        haveInstallerDetails.postValue(delegate.haveImage || delegate.haveName)
        // Copies the values field by field into the held instance rather than replacing the
        // reference.
        installerDelegate.image = delegate.image
        installerDelegate.name = delegate.name
        installerDelegate.email = delegate.email
        installerDelegate.centralStation = delegate.centralStation
        installerDelegate.service = delegate.service
    }

    /**
     * The verified flag and the shimmer-off step run whether the user is master or not, so any
     * call ends the loading state.
     */
    fun setIsMaster(masterUserInPanel: Boolean) {
        isMasterLiveData.postValue(masterUserInPanel)
        userDetailsDelegate.setIsMaster(masterUserInPanel)
        verifiedUserMasterLiveData.postValue(true)
        userDetailsDelegate.setShowShimmer(false)
    }

    /**
     * A null model hides module updates and turns onModuleUpgradeClick into a no-op.
     */
    fun updateModuleIpData(model: ForceIpModel?) {
        this.forceIpModel = model
        showModuleUpdates.postValue(model != null)
    }

    fun setUserLabel(userLabel: String?) {
        userDetailsDelegate.setName(userLabel.orEmpty())
    }

    private fun setSitePlans() {
        // Missing data or a failed parse both return early and leave the badge plan flags as they
        // were.
        val siteSwan = site?.siteSwanData ?: return
        val swanSiteData = BasicConvertibleObject.fromJSON<V5Site>(
            siteSwan,
            V5Site::class.java
        ) ?: return

        // A missing subscription counts as 0, which gives false. For example, numPaidDoorbells of
        // 2 gives true.
        val haveVvt = (swanSiteData.doorbellSubscription?.numPaidDoorbells ?: 0) > 0
        val haveInsurance = (swanSiteData.doorbellSubscription?.insuredDevices ?: 0) > 0

        billingBadgeDelegate.havePremiumDoorbell = haveVvt
        billingBadgeDelegate.haveInsuranceDoorbell = haveInsurance
    }

    fun setIsRecordingBlock(type: RecordingBlockType) {
        // Every block type except NOT_BLOCK is reported as blocked.
        isRecordingBlockLiveData.postValue(type != RecordingBlockType.NOT_BLOCK)
    }

    /**
     * Clears the image delegate when the ViewModel is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        siteImageDelegate.clear()
    }
}
