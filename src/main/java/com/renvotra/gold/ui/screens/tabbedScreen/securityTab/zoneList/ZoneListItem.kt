/*
 * Wraps an area or a zone as a data-binding row for the zone list; an item without a zone counts
 * as a category row. Most display state is read live from the module objects. Writable properties
 * notify binding with a fixed property id only when the value actually changes. The constructor
 * does several things: it seeds label and index, computes bypass visibility and image, records the
 * zone's initial open state, and subscribes to both modules so that each module change refreshes
 * the alarm and armed flags. Reading zoneOpen also compares the zone's open state with the last
 * one seen and reports a change to the eye-animation listener.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.PanelLanguageManager
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.Zone
import org.koin.java.KoinJavaComponent

/**
 * panelLanguageId selects the decoder used for labels. It is only read when the decoder field is
 * initialised during construction.
 */
class ZoneListItem(
        val moduleArea: Area? = null,
        val moduleZone: Zone? = null,
        label: String? = null,
        index: String? = null,
        @Transient val panelLanguageId: Int = 0,
) : BaseObservable() {

    /**
     * The last open state seen by the eye-animation check. The init block seeds it from the zone.
     */
    private var lastZoneOpenState: Boolean = false

    @get:Bindable
    var index: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(216)
            }
        }

    // Area and configured zone labels come from the panel language decoder; otherwise the stored label is used
    @get:Bindable
    var label: String? = null
        get() {
            if (moduleArea != null) {
                return decoder.GetString(moduleArea.labelRaw)
            }
            if (moduleZone?.configZone != null) {
                val zoneLabel = decoder.GetString(moduleZone.labelRaw())
                // An empty decoded zone label falls back to the stored label. An area's decoded
                // label is returned even when it is empty.
                if (!zoneLabel.isNullOrEmpty()) {
                    return zoneLabel
                }
            }
            return field
        }
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(329)
            }
        }

    @get:Bindable
    var showCategorySpace = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(484)
            }
        }

    @get:Bindable
    var shimmer = true
        get() {
            // A zone without a configuration always shows the shimmer placeholder, whatever value
            // was set.
            if (!isCategory && moduleArea == null && moduleZone?.configZone == null) {
                return true
            }
            // Category rows shimmer until their label is non-empty. For example, an area whose
            // decoded label is empty keeps shimmering.
            if (isCategory) {
                return label.isNullOrEmpty()
            }
            return field
        }
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(523)
            }
        }

    @get:Bindable
    var enable: Boolean = true
        set(value) {
            // Enable can only become true for a zone that has a configuration. Setting true on a
            // category or an unconfigured zone stores false.
            val clamped = value && moduleZone?.configZone != null
            if (field != clamped) {
                field = clamped
                notifyPropertyChanged(132)
            }
        }

    @get:Bindable
    var moveEye: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(370)
            }
        }

    @get:Bindable
    var playCloseEye: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(423)
            }
        }

    @get:Bindable
    var playOpenEye: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(425)
            }
        }

    @get:Bindable
    @get:JvmName("getIsLargeZone")
    @set:JvmName("setIsLargeZone")
    var isLargeZone = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(262)
            }
        }

    @get:Bindable
    @get:JvmName("getIsBypassVisible")
    var isBypassVisible: Boolean = false
        private set

    @get:Bindable
    var bypassImage: Int = R.drawable.ic_zone_item_empty
        private set

    private var playEyeAnimationListener: ((Boolean) -> Unit)? = null

    private val panelLanguageManager: PanelLanguageManager by KoinJavaComponent.inject(PanelLanguageManager::class.java)
    /**
     * Properties are initialised in declaration order, before the init block runs. The decoder is
     * therefore ready before any label getter is called.
     */
    private val decoder = panelLanguageManager.getDecoder(panelLanguageId)


    @get:Bindable
    @get:JvmName("getIsCategory")
    val isCategory: Boolean
        get() = moduleZone == null

    @get:Bindable
    @get:JvmName("getIsZoneArmed")
    @set:JvmName("setIsZoneArmed")
    var isZoneArmed: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(314)
            }
        }

    @get:Bindable
    @get:JvmName("getIsZoneForceArmed")
    @set:JvmName("setIsZoneForceArmed")
    var isZoneForceArmed: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(315)
            }
        }

    /**
     * Shows the bypass indicator when the zone is bypassed or in trouble. It is recomputed only
     * when this method runs, not when the zone later changes.
     */
    fun setIsBypassVisible() {
        isBypassVisible = bypassed or inTrouble
        notifyPropertyChanged(233)
        notifyPropertyChanged(51)
    }

    fun setBypassImage() {
        // When the zone is both bypassed and in trouble, the alert image wins because it is
        // assigned last. When it is neither, the image keeps its previous value.
        if (bypassed) {
            bypassImage = R.drawable.ic_zone_item_bypass
        }

        if (inTrouble) {
            bypassImage = R.drawable.ic_zone_item_alert
        }
        notifyPropertyChanged(51)
    }

    @get:Bindable
    val icon: Int
        get() {
            // Only area rows get a state icon; rows without an area keep the unknown icon. Alarm
            // takes precedence over the arm state, and an arm state of NONE also leaves the
            // unknown icon.
            var retIcon = R.drawable.ic_events_security_unknown
            val eventState = areaArmState
            moduleArea?.also {
                if (it.inAlarm()) {
                    retIcon = R.drawable.ic_events_security_alarm
                } else if (eventState == ArmState.ARM) {
                    retIcon = R.drawable.ic_events_security_armed
                } else if (eventState == ArmState.STAY) {
                    retIcon = R.drawable.ic_events_security_stay
                } else if (eventState == ArmState.SLEEP) {
                    retIcon = R.drawable.ic_events_security_sleep
                } else if (eventState == ArmState.DISARM) {
                    retIcon = R.drawable.ic_events_security_disarmed
                }
            }
            return retIcon
        }

    val areaArmState: ArmState
        get() {
            val status = moduleArea?.status()
            // Status codes 1 and 3 both map to ARM. A missing area or any other code gives NONE.
            return when (status) {
                1, 3 -> ArmState.ARM
                2 -> ArmState.DISARM
                4 -> ArmState.SLEEP
                5 -> ArmState.STAY
                else -> ArmState.NONE
            }
        }

    @get:Bindable
    val bypassed: Boolean
        get() = moduleZone?.bypassed() ?: false

    @get:Bindable
    val zoneOpen: Boolean
        get() {
            val open = moduleZone?.open() ?: false
            // The zone's open state is read a second time here, for the animation check.
            moduleZone?.also { moduleZone -> updateEyeAnimation(moduleZone.open()) }
            return open
        }

    private fun setLastZoneOpenState(isOpen: Boolean) {
        lastZoneOpenState = isOpen
    }

    private fun updateEyeAnimation(isOpen: Boolean) {
        // The listener fires only on transitions. For example, if the last state was false, a read
        // of true invokes it once with true; a second read of true does nothing.
        if (lastZoneOpenState != isOpen) {
            lastZoneOpenState = isOpen
            playEyeAnimationListener?.invoke(isOpen)
        }
    }

    /**
     * Passing null, or no argument, removes the listener. Open-state changes are then still
     * recorded but not reported.
     */
    fun setPlayAnim(listener: ((Boolean) -> Unit)? = null) {
        playEyeAnimationListener = listener
    }

    @get:Bindable
    val inTrouble: Boolean
        get() = moduleZone?.isInTrouble ?: false

    @get:Bindable
    val inAlarm: Boolean
        get() = moduleZone?.inAlarm() ?: false

    /**
     * inAlarm has no backing field, so this only tells binding to reread it.
     */
    private fun setInAlarm() {
        notifyPropertyChanged(214)
    }

    private fun update() {
        setInAlarm()
        // The armed flags are copied from the zone, and their setters notify only when the values
        // differ. A missing zone resets both flags to false.
        isZoneArmed = moduleZone?.isArmed ?: false
        isZoneForceArmed = moduleZone?.isForceArmed ?: false
    }

    init {
        this.label = label
        this.index = index
        setIsBypassVisible()
        setBypassImage()
        // The last open state is seeded directly, so the first zoneOpen read does not animate the
        // zone's existing state.
        setLastZoneOpenState(moduleZone?.open() ?: false)

        // Each callback refreshes the alarm and armed state. A "label" argument also makes binding
        // reread the label.
        moduleArea?.addObserver { _, arg ->
            update()
            if (arg == "label") {
                notifyPropertyChanged(329)
            }
        }
        moduleZone?.addObserver { _, arg ->
            update()
            if (arg == "label") {
                notifyPropertyChanged(329)
            }
        }
        // Runs once so the armed flags match the module before any observer callback fires.
        update()
    }

}
