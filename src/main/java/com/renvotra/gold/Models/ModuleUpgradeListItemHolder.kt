/*
 * Binds one ModuleUpgradeListItem into a reusable list row whose layout holds several alternative
 * sections: a label row, an image, an "update all" bar, an update-progress block and a
 * module-details block. loadItem first hides every section and resets the background and label
 * color. It then branches on itemType to reveal and fill only the section that type needs. Label
 * text comes from the item's own label, or else from the attached module object through
 * getModuleLabel.
 */
package com.renvotra.gold.Models

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.gold.CustomViews.ModuleUpgradeListView
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.neware.model.CameraFromSwanModel
import com.renvotra.neware.model.IPModuleModel
import com.renvotra.neware.panel.PNPanel

/**
 * Holds no state besides itemView, so every bind recomputes all visibility, text and colors from
 * the item alone.
 */
class ModuleUpgradeListItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A null item, or an itemType no branch matches, leaves every section hidden with a
     * transparent background, so the row shows as blank.
     */
    fun loadItem(item: ModuleUpgradeListItem?, listener: ModuleUpgradeListView.OnActionListener?) {
        // The holder is rebound to different items as the list scrolls, so every section is hidden
        // first; without this, a section shown for the previous item would stay visible under the
        // new one.
        itemView?.findViewById<RelativeLayout>(R.id.separator1)?.visibility = View.GONE
        itemView?.findViewById<RelativeLayout>(R.id.separator2)?.visibility = View.GONE
        itemView?.findViewById<RelativeLayout>(R.id.separator3)?.visibility = View.GONE
        itemView?.findViewById<ImageView>(R.id.imageContainer)?.visibility = View.GONE
        itemView?.findViewById<RelativeLayout>(R.id.itemContainer)?.visibility = View.GONE
        itemView?.findViewById<LinearLayout>(R.id.upgradeInfoContainer)?.visibility = View.GONE
        itemView?.findViewById<LinearLayout>(R.id.updateAllContainer)?.visibility = View.GONE
        itemView?.findViewById<LinearLayout>(R.id.moduleDetailsContainer)?.visibility = View.GONE
        // Color 0 is fully transparent; every branch except type 1 then sets white, so only type 1
        // and unmatched rows stay transparent.
        itemView?.setBackgroundColor(0)
        // The label color is reset because type 8 turns the label gray; a reused row would
        // otherwise keep gray text. It falls back to black when the context or resources are
        // unavailable.
        itemView?.findViewById<TextView>(R.id.itemLabel)?.setTextColor(itemView?.context?.resources?.getColor(R.color.media_files_list_item_label_color)?:Color.BLACK)

        // Computed once before branching; it is null when the module is null or is none of the
        // three types getModuleLabel checks.
        val moduleLabel = getModuleLabel(item?.module)

        // An update status item whose update finished (status 2) is shown as a completed item (type 8)
        if(item?.itemType?:-1 == 3 && item?.updateStatus == 2){
            // The item itself is changed, not just its rendering, so later binds of the same item
            // go straight to branch 8. For example, itemType 3 with updateStatus 2 is drawn as a
            // completed row from then on.
            item?.itemType = 8
        }

        when(item?.itemType) {
            // Type 1 shows only the label between separators 1 and 2, on the transparent
            // background, with no progress bar, check, badge or disclosure image.
            1 -> {
                itemView?.findViewById<RelativeLayout>(R.id.itemContainer)?.visibility = View.VISIBLE
                itemView?.findViewById<RelativeLayout>(R.id.separator1)?.visibility = View.VISIBLE
                itemView?.findViewById<RelativeLayout>(R.id.separator2)?.visibility = View.VISIBLE
                itemView?.findViewById<TextView>(R.id.itemLabel)?.visibility = View.VISIBLE
                itemView?.findViewById<ProgressBar>(R.id.itemProgressBar)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.itemCheck)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.itemDisclosure)?.visibility = View.GONE

                // Label precedence is the item's label, then the module label. When both are
                // empty, this type hides the label, type 4 shows empty text and type 2 shows
                // "N/A".
                if(item?.label?.isNullOrEmpty() == false){
                    itemView.findViewById<TextView>(R.id.itemLabel).text = item?.label
                } else if (moduleLabel.isNullOrEmpty() == false) {
                    itemView.findViewById<TextView>(R.id.itemLabel).text = moduleLabel
                } else {
                    itemView?.findViewById<TextView>(R.id.itemLabel)?.visibility = View.GONE
                }
            }
            // Type 4 and the codes 401 to 404 render identically: a white row with the
            // itemDisclosure image shown.
            401, 402, 403, 404, 4 -> {
                itemView?.setBackgroundColor(Color.WHITE)
                itemView?.findViewById<RelativeLayout>(R.id.itemContainer)?.visibility = View.VISIBLE
                itemView?.findViewById<RelativeLayout>(R.id.separator3)?.visibility = View.VISIBLE
                itemView?.findViewById<TextView>(R.id.itemLabel)?.visibility = View.VISIBLE
                itemView?.findViewById<ProgressBar>(R.id.itemProgressBar)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.itemCheck)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.itemDisclosure)?.visibility = View.VISIBLE

                if(item?.label?.isNullOrEmpty() == false){
                    itemView.findViewById<TextView>(R.id.itemLabel).text = item?.label
                } else if (moduleLabel.isNullOrEmpty() == false) {
                    itemView.findViewById<TextView>(R.id.itemLabel).text = moduleLabel
                } else {
                    itemView?.findViewById<TextView>(R.id.itemLabel)?.text = ""
                }

                // isLatestVersion is nullable. False shows the green badge, true shows a
                // gray-tinted check, and null leaves the indicator hidden as set above.
                if(item?.isLatestVersion == false) {
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.visibility = View.VISIBLE
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.setImageResource(R.drawable.bg_badge_green)
                    // A transparent filter color leaves the badge in its drawable colors. This
                    // undoes the gray tint a previous bind of this row may have applied.
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.setColorFilter(0)
                } else if (item?.isLatestVersion == true) {
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.visibility = View.VISIBLE
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.setImageResource(R.drawable.check_green)
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.setColorFilter(Color.GRAY)
                }
            }
            // Type 2 matches type 4 except that it shows no disclosure image and falls back to
            // "N/A" when no label is found.
            2 -> {
                itemView?.setBackgroundColor(Color.WHITE)
                itemView?.findViewById<RelativeLayout>(R.id.itemContainer)?.visibility = View.VISIBLE
                itemView?.findViewById<RelativeLayout>(R.id.separator3)?.visibility = View.VISIBLE
                itemView?.findViewById<TextView>(R.id.itemLabel)?.visibility = View.VISIBLE
                itemView?.findViewById<ProgressBar>(R.id.itemProgressBar)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.itemCheck)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.itemDisclosure)?.visibility = View.GONE

                if(item?.label?.isNullOrEmpty() == false){
                    itemView.findViewById<TextView>(R.id.itemLabel).text = item?.label
                } else if (moduleLabel.isNullOrEmpty() == false) {
                    itemView.findViewById<TextView>(R.id.itemLabel).text = moduleLabel
                } else {
                    itemView?.findViewById<TextView>(R.id.itemLabel)?.text = "N/A"
                }


                if(item?.isLatestVersion == false) {
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.visibility = View.VISIBLE
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.setImageResource(R.drawable.bg_badge_green)
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.setColorFilter(0)
                } else if (item?.isLatestVersion == true) {
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.visibility = View.VISIBLE
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.setImageResource(R.drawable.check_green)
                    itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.setColorFilter(Color.GRAY)
                }

            }
            // Type 6 shows only the image. A nonzero resourceId takes precedence; otherwise the
            // item's bitmap is set, and a null bitmap clears the image.
            6 -> {
                itemView?.setBackgroundColor(Color.WHITE)
                itemView?.findViewById<ImageView>(R.id.imageContainer)?.visibility = View.VISIBLE
                itemView?.findViewById<RelativeLayout>(R.id.separator2)?.visibility = View.VISIBLE

                // Elvis binds tighter than !=, so this reads as (resourceId ?: 0) != 0; a null
                // resourceId counts as 0.
                if(item?.resourceId?:0 != 0) {
                    itemView?.findViewById<ImageView>(R.id.imageContainer)?.setImageResource(item?.resourceId?:0)
                } else {
                    itemView?.findViewById<ImageView>(R.id.imageContainer)?.setImageBitmap(item?.bitmap)
                }
            }
            // Type 5 shows the update-all bar; a null label leaves its text empty.
            5 -> {
                itemView?.setBackgroundColor(Color.WHITE)
                itemView?.findViewById<LinearLayout>(R.id.updateAllContainer)?.visibility = View.VISIBLE
                itemView?.findViewById<TextView>(R.id.uaLabel)?.text = item?.label
            }
            // Type 8 is the completed state, reached directly or from type 3 with updateStatus 2.
            // It shows the check image and gray label text. Separator 3 is already hidden by the
            // reset, and this line repeats that.
            8 -> {
                itemView?.setBackgroundColor(Color.WHITE)
                itemView?.findViewById<RelativeLayout>(R.id.itemContainer)?.visibility = View.VISIBLE
                itemView?.findViewById<RelativeLayout>(R.id.separator3)?.visibility = View.GONE
                itemView?.findViewById<TextView>(R.id.itemLabel)?.visibility = View.VISIBLE
                itemView?.findViewById<ProgressBar>(R.id.itemProgressBar)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.itemCheck)?.visibility = View.VISIBLE
                itemView?.findViewById<ImageView>(R.id.itemUpgradeIndicator)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.itemDisclosure)?.visibility = View.GONE
                itemView?.findViewById<RelativeLayout>(R.id.separator1)?.visibility = View.VISIBLE
                itemView?.findViewById<RelativeLayout>(R.id.separator2)?.visibility = View.VISIBLE
                itemView?.findViewById<TextView>(R.id.itemLabel)?.setTextColor(Color.GRAY)
                // The item's label, or an empty string when it has none, is passed as the argument
                // to the translated success template.
                itemView?.findViewById<TextView>(R.id.itemLabel)?.text = stringFormat(TranslationManager.getString(R.string.module_updated_successfully),item?.label?:"")
            }
            // Type 3 is the in-progress or failed update block. The title is built from the label,
            // or "..." when there is none. The bar's progress comes from updateProgress,
            // defaulting to 0.
            3 -> {
                itemView?.setBackgroundColor(Color.WHITE)
                itemView?.findViewById<LinearLayout>(R.id.upgradeInfoContainer)?.visibility = View.VISIBLE
                itemView?.findViewById<RelativeLayout>(R.id.separator2)?.visibility = View.VISIBLE
                itemView?.findViewById<TextView>(R.id.uiLabel)?.text = stringFormat(TranslationManager.getString(R.string.updating_module),item?.label?:"...")
                itemView?.findViewById<ProgressBar>(R.id.uiProgressBar)?.progress = item?.updateProgress?:0

                // Status 2 never gets here because it was converted to type 8 above. Status 3 is
                // the failure case; every other status shows a percentage, e.g. updateProgress 45
                // shows "45%".
                if(item?.updateStatus == 3) {
                    itemView?.findViewById<TextView>(R.id.uiProgressStatus)?.text = TranslationManager.getString(R.string.update_failed)
                    // The failure text falls back to red if the color resource can't be reached.
                    itemView?.findViewById<TextView>(R.id.uiProgressStatus)?.setTextColor(itemView?.context?.resources?.getColor(R.color.permission_block)?:Color.RED)
                    itemView?.findViewById<Button>(R.id.uiBtn)?.visibility = View.VISIBLE
                    itemView?.findViewById<Button>(R.id.uiBtn)?.text = TranslationManager.getString(R.string.try_again)
                } else {
                    itemView?.findViewById<TextView>(R.id.uiProgressStatus)?.text = "${item?.updateProgress}%"
                    itemView?.findViewById<TextView>(R.id.uiProgressStatus)?.setTextColor(itemView?.context?.resources?.getColor(R.color.media_files_list_item_label_color)?:Color.BLACK)
                    // The top-of-method reset hides only the container, not this button, so it
                    // must be hidden here. Otherwise a row reused after a failure would keep its
                    // retry button.
                    itemView?.findViewById<Button>(R.id.uiBtn)?.visibility = View.GONE
                }
            }
            // Type 7 shows the module details block: the item's label and version text.
            7 -> {
                itemView?.setBackgroundColor(Color.WHITE)
                itemView?.findViewById<LinearLayout>(R.id.moduleDetailsContainer)?.visibility = View.VISIBLE
                itemView?.findViewById<RelativeLayout>(R.id.separator2)?.visibility = View.VISIBLE
                itemView?.findViewById<TextView>(R.id.mdLabel)?.text = item?.label
                itemView?.findViewById<TextView>(R.id.mdVersion)?.text = item?.version
            }
        }
    }

    /**
     * Returns the display name from whichever of the three module types the object is at runtime,
     * checked in this order. Null or any other type returns null, which sends loadItem to its
     * fallback label.
     */
    fun getModuleLabel(module: Any?): String?{
        if(module is IPModuleModel){
            return module.moduleLabel
        }
        if(module is CameraFromSwanModel){
            return module.displayZoneName
        }
        if(module is PNPanel){
            return module.label
        }
        return null
    }
}
