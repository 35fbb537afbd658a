/*
 * Holds invoice fields as observable state for data binding. Each bindable setter stores and
 * notifies only when the new value differs from the stored one, so assigning the same value again
 * causes no rebinding. A click from the bound view goes through onClick to whichever listener was
 * last registered.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.util.Date

class InvoiceDelegate : BaseObservable() {
    @get:Bindable
    var invoiceName: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(222)
            }
        }

    @get:Bindable
    var invoiceNumber: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(223)
            }
        }
        get() {
            // The setter compares only the stored text, so pass the number without the prefix:
            // setting "1001" reads back as "#1001", and setting that result again stores it and
            // reads "##1001".
            return "#" + field
        }

    @get:Bindable
    var invoiceDate: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(220)
            }
        }

    @get:Bindable
    var invoiceID: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(221)
            }
        }

    @get:Bindable
    var year: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(675)
            }
        }

    @get:Bindable
    @get:JvmName("getIsCategory")
    @set:JvmName("setIsCategory")
    var isCategory: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(234)
            }
        }

    private var mDate: Date? = null

    fun getDate(): Date? = mDate

    /**
     * Unlike the bindable properties, the date is plain state read through getDate, which returns
     * null until a date has been set.
     */
    fun setDate(value: Date) {
        if (mDate != value) {
            mDate = value
        }
    }

    private var onClickListener: ((Unit) -> Unit)? = null

    fun setOnClickListener(listener: ((Unit) -> Unit)?) {
        this.onClickListener = listener
    }

    fun onClick() {
        // Does nothing until a listener is set, or after it is cleared with null.
        onClickListener?.invoke(Unit)
    }

}
