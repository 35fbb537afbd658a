/*
 * Builds the NavDirections that move the settings screen to five destinations, each pairing a
 * navigation action id with a Bundle of arguments. Callers use only the companion factories, which
 * return the private data classes typed as NavDirections. Each class holds its one argument and
 * builds the Bundle when arguments is read. The destination finds each value under the key strings
 * "siteId", "data" or "model".
 */
package com.renvotra.gold.ui.screens.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.databinding.delegates.PanelItemUserDelegate
import com.renvotra.databinding.delegates.PanelLanguageDelegate
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutModel
import java.io.Serializable

/**
 * The private constructor means no instance of this class is ever made; only the companion
 * functions are used.
 */
class SettingsFragmentDirections private constructor() {

    companion object {
        fun actionSettingsFragmentToNotificationSettingsFragment(siteId: Long): NavDirections =
            ActionSettingsFragmentToNotificationSettingsFragment(siteId)

        fun actionSettingsFragmentToAssignShortcutFragment(data: AssignShortcutModel): NavDirections =
            ActionSettingsFragmentToAssignShortcutFragment(data)

        fun actionSettingsFragmentToSiteSoundFragment(siteId: Long): NavDirections =
            ActionSettingsFragmentToSiteSoundFragment(siteId)

        fun actionSettingsFragmentToPanelUsersFragment(data: Array<PanelItemUserDelegate>): NavDirections =
            ActionSettingsFragmentToPanelUsersFragment(data)

        fun actionSettingsFragmentToPanelLanguagesFragment(model: PanelLanguageDelegate): NavDirections =
            ActionSettingsFragmentToPanelLanguagesFragment(model)
    }

    /**
     * As a data class, two directions with the same siteId compare equal.
     */
    private data class ActionSettingsFragmentToNotificationSettingsFragment(val siteId: Long) :
        NavDirections {
        override val actionId = R.id.action_settingsFragment_to_notificationSettingsFragment

        /**
         * The getter builds a new Bundle on every read, so changes made to one returned Bundle are
         * not seen by later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("siteId", this.siteId)
                return result
            }
    }

    private data class ActionSettingsFragmentToAssignShortcutFragment(val data: AssignShortcutModel) :
        NavDirections {
        override val actionId = R.id.action_settingsFragment_to_assignShortcutFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // The check runs on the declared class at runtime. If AssignShortcutModel
                // implements both interfaces, the Parcelable branch wins. If it implements
                // neither, the exception is thrown when arguments is read, not when the direction
                // is created.
                if (Parcelable::class.java.isAssignableFrom(AssignShortcutModel::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AssignShortcutModel::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(AssignShortcutModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same shape as the notification direction, but it uses a different action id. The siteId is
     * still stored under "siteId".
     */
    private data class ActionSettingsFragmentToSiteSoundFragment(val siteId: Long) : NavDirections {
        override val actionId = R.id.action_settingsFragment_to_siteSoundFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("siteId", this.siteId)
                return result
            }
    }

    /**
     * The data class equality here compares the array by identity, not by its contents. Two
     * directions built from equal but separate arrays are not equal.
     */
    private data class ActionSettingsFragmentToPanelUsersFragment(val data: Array<PanelItemUserDelegate>) :
        NavDirections {
        override val actionId = R.id.action_settingsFragment_to_panelUsersFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This call compiles only because putParcelableArray takes an array of Parcelable,
                // which means PanelItemUserDelegate is a Parcelable type.
                result.putParcelableArray("data", this.data)
                return result
            }
    }

    private data class ActionSettingsFragmentToPanelLanguagesFragment(val model: PanelLanguageDelegate) :
        NavDirections {
        override val actionId = R.id.action_settingsFragment_to_panelLanguagesFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // The same Parcelable-then-Serializable choice as the shortcut direction, with the
                // value stored under "model".
                if (Parcelable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java)) {
                    result.putParcelable("model", this.model as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PanelLanguageDelegate::class.java)) {
                    result.putSerializable("model", this.model as Serializable)
                } else {
                    throw UnsupportedOperationException(PanelLanguageDelegate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
