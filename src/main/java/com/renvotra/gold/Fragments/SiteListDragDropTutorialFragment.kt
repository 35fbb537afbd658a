/*
 * Shows a tutorial screen that contains one sample site row, the view with id siteView. The caller
 * moves that row and fills it in, using the same layout ids as a site list item. Both public
 * methods use requireView(), so they can only be called while the fragment's view exists, meaning
 * after onCreateView and before the view is destroyed.
 */
package com.renvotra.gold.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.neware.model.SitesFromDbModel

class SiteListDragDropTutorialFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_site_list_drag_drop_tutorial, container, false)

    /**
     * A null yPos puts the row at top margin 0. For example, yPos = 240 places the row's top edge
     * 240 px below its parent's top. Nothing changes if the row's params are not
     * RelativeLayout.LayoutParams.
     */
    fun updateRowPosition(yPos: Int?){
        val layoutParams = requireView().findViewById<View>(R.id.siteView)?.layoutParams
                as? RelativeLayout.LayoutParams
        if (layoutParams != null) {
            layoutParams.setMargins(0, yPos ?: 0, 0, 0)
            // The params are assigned back because a margin edited in place is not laid out again
            // until the view is given the params.
            requireView().findViewById<View>(R.id.siteView)?.layoutParams = layoutParams
        }
    }

    /**
     * A null site leaves the label empty. Any child that is not found is skipped without error.
     */
    fun loadSiteDetails(site: SitesFromDbModel?) {
        requireView().findViewById<View>(R.id.siteView)?.apply {
            findViewById<TextView>(R.id.site_list_item_label_textView)?.text = site?.siteLabel
        }
        requireView().findViewById<View>(R.id.siteView)
            ?.findViewById<LinearLayout>(R.id.site_list_item_notifications_container)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.siteView)
            ?.findViewById<LinearLayout>(R.id.options_constraintLayout)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.siteView)
            ?.findViewById<Button>(R.id.statusBtn)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.siteView)
            ?.findViewById<ImageView>(R.id.statusIcon)?.setImageResource(R.drawable.ic_status_no_visibility)
        requireView().findViewById<View>(R.id.siteView)
            ?.findViewById<TextView>(R.id.statusMessage)?.text = TranslationManager.getString(R.string.site_list_area_no_login_text)
    }
}
