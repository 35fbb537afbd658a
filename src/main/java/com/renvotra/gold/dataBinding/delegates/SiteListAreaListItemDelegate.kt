/*
 * Presents one wrapped area to a data-bound list item. The icon, alarm flag, one-based index and
 * shimmer flag are computed from the area on each read. The label is stored once, reformatted onto
 * two lines, and change-notified. Clicks go to a listener that is set from outside.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.R
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.neware.model.Area

class SiteListAreaListItemDelegate(private val area: AreaWrapper) : BaseObservable() {

    private var mOnClickListener: ((SiteListAreaListItemDelegate) -> Unit)? = null

    @get:Bindable
    val icon: Int
        get() {
            val armState = area.areaArmState

            // An alarm outranks every arm state, so an armed area in alarm shows the alarm icon.
            return when {
                area.area?.inAlarm() == true -> R.drawable.ic_site_list_alarm
                armState === ArmState.ARM -> R.drawable.ic_events_security_armed
                armState === ArmState.STAY -> R.drawable.ic_events_security_stay
                armState === ArmState.SLEEP -> R.drawable.ic_events_security_sleep
                armState === ArmState.DISARM -> R.drawable.ic_events_security_disarmed
                else -> R.drawable.ic_events_security_unknown
            }
        }

    @get:Bindable
    val inAlarm: Boolean?
        get() = area.area?.inAlarm()

    @get:Bindable
    var label: String
        get() = mDisplayLabel
        set(value) {
            // Setting the same text again skips reformatting and notification.
            if (mAreaLabel != value) {
                mAreaLabel = value

                // For example, "Front Door" becomes "Front\nDoor". "Zone 1B" stays on one line
                // because "1B" has fewer than 3 characters, and the untrimmed text is kept.
                mDisplayLabel = value.trim().split(' ', limit = 2).let {
                    if (it.size == 1 || it.last().length < 3) { // Split onto two lines only if the second part has at least 3 characters
                        mAreaLabel
                    } else {
                        "${it[0]}\n${it[1]}"
                    }
                }

                notifyPropertyChanged(BR.label)
            }
        }

    @get:Bindable
    val index: Int
        get() = area.index + 1

    @get:Bindable
    @get:JvmName("getIsShimmering")
    val isShimmering: Boolean
        get() = area.area == null || area.areaArmState == ArmState.NONE

    private var mDisplayLabel: String = ""
    private var mAreaLabel: String = ""

    /**
     * The backing fields are declared above this block, so they are initialised before it writes
     * to them.
     */
    init {
        label = area.areaLabel
    }

    fun setOnClickListener(listener: ((SiteListAreaListItemDelegate) -> Unit)?) {
        mOnClickListener = listener
    }

    fun onClick() {
        mOnClickListener?.invoke(this)
    }
}
