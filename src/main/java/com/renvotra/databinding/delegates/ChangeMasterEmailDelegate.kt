/*
 * Holds the form state for changing a master email: the new address, its confirmation, and the
 * current address shown for reference. Each setter trims its input, ignores unchanged values and
 * calls notifyChange. Because of that, all derived bindables (validity, error flags and error
 * texts) recompute together from the three stored strings. Error messages come from
 * TranslationManager.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.neware.util.isValidEmail
import com.renvotra.gold.stringFormat

class ChangeMasterEmailDelegate : BaseObservable() {

    private var newMasterEmail: String = ""
    private var confirmMasterEmail: String = ""
    private var currentMasterEmail: String = ""

    @Bindable
    fun getIsValidForm() =
        newMasterEmail.isValidEmail()
                && confirmMasterEmail.isValidEmail()
                && confirmMasterEmail == newMasterEmail
                && newMasterEmail != currentMasterEmail

    /**
     * Empty input shows no error, so a blank field is not flagged before the user types.
     */
    @Bindable
    fun getShowNewEmailError() = !newMasterEmail.isValidEmail() && newMasterEmail.isNotEmpty()

    @Bindable
    fun getNewEmailErrorText() =
        if (newMasterEmail.isValidEmail()) ""
        else TranslationManager.getString(R.string.email_is_not_valid)

    @Bindable
    fun getShowConfirmEmailError() =
        confirmMasterEmail.isNotEmpty()
                && (!confirmMasterEmail.isValidEmail()
                || confirmMasterEmail != newMasterEmail)

    @Bindable
    fun getConfirmEmailErrorText(): String {
        // The checks run in order: a hidden error gives empty text, then a format error wins over
        // a mismatch. So a malformed confirmation that also differs reports only the invalid
        // format.
        return when {
            !getShowConfirmEmailError() -> ""
            !confirmMasterEmail.isValidEmail() -> TranslationManager.getString(R.string.email_is_not_valid)
            else -> TranslationManager.getString(R.string.enter_the_same_email_above)
        }
    }

    @Bindable
    fun getNewMasterEmail(): String {
        return newMasterEmail
    }

    fun setNewMasterEmail(newEmail: String) {
        // Comparing the trimmed value means edits that only add or remove surrounding spaces
        // trigger no notification.
        if (newMasterEmail != newEmail.trim()) {
            newMasterEmail = newEmail.trim()
            notifyChange()
        }
    }

    @Bindable
    fun getCurrentMasterEmail() =
        TranslationManager.getString(R.string.current_master_email).stringFormat(currentMasterEmail)

    fun setCurrentMasterEmail(newEmail: String) {
        if (currentMasterEmail != newEmail.trim()) {
            currentMasterEmail = newEmail.trim()
            notifyChange()
        }
    }

    @Bindable
    fun getConfirmMasterEmail(): String {
        return confirmMasterEmail
    }

    fun setConfirmMasterEmail(newEmail: String) {
        if (confirmMasterEmail != newEmail.trim()) {
            confirmMasterEmail = newEmail.trim()
            notifyChange()
        }
    }
}
