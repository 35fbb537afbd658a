/*
 * Lets an installer edit the label of one area, zone, IP-module PGM, panel PGM or door, or a plain
 * text value, and hands the new text back to the caller. The companion factories store the item
 * type, index and length limit in the arguments. onViewCreated reads them back, then loadData
 * fills the field with the item's translated label or the given text. On submit the text is
 * checked against the limit, encoded with the panel language and written both to the in-memory
 * item and to the panel, and the result then goes to fragmentCallbackListener.
 */
package com.renvotra.gold.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvotra.R
import com.renvotra.gold.Managers.LabelTranslationManager
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.customs.TextInputEditText
import com.renvotra.gold.customs.UpdateSubmitButton
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.PanelLanguage
import timber.log.Timber

class InstallerAccessLabelEditFragment : BasicFragment() {
    /**
     * Text shown when no panel item is selected; only the value-only factory sets it.
     */
    var mValue: String? = null
    /**
     * Maximum label length; zero or less turns off both the counter in loadData and the length
     * check in onSubmitBtnClick.
     */
    var mMaxLength = 0
    /**
     * Item kind code matched in loadData and onSubmitBtnClick (114 area up to 118 door); any value
     * not above zero selects the plain-text path.
     */
    var mItemType = -1
    /**
     * Position of the item in its list; a negative value selects the plain-text path.
     */
    var mItemIndex = -1

    /**
     * Language used both to translate the shown label and to encode the edited text into bytes.
     */
    var mPanelLanguage: PanelLanguage? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_installer_access_label_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The language comes from the settings of the site currently logged in, and it is read
        // before loadData needs it.
        mPanelLanguage = GeneralSettingsManager.getInstance().getPanelLanguage(RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData)
        mValue = arguments?.getString(PARAM_VALUE)
        // Bundle.getInt yields 0 for a missing key, so the fallbacks after ?: apply only when
        // there are no arguments at all; with the value-only factory, mItemType reads 0 and the
        // plain text is shown.
        mMaxLength = arguments?.getInt(PARAM_MAX_LENGTH) ?: mMaxLength
        mItemType = arguments?.getInt(PARAM_ITEM_TYPE) ?: mItemType
        mItemIndex = arguments?.getInt(PARAM_ITEM_INDEX) ?: mItemIndex

        view.findViewById<UpdateSubmitButton>(R.id.submitBtn).setOnClickListener { onSubmitBtnClick() }

