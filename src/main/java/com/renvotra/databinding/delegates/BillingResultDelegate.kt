/*
 * Holds the state of a billing result view: an error code, a rejection message, invoice details,
 * success texts and four click callbacks. The view calls the on...Click methods, and each one
 * forwards to whatever callback was last set. Only setErrorCode can change errorCode, and the
 * user-facing texts are read from TranslationManager.
 */
package com.renvotra.databinding.delegates

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat

class BillingResultDelegate : BaseObservable() {
  @get:Bindable
  var errorCode: Int? = null
    private set

  /**
   * Each callback takes Unit and is invoked with Unit. A later set replaces the earlier callback,
   * and an unset one makes its on...Click method do nothing.
   */
  private var goToSiteListClickListener: ((Unit) -> Unit)? = null
  private var pdfClickListener: ((Unit) -> Unit)? = null
  private var supportClickListener: ((Unit) -> Unit)? = null
  private var tryAgainClickListener: ((Unit) -> Unit)? = null

  // notifyPropertyChanged ids are the generated data binding (BR) ids of the bound properties
  fun setErrorCode(value: Int) {
    // On a real change, three binding ids are notified together, so every binding tied to this
    // change is refreshed at once.
    if (errorCode == null || errorCode != value) {
      errorCode = value
      notifyPropertyChanged(144)
      notifyPropertyChanged(145)
      notifyPropertyChanged(583)
    }
  }

  @Bindable
  fun getErrorCodeText(): String {
    // While no code is set, the text is formatted with 0.
    return TranslationManager.getString(R.string.error_code)
        .stringFormat(errorCode ?: 0)
  }

  @Bindable
  fun getSupportText(): SpannableString {
    // A new span string is built on each read. The underline covers the whole text, from 0 to
    // length, and the exclusive flags keep text added at either edge from being underlined.
    return SpannableString(TranslationManager.getString(R.string.contact_paradox_support)).apply {
      setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  @get:Bindable
  var rejectMsg: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(450)
      }
    }

  @get:Bindable
  var invoiceName: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(222)
      }
    }

  @get:Bindable
  var successTitle: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(581)
      }
    }

  private var invoiceNumber: String? = null

  @Bindable
  fun getInvoiceNumber(): String {
    // The stored number gets a "#" prefix; for example, "1042" becomes "#1042".
    return "#$invoiceNumber"
  }

  fun setInvoiceNumber(value: String) {
    if (invoiceNumber != value) {
      invoiceNumber = value
      notifyPropertyChanged(223)
    }
  }

  @get:Bindable
  var thanksString: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(603)
      }
    }

  fun setTryAgainClickListener(listener: (Unit) -> Unit) {
    tryAgainClickListener = listener
  }

  fun onTryAgainClick() {
    tryAgainClickListener?.invoke(Unit)
  }

  fun setSupportClickListener(listener: (Unit) -> Unit) {
    supportClickListener = listener
  }

  fun onSupportClick() {
    supportClickListener?.invoke(Unit)
  }

  fun setGoToSiteListClickListener(listener: (Unit) -> Unit) {
    goToSiteListClickListener = listener
  }

  fun onGoToSiteListClickListener() {
    goToSiteListClickListener?.invoke(Unit)
  }

  fun setPDFClickListener(listener: (Unit) -> Unit) {
    pdfClickListener = listener
  }

  fun onPDFClickListener() {
    pdfClickListener?.invoke(Unit)
  }
}
