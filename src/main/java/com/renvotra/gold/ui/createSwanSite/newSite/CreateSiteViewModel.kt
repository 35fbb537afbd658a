/*
 * Drives the installer's new-site form: each field handler writes into the shared
 * CreateSiteDelegate model, then recomputes the end icons and the create button from that model
 * plus the LiveData values. A valid panel serial reveals the site ID and email fields and starts a
 * module lookup, which repeats every five seconds while the server returns no modules. The master
 * email is checked against the server to decide whether a confirmation field is needed. Submitting
 * creates the site, fetches it back, stores it locally when no matching row exists, and then
 * signals the result screen.
 */
package com.renvotra.gold.ui.createSwanSite.newSite

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.CreateSiteDelegate
import com.renvotra.databinding.delegates.CreateSiteDelegate.SiteFiledType
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.Models.V1UserResponse
import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.bearer
import com.renvotra.gold.isHex
import com.renvotra.gold.isValidPanelSerial
import com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.ConfirmationModel
import com.renvotra.gold.utils.extensions.getResponse
import com.renvotra.gold.utils.network.apiv6.model.InstallerCreateSiteRequest
import com.renvotra.gold.utils.network.apiv6.model.InstallerCreateSiteResponse
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.network.apiv6.model.V6ModuleResponse
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.gold.volley.SwanV1User
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.util.isValidEmail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.text.Regex

