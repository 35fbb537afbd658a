/*
 * Backs a multi-select list of users and applies one set of permission flags to every chosen user.
 * setUsers must run first: it stores the items and permissions, clears every selection and routes
 * item and select-all clicks back into this class. Each click recomputes the select-all header
 * state and whether the apply button is enabled. applyPermissions then sends one request per
 * selected user in list order and reports loading, failure or success through the LiveData fields.
 */
package com.renvotra.gold.ui.screens.panelUsers.selectUsers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.doorBell.UsersRepo
import com.renvotra.databinding.delegates.PanelItemUserDelegate
import com.renvotra.databinding.delegates.SelectUserDelegate
import com.renvotra.databinding.delegates.SelectUserItemDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.network.apiv6.model.MasterSettingsResponse
import com.renvotra.gold.utils.network.apiv6.model.PushUserConfigRequest
import com.renvotra.gold.utils.network.apiv6.model.PushUserConfigResponse
import kotlinx.coroutines.launch

class SelectUsersViewModel(private val usersRepo: UsersRepo): ViewModel() {

    /**
     * Holds the select-all header state: isSelectedAll marks every item selected, and
     * isSelectedAllActive marks a partial selection.
     */
    val delegate = SelectUserDelegate()
    private var permissionsDelegate = PanelItemUserDelegate()
    private var usersList : List<SelectUserItemDelegate> = emptyList()
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val showErrorDialogLiveData = MutableLiveData<Boolean>()
    val successLiveData = MutableLiveData<Boolean>()
    val showToastLiveData = MutableLiveData<String>()
    val enableApplyBtnLiveData = MutableLiveData<Boolean>()
    val userListLiveData = MutableLiveData<List<SelectUserItemDelegate>>()

    fun setUsers(data: Array<SelectUserItemDelegate>,permissions: PanelItemUserDelegate){
        delegate.setClickListener { onSelectAllClick() }
        permissionsDelegate = permissions
        usersList  = data.toList()
        usersList.forEach {
            // Selection is reset so the screen always starts with nothing chosen, even if the
            // passed items were selected before.
            it.isSelected = false
            it.setClickListener { onItemClick() }
        }
        // postValue can be called from any thread and delivers the list on the main thread.
        this.userListLiveData.postValue(usersList)
    }

    private fun onSelectAllClick(){
        // Copies the header's current isSelectedAll value onto every item, which selects all items
        // or clears them all.
        usersList.forEach { it.isSelected = delegate.isSelectedAll }
        // After select-all, the selection is either full or empty, so the partial-selection marker
        // is turned off.
        delegate.isSelectedAllActive = false
        updateApplyBtn()
    }

    private fun getSelectUsers() : List<SelectUserItemDelegate>{
       return usersList.filter { it.isSelected }
    }

    fun onItemClick(){
        val usersSelected = getSelectUsers()
        // With 5 users and 2 selected, isSelectedAll is false and isSelectedAllActive is true.
        // With 5 of 5 selected, they are true and false. With none selected, both are false.
        delegate.isSelectedAll = usersSelected.size == usersList.size
        delegate.isSelectedAllActive = usersSelected.size != usersList.size && usersSelected.isNotEmpty()
        updateApplyBtn()
    }

    private fun updateApplyBtn(){
        this.enableApplyBtnLiveData.postValue(getSelectUsers().isNotEmpty())
    }

    fun applyPermissions(){
        viewModelScope.launch {
            showLoadingLiveData.postValue(true)
            // Requests run one after another and stop at the first failure. Users handled before
            // that failure keep their new settings. If nothing is selected, success is reported
            // without sending any request.
            getSelectUsers().forEach {
                val success = saveUserPermission(it.userIndex)
                if (!success) {
                    showLoadingLiveData.postValue(false)
                    showErrorDialogLiveData.postValue(true)
                    // Leaving the coroutine here skips the toast and the success signal.
                    return@launch
                }
            }
            showLoadingLiveData.postValue(false)
            showToastLiveData.postValue(TranslationManager.getString(R.string.applied_to_selected_users))
            successLiveData.postValue(true)
        }
    }

    private suspend fun saveUserPermission(userIndex: String) : Boolean {
        val request = PushUserConfigRequest()

        // The flags are passed by position, and the last one is always false.
        val masterSettings = MasterSettingsResponse(
                this.permissionsDelegate.alarmDelegate.isChecked,
                this.permissionsDelegate.armDisarmDelegate.isChecked,
                this.permissionsDelegate.systemMsgDelegate.isChecked,
                this.permissionsDelegate.callDelegate.isChecked,
                this.permissionsDelegate.recordingsLiveDelegate.isChecked,
                this.permissionsDelegate.eventsDelegate.isChecked,
                false
        )

        request.siteName = permissionsDelegate.siteName
        request.email = permissionsDelegate.siteEmail
        // A userIndex that is not numeric makes toInt throw NumberFormatException.
        request.userId = userIndex.toInt()
        request.masterSettings = masterSettings

        val response: PushUserConfigResponse? = usersRepo.setPushUserConfig(request)

        // A null response counts as a failure, the same as success being false.
        return response?.success ?: false
    }
}
