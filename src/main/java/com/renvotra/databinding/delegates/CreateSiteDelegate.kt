/*
 * Groups four BoxEditTextDelegate inputs for creating a site: panel serial, site ID, master email
 * and its confirmation. Text reads and writes are routed to them by SiteFiledType. createSiteModel
 * snapshots the current text of all four into a CreateSiteModel.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteModel

class CreateSiteDelegate : BaseObservable() {

    enum class SiteFiledType {
        PANEL,
        SITE_ID,
        MASTER_EMAIL,
        CONFIRM_EMAIL
    }

    /**
     * Each input delegate is created once and has a private setter. Bindings therefore keep the
     * same instance, and text changes happen inside it.
     */
    @get:Bindable
    var panelSNDelegate: BoxEditTextDelegate = BoxEditTextDelegate()
        private set

    @get:Bindable
    var siteIdDelegate: BoxEditTextDelegate = BoxEditTextDelegate()
        private set

    @get:Bindable
    var masterEmailDelegate: BoxEditTextDelegate = BoxEditTextDelegate()
        private set

    @get:Bindable
    var confirmDelegate: BoxEditTextDelegate = BoxEditTextDelegate()
        private set


    /**
     * The when is exhaustive over SiteFiledType, so adding a field type forces a new branch here
     * and in setText.
     */
    fun getText(type: SiteFiledType): String {
        return when (type) {
            SiteFiledType.PANEL -> panelSNDelegate.getTextInput()
            SiteFiledType.SITE_ID -> siteIdDelegate.getTextInput()
            SiteFiledType.MASTER_EMAIL -> masterEmailDelegate.getTextInput()
            SiteFiledType.CONFIRM_EMAIL -> confirmDelegate.getTextInput()
        }
    }

    /**
     * Text may be null. How null is handled is left to BoxEditTextDelegate.setTextInput.
     */
    fun setText(type: SiteFiledType, text: String?) {
        when (type) {
            SiteFiledType.PANEL -> panelSNDelegate.setTextInput(text)
            SiteFiledType.SITE_ID -> siteIdDelegate.setTextInput(text)
            SiteFiledType.MASTER_EMAIL -> masterEmailDelegate.setTextInput(text)
            SiteFiledType.CONFIRM_EMAIL -> confirmDelegate.setTextInput(text)
        }
    }


    /**
     * The custom getter builds a new model on each access, so it reflects the text at that moment.
     * The argument order (panel, site ID, email, confirmation) must match the CreateSiteModel
     * constructor.
     */
    val createSiteModel get() = CreateSiteModel(
        panelSNDelegate.getTextInput(),
        siteIdDelegate.getTextInput(),
        masterEmailDelegate.getTextInput(),
        confirmDelegate.getTextInput()
    )
}
