/*
 * Holds one area row in a site list, showing its number, label and state icon, and routes a tap by
 * the area's panel type. The secondary constructor supplies the site and type that onClick reads.
 * bind fills the row and stores the site index that onClick later sends to the site management
 * screen.
 */
package com.renvotra.gold.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.gold.Activities.PaymentRenewalActivity
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Models.AreaControlModel
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.neware.model.SitesFromDbModel

class AreaViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

    private var view: View
    private var context: Context
    private var areaLabel: TextView? = null
    private var areaIndex: TextView? = null
    private var areaState: ImageView? = null
    private var areaType = 33
    private var presentView = PRESENT_AREAS
    private var sitePos: Int = 0
    private var currentSite: SitesFromDbModel? = null

    /**
     * Kotlin runs this init block before the secondary constructor body. So this check always sees
     * the default PRESENT_AREAS, and the three views are looked up for every holder.
     */
    init {
        this.view = v
        this.context = v.getContext()
        if (presentView == PRESENT_AREAS){
            areaLabel = view.findViewById(R.id.site_list_area_label)
            areaIndex = view.findViewById(R.id.site_list_area_number)
            areaState = view.findViewById(R.id.site_list_area_state)
        }
        this.view.setOnClickListener(this)
    }

    /**
     * With only the primary constructor, currentSite stays null, so a tap that reaches the else
     * branch sends site_id 0.
     */
    constructor(v: View, presentView:Int, areaType: Int, site: SitesFromDbModel?) : this(v) {
        this.presentView = presentView
        this.areaType = areaType
        this.currentSite = site
    }

    override fun onClick(v: View?) {
        // The tapped site is recorded in the shared RuntimeStatusManager before any branch runs,
        // including the branches that do nothing; a null currentSite is recorded as is.
        RuntimeStatusManager.getInstance().setSiteLoginOneSiteSwanData(currentSite)

        when(areaType) {
            SiteListMainAdapter.AREA_PANEL_TYPE_SWAN_ALERT -> {
                SiteListMainAdapter.showChangePanelDialog(v!!.context, currentSite)
            }
            SiteListMainAdapter.AREA_PANEL_TYPE_SITE_DELETED, SiteListMainAdapter.AREA_PANEL_TYPE_SITE_HAS_NO_MODULES -> {
                // These area types have no click action
            }
            SiteListMainAdapter.AREA_PANEL_TYPE_EXPIRED_SITE -> {
                val intent = Intent(context, PaymentRenewalActivity::class.java)
                context!!.startActivity(intent)
            }
            else -> {
                val intent = Intent(context, SiteManagementActivity::class.java)
                intent.putExtra("positionInLV", sitePos)
                // sitePos comes from the most recent bind call; a null site or id sends 0L.
                intent.putExtra("site_id", currentSite?.id?: 0L)
                context!!.startActivity(intent)

                (context as? Activity)?.overridePendingTransition(R.anim.right_to_left_anim_forward, R.anim.left_to_righ_anim_forward)

            }
        }
    }

    /**
     * area must not be null, because the !! below throws for a null area; label may be null.
     */
    fun bind(site:SitesFromDbModel?, area: AreaControlModel?, label:String?) {
        // Saved for onClick, which sends it as positionInLV; a null site or index gives 0.
        sitePos = site?.siteIndex?: 0

            areaIndex?.text = area!!.areaId.toString()
            areaLabel?.text = label

            // An areaState of -1 marks an area with no camera, which gets its own icon and index
            // colour instead of the level selector.
            if (area?.areaState == -1) { //Area with no camera (-1)
                itemView.findViewById<ImageView>(R.id.site_list_area_state).setImageResource(R.drawable.ic_area_item_site_with_no_cameras)
                itemView.findViewById<TextView>(R.id.site_list_area_number).setTextColor(itemView.resources.getColor(R.color.site_list_item_areas_index_no_camera))
            } else {
                itemView.findViewById<ImageView>(R.id.site_list_area_state).setImageResource(R.drawable.area_level_selector) //Normal area
                itemView.findViewById<TextView>(R.id.site_list_area_number).setTextColor(Color.WHITE)
                // An alarm overrides the state. For example, areaState 2 in alarm shows level
                // LOCKED_ALARM (7), and the same area not in alarm shows level 2.
                if (area!!.isInAlarm){
                    (itemView.findViewById(R.id.site_list_area_state) as ImageView).setImageLevel(LOCKED_ALARM) //Red locked

                } else {
                    (itemView.findViewById(R.id.site_list_area_state) as ImageView).setImageLevel(area!!.areaState)


                }
            }
    }

    companion object {
        const val PRESENT_NO_AREAS = 0
        const val PRESENT_AREAS = 1
        private const val STATUS_NOT_POLLING = 0
        private const val UNLOCKED_AIM = 1
        private const val LOCKED_ALARM = 7
    }
}
