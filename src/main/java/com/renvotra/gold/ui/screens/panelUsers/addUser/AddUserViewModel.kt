/*
 * Adds a user to an alarm panel by filling the first unused user slot. setData keeps the enabled
 * users for the duplicate check, picks the target slot and fills in a default name. The view sends
 * name and code edits into the shared delegate. onAddUserClick checks the code's length and
 * uniqueness, then on the IO dispatcher saves the label and then the code, each waiting up to 10
 * seconds for the panel's callbacks, and posts success or failure. setWorker and setData must run
 * before a click, or both saves return false.
 */
package com.renvotra.gold.ui.screens.panelUsers.addUser

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.databinding.delegates.AddUserDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.getDisplayCode
import com.renvotra.gold.isValidPanelUser
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.PanelUsersModel
import com.renvotra.neware.panel.PNPanel
import com.renvotra.gold.utils.others.LiveEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class AddUserViewModel(private val context: Context): ViewModel() {
    var panelUser: PanelUsersModel? = null
    private var panelUsers: List<PanelUsersModel>? = null
    var siteWorker: SiteConnectionWorker? = null

    val delegate = AddUserDelegate()
    val addedUserLiveData = MutableLiveData<Unit>()
    val failedAddUserLiveData = LiveEvent<Unit>()

    val showLoadingLiveData = MutableLiveData<Boolean>()

    fun setWorker(worker: SiteConnectionWorker?){
        siteWorker = worker
    }

    fun setData(list: CopyOnWriteArrayList<PanelUsersModel>){
        // Users whose config is not enabled are left out, so their codes can be reused.
        this.panelUsers = list.filter { it.get_cfgUser().isEnabled == true }

        // The target is the first entry that fails isValidPanelUser; if none does, panelUser
        // becomes null and no default name is set.
        panelUser = list.firstOrNull { !it.isValidPanelUser() }
        if (panelUser != null) {
            // Default name: with an empty label and userId 5, the name becomes the translated word
            // for user followed by " 5".
            onUserNameChanged(if (panelUser!!.userLabel.isNullOrEmpty()) "${TranslationManager.getString(R.string.user)} ${panelUser!!.userId}" else panelUser!!.userLabel!!)
        }
    }

    fun onUserNameChanged(name: String){
        // The name is trimmed before saveUserLabel compares it with the stored label, so only
        // added spaces do not count as a change.
        delegate.userName = name.trim()
        updateAddBtn()
    }

    fun onUserCodeChanged(code: String){
        // Any edit hides the previous code error until the next click checks the code again.
        delegate.userCodeErrorEnable = false
        delegate.userCode = code.trim()
        updateAddBtn()
    }

    fun onAddUserClick(){        
        if(isValidUserCode()){
            // The label is saved before the code, one after the other, and the code save runs even
            // when the label save fails; postValue is used because this runs off the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                showLoadingLiveData.postValue(true)
                val labelResult = saveUserLabel()
                val codeResult = saveUserCode()
                showLoadingLiveData.postValue(false)
                
                // A save that is skipped because its value did not change counts as success.
                if(codeResult && labelResult){
                    addedUserLiveData.postValue(Unit)
                }else{
                    failedAddUserLiveData.postValue(Unit)
                }
            }
        }
    }

    private fun isValidUserCode(): Boolean {
        // The length check comes first, so at most one error message is shown.
        if(!isValidCode(delegate.userCode)){
            val minNumberOfDigits = TranslationManager.getString(R.string.user_code_condition)
            showUserCodeError(minNumberOfDigits.stringFormat(getUserCodeMinAmount()))
            return false
        }
        if(isCodeExists()){
            val codeExistsError = TranslationManager.getString(R.string.user_code_exists)
            showUserCodeError(codeExistsError)
            return false
        }

        return true
    }

    private fun showUserCodeError(message: String){
        delegate.userCodeError = message
        delegate.userCodeErrorEnable = true
    }

    private fun isCodeExists(): Boolean {
        var user: PanelUsersModel? = null
        panelUsers?.let { users ->
            for (item in users){
                // The entered code is compared with each enabled user's display code for that
                // user's panel module.
                if((getDisplayCode(item.panel()._module, item)) == (delegate.userCode)) {
                    user = item
                    break
                }
            }
        }

        return user != null
    }

    private fun updateAddBtn(){
        // Any non-empty code enables the button; the length is checked only on click.
        delegate.addBtnEnable = delegate.userCode.length > 0
    }

    private fun isValidCode(text: String): Boolean {
        // With no target user or any other setting, the code must have 4 digits. For the flexible
        // setting, "123" (length 3, inside 1..6) passes and an empty code fails.
        val length = when (panelUser?.panel()?._userCodeLength) {
            PNPanel.EnumUCL.uclSixDigits -> 6
            PNPanel.EnumUCL.uclFlexible -> 1..6
            else -> 4
        }

        return if (length is Int)
            text.length == length
        else 
            (length is IntRange && text.length in length)
    }

    /**
     * These strings fill the length error message and must match the rules in isValidCode.
     */
    private fun getUserCodeMinAmount(): String {
        return when (panelUser?.panel()?._userCodeLength) {
            PNPanel.EnumUCL.uclSixDigits -> "6"
            PNPanel.EnumUCL.uclFlexible -> "1-6"
            else -> "4"
        }
    }

    private suspend fun saveUserLabel(): Boolean {
        var result = true
        // Without a target user, a site or an IPanel panel, the save fails and the click reports
        // failure.
        if (panelUser == null || siteWorker?.site == null || panelUser?.panel() !is IPanel) return false
        // An unchanged label skips the panel call and returns true.
        if(delegate.userName != panelUser?.userLabel) {
            if (siteWorker?.site != null) {
                (panelUser?.panel() as? IPanel)?.let { iPanel ->
                    result = withTimeoutOrNull(10000L) {
                        suspendCancellableCoroutine { cont ->
                            val labels = PNLanguageUtilNew(
                                GeneralSettingsManager.getInstance().getActualPanelLanguage(siteWorker!!.site).panelLanguageId
                            ).GetBytes(delegate.userName)
                            iPanel.setUserLabel(
                                panelUser!!.index,
                                labels,
                                arrayOf(object : TAction<String> {
                                    // On success the local model is updated to match the panel
                                    // (label, enabled, active) before the waiting coroutine
                                    // resumes with true.
                                    override fun execute(t: String) {
                                        panelUser?.let { p ->
                                            p.get_cfgUser()?.let { u ->
                                                u.setLabel(labels)
                                            }
                                            p.get_cfgUser()?.let { u ->
                                                u.isEnabled = true
                                            }
                                            p.activeUser = true
                                        }

                                        cont.resumeIfActive(true)
                                    }
                                }),
                                arrayOf(object : TAction<String> {
                                    override fun execute(t: String) {
                                        // The failure callback resumes with false and leaves the
                                        // model unchanged.
                                        cont.resumeIfActive(false)
                                    }
                                }))
                        }
                    } ?: false
                }
            }
        }

        return result
    }

    private suspend fun saveUserCode(): Boolean {
        var result = true
        // The code save uses the same guard as the label save and fails in the same cases.
        if (panelUser == null || siteWorker?.site == null || panelUser?.panel() !is IPanel) return false
        panelUser?.let { panelUser ->
            if (delegate.userCode != getDisplayCode(panelUser.panel()?._module, panelUser)) {
                if (siteWorker?.site != null) {
                    (panelUser.panel() as? IPanel)?.let { iPanel ->
                        result = withTimeoutOrNull(10000L) {
                            suspendCancellableCoroutine { cont ->
                                iPanel.sendUserDataToPanel(
                                    panelUser.index,
                                    delegate.userCode,
                                    arrayOf(object : TAction<String> {
                                        override fun execute(t: String) {
                                            // The explicit receiver is needed because the lambda
                                            // parameter shadows the property; the stored code and
                                            // flags are set only after the panel confirms.
                                            this@AddUserViewModel.panelUser?.let { p ->
                                                p.userCode = delegate.userCode
                                                p.get_cfgUser()?.let { u ->
                                                    u.isEnabled = true
                                                }
                                                p.activeUser = true
                                            }

                                            cont.resumeIfActive(true)
                                        }
                                    }),
                                    arrayOf(object : TAction<String> {
                                        override fun execute(t: String) {
                                            // The error callback resumes with false, so the click
                                            // posts to failedAddUserLiveData.
                                            cont.resumeIfActive(false)
                                        }
                                    })
                                )
                            }
                        } ?: false
                    }
                }
            }
        }

        return result
    }
}
