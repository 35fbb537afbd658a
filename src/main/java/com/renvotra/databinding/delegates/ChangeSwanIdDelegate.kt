/*
 * Tracks an edited Swan ID against the value already stored on the server. It exposes whether the
 * ID changed, whether its format passes isValidSwanId, and a matching translated error text.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.isValidSwanId

class ChangeSwanIdDelegate : BaseObservable() {

    private var swanId: String = ""
    private var swanIdInServer: String = ""
    private var errorText: String = ""

    @Bindable
    fun getIsValidSwanId() = swanIdInServer != swanId && swanId.isNotEmpty()

    @Bindable
    fun getShowError() = !isValidSwanId(swanId)

    @Bindable
    fun getErrorText() = if (getShowError()) TranslationManager.getString(R.string.swan_id_not_valid) else ""

    @Bindable
    fun getSwanId(): String {
        return swanId
    }

    fun setSwanId(newEmail: String) {
        // Input is trimmed before comparing, so whitespace-only edits do not notify.
        if (swanId != newEmail.trim()) {
            swanId = newEmail.trim()
            notifyChange()
        }
    }

    /**
     * Unlike setSwanId, this always stores the value and notifies a single property id, even when
     * the value is unchanged.
     */
    fun setSwanIdInServer(newEmail: String) {
        swanIdInServer = newEmail.trim()
        notifyPropertyChanged(311)
    }
}
