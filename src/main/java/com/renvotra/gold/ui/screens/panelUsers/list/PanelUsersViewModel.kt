/*
 * Holds the panel user list for the screen and posts it through userListLiveData whenever the
 * list, sort or search changes. Changes to the list or sort go through sortUsers. It stores the
 * chosen sort name in delegate.sortText and replaces delegate.userList with a sorted copy, and
 * refreshUserList then applies the current search text before posting. delegate.sortText is the
 * only record of the active sort, so getCurrentSortModel recovers the sort type by matching that
 * text against the translated option names. refreshUi merges panel updates into delegate.userList
 * by adding, removing or updating entries keyed on userIndex.
 */
package com.renvotra.gold.ui.screens.panelUsers.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.databinding.delegates.PanelItemUserDelegate
import com.renvotra.databinding.delegates.PanelUsersDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.getDisplayCode
import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.DataItem
import com.renvotra.neware.model.PanelUsersModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch

class PanelUsersViewModel : ViewModel() {

    val delegate = PanelUsersDelegate()
    val userListLiveData = MutableLiveData<List<PanelItemUserDelegate>>()
    val clearSearchListLiveData = MutableLiveData<Unit>()
    private var searchText: String = ""

    companion object {
        const val MAX_USER_LIMIT = 999
    }

    fun setList(list: Array<PanelItemUserDelegate>) {
        delegate.sortText = TranslationManager.getString(R.string.by_number)
        delegate.userList = list.toCollection(ArrayList())
        // Apply-to-all is shown on every row only when more than one non-master user is logged in,
        // and the flag is computed once, here, from the incoming array.
        val limitedUserList = list.filter { !it.isMaster && it.isLoggedIn }
        val shouldShowApplyToAll = limitedUserList.size > 1
        list.forEach { it.showApplyAll = shouldShowApplyToAll }
        sortUsers(getCurrentSortModel())

    }

    fun onSearch(text: String) {
        val committedString = text.trim()
        // The comparison ignores case, so changing only the case of the text, e.g. "ab" to "AB",
        // keeps the old searchText and posts nothing.
        if (!searchText.equals(committedString, true))
            searchText = committedString
        else return
        refreshUserList()
    }

    private fun updateList(list: List<PanelItemUserDelegate>) {
        // postValue lets this run off the main thread; if several posts happen before the main
        // thread runs, observers see only the last list.
        userListLiveData.postValue(list)
    }

    enum class UsersSortType {
        NUMBER,
        ALPHABETICAL,
        BLUE_EYE
    }

    fun getSortTypeList(): List<UserSortModel> {
        return listOf(
            UserSortModel(UsersSortType.NUMBER, TranslationManager.getString(R.string.number)),
            UserSortModel(
                UsersSortType.ALPHABETICAL,
                TranslationManager.getString(R.string.alphabetical)
            ),
            UserSortModel(
                UsersSortType.BLUE_EYE,
                TranslationManager.getString(R.string.blue_eye)
            )
        )
    }

    private fun getCurrentSortModel(): UserSortModel {
        val sortBy = delegate.sortText
        // If no option name matches the stored text, the first option, NUMBER, is used.
        return getSortTypeList().find { it.sortName.equals(sortBy, true) }
            ?: getSortTypeList().first()
    }

    fun getCurrentSort(): String {
        return delegate.sortText
    }

    fun onSortResult(list: List<DataItem>) {
        // Only the first selected item counts; with none selected the sort stays as it is.
        val selectedItem = list.find { it.isSelected } ?: return
        val filterResult =
            getSortTypeList().find { it.sortName.equals(selectedItem.label, true) }
                ?: getSortTypeList().first()
        val selectedSort = getCurrentSortModel()
        // Picking the sort type that is already active does nothing, so the list is neither
        // resorted nor reposted.
        if (selectedSort.type == filterResult.type)
            return
        sortUsers(filterResult)
    }

    private fun sortUsers(sortBy: UserSortModel) {
        delegate.sortText = sortBy.sortName
        // The sorted result is copied into a new ArrayList, so delegate.userList stays mutable for
        // later add and remove calls even when getSortList returns a read-only or reversed view.
        delegate.userList = getSortList().toCollection(ArrayList())
        refreshUserList()
    }

    private fun refreshUserList() {
        if (searchText.isEmpty())
            updateList(delegate.userList)
        else {
            // Matches case-insensitive substrings of name, role text or index, so the search "1"
            // matches users 1, 10 and 21.
            val filteredList = delegate.userList.filter {
                (it.userName.contains(searchText, true)
                        || it.subText.contains(searchText, true)
                        || it.userIndex.contains(searchText, true))
            }
            updateList(filteredList)
        }
    }


