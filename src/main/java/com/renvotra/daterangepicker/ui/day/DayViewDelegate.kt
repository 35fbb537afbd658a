package com.renvotra.daterangepicker.ui.day

import android.graphics.Color
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.daterangepicker.BR
import com.renvotra.daterangepicker.model.DataProvider
import java.util.Calendar

/**
 * Unlike DayView, the checked and selection flags are stored values that the owner must set.
 * Nothing here derives them from the provider.
 */
class DayViewDelegate : BaseObservable() {
    private var mDataProvider: DataProvider? = null

    @Bindable
    fun getDataProvider() = mDataProvider

    fun setDataProvider(dataProvider: DataProvider?) {
        if (dataProvider != mDataProvider) {
            mDataProvider = dataProvider
            notifyPropertyChanged(BR.dataProvider)
        }
    }

    private var mTimestamp = 0L

    @Bindable
    fun getTimestamp() = mTimestamp

    fun setTimestamp(timestamp: Long) {
        if (mTimestamp != timestamp) {
            mTimestamp = timestamp
            notifyPropertyChanged(BR.timestamp)
            // isCurrentDay depends on the timestamp, so it is refreshed along with it.
            notifyPropertyChanged(BR.isCurrentDay)
        }
    }

    private var mLabel: String? = null

    @Bindable
    fun getLabel() = mLabel

    fun setLabel(value: String?) {
        if (mLabel != value) {
            mLabel = value
            notifyPropertyChanged(BR.label)
        }
    }

    private var mIsChecked = false

    @Bindable
    fun getIsChecked() = mIsChecked

    /**
     * Each setter notifies only on an actual change, so repeated equal writes do not trigger a
     * rebind.
     */
    fun setIsChecked(value: Boolean) {
        if (mIsChecked != value) {
            mIsChecked = value
            notifyPropertyChanged(BR.isChecked)
        }
    }

    /**
     * Computed against the current clock on every read, but notified only when the timestamp
     * changes.
     */
    @Bindable
    fun getIsCurrentDay(): Boolean {
        val today = Calendar.getInstance()

        val calendar = Calendar.getInstance().apply { timeInMillis = mTimestamp }

        return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == calendar.get(
            Calendar.DAY_OF_YEAR
        )
    }

    private var mHasStartSelection = false

    @Bindable
    fun getHasStartSelection() = mHasStartSelection

    fun setHasStartSelection(value: Boolean) {
        if (mHasStartSelection != value) {
            mHasStartSelection = value
            notifyPropertyChanged(BR.hasStartSelection)
        }
    }

    private var mHasEndSelection = false

    @Bindable
    fun getHasEndSelection() = mHasEndSelection

    fun setHasEndSelection(value: Boolean) {
        if (mHasEndSelection != value) {
            mHasEndSelection = value
            notifyPropertyChanged(BR.hasEndSelection)
        }
    }


    /**
     * Stays black until setTextColor is called.
     */
    private var mTextColor = Color.BLACK

    @Bindable
    fun getTextColor() = mTextColor

    fun setTextColor(textColor: Int) {
        if (mTextColor != textColor) {
            mTextColor = textColor
            notifyPropertyChanged(BR.textColor)
        }
    }
}
