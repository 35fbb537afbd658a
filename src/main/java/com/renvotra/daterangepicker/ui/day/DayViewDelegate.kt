/*
 * Observable holder of the same per-day properties as DayView, but stored rather than computed.
 * The caller sets isChecked, hasStartSelection, hasEndSelection and textColor directly, and each
 * setter notifies binding only when the value actually changes. Unlike DayView, setting timestamp
 * does not derive the label, and setting dataProvider does not re-notify any selection flag.
 */
package com.renvotra.daterangepicker.ui.day

import android.graphics.Color
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.daterangepicker.BR
import com.renvotra.daterangepicker.model.DataProvider
import java.util.Calendar

class DayViewDelegate : BaseObservable() {
    @get:Bindable
    var dataProvider: DataProvider? = null
        set(dataProvider) {
            if (dataProvider != field) {
                field = dataProvider
                notifyPropertyChanged(BR.dataProvider)
            }
        }

    @get:Bindable
    var timestamp = 0L
        set(timestamp) {
            if (field != timestamp) {
                field = timestamp
                // isCurrentDay is derived from timestamp, so it is notified together with it.
                notifyPropertyChanged(BR.timestamp)
                notifyPropertyChanged(BR.isCurrentDay)
            }
        }

    @get:Bindable
    var label: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.label)
            }
        }

    /**
     * The JvmName annotations make the accessors getIsChecked and setIsChecked instead of the
     * default isChecked, matching the accessor names DayView exposes.
     */
    @get:Bindable
    @get:JvmName("getIsChecked")
    @set:JvmName("setIsChecked")
    var isChecked = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isChecked)
            }
        }

    @Bindable
    fun getIsCurrentDay(): Boolean {
        // This is the same year and day-of-year check as DayView, in the default time zone, and it
        // is recomputed on each read.
        val today = Calendar.getInstance()

        val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }

        return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == calendar.get(
            Calendar.DAY_OF_YEAR
        )
    }

    @get:Bindable
    var hasStartSelection = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hasStartSelection)
            }
        }

    @get:Bindable
    var hasEndSelection = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hasEndSelection)
            }
        }


    @get:Bindable
    var textColor = Color.BLACK
        set(textColor) {
            if (field != textColor) {
                field = textColor
                notifyPropertyChanged(BR.textColor)
            }
        }
}
