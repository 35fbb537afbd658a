/*
 * Presents a connection error banner. setErrorText maps an error category to a translated message
 * and decides whether a retry button appears. onRetryClick forwards taps to a listener that the
 * owner registers. Visibility is controlled separately through hideError, which starts out hidden.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

class ConnectionErrorDelegate : BaseObservable() {

    @get:Bindable
    var errorText: String = ""
        private set

    @get:Bindable
    var showRetryBtn: Boolean = false
        private set

    @get:Bindable
    var hideError: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(204)
            }
        }

    /**
     * Not bindable and has no notifying setter, so bound views are not told when it changes.
     */
    var enable: Boolean = false

    /**
     * The listener receives Unit. While it is null, retry taps are ignored.
     */
    private var retryClickListener: ((Unit) -> Unit)? = null

    fun setErrorText(errorType: ConnectionErrorType) {
        // SWAN and LOG_IN share the lost-connection message. The when is exhaustive, so a new
        // error type needs a branch here.
        val newErrorText = when (errorType) {
            ConnectionErrorType.NETWORK -> TranslationManager.getString(R.string.no_available_networks)
            ConnectionErrorType.SWAN, ConnectionErrorType.LOG_IN -> TranslationManager.getString(R.string.lost_connection)
            ConnectionErrorType.TIME_OUT -> TranslationManager.getString(R.string.unable_to_connect_to_panel)
        }

        if (errorText != newErrorText) {
            errorText = newErrorText
            notifyPropertyChanged(147)
        }
        // Only TIME_OUT offers retry. Unlike the text, this flag is reassigned and notified on
        // every call.
        showRetryBtn = (errorType == ConnectionErrorType.TIME_OUT)
        notifyPropertyChanged(521)

    }

    fun setRetryClickListener(listener: ((Unit) -> Unit)?) {
        retryClickListener = listener
    }

    fun onRetryClick() {
        retryClickListener?.invoke(Unit)
    }

    enum class ConnectionErrorType {
        NETWORK,
        SWAN,
        LOG_IN,
        TIME_OUT
    }
}
