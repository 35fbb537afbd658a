/*
 * Backs a generic list row in a data-bound layout. Boolean flags turn row features on or off:
 * editing, selection, checking, disclosure and a divider. Strings fill the label, description and
 * value text, and onClick forwards taps to the one listener that the owner registers. Apart from
 * isInstaller, every setter compares before notifying, so assigning an equal value produces no
 * binding update.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.renvotra.R

@Suppress("UNUSED")
class GenericRowDelegate : BaseObservable() {
    @get:Bindable
    @get:JvmName("getIsInstaller")
    @set:JvmName("setIsInstaller")
    var isInstaller: Boolean = false
        set(value) {
            // This setter has no equality check and calls notifyChange, which refreshes every
            // bound property. That matters because textValueColor is derived from isInstaller and
            // raises no notification of its own.
            field = value
            notifyChange()
        }
    @get:Bindable
    @get:JvmName("getIsEditable")
    @set:JvmName("setIsEditable")
    var isEditable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(248)
            }
        }
    @get:Bindable
    @get:JvmName("getIsSelectable")
    @set:JvmName("setIsSelectable")
    var isSelectable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(291)
            }
        }
    @get:Bindable
    @get:JvmName("getIsCheckable")
    @set:JvmName("setIsCheckable")
    var isCheckable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(235)
            }
        }
    @get:Bindable
    @get:JvmName("getIsDisclosureEditable")
    @set:JvmName("setIsDisclosureEditable")
    var isDisclosureEditable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(246)
            }
        }
    @get:Bindable
    var hasDisclosure: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(171)
            }
        }
    @get:Bindable
    var hasDivider: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(172)
            }
        }

    @get:Bindable
    var label: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(329)
            }
        }
    @get:Bindable
    var description: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(100)
            }
        }
    @get:Bindable
    var textValue: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(599)
            }
        }
    @get:Bindable
    var textValueHint: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(601)
            }
        }
    @get:Bindable
    val textValueColor: Int
        get() = when (isInstaller) {
            true -> R.color.add_panel_text_color
            else -> R.color.cherry_blue
        }

    @get:Bindable
    var checkValue: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(65)
            }
        }

    /**
     * Null until setClickListener is called, and onClick does nothing until then. Only one
     * listener is held, so a later call replaces the earlier one.
     */
    private var mClickListener: (() -> Unit)? = null

    fun setClickListener(listener: () -> Unit) {
        mClickListener = listener
    }

    fun onClick() {
        mClickListener?.invoke()
    }
}
