/*
 * Builds the navigation request from the edit-user screen to the select-users screen. It pairs
 * that action id with a Bundle holding a SelectUserItemDelegate array under "data" and a
 * PanelItemUserDelegate under "permissions". The private constructor and the private action class
 * leave the companion factory as the only way to obtain one.
 */
package com.renvotra.gold.ui.screens.panelUsers.editUser

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.databinding.delegates.PanelItemUserDelegate
import com.renvotra.databinding.delegates.SelectUserItemDelegate
import java.io.Serializable

class EditUserFragmentDirections private constructor() {
    /**
     * As a data class with an Array property, equality compares the array by reference. Two
     * requests built from equal-content but distinct arrays are therefore not equal.
     */
    private data class ActionEditUserFragmentToSelectUsersFragment(
        val `data`: Array<SelectUserItemDelegate>,
        val permissions: PanelItemUserDelegate
    ) : NavDirections {
        override val actionId: Int = R.id.action_editUserFragment_to_selectUsersFragment

        /**
         * The getter builds a new Bundle on each read, so changes to one returned Bundle never
         * reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray only accepts an array of Parcelable, so this line compiles
                // only while SelectUserItemDelegate implements Parcelable.
                result.putParcelableArray("data", this.data)
                if (Parcelable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
                    // Uses the same Parcelable-then-Serializable choice as EditUserFragmentArgs.
                    // The receiving side must read the key "permissions".
                    result.putParcelable("permissions", this.permissions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PanelItemUserDelegate::class.java)) {
                    result.putSerializable("permissions", this.permissions as Serializable)
                } else {
                    throw UnsupportedOperationException(PanelItemUserDelegate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The array is stored as given, not copied, so later changes to it before arguments is
         * read show up in the Bundle.
         */
        fun actionEditUserFragmentToSelectUsersFragment(
            `data`: Array<SelectUserItemDelegate>,
            permissions: PanelItemUserDelegate
        ): NavDirections = ActionEditUserFragmentToSelectUsersFragment(
                `data`, permissions)
    }
}