        loadData()
    }

    /**
     * For a valid item, looks the object up by type and index, wraps it with addTranslatable and
     * shows translatedOrOriginal; otherwise shows mValue. Lookups use getOrNull, so an index past
     * the end of the list gives a null item instead of an exception.
     */
    fun loadData() {
        val fixedMValue = if (mItemType > 0 && mItemIndex >= 0) {
            LabelTranslationManager.getInstance().addTranslatable(
                when (mItemType) {
                    // area
                    114 -> {
                        RuntimeStatusManager.getInstance().areaControlSummary?.areasTheOriginal?.getOrNull(mItemIndex)
                    }

                    // zone
                    115 -> {
                        RuntimeStatusManager.getInstance().managedConnection?.module?._panel?.zones()?.getOrNull(mItemIndex)
                    }

                    // PGM of the IP module
                    116 -> {
                        // IP-module PGMs are reached through the panel of the first area in the
                        // summary.
                        RuntimeStatusManager.getInstance().areaControlSummary?.areasTheOriginal?.getOrNull(0)?.panel?._module?.pgmFromIpModuleHandler?.arrayOfPgmsFromModule?.getOrNull(mItemIndex)
                    }

                    // panel PGM
                    117 -> {
                        RuntimeStatusManager.getInstance().managedConnection?.module?._panel?.pgMs?.getOrNull(mItemIndex)
                    }

                    // door
                    118 -> {
                        RuntimeStatusManager.getInstance().managedConnection?.module?._panel?.doors()?.getOrNull(mItemIndex)
                    }

                    else -> null
                },
                mPanelLanguage,
                object : LabelTranslationManager.OnTranslateFinishListener {
                    // When a new translation arrives the whole method runs again and refills the
                    // field with the translated label; a call with newTranslation false leaves the
                    // field as it is.
                    override fun onTranslationFinish(
                        manager: LabelTranslationManager?,
                        translatable: LabelTranslationManager.Translatable?,
                        newTranslation: Boolean
                    ) {
                        if (newTranslation)
                            loadData()
                    }
                }
            ).translatedOrOriginal
        } else
            mValue
        // view!! requires the fragment to still have its view, which holds when the call comes
        // from onViewCreated.
        view!!.findViewById<TextInputEditText>(R.id.itemLabel).setText(fixedMValue)
        // The counter appears only for a positive limit; with 16, for example, the entered text is
        // counted against 16.
        if (mMaxLength > 0) {
            view!!.findViewById<TextInputEditText>(R.id.itemLabel).textInputLayout.setCounterMaxLength(mMaxLength)
            view!!.findViewById<TextInputEditText>(R.id.itemLabel).textInputLayout.isCounterEnabled = true
        }
    }

    /**
     * Validates the text, writes the label to the selected item and reports the text back through
     * the callback; a too-long entry only marks the field.
     */
    fun onSubmitBtnClick() {
        view!!.findViewById<TextInputEditText>(R.id.itemLabel).clearError()
        // Example: with mMaxLength 16, 17 characters mark an error and nothing is sent; with
        // mMaxLength 0, any length passes.
        if (mMaxLength > 0 && view!!.findViewById<TextInputEditText>(R.id.itemLabel).text!!.length > mMaxLength) {
            view!!.findViewById<TextInputEditText>(R.id.itemLabel).markError()
        } else {
            hideKeyboard()
            val newValue: String = view!!.findViewById<TextInputEditText>(R.id.itemLabel).text.toString()

            //set the updated label
            if (mItemType > 0 && mItemIndex >= 0) {
                // The text is encoded once with the panel's language id, or 0 when no language is
                // known, and the same bytes go to both the local object and the panel.
                val bytesValue = PNLanguageUtilNew(mPanelLanguage?.panelLanguageId ?: 0).GetBytes(newValue)
                when (mItemType) {
                    // area
                    114 -> {
                        // Area labels are updated in three places: the cached area object, the
                        // stored site settings (saved only when a wrapper exists at that index)
                        // and the panel.
                        RuntimeStatusManager.getInstance().areaControlSummary?.areasTheOriginal?.getOrNull(mItemIndex)?.let { it.setLabel(bytesValue, it.labelBC() + 1) }
                        val siteData = GeneralSettingsManager.getInstance().getSiteSettings(RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData)
                        siteData.areaWrapperList?.getOrNull(mItemIndex)?.let { area ->
                            area.label = newValue
                            GeneralSettingsManager.getInstance().setSiteSettings(siteData)
                        }
                        (RuntimeStatusManager.getInstance().managedConnection?.module?._panel as IPanel).setAreaLabel(mItemIndex, bytesValue, arrayOf(TAction { _ ->
                            Timber.e("AREA LABEL EDIT SUCCESS ")
                        }), arrayOf(TAction { idx: Any ->
                            Timber.e("AREA LABEL EDIT FAILED " + "* $idx")
                        }))
                    }
                    // zone
                    115 -> {
                        // The local zone copy changes first, then setZoneLabel sends the bytes;
                        // its actions only log the outcome.
                        RuntimeStatusManager.getInstance().managedConnection?.module?._panel?.zones()?.getOrNull(mItemIndex)?.let { it.setLabel(bytesValue, it.labelBC() + 1) }
                        (RuntimeStatusManager.getInstance().managedConnection?.module?._panel as IPanel).setZoneLabel(mItemIndex, bytesValue,  arrayOf(TAction { _ ->
                            Timber.e("ZONE LABEL EDIT SUCCESS ")
                        }), arrayOf(TAction { idx: Any ->
                            Timber.e("ZONE LABEL EDIT FAILED " + "* $idx")
                        }))
                    }
                    // PGM of the IP module
                    116 -> {
                        // The IP-module call takes a 1-based index and the plain string, and keeps
                        // the PGM's current delay and timer setting (0 and false if the PGM is
                        // missing). Its success action stores the bytes on the PGM again.
                        RuntimeStatusManager.getInstance().managedConnection?.module?.let { module ->
                            module.pgmFromIpModuleHandler?.prepareSetIoConfiguration(
                                mItemIndex + 1 /* The interface is starting from 1!!!*/,
                                newValue,
                                module.pgmFromIpModuleHandler?.arrayOfPgmsFromModule?.getOrNull(mItemIndex)?.delay() ?: 0,
                                module.pgmFromIpModuleHandler?.arrayOfPgmsFromModule?.getOrNull(mItemIndex)?.isTimerEnabled ?: false,
                                arrayOf(TAction { _ ->
                                    module.pgmFromIpModuleHandler?.arrayOfPgmsFromModule?.getOrNull(mItemIndex)?.setLabel(bytesValue)
                                }), arrayOf())
                        }

                        // The local PGM label is also set right away, without waiting for the
                        // success action.
                        RuntimeStatusManager.getInstance().managedConnection?.module?.pgmFromIpModuleHandler?.arrayOfPgmsFromModule?.getOrNull(mItemIndex)?.let { it.setLabel(bytesValue, it.labelBC() + 1) }
                    }

                    // panel PGM
                    117 -> {
                        (RuntimeStatusManager.getInstance().managedConnection?.module?._panel as IPanel).setPgm(mItemIndex, bytesValue, null, null)
                        // The panel PGM is sent with null success and failure actions, so no
                        // outcome is logged.
                        RuntimeStatusManager.getInstance().managedConnection?.module?._panel?.pgMs?.getOrNull(mItemIndex)?.let { it.setLabel(bytesValue, it.labelBC() + 1) }
                    }

                    // door
                    118 -> {
                        // Door labels follow the zone pattern but are sent with setAccessLabel.
                        RuntimeStatusManager.getInstance().managedConnection?.module?._panel?.doors()?.getOrNull(mItemIndex)?.let { it.setLabel(bytesValue, it.labelBC() + 1) }
                        (RuntimeStatusManager.getInstance().managedConnection?.module?._panel as IPanel).setAccessLabel(mItemIndex, bytesValue, arrayOf(TAction { _ ->
                            Timber.e("ACCESS LABEL EDIT SUCCESS ")
                        }), arrayOf(TAction { idx: Any ->
                            Timber.e("ACCESS LABEL EDIT FAILED " + "* $idx")
                        }))
                    }
                }
            }

            // Set value
            (arguments ?: Bundle()).apply {
                // The result is added to the fragment's own arguments, or to a fresh Bundle when
                // there are none, so the receiver also sees the original keys.
                putString(PARAM_NEW_VALUE, newValue)
                // Completion is reported with 0 and -1 for every item type, including plain text.
                fragmentCallbackListener?.onCompletion(this@InstallerAccessLabelEditFragment, 0, -1, this)
            }
        }
    }

    companion object {
        const val PARAM_VALUE = "value"
        const val PARAM_NEW_VALUE = "new_value"
        const val PARAM_MAX_LENGTH = "max_length"
        const val PARAM_ITEM_TYPE = "item_type"
        const val PARAM_ITEM_INDEX = "item_index"

        /**
         * Free-text editor: no item type or index is stored, so loadData shows value and submit
         * only returns the new text.
         */
        fun newInstance(value: String?, maxLength: Int) = InstallerAccessLabelEditFragment().apply {
            arguments = Bundle().apply {
                putString(PARAM_VALUE, value)
                putInt(PARAM_MAX_LENGTH, maxLength)
            }
        }

        /**
         * Panel item editor: the type should be one of the codes handled in loadData, and the
         * index is 0-based.
         */
        fun newInstance(itemType: Int, itemIndex: Int, maxLength: Int) = InstallerAccessLabelEditFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_ITEM_TYPE, itemType)
                putInt(PARAM_ITEM_INDEX, itemIndex)
                putInt(PARAM_MAX_LENGTH, maxLength)
            }
        }
    }
}
