/*
 * Shows a code-entry dialog that verifies a phone number for the panic feature and saves the
 * number once the server accepts the code. The caller must pass the request key and phone details
 * through setData or setKey before showing it, because both request callbacks read those fields.
 * The confirm button sends the typed code with SwanPanicVerificationVerify, and the call link asks
 * for a voice call with SwanPanicVerificationVoice. Each request locks the input and buttons and
 * shows the progress bar, and its callback restores them before it reads the status.
 */
package com.renvotra.gold.Dialogs

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.PanicVerificationResponse
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.PanicInfo
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.SwanPanicVerificationVerify
import com.renvotra.gold.volley.SwanPanicVerificationVoice
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel

import java.util.Locale

import kotlinx.android.synthetic.main.dialog_panic_phone_verification.view.*

class PanicPhoneVerificationDialog: BasicDialogFragment() {


    // Sent with both the verify and the voice request; it stays null if neither setKey nor setData
    // was called.
    private var key                 : String?   = null
    private var site                : SitesFromDbModel? = null
    // These three phone values are written into the stored panic info only after a successful
    // verification.
    private var countryCode         : String? = null
    private var phonePrefix         : String? = null
    private var phoneNumber         : String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_panic_phone_verification, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and outside taps cannot close the dialog, so only Cancel or a successful
        // verification dismisses it.
        isCancelable = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // INVISIBLE rather than GONE keeps the space reserved, so showing the error or the
        // progress bar later does not shift the layout.
        requireView().ppvErrorMessage.visibility = View.INVISIBLE
        requireView().ppvProgressBar.visibility = View.INVISIBLE

        requireView().ppvTitle.text = TranslationManager.getString(R.string.enter_sms_code)
        requireView().ppvErrorMessage.text = TranslationManager.getString(R.string.wrong_code)
        // The HTML underline makes the call button look like a link.
        requireView().ppvCallBtn.text = Html.fromHtml("<u>${TranslationManager.getString(R.string.call_me_instead)}</u>")
        requireView().ppvPositiveBtn.text = TranslationManager.getString(R.string.bt_confirm)?.uppercase(Locale.getDefault())
        requireView().ppvNegativeBtn.text = TranslationManager.getString(R.string.Cancel)

        requireView().ppvCallBtn.setOnClickListener {
            onCallBtnClick()
        }

        requireView().ppvNegativeBtn.setOnClickListener {
            dismiss()
        }

        requireView().ppvPositiveBtn.setOnClickListener {
            // The input is read when the button is clicked, so an empty field is still sent as an
            // empty code.
            startVerification(requireView().ppvInput.text.toString())
        }
    }

    fun startVerification(code: String) {
        // This is captured before the button is disabled so the callback can restore it: once a
        // voice call has been requested, the call button stays disabled after a verify attempt.
        val callBtnWasEnabled = requireView().ppvCallBtn.isEnabled
        requireView().ppvProgressBar.visibility = View.VISIBLE
        requireView().ppvErrorMessage.visibility = View.INVISIBLE
        requireView().ppvInput.isEnabled = false
        requireView().ppvNegativeBtn.isEnabled = false
        requireView().ppvPositiveBtn.isEnabled = false
        requireView().ppvCallBtn.isEnabled = false

        hideKeyboard()

        val request = SwanPanicVerificationVerify(key, code, object : BasicRequest.ResponseListener {
            override fun onResponse(response: BasicRequest.Response?) {
                // The dialog may be detached while the request runs, and requireView would then
                // throw, so the callback stops here.
                if(!isAdded) return

                requireView().ppvProgressBar.visibility = View.INVISIBLE
                requireView().ppvInput.isEnabled = true
                requireView().ppvNegativeBtn.isEnabled = true
                requireView().ppvPositiveBtn.isEnabled = true
                requireView().ppvCallBtn.isEnabled = callBtnWasEnabled

                val dto = BasicConvertibleObject.fromJSON(response?.data, PanicVerificationResponse::class.java)
                // Only a parsed status of exactly 1 counts as success; a null response, unparsable
                // data or any other status is a failure.
                val isSuccess = dto?.status != null && dto.status == 1

                if(isSuccess) {
                    // The phone fields are merged into the existing panic info, so its other
                    // fields are kept; a new PanicInfo is used only when none is stored.
                    val panicInfo = GeneralSettingsManager.getInstance().generalPanicInfo ?: PanicInfo()
                    panicInfo.userPhonePrefix = phonePrefix
                    panicInfo.userPhone = phoneNumber
                    panicInfo.userPhoneCountryCode = countryCode
                    GeneralSettingsManager.getInstance().generalPanicInfo = panicInfo

                    dismiss()
                }else{
                    // The controls are already enabled again, so the user can fix the code and
                    // retry.
                    requireView().ppvErrorMessage.visibility = View.VISIBLE
                }
            }
        })

        request.execute(context)
    }

    fun onCallBtnClick() {
        requireView().ppvProgressBar.visibility = View.VISIBLE
        requireView().ppvErrorMessage.visibility = View.INVISIBLE
        requireView().ppvInput.isEnabled = false
        requireView().ppvNegativeBtn.isEnabled = false
        requireView().ppvPositiveBtn.isEnabled = false
        requireView().ppvCallBtn.isEnabled = false

        hideKeyboard()

        val request = SwanPanicVerificationVoice(key, object : BasicRequest.ResponseListener {
            override fun onResponse(response: BasicRequest.Response?) {
                // The same detach guard as in the verify callback applies here.
                if(!isAdded) return

                requireView().ppvProgressBar.visibility = View.INVISIBLE
                requireView().ppvInput.isEnabled = true
                requireView().ppvNegativeBtn.isEnabled = true
                requireView().ppvPositiveBtn.isEnabled = true
                // The call button is enabled here and then disabled again on success, so a voice
                // call can be requested only once per dialog.
                requireView().ppvCallBtn.isEnabled = true

                val dto = BasicConvertibleObject.fromJSON(response?.data, PanicVerificationResponse::class.java)
                val isSuccess = dto?.status != null && dto.status == 1

                if(isSuccess) {
                    requireView().ppvCallBtn.isEnabled = false
                    // The link text changes to show the call is in progress; the input stays
                    // usable for the code from the call.
                    requireView().ppvCallBtn.text =  Html.fromHtml("<u>${TranslationManager.getString(R.string.call_in_progress)}</u>")
                }else{
                    Toast.makeText(context, TranslationManager.getString(R.string.there_was_a_general_error_with_the_request), Toast.LENGTH_SHORT).show()
                }
            }
        })

        request.execute(context)
    }

    // The setters return the dialog so calls can be chained before show.
    fun setSite(site: SitesFromDbModel?): PanicPhoneVerificationDialog {
        this.site = site
        return this
    }

    fun setKey(key: String?): PanicPhoneVerificationDialog {
        this.key = key
        return this
    }
    // This sets every field in one call, and a null argument overwrites any value set earlier.
    fun setData(site: SitesFromDbModel?, key: String?, countryCode: String?, phonePrefix: String?, phoneNumber: String?): PanicPhoneVerificationDialog {
        this.site = site
        this.key = key
        this.countryCode = countryCode
        this.phonePrefix = phonePrefix
        this.phoneNumber = phoneNumber
        return this
    }
}
