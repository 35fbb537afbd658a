/*
 * Holds the consent screen's state and implements the data binding Observable by hand through a
 * PropertyChangeRegistry. Its setters notify bindings using fixed binding ids. Agreement can only
 * be ticked after the activity reports that the page was scrolled to the bottom. Continue then
 * stores the consent and asks the activity to finish.
 */
package com.renvotra.gold.ui.screens.gdpr

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvotra.R
import com.renvotra.gold.Managers.GdprPreferences
import com.renvotra.gold.Managers.TranslationManager

class GdprViewModel(private val gdprPreferences: GdprPreferences) : ViewModel(), Observable {
    val finishLiveData = MutableLiveData<Boolean>()
    val showMsgLiveData = MutableLiveData<String>()

    private val callbacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }

    /**
     * The value is read from preferences on every access, and no change is ever notified for it.
     */
    val userAlreadyAgreed: Boolean
        @Bindable get() = gdprPreferences.userAgree

    var scrolledToBottom: Boolean = false
        @Bindable get
        set(value) {
            if (field != value) {
                field = value
                // binding id of scrolledToBottom
                callbacks.notifyChange(this@GdprViewModel, 461)
            }
        }

    /**
     * The JvmName annotations keep the accessors as getIsAgree and setIsAgree instead of Kotlin's
     * default isAgree and setAgree.
     */
    var isAgree: Boolean = false
        @Bindable @JvmName("getIsAgree") get
        @JvmName("setIsAgree") set(value) {
            // A set that arrives before scrolling to the bottom, or one that repeats the current
            // value, is rejected. It falls through to onBottomContainerClick, which shows a hint
            // only while scrolling is incomplete.
            if (field != value && scrolledToBottom) {
                field = value

                // binding id of isAgree
                callbacks.notifyChange(this@GdprViewModel, 228)
            } else
                onBottomContainerClick()
        }

    /**
     * setValue is used here, so this must be called on the main thread. Nothing happens unless the
     * user has agreed.
     */
    fun onContinueClick() {
        if (isAgree) {
            gdprPreferences.userAgree = isAgree
            finishLiveData.value = true
        }
    }

    fun onBottomContainerClick() {
        if (scrolledToBottom)
            return

        showMsgLiveData.postValue(TranslationManager.getString(R.string.read_all_to_enable))
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }
}
