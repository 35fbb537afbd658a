/*
 * Holds the form state for adding a site in one of two modes, site credentials (ID plus email) or
 * a panel serial, for two-way data binding. Each input setter clears its error flag and recomputes
 * enableAddBtn, which only checks that the active mode's fields are non-empty. The two mode flags
 * guard each other so that one of them stays on. onAddSiteClick runs the format checks on trimmed
 * text, sets the error flags read by the error-text getters, and calls the listener only when the
 * active mode passes.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.isValidPanelSerial
import com.renvotra.gold.isValidSwanId
import com.renvotra.neware.util.isValidEmail

class AddSiteCredentialsDelegate: BaseObservable() {

    /**
     * Called with Unit once a click passes validation; when null, a click still validates and
     * shows errors but goes no further.
     */
    private var addSiteListener: ((unit: Unit) -> Unit)? = null

    /**
     * The JvmName pair keeps the accessors named getIsLoading and setIsLoading instead of Kotlin's
     * default names for an is-prefixed property.
     */
    @get:Bindable
    @get:JvmName("getIsLoading")
    @set:JvmName("setIsLoading")
    var isLoading: Boolean = false
        set(value) {
            if(field != value) {
                field = value
                notifyPropertyChanged(264)
            }
        }

    @get:Bindable
    var showSwanNameError: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(530)
                notifyPropertyChanged(589)
            }
        }

    @get:Bindable
    var showSwanEmailError: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(529)
                notifyPropertyChanged(529)
                notifyPropertyChanged(585)
            }
        }

    @get:Bindable
    var showPanelSNError: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(514)
                notifyPropertyChanged(405)
            }
        }

    @get:Bindable
    var enableAddBtn: Boolean = false
        set(value) {
            if(field != value) {
                field = value
                notifyPropertyChanged(133)
            }
        }

    @get:Bindable
    var useSiteCredentials: Boolean = true
        set(value) {
            if(field != value) {
                //to keep one option active
                field = if(!value && !usePanelSN) true else value
                usePanelSN = false
                toggleAddBtn()
                notifyChange()
            }
        }

    @get:Bindable
    var usePanelSN: Boolean = false
        set(value) {
            if(field != value) {
                //to keep one option active
                field = if(!value && !useSiteCredentials) true else value
                // Example from the start state (credentials on, panel off): usePanelSN = true
                // stores true, the credentials setter then stores false, and its nested usePanelSN
                // = false is refused because credentials are now off, leaving panel on and
                // credentials off.
                useSiteCredentials = false
                toggleAddBtn()
                // notifyChange refreshes every binding, so the error-text getters that depend on
                // the mode are re-read too.
                notifyChange()
            }
        }

    @get:Bindable
    var swanID: String = ""
        set(value) {
            if(field != value) {
                field = value
                // An error shown after a click disappears as soon as the user edits this field.
                showSwanNameError = false
                toggleAddBtn()
                notifyPropertyChanged(586)
            }
        }

    @get:Bindable
    var swanEmail: String = ""
        set(value) {
            if(field != value) {
                field = value
                showSwanEmailError = false
                toggleAddBtn()
                notifyPropertyChanged(584)
            }
        }

    @get:Bindable
    var panelSN: String = ""
        set(value) {
            if(field != value) {
                field = value
                showPanelSNError = false
                toggleAddBtn()
                notifyPropertyChanged(403)
                notifyPropertyChanged(405)
            }
        }

    @Bindable
    fun getPanelSNErrorText(): String? {
        // Also gated by the mode, so a stale flag left from the inactive mode shows no error.
        return if(showPanelSNError && usePanelSN) {
            TranslationManager.getString(R.string.invalid_panel_serial)
        } else {
            null
        }
    }

    @Bindable
    fun getSwanNameErrorText(): String? {
        return if(showSwanNameError && useSiteCredentials) {
            TranslationManager.getString(R.string.swan_name_not_valid)
        } else {
            null
        }
    }

    @Bindable
    fun getSwanEmailErrorText(): String? {
        return if(showSwanEmailError && useSiteCredentials) {
            TranslationManager.getString(R.string.email_is_not_valid)
        } else {
            null
        }
    }

    fun setAddSiteClickListener(listener: ((unit: Unit) -> Unit)?) {
        addSiteListener = listener
    }

    private fun toggleAddBtn() {
        // Checks only that the untrimmed text is non-empty; a value of spaces enables the button
        // and is left for onAddSiteClick to reject after trimming.
        enableAddBtn = (useSiteCredentials && swanEmail.isNotEmpty() && swanID.isNotEmpty()) || (usePanelSN && panelSN.isNotEmpty())
    }

    fun onAddSiteClick() {

        //swanName check
        if(useSiteCredentials) {
            // Only the active mode's flags are recomputed; the other mode's flags keep old values
            // but are ignored below and by the error-text getters.
            showSwanNameError = !isValidSwanId(swanID.trim())

            //swan email check
            showSwanEmailError = !swanEmail.trim().isValidEmail()
        }

        if(usePanelSN) {
            showPanelSNError = !isValidPanelSerial(panelSN.trim())
        }


        if ((useSiteCredentials && !showSwanNameError && !showSwanEmailError) || (usePanelSN && !showPanelSNError)) {
            addSiteListener?.invoke(Unit)
        }
    }
}
