/*
 * Holds the dialog's name and password as bindable properties and tells data-binding observers
 * through a PropertyChangeRegistry only when a value actually changes. Button handlers turn clicks
 * into LiveData events that the fragment observes. The fragment reads name and password directly
 * after editingEndLiveData fires. The navigation type from NavigationRepo picks the input colour
 * and sets isInstallerLiveData.
 */
package com.renvotra.gold.ui.dialogs.inputNetworkDialog

import androidx.annotation.ColorRes
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Managers.TranslationManager

class InputNetworkDialogViewModel(
    private val navRepo: NavigationRepo,
) : ViewModel(), Observable {

    /**
     * The shown code only ever sets these two to true, so each emission acts as an event and the
     * value itself carries nothing.
     */
    var editingEndLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var dismissLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var positiveBtnLabelLiveData: MutableLiveData<String> = MutableLiveData(TranslationManager.getString(R.string.title_activity_site_login))
    var isInstallerLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private var mName: String = ""
    private var mPassword: String = ""

    /**
     * Created lazily on the first add, remove or notify call.
     */
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    init {
        // This is true for every navigation type except USER. postValue delivers the value later
        // on the main thread, not during construction.
        isInstallerLiveData.postValue(navRepo.navType != NavType.USER)
    }

    @get:Bindable
    var name: String
        get() = mName
        set(value) {
            // Skipping unchanged values keeps a two-way binding that writes back the same text
            // from setting off another change notification.
            if (mName != value) {
                mName = value
                // data binding field id of "name"
                callbacks.notifyChange(this, 374)
            }
        }

    @get:Bindable
    var password: String
        get() = mPassword
        set(value) {
            if (mPassword != value) {
                mPassword = value
                // data binding field id of "password"
                callbacks.notifyChange(this, 411)
            }
        }

    fun onPositiveBtnClick() {
        // The fragment's observer reacts to this by passing name and password to its listener.
        editingEndLiveData.value = true
    }

    fun onNeutralBtnClick() {
        dismissLiveData.value = true
    }

    @ColorRes
    fun getInputBoxColor(): Int {
        // USER gets cherry_blue; every other navigation type falls through to
        // add_panel_text_color.
        return when (navRepo.navType) {
            NavType.USER -> R.color.cherry_blue
            else -> R.color.add_panel_text_color
        }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }
}
