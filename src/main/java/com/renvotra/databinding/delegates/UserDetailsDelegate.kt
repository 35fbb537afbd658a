/*
 * Builds the welcome text for the current user and holds the master-user and shimmer flags.
 * getName composes its result at read time from the stored name and the isMaster flag. If the name
 * is missing or empty, a translated master or user label is used instead. Each setter notifies
 * only on a real change.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat

class UserDetailsDelegate : BaseObservable() {

    private var name: String? = null
    private var isMaster = false
    private var showShimmer = true

    @Bindable
    fun getName(): String {
        // A null or empty name falls back to the translated master label when isMaster is true,
        // and to the user label otherwise.
        val userName = if (name.isNullOrEmpty()) {
            if (isMaster) TranslationManager.getString(R.string.master) else TranslationManager.getString(R.string.user)
        } else {
            "$name"
        }

        return stringFormat(TranslationManager.getString(R.string.welcome_user), userName)
    }

    fun setName(name: String) {
        // Setting "" over the initial null still notifies, but getName then uses the fallback
        // label.
        if (this.name != name) {
            this.name = name
            notifyPropertyChanged(374)
        }
    }

    @Bindable
    fun getIsMaster(): Boolean {
        return isMaster
    }

    fun setIsMaster(isMaster: Boolean) {
        if (this.isMaster != isMaster) {
            this.isMaster = isMaster
            notifyPropertyChanged(267)
        }
    }

    @Bindable
    fun getShowShimmer(): Boolean {
        return showShimmer
    }

    fun setShowShimmer(showShimmer: Boolean) {
        if (this.showShimmer != showShimmer) {
            this.showShimmer = showShimmer
            notifyPropertyChanged(523)
        }
    }
}