class CreateSiteViewModel constructor(
    private val context: Context,
    val createSiteDelegate: CreateSiteDelegate,
    private val apiV6Service: ApiV6Service,
    private val installerLoginSession: InstallerLoginSession,
    val navigationRepo: NavigationRepo,
    private val installerPreferencesManager: InstallerPreferencesManager,
    private val sitesRepository: SitesRepository
) :
    ViewModel() {

    /**
     * Token returned by the panel lookup. It stays empty until a lookup answers, or when the
     * server sends none, and it is sent with the create request, the result screen and the local
     * site record.
     */
    private var siteToken = ""
    /**
     * Latest master email check. It is cancelled on each new keystroke, so only the check for the
     * current text can change the confirmation field.
     */
    private var masterEmailJob: Job? = null
    val siteIdVisibleLiveData = MutableLiveData<Boolean>()
    val masterEmailVisibleLiveData = MutableLiveData<Boolean>()
    val emailConfirmationVisibleLiveData = MutableLiveData<Boolean>()
    val moduleListVisibleLiveData = MutableLiveData<Boolean>()
    val moduleListLiveData = MutableLiveData<List<V5Site.Module>>()
    val showErrorDialogLiveData = MutableLiveData<String>()
    val showScanQrCodeLiveData = MutableLiveData<Unit>()
    val addDoorbellLiveData = MutableLiveData<Unit>()
    val showResultScreenLiveData = MutableLiveData<ConfirmationModel>()
    val createBtnEnabledLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * Marks navigation as the installer create-site flow as soon as the view model exists;
     * onResume restores this after the doorbell flow changes it.
     */
    init {
        navigationRepo.navType = NavType.INSTALLER_CREATE_SITE
    }

    /**
     * A null or invalid serial clears and hides every dependent field. A valid one shows the site
     * ID and master email fields and starts the module lookup, whose result arrives later from an
     * IO coroutine.
     */
    fun onPanelSerialNumber(serial: String?) {
        createSiteDelegate.setText(CreateSiteDelegate.SiteFiledType.PANEL, serial)
        if (serial != null) {
            if (isValidPanelSN(serial)) {
                siteIdVisibleLiveData.postValue(true)
                masterEmailVisibleLiveData.postValue(true)
                checkPanel(serial)
            } else {
                hideAllFields()
            }
        } else {
            hideAllFields()
        }
        updateIcons()
        updateCreateBtn()
    }

    /**
     * Empties the module list and the three dependent text fields, so nothing entered for an
     * earlier serial is carried over to a new one.
     */
    private fun hideAllFields() {
        masterEmailVisibleLiveData.postValue(false)
        emailConfirmationVisibleLiveData.postValue(false)
        siteIdVisibleLiveData.postValue(false)
        moduleListVisibleLiveData.postValue(false)
        moduleListLiveData.postValue(emptyList())
        createSiteDelegate.setText(SiteFiledType.SITE_ID, "")
        createSiteDelegate.setText(SiteFiledType.MASTER_EMAIL, "")
        createSiteDelegate.setText(SiteFiledType.CONFIRM_EMAIL, "")
    }

    /**
     * Strips every character in the class (punctuation, brackets, quotes and the escaped symbols)
     * before storing. Letters, digits and spaces pass, so "Main St. #4" becomes "Main St 4".
     */
    fun onSiteIdChange(value: String) {
        val filtered = value.replace(
            Regex("[_{}\\[\\]#%^*+=\\|~<>?!@$&'/,()\\-;\"\u2022\u00a5\u20ac\u00a3:\u201d.\u20aa\u05f4]"),
            ""
        )
        createSiteDelegate.setText(SiteFiledType.SITE_ID, filtered)
        updateIcons()
        updateCreateBtn()
    }

    /**
     * The text is stored from the IO coroutine. A valid address triggers a server lookup, and
     * confirmation is required when that lookup reports failure or an account that is not active.
     * An invalid address or a null parsed response leaves confirmation hidden. The confirm field
     * is cleared on every change, so an earlier match never counts.
     */
    fun onMasterEmailChange(email: String) {
        masterEmailJob?.cancel()
        masterEmailJob = viewModelScope.launch(Dispatchers.IO) {
            createSiteDelegate.setText(SiteFiledType.MASTER_EMAIL, email)
            var showConfirm = false
            if (email.isValidEmail()) {
                val swanV1User = SwanV1User(null)
                val basicRequest = swanV1User.checkEmail(email)
                val basicResponse = basicRequest.getResponse(context)
                // Stops here if a newer keystroke cancelled this job while the request ran, so a
                // stale result cannot overwrite the newer one.
                ensureActive()
                val response =
                    BasicConvertibleObject.fromJSON(basicResponse.data, V1UserResponse::class.java)
                if ((response?.success == true && response.active == false) || response?.success == false) {
                    showConfirm = true
                }
            }
            createSiteDelegate.setText(SiteFiledType.CONFIRM_EMAIL, "")
            // Set before the icons and the button read it: a posted value is not there yet.
            withContext(Dispatchers.Main) { emailConfirmationVisibleLiveData.value = showConfirm }
            updateIcons()
            updateCreateBtn()
        }
    }

    private fun updateIcons() {
        val model = createSiteDelegate.createSiteModel
        val panelSerialCheckedIcon =
            if (isValidPanelSN(model.panelSerial)) R.drawable.ic_field_checked else (if (model.panelSerial.isEmpty()) R.drawable.ic_qr else R.drawable.bg_rounded_white)
        val siteIdCheckedIcon =
            if (model.siteID.isEmpty()) R.drawable.bg_rounded_white else R.drawable.ic_field_checked
        val emailChecked = model.masterEmail.isValidEmail() &&
                (model.masterEmail.equals(model.confirmEmail, ignoreCase = true) ||
                        !(emailConfirmationVisibleLiveData.value ?: false))
        val masterEmailCheckedIcon =
            if (emailChecked) R.drawable.ic_field_checked else R.drawable.bg_rounded_white
        val confirmEmailCheckedIcon =
            if (emailChecked) R.drawable.ic_field_checked else R.drawable.bg_rounded_white

        createSiteDelegate.panelSNDelegate.endIcon = panelSerialCheckedIcon
        createSiteDelegate.siteIdDelegate.endIcon = siteIdCheckedIcon
        createSiteDelegate.masterEmailDelegate.endIcon = masterEmailCheckedIcon
        createSiteDelegate.confirmDelegate.endIcon = confirmEmailCheckedIcon
    }

    fun onConfirmEmailChange(email: String) {
        createSiteDelegate.setText(SiteFiledType.CONFIRM_EMAIL, email)
        updateIcons()
        updateCreateBtn()
    }

    /**
     * Enabled only when at least one module is loaded, the serial passes isValidPanelSerial, the
     * site ID is non-empty, the master email is valid and, if confirmation is shown, it matches
     * ignoring case. The elvis binds tighter than the comparison, so a null list counts as size 0
     * and disables the button.
     */
    private fun updateCreateBtn() {
        val siteData = createSiteDelegate.createSiteModel
        createBtnEnabledLiveData.postValue(
            (moduleListLiveData.value?.size
                ?: 0 > 0) &&
                    isValidPanelSerial(siteData.panelSerial) &&
                    siteData.siteID.isNotEmpty() &&
                    siteData.masterEmail.isValidEmail() &&
                    (emailConfirmationVisibleLiveData.value != true || siteData.masterEmail.equals(
                        siteData.confirmEmail, ignoreCase = true
                    ))
        )
    }

    /**
     * The icon acts as a QR scan button only while the field is empty, which matches the QR icon
     * that updateIcons picks for that case.
     */
    fun onPanelSerialIconClick() {
        if (createSiteDelegate.getText(SiteFiledType.PANEL).isEmpty()) {
            showScanQrCodeLiveData.postValue(Unit)
        }
    }

    /**
     * Adapts the Retrofit call to a suspension and gives up after 30 seconds. A timeout, missing
     * data or a missing inSite flag ends silently, with no error and no retry. A panel already in
     * a site shows an error; otherwise its modules are loaded.
     */
    private fun checkPanel(serial: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val networkCall = apiV6Service.getModulesByPanelSerial(
                installerLoginSession.bearerToken.bearer(),
                serial
            )
            val networkResponse = withTimeoutOrNull(30000) {
                suspendCancellableCoroutine<Response<V6ModuleResponse>> { continuation ->
                    networkCall.enqueue(V6ModuleResponseCallback(continuation))
                }
            }
            networkResponse?.data?.apply {
                inSite?.let {
                    if (it) {
                        showError(
                            TranslationManager.getString(
                                R.string.this_panel_is_already_assigned_to_a_swan_site
                            )
                        )
                    } else {
                        populateData(this)
                    }
                }
            }
        }
    }

    /**
     * Switches navigation to the doorbell flow before signalling the screen; onResume switches it
     * back when this screen returns.
     */
    fun onAddDoorbellClick() {
        navigationRepo.navType = NavType.INSTALLER_ADD_DOOR_BELL
        addDoorbellLiveData.postValue(Unit)
    }

    /**
     * A null or empty module list schedules another lookup. Otherwise the list is set on the main
     * thread, so the updateCreateBtn call right after reads the new value rather than a pending
     * post. In both cases the list area is shown and the site token is kept.
     */
    private fun populateData(data: V6ModuleResponse) {
        if (data.moduleList.isNullOrEmpty()) {
            // we didn't get any modules back yet
            retryPopulateData()
        } else {
            // all good we've got the data
            viewModelScope.launch(Dispatchers.Main) {
                moduleListLiveData.value = data.moduleList
                updateCreateBtn()
            }
        }
        moduleListVisibleLiveData.postValue(true)
        siteToken = data.siteToken ?: ""
    }

    /**
     * Module IDs are sent with null IDs as empty strings. Creation counts as done when success is
     * true or status is "ok" in any letter case. A timeout or any other reply shows the failure
     * dialog.
     */
    fun onSubmitBtnClick() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingLiveData.postValue(true)
            val modules = moduleListLiveData.value?.map { it.id ?: "" } ?: emptyList()
            val model = createSiteDelegate.createSiteModel
            val dto = InstallerCreateSiteRequest(
                model.siteID,
                model.panelSerial,
                model.masterEmail,
                installerPreferencesManager.installerEmail ?: "",
                modules,
                siteToken
            )
            val networkCall = apiV6Service.postInstallerCreateSite(
                installerLoginSession.bearerToken.bearer(),
                dto
            )

            val networkResponse = withTimeoutOrNull(30000) {
                suspendCancellableCoroutine<Response<InstallerCreateSiteResponse>> { continuation ->
                    networkCall.enqueue(InstallerCreateSiteResponseCallback(continuation))
                }
            }
            if (networkResponse?.data?.success == true || networkResponse?.data?.status?.equals("ok", ignoreCase = true) ==  true) {
                val networkCallSite = apiV6Service.getSite(
                    installerLoginSession.bearerToken.bearer(),
                    model.siteID,
                    model.masterEmail
                )

                // Fetches the new site back. If this times out or returns nothing, local storage
                // is skipped but the result screen still appears.
                withTimeoutOrNull(30000) {
                    suspendCancellableCoroutine<Response<V5SiteResponse>> { continuation ->
                        networkCallSite.enqueue(V5SiteResponseCallback(continuation))
                    }
                }?.data?.first?.apply {
                    // Where a module carries a non-empty second serial or version, that value
                    // replaces the first before the site is saved.
                    moduleList?.forEach {
                        if (!it.panelSerial2.isNullOrEmpty()) {
                            it.panelSerial = it.panelSerial2
                        }
                        if (!it.panelVersion2.isNullOrEmpty()) {
                            it.panelVersion = it.panelVersion2
                        }
                    }
                    panelSerial = readPanelSerial()
                    // The site is saved only when the stored lookup for this name and email
                    // returns id 0.
                    if (sitesRepository.getSiteByNameAndEmail(
                            name ?: "",
                            email ?: ""
                        ).id == 0L
                    ) {
                        // Stores the site's own toString() as its record data, along with the
                        // token from the panel lookup and the fetched site's installerEmail.
                        sitesRepository.createSite(
                            siteToken,
                            name,
                            name,
                            email,
                            "paradox",
                            toString(),
                            "",
                            1,
                            "",
                            installerEmail
                        )
                    }
                }
                showLoadingLiveData.postValue(false)
                showResultScreenLiveData.postValue(
                    ConfirmationModel(
                        siteToken,
                        model.siteID,
                        model.panelSerial,
                        model.masterEmail
                    )
                )
            } else {
                showLoadingLiveData.postValue(false)
                showErrorDialogLiveData.postValue(
                    TranslationManager.getString(
                        R.string.site_creation_failed
                    )
                )
            }
        }
    }

    private fun showError(string: String) {
        showErrorDialogLiveData.postValue(string)
    }

    /**
     * Requires more than seven characters, all of them hex, and a pass of isValidPanelSerial. For
     * example, "1A2B3C" fails on length alone.
     */
    private fun isValidPanelSN(panelText: String): Boolean {
        return panelText.length > 7 && isHex(panelText) && isValidPanelSNPrefix(panelText)
    }

    private fun isValidPanelSNPrefix(panelText: String): Boolean = isValidPanelSerial(panelText)

    /**
     * The when must cover every NavType: both installer flows share one background and the user
     * flow has another.
     */
    fun getCreateBtnBg(): Int {
        return when (navigationRepo.navType) {
            NavType.INSTALLER_CREATE_SITE, NavType.INSTALLER_ADD_DOOR_BELL -> R.drawable.btn_installer
            NavType.USER -> R.drawable.bg_rounded_btn
        }
    }

    /**
     * Resets the flow after returning from the doorbell screen, which set INSTALLER_ADD_DOOR_BELL.
     */
    fun onResume() {
        navigationRepo.navType = NavType.INSTALLER_CREATE_SITE
    }

    /**
     * Runs on viewModelScope's default main dispatcher and re-reads the field, so after the delay
     * it checks whatever serial is current, not the one that returned no modules. Through
     * checkPanel and populateData this repeats until modules arrive, a lookup ends without data,
     * the serial fails isValidPanelSerial, or the scope is cancelled.
     */
    private fun retryPopulateData() {
        viewModelScope.launch {
            // no modules yet: wait a bit, then check the panel again
            delay(5000)
            val serial = createSiteDelegate.getText(SiteFiledType.PANEL)
            if (isValidPanelSerial(serial)) {
                checkPanel(serial)
            }
        }
    }
}
