/*
 * Backs one purchase history row with four observable text and selection values plus three
 * optional callbacks for tap, long press and share. Each setter skips unchanged values and
 * otherwise notifies a single property id, so only bindings of that property refresh. Each click
 * handler forwards to whichever listener was last set and does nothing when none is set.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class PurchaseHistoryDelegate : BaseObservable() {

    var panelSn: String = ""
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(408)
            }
        }
    var unlockCode: String = ""
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(627)
            }
        }

    var timeStamp: String = ""
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(609)
            }
        }

    var isSelected = false
        @Bindable
        @JvmName("getIsSelected")
        get() = field
        /**
         * The JvmName pair gives getIsSelected and setIsSelected instead of Kotlin's default
         * isSelected and setSelected accessors.
         */
        @JvmName("setIsSelected")
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(292)
            }
        }

    private var onClickListener: ((Unit) -> Unit)? = null
    private var onLongClickListener: ((Unit) -> Unit)? = null
    private var onShareClickListener: ((Unit) -> Unit)? = null

    /**
     * Stores a single listener, so a later call replaces the earlier one, and passing null
     * disables the click.
     */
    fun setOnClickListener(listener: ((Unit) -> Unit)?) {
        onClickListener = listener
    }

    fun onItemClick() {
        onClickListener?.invoke(Unit)
    }

    fun setOnLongClickListener(listener: ((Unit) -> Unit)?) {
        onLongClickListener = listener
    }

    fun onItemLongClick() {
        onLongClickListener?.invoke(Unit)
    }

    fun setOnShareClickListener(listener: ((Unit) -> Unit)?) {
        onShareClickListener = listener
    }

    fun onShareClick() {
        onShareClickListener?.invoke(Unit)
    }

}
