/*
 * Holds the text, icon, arrow flag and type code for one installer list row, plus getters a bound
 * layout can use to show or hide each part. The short constructors pick a layout kind (0–3)
 * themselves, while the longer ones take any type code from the caller, such as the 101–121 codes.
 * Main text, secondary text and icon are set only through constructors; tag and details text stay
 * writable.
 */
package com.renvotra.gold

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.renvotra.ApplicationController

class InstallerListItem {
    /**
     * Holds -1 only until a constructor runs, since every constructor sets a code.
     */
    private var type = -1
    var tag: Any? = null
    var mainText: String? = null
        private set
    var secondaryText: String? = null
        private set
    var detailsText: String? = null
    var icon: Drawable? = null
        private set
    /**
     * Only the two constructors that take showArrow change it; all others keep true.
     */
    private var showArrow = true

    constructor(text: String?) {
        mainText = text
        type = TYPE_TEXT_ONLY
    }

    /**
     * Chains to the text-only constructor first, then overrides the type, so the type ends as 1.
     */
    constructor(text: String?, icon: Drawable?) : this(text) {
        type = TYPE_WITH_ICON
        this.icon = icon
    }

    constructor(text: String?, detailedText: String?, showArrow: Boolean) : this(text) {
        type = TYPE_WITH_SECOND_TEXT
        secondaryText = detailedText
        this.showArrow = showArrow
    }

    constructor(text: String, headerCount: Int) : this(text) {
        type = TYPE_HEADER
    }

    constructor(type: Int, text: String?, detailedText: String?, icon: Drawable?, showArrow: Boolean) {
        this.type = type
        mainText = text
        secondaryText = detailedText
        this.icon = icon
        this.showArrow = showArrow
    }

    constructor(type: Int, text: String?, detailedText: String?, iconResId: Int, showArrow: Boolean) : this(type, text, detailedText, null as Drawable?, showArrow) {
        // An id of 0 means no icon and leaves icon null; any other id is loaded through the
        // application's resources.
        if (iconResId != 0) {
            icon = ApplicationController.getInstance().resources.getDrawable(iconResId)
        }
    }

    val itemType: Int
        get() = type

    fun showArrow(): Boolean {
        return showArrow
    }

    /**
     * Returns GONE for both null and empty text, so the row takes no space for it.
     */
    fun getMainTextVisibility(): Int = if(TextUtils.isEmpty(mainText)){
        View.GONE
    } else
        View.VISIBLE

    fun getIconVisible(): Boolean{
        return icon != null
    }

    fun getSecondaryTextVisible() : Boolean{
        return !secondaryText.isNullOrEmpty()
    }

    fun getDetailsTextVisible() : Boolean{
        return !detailsText.isNullOrEmpty()
    }

    fun getDisclosureVisible() : Boolean{
        return showArrow == true
    }

    companion object {
        const val TYPE_PANEL_PROGRAMMING = 101
        const val TYPE_CAMERA_PROGRAMMING = 102
        const val TYPE_MODULES_PROGRAMMING = 103
        const val TYPE_PANEL_EVENT_LOG = 104
        const val TYPE_SITE_DETAILS = 105
        const val TYPE_INSTALLER_SETUP = 106
        const val TYPE_MODULE_RESET = 107
        const val TYPE_MODULE_UPDATE = 108
        const val TYPE_MODULE_LOGS = 109
        const val TYPE_AREA_LIST = 110
        const val TYPE_ZONE_LIST = 111
        const val TYPE_PGM_LIST = 112
        const val TYPE_ACCESS_LIST = 113
        const val TYPE_AREA_ITEM = 114
        const val TYPE_ZONE_ITEM = 115
        const val TYPE_CONFIG_PGM_ITEM = 116
        const val TYPE_PGM_ITEM = 117
        const val TYPE_ACCESS_ITEM = 118
        const val TYPE_MODULE_CONFIGURATION_LIST = 119
        const val TYPE_MODULE_CONFIGURATION = 120
        const val TYPE_DOORBELL = 121
        const val TYPE_HEADER = 0
        const val TYPE_WITH_ICON = 1
        const val TYPE_TEXT_ONLY = 2
        const val TYPE_WITH_SECOND_TEXT = 3
    }
}
