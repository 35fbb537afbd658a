/*
 * Fills a ForceIpDelegate for the IP upgrade prompt from a ForceIpModel, and turns the prompt's
 * button clicks into one-shot LiveData events. setIpData must run before any click, because the
 * click handlers use the site it looks up and the hideDeclineOption it sets on the delegate. The
 * title joins the new PCS or IP version with the module's fwVersion. The description is built by
 * getFormattedDescription, which strips the markers and adds bold spans. Events are sent with
 * postValue, so the handlers may be called from any thread.
 */
package com.renvotra.gold.ui.screens.forceIp

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvotra.R
import com.renvotra.databinding.delegates.ForceIpDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel

class ForceIpViewModel(private val sitesRepository: SitesRepository) : ViewModel() {
    private var dataModel: ForceIpModel? = null
    private var site: SitesFromDbModel? = null

    val closeScreenLiveData = MutableLiveData<Unit>()
    val goToSiteListLiveData = MutableLiveData<Unit>()
    val startUpgradeLiveData = MutableLiveData<Unit>()

    val delegate = ForceIpDelegate()

    fun setIpData(model: ForceIpModel) {
        this.dataModel = model
        // The lookup by site token may give null, and that null is passed on unchanged to
        // setDeclineUpgradeIp.
        site = sitesRepository.getSiteBySiteToken(model.siteToken)

        val ipModule = model.ipModule
        val ipComponentModule = model.ipComponentModule

        // With no component module, isPcs is false, so the IP version is used. If that version is
        // also null, the title gets an empty version string.
        val isPcs = ipComponentModule?.isPcs ?: false

        val version = if (isPcs) ipComponentModule?.newPcsVersion else ipComponentModule?.newIpVersion
        val deviceType = ipModule?.fwVersion ?: ""

        delegate.title = stringFormat(version ?: "", deviceType)
        delegate.description = getFormattedDescription(model)
        delegate.hideDeclineOption = ipModule?.hideDecline ?: false
        delegate.isPcs = isPcs
        delegate.isMaster = model.isMaster ?: false
    }

    // Text between '\u0243' markers and between '$' markers is shown in bold
    private fun getFormattedDescription(model: ForceIpModel): SpannableStringBuilder {
        val userName = model.userName
        // A null or empty user name falls back to the translated "user" string.
        val userNameString = if (userName.isNullOrEmpty()) TranslationManager.getString(R.string.user) else userName

        // The "XXX" placeholder becomes the user name. With no description the text is empty,
        // every index below is -1, and no span is added.
        val description = model.ipDescriptionModule?.description?.replace("XXX", userNameString ?: "")
                ?: ""

        val start = strippedIndex(description, description.indexOf('\u0243'))
        val end = strippedIndex(description, description.lastIndexOf('\u0243'))

        val eStart = strippedIndex(description, description.indexOf('$'))
        val eEnd = strippedIndex(description, description.lastIndexOf('$'))

        // The markers are removed only after all four indexes are taken, because those indexes
        // refer to the marked text.
        val plainText = description.replace("\u0243", "").replace("$", "")

        val styledText = SpannableStringBuilder(plainText)

        if (eStart >= 0 && eEnd >= 0) {
            styledText.setSpan(StyleSpan(Typeface.BOLD), eStart, eEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        if (start >= 0 && end >= 0) {
            styledText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // For Benelux panels the bolded text is removed from the result rather than shown.
            if (model.isBeneluxCountrySupportPanel == true)
                styledText.delete(start, end)
        }

        return styledText
    }

    // Maps an index in the marked text to the same position in the text without markers
    private fun strippedIndex(text: String, index: Int): Int =
            if (index < 0) index else index - text.take(index).count { it == '\u0243' || it == '$' }

    fun onDeclineClick() {
        GeneralSettingsManager.getInstance().setDeclineUpgradeIp(site, true)
        closeScreenLiveData.postValue(Unit)
    }

    /**
     * When decline is hidden, confirming only goes to the site list. Otherwise it does the same as
     * decline: it records the decline for this site and closes the screen.
     */
    fun onUserConfirmClick() {
        if (delegate.hideDeclineOption) {
            goToSiteListLiveData.postValue(Unit)
        } else {
            GeneralSettingsManager.getInstance().setDeclineUpgradeIp(site, true)
            closeScreenLiveData.postValue(Unit)
        }
    }

    /**
     * This only signals the upgrade start; whoever observes this event does the work.
     */
    fun onConfirmClick() {
        startUpgradeLiveData.postValue(Unit)
    }
}