    fun refreshUi(list: CopyOnWriteArrayList<PanelUsersModel>?) {
        viewModelScope.launch {
            // The indices are captured before any change, so all three filters below classify
            // users against the same starting list. An enabled user not in it is added, a disabled
            // one in it is removed, and an enabled one in it has its name and code updated.
            val userIndexList = delegate.userList.map { it.userIndex }
            // A null list leaves everything unchanged.
            list?.let {
                val newAddedList =
                    it.filter { userModel -> userModel.get_cfgUser().isEnabled && !userIndexList.contains(userModel.userId.toString()) }
                addUsers(newAddedList)
            }
            list?.let {
                val removedUserList =
                    it.filter { panelUsersModel -> !panelUsersModel.get_cfgUser().isEnabled && userIndexList.contains(panelUsersModel.userId.toString()) }
                removeUsers(removedUserList)
            }
            list?.let {
                val updatedList =
                    it.filter { panelUsersModel -> panelUsersModel.get_cfgUser().isEnabled && userIndexList.contains(panelUsersModel.userId.toString()) }
                refreshUserData(updatedList)
            }
        }

    }

    /**
     * Updates the existing row objects in place without re-sorting or posting a new list.
     */
    private fun refreshUserData(updatedList: List<PanelUsersModel>) {
        if (updatedList.isEmpty())
            return
        val userList = delegate.userList
        updatedList.forEach { model ->
            userList.firstOrNull { it.userIndex == model.userId.toString() }
                ?.let { userDelegate ->
                    userDelegate.userName = model.userLabel ?: ""
                    val code = getDisplayCode(model.panel()._module, model)
                    userDelegate.userCode = code ?: ""
                }
        }
    }

    private fun removeUsers(removedUserList: List<PanelUsersModel>) {
        if (removedUserList.isEmpty())
            return
        removedUserList.forEach {
            delegate.userList.removeIf { userItem ->
                userItem.userIndex == it.userId.toString()
            }
        }
        // Re-sorting also posts the filtered list again, so the removed rows disappear.
        sortUsers(getCurrentSortModel())
    }

    private fun addUsers(newAddedList: List<PanelUsersModel>) {

        if (newAddedList.isEmpty())
            return
        newAddedList.forEach {
            val task = PanelItemUserDelegate()
            val roleText = if (it.isMasterUser) {
                TranslationManager.getString(R.string.master)
            } else {
                TranslationManager.getString(R.string.user)
            }
            task.isMaster = it.isMasterUser
            task.subText = roleText
            task.userCode = getDisplayCode(it.panel()._module, it) ?: ""
            task.userName = it.userLabel
            task.userIndex = it.userId.toString()
            delegate.userList.add(task)
        }
        // Adding users clears the search, tells the screen to clear its search field and returns
        // to the NUMBER sort, but isSortDescending keeps its value.
        resetFilters()
    }

    private fun resetFilters() {
        val sort = getSortTypeList().first()
        searchText = ""
        clearSearchListLiveData.postValue(Unit)
        sortUsers(sort)
    }

    fun onSortDecClick() {
        delegate.isSortDescending = !delegate.isSortDescending
        sortUsers(getCurrentSortModel())
    }

    private fun getSortList(): List<PanelItemUserDelegate> {
        val sortBy = getCurrentSortModel().type
        val isDescending = delegate.isSortDescending
        val mutableList = delegate.userList
        return when {
            // With isSortDescending false, NUMBER puts the highest index first: "2", "10", "x"
            // gives 10, 2, x, since a non-numeric index counts as 0. With the flag true the order
            // is ascending.
            sortBy == UsersSortType.NUMBER && !isDescending -> {
                mutableList.sortedByDescending { it.userIndex.toIntOrNull() ?: 0 }
            }

            sortBy == UsersSortType.NUMBER && isDescending -> {
                mutableList.sortedBy { it.userIndex.toIntOrNull() ?: 0 }
            }

            // false sorts before true, so this case puts logged-in users first and the case below
            // puts them last.
            sortBy == UsersSortType.BLUE_EYE && isDescending -> {
                mutableList.sortedByDescending { it.isLoggedIn }
            }

            sortBy == UsersSortType.BLUE_EYE && !isDescending -> {
                mutableList.sortedBy { it.isLoggedIn }
            }

            sortBy == UsersSortType.ALPHABETICAL && isDescending -> {
                // sortWith reorders delegate.userList in place. This case returns it A to Z, and
                // the case below returns a reversed view giving Z to A, which sortUsers then
                // copies.
                mutableList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.userName })
                mutableList
            }

            sortBy == UsersSortType.ALPHABETICAL && !isDescending -> {
                mutableList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.userName })
                mutableList.asReversed()
            }

            else -> {
                mutableList
            }
        }
    }

    fun canAddNewUser(): Boolean {
        // Once the list holds 999 users, no more can be added.
        return delegate.userList.size < MAX_USER_LIMIT
    }
}
