/*
 * Drives the screen for editing one panel user. setData keeps the enabled users, finds the edited
 * user by matching its userId text to delegate.userIndex, hooks the delegate's callbacks and
 * starts loading the apply-all candidates. Each name or code edit goes into the delegate and
 * recalculates whether Save is enabled. saveData sends the label and code to the panel through
 * callback APIs, turned into suspending calls with a 10-second limit, and then posts the
 * permissions through UsersRepo. Results reach the screen only as LiveData posts, and setWorker
 * must come before setData or the site name, email and panel writes are left out.
 */
package com.renvotra.gold.ui.screens.panelUsers.editUser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.R
import com.renvotra.Repository.doorBell.UsersRepo
import com.renvotra.databinding.delegates.PanelItemUserDelegate
import com.renvotra.databinding.delegates.SelectUserItemDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.getDisplayCode
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.model.MasterSettingsResponse
import com.renvotra.gold.utils.network.apiv6.model.PushUserConfigRequest
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.PanelUsersModel
import com.renvotra.neware.panel.PNPanel

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class EditUserViewModel(private val usersRepo: UsersRepo) : ViewModel() {

    /**
     * Supplies the site id and email for repo calls and the site for the panel language; while it
     * is null, label and code saves are skipped and report success.
     */
    private var siteWorker: SiteConnectionWorker? = null
    var delegate: PanelItemUserDelegate = PanelItemUserDelegate()
    /**
     * Only enabled users; used for the duplicate-code check and the apply-all candidates.
     */
    private var panelUsers: List<PanelUsersModel>? = null
    /**
     * Taken from the unfiltered list, so a disabled user can still be edited; when no id matches,
     * nothing counts as changed and Save stays untouched.
     */
    private var panelUser: PanelUsersModel? = null
    /**
     * Filled asynchronously by updateApplyUsers and stays null until that repo call returns.
     */
    private var applyPermissionsUsers: List<SelectUserItemDelegate>? = null

    val finishEditUserLiveData: MutableLiveData<Unit> = MutableLiveData()
    val failedEditUserLiveData: MutableLiveData<Unit> = MutableLiveData()
    val saveBtnLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val showUserCodeErrorLiveData = MutableLiveData<String>()
    val showEditUserNameLiveData = MutableLiveData<String>()
    val showEditUserCodeLiveData = MutableLiveData<String>()
    val showDeleteUserDialogLiveData = MutableLiveData<String>()
    val showApplyUsersLiveData = MutableLiveData<List<SelectUserItemDelegate>>()

    fun setWorker(worker: SiteConnectionWorker?) {
        siteWorker = worker
    }

    fun setData(
        list: CopyOnWriteArrayList<PanelUsersModel>,
        data: PanelItemUserDelegate
    ) {
        delegate = data
        this.panelUsers = list.filter {
            it.get_cfgUser().isEnabled
        }
        // Compares as strings, so userId 3 matches userIndex "3" but not "03".
        panelUser = list.find { it.userId.toString() == delegate.userIndex }

        delegate.setIsDataChangedListener {
            updateSaveBtn()
        }
        delegate.setDeleteClickListener {
            onDeleteClick()
        }
        delegate.setApplyAllClickListener {
            onApplyAllClick()
        }
        // Read from the worker now, so a later setWorker call does not refresh these values.
        delegate.siteName = siteWorker?.site?.siteUserId ?: ""
        delegate.siteEmail = siteWorker?.site?.siteEmailId ?: ""
        updateSaveBtn()
        updateApplyUsers()
    }

    fun onUserNameClick() {
        showEditUserNameLiveData.postValue(delegate.userName)
    }

    fun onUserCodeClick() {
        // Only master users see their current code; other users get an empty field to type a new
        // one.
        showEditUserCodeLiveData.postValue(if (delegate.isMaster) delegate.userCode else "")
    }

    fun onDeleteClick() {
        showDeleteUserDialogLiveData.postValue(delegate.userName)
    }

    /**
     * Checks length before uniqueness, so a code that is too short shows only the length message.
     */
    private fun isValidUserCode(): Boolean {
        if (!isValidCode(delegate.userCode)) {
            val msg = TranslationManager.getString(R.string.user_code_condition)
                .stringFormat(getUserCodeMinAmount())
            showUserCodeError(msg)
            return false
        }

        if (isCodeExists()) {
            val msg = TranslationManager.getString(R.string.user_code_exists)
            showUserCodeError(msg)
            return false
        }

        return true
    }

    private fun showUserCodeError(str: String) {
        showUserCodeErrorLiveData.postValue(str)
    }

    /**
     * Skips the edited user by id and compares against the displayed codes of the other enabled
     * users; returns false before setData has run.
     */
    private fun isCodeExists(): Boolean {
        panelUsers?.let {
            return it.any { user ->
                user.userId.toString() != delegate.userIndex && user.panel()._module
                    .getDisplayCode(user)
                    ?.equals(delegate.userCode) == true
            }
        }
        return false
    }

    /**
     * Save is enabled when any one of label, displayed code or permission flag differs from the
     * stored user.
     */
    private fun updateSaveBtn() {
        val user = panelUser ?: return
        val userLabelChanged = user.userLabel != delegate.userName
        val userCodeChanged = user.panel()._module.getDisplayCode(user) != delegate.userCode
        val permissionsChange = delegate.isPermissionChanged

        val shouldEnabled = userLabelChanged || userCodeChanged || permissionsChange
        saveBtnLiveData.postValue(shouldEnabled)
    }

    /**
     * With no panel the four-digit rule applies; for example "12345" fails six-digit and
     * four-digit panels but passes flexible ones.
     */
    private fun isValidCode(text: String): Boolean {
        return when (panelUser?.panel()?._userCodeLength) {
            PNPanel.EnumUCL.uclSixDigits -> text.length == 6
            PNPanel.EnumUCL.uclFlexible -> text.length in 1..6
            else -> text.length == 4
        }
    }

    /**
     * Text inserted into the length message; it mirrors the ranges in isValidCode.
     */
    private fun getUserCodeMinAmount(): String {
        return when (panelUser?.panel()?._userCodeLength) {
            PNPanel.EnumUCL.uclSixDigits -> "6"
            PNPanel.EnumUCL.uclFlexible -> "1-6"
            else -> "4"
        }
    }

    /**
     * Returns true when there is nothing to send (label unchanged, no site, or the panel is not an
     * IPanel), so skipping is not counted as an error.
     */
    private suspend fun saveUserLabel(): Boolean {
        var saveUserLabel = true
        val userLabelChanged = delegate.userName != panelUser?.userLabel
        val user = panelUser
        if (userLabelChanged && siteWorker?.site != null) {
            val panel = user?.panel() as? IPanel
            if (panel != null) {
                val timeout = 10000L
                // After 10 s withTimeoutOrNull cancels the wait and gives null, which the elvis
                // turns into false.
                saveUserLabel = withTimeoutOrNull(timeout) {
                    return@withTimeoutOrNull suspendCancellableCoroutine<Boolean> { retry ->
                        val site = GeneralSettingsManager.getInstance()
                            .getActualPanelLanguage(siteWorker!!.site)
                        // The label is encoded with the site's panel language before it is sent,
                        // and that same byte array is stored in the local config on success.
                        val languageUtil = PNLanguageUtilNew(site.panelLanguageId)
                        val userLabelBytes: ByteArray = languageUtil.GetBytes(delegate.userName)
                        // The first action array runs on panel success and updates the cached
                        // user; the second reports failure.
                        panel.setUserLabel(panelUser!!.index, userLabelBytes, arrayOf(TAction<String> {
                            panelUser?.apply {
                                get_cfgUser()?.setLabel(userLabelBytes)
                                get_cfgUser()?.setEnabled(true)
                                activeUser = true
                            }
                            retry.resumeIfActive(true)
                        }), arrayOf(TAction<String> {
                            retry.resumeIfActive(false)
                        }))
                    }
                } ?: false
            }
        }
        return saveUserLabel
    }

    /**
     * Same pattern as saveUserLabel, but it compares the displayed code and on success stores the
     * new code in the cached user.
     */
    private suspend fun saveUserCode(): Boolean {
        var saveUserCode = true
        val user = panelUser
        if (user != null
            && delegate.userCode != user.panel()?._module.getDisplayCode(user)
            && siteWorker?.site != null
        ) {
            val panel = panelUser?.panel() as? IPanel
            if (panel != null) {
                val timeout = 10000L
                saveUserCode = withTimeoutOrNull(timeout) {
                    return@withTimeoutOrNull suspendCancellableCoroutine<Boolean> { retry ->
                        panel.sendUserDataToPanel(panelUser!!.index, delegate.userCode, arrayOf(TAction<String> {
                            panelUser?.apply {
                                userCode = delegate.userCode
                                get_cfgUser()?.setEnabled(true)
                                activeUser = true
                            }
                            retry.resumeIfActive(true)
                        }), arrayOf(TAction<String> {
                            retry.resumeIfActive(false)
                        }))
                    }
                } ?: false
            }
        }
        return saveUserCode
    }

    /**
     * Sends all six permission switches plus a fixed false; succeeds only when a response arrives
     * with success true.
     */
    private suspend fun saveUserPermission(): Boolean {
        val userConfig = PushUserConfigRequest()
        val site = siteWorker?.site
        val masterSettings = MasterSettingsResponse(
            delegate.alarmDelegate.isChecked,
            delegate.armDisarmDelegate.isChecked,
            delegate.systemMsgDelegate.isChecked,
            delegate.callDelegate.isChecked,
            delegate.recordingsLiveDelegate.isChecked,
            delegate.eventsDelegate.isChecked,
            false
        )
        userConfig.siteName = site?.siteUserId
        userConfig.email = site?.siteEmailId
        // A userIndex that is not numeric makes toInt throw here.
        userConfig.userId = delegate.userIndex.toInt()
        userConfig.masterSettings = masterSettings
        val response = usersRepo.setPushUserConfig(userConfig)
        return response?.success == true
    }


    fun updateUserName(name: String) {
        delegate.userName = name
        updateSaveBtn()
    }

    fun updateUserCode(code: String) {
        delegate.userCode = code
        updateSaveBtn()
    }

    /**
     * Returns without showing loading when the panel is not an IPanel; on success the cached user
     * is disabled and its code cleared.
     */
    fun deleteUser() {
        viewModelScope.launch(Dispatchers.IO) {
            val panel = panelUser?.panel() as? IPanel ?: return@launch
            showLoadingLiveData.postValue(true)
            val timeout = 10000L
            val success = withTimeoutOrNull(timeout) {
                return@withTimeoutOrNull suspendCancellableCoroutine<Boolean> { retry ->
                    panel.deleteUserFromPanel(panelUser!!.index, arrayOf(TAction<String> {
                        panelUser?.apply {
                            get_cfgUser()?.setEnabled(false)
                            activeUser = false
                            userCode = ""
                        }
                        retry.resumeIfActive(true)
                    }), arrayOf(TAction<String> {
                        retry.resumeIfActive(false)
                    }))
                }
            } ?: false
            showLoadingLiveData.postValue(false)
            if (success) {
                finishEditUserLiveData.postValue(Unit)
            } else {
                failedEditUserLiveData.postValue(Unit)
            }
        }
    }

    /**
     * Runs every changed part even after an earlier one fails and joins the failures with OR, so a
     * failed label save still lets code and permission saves run.
     */
    fun saveData() {
        viewModelScope.launch(Dispatchers.IO) {
            var hasError = false
            showLoadingLiveData.postValue(true)
            // Disables Save while the requests run so it cannot be pressed twice.
            saveBtnLiveData.postValue(false)
            val user = panelUser
            // The change flags are taken once, before the saves change the cached user, so a label
            // save cannot hide a code change.
            val isUserLabelChanged = user != null && user.userLabel != delegate.userName
            val isUserCodeChanged = user != null &&
                user.panel()._module.getDisplayCode(user) != delegate.userCode
            val isPermissionsChanged = delegate.isPermissionChanged
            if (isUserLabelChanged) {
                hasError = !saveUserLabel()
            }
            if (isUserCodeChanged) {
                // An invalid code posts its error and counts as a failure without being sent to
                // the panel.
                hasError = (if (!isValidUserCode()) true else !saveUserCode()) || hasError
            }
            if (isPermissionsChanged) {
                hasError = !saveUserPermission() || hasError
            }

            showLoadingLiveData.postValue(false)
            if (hasError) {
                failedEditUserLiveData.postValue(Unit)
            } else {
                finishEditUserLiveData.postValue(Unit)
            }
            // Recalculated after saving, so Save comes back on if some difference remains, for
            // example after a failed code save.
            updateSaveBtn()
        }
    }

    /**
     * Candidates are enabled, non-master users that are also listed by the server; a null server
     * result gives an empty list.
     */
    private fun updateApplyUsers() {
        if (!delegate.showApplyAll) return

        // Runs on viewModelScope's default main dispatcher, unlike the save and delete coroutines.
        viewModelScope.launch {
            val siteName = siteWorker?.site?.siteUserId ?: ""
            val email = siteWorker?.site?.siteEmailId ?: ""
            val result = usersRepo.getUsersList(siteName, email)
            val panelIds = result?.users ?: emptyList()
            val list = panelUsers
                ?.filter { user ->
                    user.get_cfgUser().isEnabled
                            && !user.isMasterUser()
                            && panelIds.any { it.userId == user.userId }
                }
                ?.map { user ->
                    SelectUserItemDelegate().apply {
                        userIndex = user.userId.toString()
                        userName = user.userLabel
                    }
                }
            // Copies into a fresh mutable list; with no panel users it ends up empty rather than
            // null.
            applyPermissionsUsers = mutableListOf<SelectUserItemDelegate>().apply {
                list?.forEach {
                    add(it)
                }
            }
        }
    }

    /**
     * Posts nothing until updateApplyUsers has finished, and nothing at all when apply-all is
     * hidden.
     */
    private fun onApplyAllClick() {
        applyPermissionsUsers?.let {
            showApplyUsersLiveData.postValue(it)
        }
    }
}
