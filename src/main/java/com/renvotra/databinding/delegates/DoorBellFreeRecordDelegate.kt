/*
 * Models a free-recordings counter for binding: three integer inputs drive a title, colours, texts
 * and a finished flag, all computed on read. Every input setter calls notifyChange on a real
 * change, so all derived getters re-evaluate together. A click callback can be registered and is
 * fired by onClick.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat

class DoorBellFreeRecordDelegate : BaseObservable() {

    @get:Bindable
    var maxValue : Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyChange()
            }
        }

    @get:Bindable
    var minValue : Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyChange()
            }
        }

    @get:Bindable
    var currentValue : Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyChange()
            }
        }

    @get:Bindable
    val title : String
        get() {
            // Example: current 3 and max 5 fill the translated template with 3 and 5, while
            // current 5 and max 5 show the finished text. Equality is the only test, so a current
            // above max still uses the template.
            return if (currentValue == maxValue) {
                TranslationManager.getString(R.string.free_recordings_finish)
            } else {
                stringFormat(TranslationManager.getString(R.string.free_recordings), currentValue, maxValue)
            }
        }

    @get:Bindable
    val titleColor : Int
        get() {
            return if (currentValue == maxValue) {
                R.color.grey_bfbfc1
            } else {
                R.color.dark_blue
            }
        }

    @get:Bindable
    val isFinishTrial : Boolean
        get() {
            return currentValue == maxValue
        }

    @get:Bindable
    val maxColor : Int
        get() {
            return if (currentValue == maxValue) {
                R.color.cherry_blue
            } else {
                R.color.grey_f5f5f5
            }
        }

    @get:Bindable
    val minColor : Int
        get() {
            // A current value below minValue gets the grey colour; at or above it, the blue one.
            return if (currentValue < minValue) {
                R.color.grey_f5f5f5
            } else {
                R.color.cherry_blue
            }
        }

    @get:Bindable
    val maxValueText : String
        get() = maxValue.toString()

    @get:Bindable
    val minValueText : String
        get() = minValue.toString()

    /**
     * Hidden when maxValue is 0 or negative. With max and current both 0, isFinishTrial is still
     * true.
     */
    val showFreeRecording : Boolean
        @Bindable get() = maxValue > 0

    private var clickListener : (() -> Unit)? = null

    fun setClickListener(listener : () -> Unit) {
        clickListener = listener
    }

    fun onClick() {
        clickListener?.invoke()
    }
}
