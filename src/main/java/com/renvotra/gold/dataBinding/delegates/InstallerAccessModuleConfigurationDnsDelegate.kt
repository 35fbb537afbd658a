/*
 * Groups four DNS server rows into two pairs, turn and swan, and makes each pair behave like a
 * radio group: selecting one row checks it and unchecks its sibling, while the other pair is left
 * alone. Clicks come in through the four click handlers or through an index, and both paths end in
 * the same private toggle for that pair. The row hint texts are filled from translated strings
 * when the object is built. `hasChanged` reports whether any of the four rows changed, and
 * assigning it writes the same value to all four.
 */
package com.renvotra.gold.dataBinding.delegates

import androidx.databinding.BaseObservable

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager.getString

class InstallerAccessModuleConfigurationDnsDelegate : BaseObservable() {
    val turnProductionDelegate = InstallerAccessModuleConfigurationDnsRowDelegate()
    val turnDevelopmentDelegate = InstallerAccessModuleConfigurationDnsRowDelegate()

    val swanProductionDelegate = InstallerAccessModuleConfigurationDnsRowDelegate()
    val swanDevelopmentDelegate = InstallerAccessModuleConfigurationDnsRowDelegate()

    /**
     * When a hint differs from the empty default, the row's `notifyPropertyChanged` override sets
     * that row's `hasChanged`, so the aggregate can read true right after construction until it is
     * set to false.
     */
    init {
        turnProductionDelegate.hintText = getString(R.string.turn_production_server)
        turnDevelopmentDelegate.hintText = getString(R.string.turn_development_server)

        swanProductionDelegate.hintText = getString(R.string.production_server)
        swanDevelopmentDelegate.hintText = getString(R.string.development_server)
    }

    fun onTurnProductionClick() = toggleTurnSelection(turnProductionDelegate)
    fun onTurnDevelopmentClick() = toggleTurnSelection(turnDevelopmentDelegate)
    fun onSwanProductionClick() = toggleSwanSelection(swanProductionDelegate)
    fun onSwanDevelopmentClick() = toggleSwanSelection(swanDevelopmentDelegate)

    /**
     * Index 0 selects production and 1 selects development; `getOrNull` makes any other index,
     * including negatives, a no-op.
     */
    fun toggleTurnSelection(index: Int) {
        listOf(turnProductionDelegate, turnDevelopmentDelegate).getOrNull(index)?.let {
            toggleTurnSelection(it)
        }
    }

    /**
     * Selection never clears itself: clicking development twice leaves production false and
     * development true. The `==` check is reference equality here, because neither class overrides
     * `equals`.
     */
    private fun toggleTurnSelection(delegate: InstallerAccessModuleConfigurationDnsRowDelegate) {
        listOf(turnProductionDelegate, turnDevelopmentDelegate).forEach {
            it.isChecked = (it == delegate)
        }
    }

    fun toggleSwanSelection(index: Int) {
        listOf(swanProductionDelegate, swanDevelopmentDelegate).getOrNull(index)?.let {
            toggleSwanSelection(it)
        }
    }

    private fun toggleSwanSelection(delegate: InstallerAccessModuleConfigurationDnsRowDelegate) {
        listOf(swanProductionDelegate, swanDevelopmentDelegate).forEach {
            it.isChecked = (it == delegate)
        }
    }

    /**
     * Reading is true as soon as one row is flagged. Writing pushes the same value into all four
     * rows, and the row's setter fires no binding notification.
     */
    var hasChanged: Boolean
        get() =
            listOf(
                turnProductionDelegate,
                turnDevelopmentDelegate,
                swanProductionDelegate,
                swanDevelopmentDelegate
            ).any { it.hasChanged }
        set(value) {
            listOf(
                turnProductionDelegate,
                turnDevelopmentDelegate,
                swanProductionDelegate,
                swanDevelopmentDelegate
            ).forEach {
                it.hasChanged = value
            }
        }
}
