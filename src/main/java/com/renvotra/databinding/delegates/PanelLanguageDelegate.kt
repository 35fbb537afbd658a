/*
 * Holds the observable state of a panel's language picker. It has two flags that show or hide the
 * apply actions, the item currently selected, and the list of selectable items. The flags and the
 * selection notify bindings only when their value changes.
 */
package com.renvotra.databinding.delegates

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class PanelLanguageDelegate: BaseObservable(), Parcelable {

    /**
     * A plain field that sends no notification when set.
     */
    var siteId: Long = 0L

    @get:Bindable
    var showApplyAppLanguage: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showApplyAppLanguage)
            }
        }

    @get:Bindable
    var showApplyAllSites: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showApplyAllSites)
            }
        }

    @get:Bindable
    var currentSelectedLanguage = PanelLanguageItemDelegate()
        set(value) {
            // Compared with !=, so assigning the same item again triggers no rebind.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.currentSelectedLanguage)
            }
        }

    /**
     * The reference never changes, and adding or removing items sends no property notification
     * from this class.
     */
    @get:Bindable
    val languageList: ArrayList<PanelLanguageItemDelegate> = arrayListOf()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Like the other delegates here, it writes a single int and restores a default instance.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<PanelLanguageDelegate> {
        override fun createFromParcel(source: Parcel): PanelLanguageDelegate {
            source.readInt()
            return PanelLanguageDelegate()
        }
        override fun newArray(size: Int): Array<PanelLanguageDelegate?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanelLanguageDelegate> = Creator()
    }

}
