/*
 * Backs the feedback dialog: click handlers post open-mail and dismiss events for the fragment to
 * act on, and two builders fill translated templates for the email subject and body. Help-us and
 * report clicks do the same thing, while cancel only dismisses.
 */
package com.renvotra.gold.ui.dialogs.feedbackDialog

import android.os.Build
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.getPanelType
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.model.SitesFromDbModel

class FeedbackDialogViewModel : ViewModel() {

    /**
     * Carries no data; each posted Unit only tells the fragment to start the email intent.
     */
    val openMailLiveData = LiveEvent<Unit>()

    val dismissLiveData = LiveEvent<Unit>()

    fun onHelpUsClick() {
        openMailLiveData.postValue(Unit)
        dismissLiveData.postValue(Unit)
    }

    fun onReportClick() {
        openMailLiveData.postValue(Unit)
        dismissLiveData.postValue(Unit)
    }

    fun onCancelClick() {
        dismissLiveData.postValue(Unit)
    }

    fun getEmailSubject(): String {
        val emailSubject = TranslationManager.getString(R.string.feedback_email_subject)
        // Fills the subject template's placeholder with the literal version string given here.
        return emailSubject.stringFormat("1.0.12")
    }

    fun getEmailBody(site: SitesFromDbModel?): String {
        val appName = TranslationManager.getString(R.string.app_name)
        // With a null site, each site field becomes an empty string, except panel type and name,
        // which come from getPanelType given a null serial.
        val userId = site?.siteUserId ?: ""
        val emailId = site?.siteEmailId ?: ""
        val panelType = getPanelType(site?.panelSerialNo)
        val panelName = getPanelType(site?.panelSerialNo)
        val versionNumber = site?.panelVersion ?: ""
        // Device details are read from Build whether or not a site is given.
        val androidVersion = Build.VERSION.SDK_INT
        val mobileManufacturer = Build.MODEL
        val siteToken = site?.siteToken ?: ""

        val emailBody2 = TranslationManager.getString(R.string.feedback_email_body2, )

        // The values are passed in this order, so the template's placeholders must expect them in
        // the same order.
        return emailBody2.stringFormat(
            appName,
            userId,
            emailId,
            panelType,
            panelName,
            versionNumber,
            androidVersion,
            mobileManufacturer,
            siteToken
        )
    }

}
