/*
 * Turns stored purchase-history records into list row delegates and drives a list screen with
 * search, multi-selection and sharing. loadPurchaseHistory maps each record from
 * GeneralSettingsManager into a delegate kept in purchaseHistoryList and posts that list to
 * historyListLiveData, while searches post filtered views of the same delegates. Each delegate's
 * click, long-click and share callbacks route back into this view model, and selection state lives
 * on the delegate objects themselves. Every selection change posts updateActionModeLiveData, and
 * share requests post an HTML e-mail body and plain SMS text on shareItemsLiveData.
 */
package com.renvotra.gold.ui.installer.purchaseHistory

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.databinding.delegates.PurchaseHistoryDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.PurchaseHistorySettings
import java.text.SimpleDateFormat
import java.util.Date

class PurchaseHistoryViewModel(private val context: Context) : ViewModel() {
    /**
     * True while any item in the full list is selected; plain clicks toggle selection only in this
     * mode, so a long click is what starts it.
     */
    var inSelectableMode = false

    val updateActionModeLiveData = MutableLiveData<Unit>()
    val shareItemsLiveData = MutableLiveData<PurchaseHistoryShareModel>()
    val historyListLiveData = MutableLiveData<List<PurchaseHistoryDelegate>>()

    val delegate = PurchaseHistoryDelegate()

    val purchaseHistoryList = mutableListOf<PurchaseHistoryDelegate>()

    fun loadPurchaseHistory(){
        for (model in GeneralSettingsManager.getInstance().purchaseHistoryList) {
            purchaseHistoryList.add(getDelegate(model))
        }

        postHistoryList(purchaseHistoryList)
    }

    private fun postHistoryList(purchaseHistoryList: List<PurchaseHistoryDelegate>) {
        historyListLiveData.postValue(purchaseHistoryList)
    }

    fun onSearch(text: String) {
        // Only this blank check trims; the filter below uses the text as given and matches
        // case-insensitively.
        if (text.trim().isEmpty()) {
            postHistoryList(purchaseHistoryList)
            updateActionMode()

            return
        }

        // Keep items whose panel serial or unlock code contains the search text
        val list = purchaseHistoryList.filter {
            it.panelSn.contains(text, true) ||
                    it.unlockCode.contains(text, true)
        }

        postHistoryList(list)
        updateActionMode()
    }

    fun onItemClick(delegate: PurchaseHistoryDelegate) {
        if (!inSelectableMode) return

        delegate.isSelected = !delegate.isSelected

        updateSelectedItem()
    }

    fun onItemLongClick(delegate: PurchaseHistoryDelegate): Boolean {
        delegate.isSelected = !delegate.isSelected

        updateSelectedItem()

        return true
    }

    fun onItemShareClick(delegate: PurchaseHistoryDelegate) {
        postShareItems(listOf(delegate))
    }

    fun onItemShareAllClick() {
        // Reads the full list, so selected items hidden by a search are shared too.
        val list = purchaseHistoryList.filter { it.isSelected }

        postShareItems(list)
    }

    private fun updateSelectedItem() {
        // Checks the full list rather than the displayed one, so items selected and then hidden by
        // a search keep the mode on.
        val hasSelected = purchaseHistoryList.filter { it.isSelected }.isNotEmpty()
        inSelectableMode = hasSelected

        updateActionMode()
    }

    private fun updateActionMode(){
        updateActionModeLiveData.postValue(Unit)
    }

    // Builds an HTML body for e-mail and a plain-text body for SMS
    private fun postShareItems(selectedItems: List<PurchaseHistoryDelegate>) {
        val finalMessageEmail = StringBuilder()
        var finalMessageSMS = ""

        val panelSnTitle = TranslationManager.getString(R.string.panel_sn_value)
        val unlockCodeTitle = TranslationManager.getString(R.string.unlock_code)

        // Two items give an e-mail body of "<br><br>{sn title}SN1<br>{code title}CODE1<br><br>..."
        // and SMS text of "{sn title}SN1\n{code title}CODE1\n..."; an empty selection posts two
        // empty strings.
        for (item in selectedItems){
            finalMessageEmail.append("<br><br>$panelSnTitle${item.panelSn}")
            finalMessageEmail.append("<br>$unlockCodeTitle${item.unlockCode}")

            finalMessageSMS += "$panelSnTitle${item.panelSn}\n$unlockCodeTitle${item.unlockCode}\n"
        }

        shareItemsLiveData.postValue(
            PurchaseHistoryShareModel(finalMessageEmail.toString(), finalMessageSMS)
        )
    }

    private fun getDelegate(model: PurchaseHistorySettings): PurchaseHistoryDelegate {
        val dateFormat = SimpleDateFormat("d MMM yyyy")

        val delegate = PurchaseHistoryDelegate()
        delegate.panelSn = model.panelSN ?: ""
        delegate.unlockCode = model.unlockCode ?: ""
        // Date(long) reads timeStamp as epoch milliseconds, formatted in the default locale and
        // time zone.
        delegate.timeStamp = dateFormat.format(Date(model.timeStamp))
        delegate.isSelected = false

        delegate.setOnClickListener { onItemClick(delegate) }
        delegate.setOnLongClickListener { onItemLongClick(delegate) }
        delegate.setOnShareClickListener { onItemShareClick(delegate) }

        return delegate
    }

    fun getSelectedItems() = historyListLiveData.value?.filter { it.isSelected }

    fun isAllItemSelected(): Boolean {
        val selectedList = getSelectedItems()

        // Both sizes are null before any list is posted and both 0 for an empty result, so either
        // case counts as all selected and select-all clears instead.
        return selectedList?.size == historyListLiveData.value?.size
    }

    fun onSelectAllClick() {
        if (isAllItemSelected()) {
            clearSelections()
        }
        else{
            historyListLiveData.value?.forEach {
                it.isSelected = true
            }

            updateActionMode()
        }
    }

    fun clearSelections() {
        historyListLiveData.value?.forEach {
            it.isSelected = false
        }

        updateSelectedItem()
    }
}
