package com.renvotra.gold.ui.dialogs.assignOutputDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Assign output view model.
 */
class AssignOutputDialogViewModel : ViewModel() {
    var userDataProvider: DataProvider? = null
        set(value) {
            field = value
            //reset checked cache
            checkedMap.clear()
            multipleSelectionLiveData.postValue(
                value?.isMultipleSelection() ?: false
            )
            dataSetChangedLiveData.postValue(true)
        }
    private val checkedMap = hashMapOf<Int, Boolean>()
    val dataSetChangedLiveData = MutableLiveData<Boolean>()
    val dismissLiveData = MutableLiveData<Boolean>()
    val multipleSelectionLiveData = MutableLiveData<Boolean>()

    var localDataProvider: DataProvider = object : DataProvider {
        override fun getCount() = userDataProvider?.getCount() ?: 0
        override fun isMultipleSelection(): Boolean {
            return userDataProvider?.isMultipleSelection() ?: false
        }

        override fun getLabel(position: Int): String {
            return userDataProvider?.getLabel(position) ?: ""
        }

        override fun isChecked(position: Int): Boolean {
            // The first read of a position caches the user's answer. Later reads ignore the
            // provider until it is replaced.
            if (checkedMap[position] == null) {
                checkedMap[position] = userDataProvider?.isChecked(position) ?: false
            }
            return checkedMap[position]!!
        }

        override fun onResult(result: List<Int>) {
        }

        override fun getIcon(position: Int) = userDataProvider?.getIcon(position)

        override fun getIndex(position: Int) = userDataProvider?.getIndex(position)

        override fun onClick(position: Int): Boolean {
            //inform user first
            if (userDataProvider?.onClick(position) != true) {
                //if single selection clear checkedList
                if (userDataProvider?.isMultipleSelection() != true) {
                    // Every position is cleared, including those not read yet, so the
                    // provider's initial answers no longer apply.
                    for (i in 0 until getCount()) {
                        checkedMap[i] = false
                    }
                }
                // This toggles, so in single mode a click on the checked row leaves no row
                // checked.
                checkedMap[position] = !(checkedMap[position] ?: false)
                dataSetChangedLiveData.postValue(true)
            }
            return false
        }
    }

    /**
     * Triggered when the positive btn is clicked.
     */
    fun onPositiveBtnClick() {
        val list = mutableListOf<Int>()
        // Every position is visited in order, so the result positions are sorted.
        for (pos in 0 until localDataProvider.getCount()) {
            if (localDataProvider.isChecked(pos)) list.add(pos)
        }
        userDataProvider?.onResult(list)
        dismissLiveData.postValue(true)
    }

    /**
     * Triggered when the neutral(cancel) btn is clicked.
     */
    fun onNeutralBtnClick() {
        dismissLiveData.postValue(true)
    }
}
