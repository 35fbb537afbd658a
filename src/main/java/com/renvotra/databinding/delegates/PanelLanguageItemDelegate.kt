/*
 * Represents one row of the language list. It holds whether a divider is drawn below it, whether
 * it is selected, the displayed name and a numeric language id. Each setter stores and notifies
 * bindings only when the value actually changes.
 */
package com.renvotra.databinding.delegates

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class PanelLanguageItemDelegate : BaseObservable(), Parcelable {

    @get:Bindable
    var showDivider: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showDivider)
            }
        }

    @get:Bindable
    @get:JvmName("getIsSelected")
    @set:JvmName("setIsSelected")
    var isSelected: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isSelected)
            }
        }

    @get:Bindable
    var language: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.language)
            }
        }

    /**
     * 0 is the default before any id is assigned.
     */
    @get:Bindable
    var languageId: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.languageId)
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a marker int is written, so no row field survives parceling, and createFromParcel
     * returns a row with default values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<PanelLanguageItemDelegate> {
        override fun createFromParcel(source: Parcel): PanelLanguageItemDelegate {
            source.readInt()
            return PanelLanguageItemDelegate()
        }
        override fun newArray(size: Int): Array<PanelLanguageItemDelegate?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanelLanguageItemDelegate> = Creator()
    }
}
