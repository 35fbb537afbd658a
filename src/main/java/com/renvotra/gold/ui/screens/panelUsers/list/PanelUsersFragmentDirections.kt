/*
 * Builds the navigation requests that leave the panel users list. One goes to the add-user screen
 * with no arguments. The other goes to the edit-user screen with the chosen PanelItemUserDelegate
 * under "data", the key EditUserFragmentArgs reads. The private constructor leaves the companion
 * factories as the only entry points.
 */
package com.renvotra.gold.ui.screens.panelUsers.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.databinding.delegates.PanelItemUserDelegate
import java.io.Serializable

class PanelUsersFragmentDirections private constructor() {
    private data class ActionPanelUsersFragmentToEditUserFragment(
        val `data`: PanelItemUserDelegate
    ) : NavDirections {
        override val actionId: Int = R.id.action_panelUsersFragment_to_editUserFragment

        /**
         * The getter builds a new Bundle on each read. It uses the same Parcelable-first rule as
         * EditUserFragmentArgs.toBundle, so both sides must keep the key "data".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(PanelItemUserDelegate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and supplies an empty argument
         * Bundle.
         */
        fun actionPanelUsersFragmentToAddUserFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_panelUsersFragment_to_addUserFragment)

        /**
         * Each call wraps the given delegate in a new request without copying it.
         */
        fun actionPanelUsersFragmentToEditUserFragment(`data`: PanelItemUserDelegate): NavDirections
                = ActionPanelUsersFragmentToEditUserFragment(`data`)
    }
}
