/*
 * Backs an installer login screen through data binding: the view writes email and password into
 * the bindable properties, and the button handlers either validate them or emit one-off events for
 * the screen. Submitting posts a per-field error flag for each field, and posts a submit event
 * only when both fields pass. The login itself happens elsewhere and comes back through
 * onLoginResult.
 */
package com.renvotra.gold.ui.installer.login

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.gold.BR
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.ui.installer.model.LoginState
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.util.isValidEmail

class InstallerLoginViewModel(
    private val installerPreferencesManager: InstallerPreferencesManager
) : ViewModel(), Observable {

    @get:Bindable
    var email: String = ""
        set(value) {
            // Notifying only on a real change keeps two-way binding from looping when the view
            // writes the same value back.
            if (field != value) {
                field = value
                callbacks.notifyChange(this, BR.email)
            }
        }

    @get:Bindable
    var password: String = ""
        set(value) {
            if (field != value) {
                field = value
                callbacks.notifyChange(this, BR.password)
            }
        }

    val openUrlLiveData = LiveEvent<String>()
    val emailErrorLiveData = MutableLiveData<Boolean>()
    val passwordErrorLiveData = MutableLiveData<Boolean>()
    val submitFormLiveData = LiveEvent<Boolean>()
    val loginSuccessLiveData = LiveEvent<Boolean>()

    companion object {
        const val REGISTER_URL = "https://www.vendor.example/requestlogin/rl_form.asp"
        const val RECOVER_PASSWORD_URL = "https://www.vendor.example/ForgetPassword/FORGETPASSWORD_Form.aspx"
    }

    fun reloadCredentials() {
        // A missing stored value becomes empty, so reloading with nothing saved clears the field.
        this.email = installerPreferencesManager.installerEmail ?: ""
        this.password = installerPreferencesManager.installerPassword ?: ""
    }

    fun onSubmitBtnClick() {
        if(checkForm())
            submitFormLiveData.postValue(true)
    }

    private fun checkForm(): Boolean {
        var isFormValid = true
        // Both flags are reset first, so an error from an earlier attempt goes away once the field
        // is fixed. Because postValue hands on only the latest pending value, an invalid email
        // delivers true rather than false and then true.
        emailErrorLiveData.postValue(false)
        passwordErrorLiveData.postValue(false)

        if (!email.isValidEmail()) {
            emailErrorLiveData.postValue(true)
            isFormValid = false
        }
        // Both checks always run, so a bad email and an empty password are flagged together.
        if (password.isEmpty()) {
            passwordErrorLiveData.postValue(true)
            isFormValid = false
        }
        return isFormValid
    }

    fun onLoginResult(result: LoginState){
        // A failed result posts no event.
        if (result.success) {
            loginSuccessLiveData.postValue(true)
        }
    }

    fun onRegisterBtnClick() {
        openUrlLiveData.postValue(REGISTER_URL)
    }

    fun onRecoverPasswordBtnClick() {
        openUrlLiveData.postValue(RECOVER_PASSWORD_URL)
    }

    /**
     * Setters run only after construction, so the registry exists by the time they notify it.
     */
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }
}
