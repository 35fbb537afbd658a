/*
 * Wraps one BottomSheetModel.Option for data binding and exposes its color, name, icon, selection
 * state and whether a radio button applies. Every getter reads the held option, so each returns
 * null (or false) until setButtonSheetModel has been called.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel

class ButtonSheetDelegate : BaseObservable() {

    private var model: BottomSheetModel.Option? = null

    fun getTextColor() = model?.color

    fun getText() = model?.name

    fun getIcon() = model?.icon

    fun getIsSelected() = model?.isSelected ?: false

    /**
     * This is false while no option is set, because null never equals SINGLE.
     */
    fun getShowRadioBtn() = model?.selectionType == BottomSheetModel.SelectionType.SINGLE

    @Bindable
    fun getButtonSheetModel(): BottomSheetModel.Option? {
        return model
    }

    fun setButtonSheetModel(newModel: BottomSheetModel.Option) {
        // An equal option changes nothing. A different one calls notifyChange, so every bound
        // getter refreshes at once.
        if (model != newModel) {
            model = newModel
            notifyChange()
        }
    }
}
