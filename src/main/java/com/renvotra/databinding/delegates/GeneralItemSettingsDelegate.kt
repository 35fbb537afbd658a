/*
 * Describes one settings row for data binding: label text, an optional value text with its colour,
 * a subtext, an icon, and flags for showing a switch, an action, a divider, the value and the row
 * itself. A click from the layout goes to onClick, which forwards it to the listener most recently
 * stored by setClickListener. Every setter notifies only when the value actually changes.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.R

class GeneralItemSettingsDelegate : BaseObservable() {
    /**
     * Stays null until setClickListener is called, and until then onClick does nothing.
     */
    private var clickListener: (() -> Unit)? = null

    @get:Bindable
    var text = ""
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.text)
            }
        }

    @get:Bindable
    var textValue = ""
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.textValue)
            }
        }

    @get:Bindable
    var textValueColor = 0
        get() = (if(field == 0) R.color.site_list_item_areas_text else field)
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.textValueColor)
            }
        }

    @get:Bindable
    @set:JvmName("setSubTextText")
    var subText = ""
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.subText)
            }
        }

    @get:Bindable
    var showSwitch = false
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.showSwitch)
            }
        }

    @get:Bindable
    var showAction = false
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.showAction)
            }
        }

    @get:Bindable
    var showDivider = false
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.showDivider)
            }
        }

    @get:Bindable
    @get:JvmName("getIsSwitchedOn")
    @set:JvmName("setIsSwitchedOn")
    var isSwitchedOn = false
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.isSwitchedOn)
            }
        }

    @get:Bindable
    @get:JvmName("getIsVisible")
    @set:JvmName("setIsVisible")
    var isVisible = true
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.isVisible)
            }
        }

    @get:Bindable
    var showTextValue = false
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.showTextValue)
            }
        }

    @get:Bindable
    var icon = 0
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.icon)
            }
        }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun onClick() {
        clickListener?.invoke()
    }
}
