/*
 * Holds the selection state for choosing an output. setData turns the model's two lists into item
 * delegates, checks the one that matches the current selection and exposes the lists through
 * LiveData. A "not assigned" delegate, built in init, stands for clearing the selection.
 * onItemClick unchecks the others, checks the clicked item and publishes the chosen output, or
 * null, on resultLiveData.
 */
package com.renvotra.gold.ui.screens.assignOutput

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.AssignedOutput
import com.renvotra.gold.Models.AssignedOutputType
import com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate

class AssignOutputViewModel: ViewModel() {
    val outputListLiveData = MutableLiveData<ArrayList<AssignOutputItemDelegate>>()
    val accessListLiveData = MutableLiveData<ArrayList<AssignOutputItemDelegate>>()
    val isInstallerLiveData = MutableLiveData<Boolean>()
    val notAssignedDelegateLiveData = MutableLiveData<AssignOutputItemDelegate>()
    val resultLiveData = MutableLiveData<AssignedOutput?>()
    private var selectedOutput: AssignedOutput? = null


    init {
        // The NONE type with index -1 marks this entry, and onItemClick turns it back into a null
        // selection.
        notAssignedDelegateLiveData.value = AssignOutputItemDelegate(
            AssignedOutput(
                type = AssignedOutputType.NONE,
                index = -1,
                label = TranslationManager.getString(R.string.not_assigned)
            )
        )
    }

    fun setData(data: AssignOutputModel?) {
        data?.outputList?.mapIndexed { index, item ->
            AssignOutputItemDelegate(item).apply {
                // An entry is checked only when both its type and its index equal the selected
                // output's, so with no selection no entry is checked.
                isChecked = data.selectedOutput?.type == item.type
                        && data.selectedOutput!!.index == item.index
                // Every entry except the last gets a divider; in a list of 3, indexes 0 and 1 get
                // one and index 2 does not.
                hasDivider = index != data.outputList.size - 1
            }
        }?.let { outputListLiveData.value = ArrayList(it) }
        data?.accessList?.mapIndexed { index, item ->
            AssignOutputItemDelegate(item).apply {
                isChecked = data.selectedOutput?.type == item.type
                        && data.selectedOutput!!.index == item.index
                hasDivider = index != data.accessList.size - 1
            }
        }?.let { accessListLiveData.value = ArrayList(it) }
        // A null model leaves both lists unchanged, sets installer to false and, through the last
        // line, checks not assigned.
        isInstallerLiveData.value = data?.isInstaller?: false
        selectedOutput = data?.selectedOutput

        notAssignedDelegateLiveData.value?.isChecked = selectedOutput == null
    }

    fun onItemClick(item: AssignOutputItemDelegate){
        // Clicking the item that is already checked returns early, so resultLiveData is not set
        // again.
        if (item.isChecked) {
            return
        }
        if (notAssignedDelegateLiveData.value != item) {
            notAssignedDelegateLiveData.value?.isChecked = false
        }
        outputListLiveData.value?.forEach {
            if (item != it) {
                it.isChecked = false
            }
        }
        accessListLiveData.value?.forEach {
            if (item != it) {
                it.isChecked = false
            }
        }
        item.isChecked = true
        // Choosing the not-assigned entry stores null, not the NONE placeholder.
        selectedOutput = item.output.takeIf {
            it.type != AssignedOutputType.NONE
        }
        resultLiveData.value = selectedOutput
    }
}
