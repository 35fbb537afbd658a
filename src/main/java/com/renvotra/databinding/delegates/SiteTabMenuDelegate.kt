/*
 * Holds tab-menu flags and derives three counter and menu visibility flags from the master-user
 * flag, the menu-visible flag and the updates counter. It overrides notifyPropertyChanged so that
 * a change to any input id recomputes the derived flags. Each derived flag notifies its own id
 * only when its value changes.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class SiteTabMenuDelegate : BaseObservable() {

    @get:Bindable
    var showUpdatesCounter = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(538)
            }
        }

    @get:Bindable
    var showTroublesCounter = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(535)
            }
        }

    @get:Bindable
    var showTroublesMenu = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(536)
            }
        }

    @get:Bindable
    var updatesCounter = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(635)
            }
        }

    private var isMasterUser = false

    private var isMenuVisible = false

    @Bindable
    fun getIsMasterUser(): Boolean {
        return isMasterUser
    }

    fun setIsMasterUser(value: Boolean) {
        if (isMasterUser != value) {
            isMasterUser = value
            notifyPropertyChanged(268)
        }
    }

    @Bindable
    fun getIsMenuVisible(): Boolean {
        return isMenuVisible
    }

    fun setIsMenuVisible(value: Boolean) {
        if (isMenuVisible != value) {
            isMenuVisible = value
            notifyPropertyChanged(269)
        }
    }

    /**
     * When one of the three input setters notifies, the derived flags are recomputed. Derived
     * setters notify ids outside this when branch, so the recomputation does not call itself
     * again.
     */
    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)

        // Master user, menu visibility or updates counter changed
        when (fieldId) {
            // Example: menu visible, counter 3, not master gives showUpdatesCounter false, while
            // showTroublesCounter and showTroublesMenu are both true. A counter of 0 turns all
            // three flags false.
            268, 269, 635 -> {
                //region UserUpdatesCounter
                showUpdatesCounter = isMasterUser && isMenuVisible && (updatesCounter > 0)
                //endregion

                //region TroublesCounter
                showTroublesCounter = (isMenuVisible && (updatesCounter > 0))
                //endregion

                //region TroublesMenu
                showTroublesMenu = (isMenuVisible && (updatesCounter > 0))
                //endregion
            }
        }
    }
}
