/*
 * Shows each stored site as a RecyclerView row. Each row has a label, a horizontal strip of areas,
 * a status banner, recent-push icons and an options drawer with info and delete buttons. The
 * adapter owns the mutable site list. It serves rows in list order, swaps entries when the
 * ItemTouchHelper callback reports a drag, and replaces the list through DiffUtil. Each
 * SiteViewHolder rebuilds its row state from the site's saved settings and its parsed swan data
 * every time it binds. The position of the single open options drawer is kept in one adapter field
 * that all holders share. Taps go to dialogs or screens chosen by that per-row state.
 */
package com.renvotra.gold.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.gold.Activities.PaymentRenewalActivity
import com.renvotra.gold.Activities.SiteInfoActivity
import com.renvotra.gold.Activities.SitesListActivity
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Dialogs.ReplacePanelDialog
import com.renvotra.gold.Dialogs.YesNoDialog
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.PushModelHelper
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.SiteSettings
import com.renvotra.gold.volley.SwanV1PushUnregister
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import pl.droidsonroids.gif.GifTextView

import timber.log.Timber

/**
 * dataList is the list the adapter owns and mutates in place: drag swaps, deletions and
 * setUpdatedList all change it directly. hasSwanConnection is read during every bind to decide
 * whether a panel-replacement alert can be raised.
 */
class SiteListMainAdapter(
    private var dataList: ArrayList<SitesFromDbModel>,
    var dataSource: SitesRepository,
    internal var hasSwanConnection: Boolean
) : RecyclerView.Adapter<SiteListMainAdapter.SiteViewHolder>(),
    ListItemTouchHelperCallback.ItemTouchHelperContract {

    /**
     * True only between a drag start and the following idle state reported to onItemSelected.
     */
    private var mIsDragging = false
    val isDragging: Boolean
        get() = mIsDragging
    /**
     * Main-thread scope shared by every row. It is used for the database writes after a drag, for
     * restoring alpha, and for running deletions.
     */
    private val coroutineScope = MainScope()

    /**
     * Created lazily on the first bind that needs push history, then reused by every holder.
     */
    private var mPushRepository: PushRepository? = null
    /**
     * Adapter position of the row whose options drawer is open, or -1 when none is open. Because
     * all holders share it, opening one row's drawer closes any other row's drawer on the next
     * rebind.
     */
    private var openDrawerAt = -1

    companion object {
        const val NO_PUSH_INDICATOR = -1
        const val STATUS_OK = 1
        const val STATUS_NOT_POLLING = 0
        /**
         * Equals 300000 milliseconds.
         */
        const val MINUTES_5 = 5 * 60 * 1000

        /**
         * Values for areaType. SiteListAreaAdapter receives the chosen value, and getSiteAreas
         * uses it to pick the status banner.
         */
        const val AREA_PANEL_TYPE_NO_CAMERAS = 22
        const val AREA_PANEL_TYPE_NORMAL = 11
        const val AREA_PANEL_TYPE_NO_FIRST_LOGIN = 33
        const val AREA_PANEL_TYPE_EXPIRED_SITE = 44
        const val AREA_PANEL_TYPE_SWAN_ALERT = 55
        const val AREA_PANEL_TYPE_IN_MIGRATION = 66
        const val AREA_PANEL_TYPE_SITE_DELETED = 77
        const val AREA_PANEL_TYPE_SITE_HAS_NO_MODULES = 88

        /**
         * Opens the panel-replacement dialog for a site. The context must be an Activity because
         * it is cast for show(). The swan server is relaunched only on success, and only when the
         * context is a SitesListActivity; any other activity just gets the dialog.
         */
        fun showChangePanelDialog(context: Context, site: SitesFromDbModel?) {
            val callback = object : ReplacePanelDialog.OnCompletionListener {
                override fun onResult(dialog: ReplacePanelDialog, success: Boolean) {
                    if (success) {
                        (context as? SitesListActivity)?.launchSwanServer()
                    }
                }
            }

            val dialog = ReplacePanelDialog(site, callback)
            dialog.show(context as Activity)
        }

        /**
         * One-button alert built from the alert_error_codes layout. A null textBold hides the bold
         * line. A null textNotBold leaves the plain line as the layout defines it, and a null
         * button keeps the layout's default label.
         */
        private fun showChangePanelResponseDialog(
            textBold: String?,
            textNotBold: String?,
            button: String?,
            context: Context
        ) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            val customTitle: View =
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.alert_error_codes,
                    null
                )


            if (textNotBold != null) {
                customTitle.findViewById<View>(R.id.textforalert_not_bold).visibility = View.VISIBLE
                customTitle.findViewById<TextView>(R.id.textforalert_not_bold).text = textNotBold
                customTitle.findViewById<TextView>(R.id.textforalert_not_bold)
                    .setTextColor(Color.BLACK)
            }

            if (textBold != null) {
                customTitle.findViewById<TextView>(R.id.textforalert).text = textBold
                customTitle.findViewById<TextView>(R.id.textforalert).setTextColor(Color.BLACK)
            } else {
                customTitle.findViewById<View>(R.id.textforalert).visibility = View.GONE
            }

            if (button != null) {
                customTitle.findViewById<TextView>(R.id.ok_btn_alert).text = button
            }

            builder.setCustomTitle(customTitle)
            val dialog: AlertDialog = builder.create()
            // The listener is attached after create() so that the custom OK button can cancel the
            // dialog instance it belongs to.
            customTitle.findViewById<View>(R.id.ok_btn_alert)
                .setOnClickListener { dialog.cancel() }


            dialog.show()
        }
    }

    /**
     * Only stores the flag. Rows already on screen pick up the new value only when they are bound
     * again.
     */
    fun setHasSwanConnection(value: Boolean) {
        hasSwanConnection = value
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * The database id of the site. RecyclerView uses it only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return dataList[position].id
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.site_list_main_adapter_item, parent, false)
        return SiteViewHolder(view)
    }

    override fun onBindViewHolder(holder: SiteViewHolder, position: Int) {
        holder.bind(dataList[position])
    }


    /**
     * A drag dims the picked row to half opacity. Going idle clears the flag and rebinds every
     * row, so that dividers and the saved siteIndex values match the new order.
     */
    override fun onItemSelected(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                viewHolder!!.itemView.alpha = 0.5f
                mIsDragging = true
            }
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                mIsDragging = false
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Swaps the two entries in memory, giving each its new siteIndex, then saves both indexes on
     * the IO dispatcher. Example: moving from 2 to 3 swaps the sites at 2 and 3. The site that was
     * at 2 (fromId) is saved with index 3, and the other (toId) is saved with index 2. The ids are
     * read before the swap so that each database write targets the right site.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val fromSite: SitesFromDbModel = dataList[fromPosition]
        val fromId: Long = dataList[fromPosition].id
        val toId: Long = dataList[toPosition].id

        dataList[fromPosition] = dataList[toPosition]
        dataList[fromPosition].siteIndex = toPosition

        dataList[toPosition] = fromSite
        dataList[toPosition].siteIndex = fromPosition

        Timber.d("DRAG" + " -  from id = " + fromId + ", to id = " + toId)

        // The two updates touch different site ids and run concurrently. Neither waits for the
        // other.
        coroutineScope.safeLaunch(Dispatchers.IO) {
            async {
                InsightBaseActivity.dataSource.updateSiteIndex(
                    toPosition,
                    fromId
                )
            }
            async {
                InsightBaseActivity.dataSource.updateSiteIndex(
                    fromPosition,
                    toId
                )
            }

        }
    }

    override fun onItemDismiss(position: Int) {}

    /**
     * Restores full opacity after a drag or swipe ends, undoing the 0.5 alpha set in
     * onItemSelected.
     */
    override fun onClearView(viewHolder: RecyclerView.ViewHolder?) {
        coroutineScope.safeLaunch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                viewHolder?.itemView?.alpha = 1.0f
            }
        }
    }

    /**
     * The diff is calculated before dataList is cleared, so it compares the old contents with the
     * new ones. newList must be a different list object from dataList, because clear() would
     * otherwise empty it before addAll copies it.
     */
    fun setUpdatedList(newList: ArrayList<SitesFromDbModel>) {
        val diffResult = DiffUtil.calculateDiff(SiteListItemDiffCallback(dataList, newList))
        dataList.apply {
            clear()
            addAll(newList)
        }
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * SiteViewHolder including site settings
     */

    inner class SiteViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        /**
         * Binds one site row and handles taps on the row, on its area strip and on its status
         * button. All state derived from the site is recalculated in bind and setupData, and
         * onClick reads it.
         */
        private val siteView = v

        // SITE UI ITEMS
        private val siteLabel = v.findViewById<TextView>(R.id.site_list_item_label_textView)
        private val siteDeleteButton =
            v.findViewById<ImageButton>(R.id.site_list_item_delete_imageButton)
        private val siteInfoButton = v.findViewById<ImageButton>(R.id.site_list_item_info_imageButton)
        private val areaRecyclerView: RecyclerView = v.findViewById(R.id.area_list_for_site)
        private val optionsButton =
            v.findViewById<ImageButton>(R.id.site_list_options_button)
        private val optionsView = v.findViewById<LinearLayout>(R.id.options_constraintLayout)
        private val statusIcon = v.findViewById<ImageView>(R.id.statusIcon)
        private val statusMessage = v.findViewById<TextView>(R.id.statusMessage)
        private val statusBtn = v.findViewById<Button>(R.id.statusBtn)
        private val divider = v.findViewById<RelativeLayout>(R.id.divider)
        private val progress = v.findViewById<GifTextView>(R.id.progress)

        /**
         * Set on each bind. Click handlers and delete rely on it, so they are only safe after bind
         * has run.
         */
        private lateinit var site: SitesFromDbModel

        //site settings
        private var sitePanelStatus: Int = STATUS_OK
        private var daysLeft: Int = 0
        private var siteSettings: SiteSettings? = null
        private var v5Site: V5Site? = null
        /**
         * Taken from the item view in init. Dialogs and activities are started from it, and
         * onClick and the changePanel dialog cast it to Activity.
         */
        private val siteContext: Context

        //area settings
        private var areaType = 33

        //from site settings
        private var subscriptionExpired: Boolean = false
        private var changePanel: Boolean = false
        private var swanAlert: Boolean = false
        private var siteInMigration: Boolean = false
        private var siteDeleted: Boolean = false
        private var siteWithNoModules: Boolean = false

        // recycler view adapters
        private var areasAdapter: SiteListAreaAdapter? = null

        //notifications
        private val notificationIconsContainer: LinearLayout =
            v.findViewById(R.id.site_list_item_notifications_container)
        /**
         * The ImageView children of the notification container, in layout order. Their count sets
         * how many recent pushes a row can show.
         */
        private val notificationIconList: ArrayList<ImageView> = ArrayList<ImageView>().apply {
            val childCount = notificationIconsContainer.childCount
            for (x in 0 until childCount) {
                if (notificationIconsContainer.getChildAt(x) is ImageView) {
                    val icon = notificationIconsContainer.getChildAt(x) as ImageView
                    add(icon)
                }
            }
        }

        /**
         * One flag per icon, kept at the same size as notificationIconList. clearAnimations resets
         * every flag to false.
         */
        private val pushAnimations: ArrayList<Boolean> = ArrayList<Boolean>().apply {
            notificationIconList.forEach {
                add(false)
            }
        }


        /**
         * The whole row and the area strip both use onClick, so tapping the areas opens the same
         * destination as tapping the site.
         */
        init {
            siteView.setOnClickListener(this)
            areaRecyclerView.isClickable = true
            areaRecyclerView.setOnClickListener(this)
            siteContext = siteView.context
        }

        /**
         * Parses the site's swan JSON into v5Site and loads its saved settings. It then
         * recalculates all row state through setupData.
         */
        fun bind(selectedSite: SitesFromDbModel) {
            site = selectedSite
            siteLabel.text = selectedSite.siteLabel

            /*site variables*/
            siteSettings =
                GeneralSettingsManager.getInstance().getSiteSettings(site)
            v5Site = BasicConvertibleObject.fromJSON(
                selectedSite.siteSwanData,
                V5Site::class.java
            )

            /* UI element assignments*/
            divider.visibility =
                if (position == itemCount - 1) View.GONE else View.VISIBLE

            // keep the drawer open only for the remembered position
            toggleOptionsDrawer(openDrawerAt == position)

            // Must run after siteSettings and v5Site are assigned, because every derived flag
            // reads them.
            setupData()

        }


        /**
         * After toggling, every row is rebound, so that the row that previously held openDrawerAt
         * closes its drawer.
         */
        private fun setOptionsButtonClickListener() {
            optionsButton.setOnClickListener {
                toggleOptionsDrawer(optionsView.visibility != View.VISIBLE)
                notifyDataSetChanged()
            }
        }

        /**
         * Closing clears openDrawerAt only when it points at this row, so a recycled row cannot
         * erase another row's open drawer. Opening also sets up the info button, whose visibility
         * depends on the last login type.
         */
        private fun toggleOptionsDrawer(show: Boolean) {
            if (!show) {
                optionsView.visibility = View.GONE
                optionsButton.setImageResource(R.drawable.ic_dots_menu)
                if (openDrawerAt == position) openDrawerAt = -1
            } else {
                optionsView.visibility = View.VISIBLE
                optionsButton.setImageResource(R.drawable.ic_close_drawer_button)
                openDrawerAt = position
                infoButtonPresentation()
            }
        }

        /**
         * Shows icons for the pushes newer than the last seen one
         */
        private fun getLastNotificationTypes() {
            // The repository is fetched only on first use and is then shared through the adapter
            // field.
            if (mPushRepository == null) {
                mPushRepository = PushRepository.getInstance(siteContext)
            }

            // Icon slot i shows history[i]. Slots beyond the history size are hidden.
            val history: ArrayList<PushModel> = buildPushArrayForIcons()

            /* Show images in notificationIconList */
            clearAnimations()
            notificationIconList.forEachIndexed { index, notificationIcon ->
                //set correct image src for the push
                if (index < history.size) {

                    // A push is shown only if its id is greater than the last seen push id.
                    // Without settings that id is 0, so every push shows. Example: with
                    // lastSeenPushId 120 and history ids 125 and 118, the first icon is shown and
                    // the second is hidden.
                    if (history.get(index).id > (siteSettings?.lastSeenPushId ?: 0L)) {
                        notificationIcon.visibility = View.VISIBLE
                        when (history.get(index).pushType?.value) {
                            PushType.ARM.value ->
                                notificationIconList.get(index)
                                    .setImageResource(R.drawable.ic_site_list_arm_notification_icon)
                            PushType.DISARM.value ->
                                notificationIconList.get(index)
                                    .setImageResource(R.drawable.ic_site_list_disarmed_notification_icon)
                            PushType.RECORD_ON_TRIGGER.value ->
                                notificationIconList.get(index)
                                    .setImageResource(R.drawable.ic_site_list_record_triger_notification_icon)
                            PushType.ZONE_IN_ALARM.value ->
                                setAlarmNotificationIcon(history.get(index), index)
                            PushType.EMERGENCY_PANIC.value,
                            PushType.PANIC_NON_MEDICAL_EMERGENCY.value,
                            PushType.PANIC_MEDICAL.value,
                            PushType.PANIC_FIRE.value ->
                                notificationIconList.get(index)
                                    .setImageResource(PushModelHelper.getPanicIconResId(history[index].panicSource))
                            PushType.FIRE_ALARM.value ->
                                setAlarmNotificationIcon(history.get(index), index)
                            PushType.INVALID_USER_LOGIN.value ->
                                notificationIconList.get(index)
                                    .setImageResource(R.drawable.ic_site_list_user_blocked_notification_icon)
                            PushType.DISARM_AFTER_ARM.value ->
                                notificationIconList.get(index)
                                    .setImageResource(R.drawable.ic_site_list_disarm_after_alarm_notification_icon)
                            PushType.MISSING_MODULE.value ->
                                notificationIconList.get(index)
                                    .setImageResource(R.drawable.ic_site_list_missing_module_notification_icon)
                            PushType.MISSING_MODULE_RESTORE.value ->
                                notificationIconList.get(index)
                                    .setImageResource(R.drawable.ic_site_list_restored_module_notification_icon)
                            PushType.FIRE_ALARM_RESTORE.value,
                            PushType.MISSING_SITE_RESTORE.value,
                            PushType.MODULE_TAMPER_RESTORE.value,
                            PushType.PANEL_COMMUNICATION_RESTORE.value,
                            PushType.PANEL_TAMPER_RESTORE.value,
                            PushType.RECEIVER_JAMMED_RESTORE.value,
                            PushType.ZONE_TAMPER_RESTORE.value,
                            PushType.MISSING_KEEP_ALIVE_RESTORE.value,
                            PushType.MODULE_AC_FAIL_RESTORE.value,
                            PushType.MODULE_LOW_BATTERY_RESTORE.value,
                            PushType.PANEL_BATTERY_FAIL_RESTORE.value,
                            PushType.RF_ZONE_SUPERVISION_RESTORE.value,
                            PushType.ZONE_IN_ALARM_RESTORE.value,
                            PushType.RF_ZONE_LOW_BATTERY_RESTORE.value,
                            PushType.PANEL_TROUBLE_RESTORE.value ->
                                notificationIconList.get(index)
                                    .setImageResource(R.drawable.ic_site_list_panel_trouble_restore)

                            else ->
                                notificationIconList.get(index)
                                    .setImageResource(R.drawable.ic_site_list_troubles_notification_icon)
                        }
                    } else {
                        notificationIcon.visibility = View.GONE
                    }

                } else {
                    notificationIcon.visibility = View.GONE
                }

            }
        }


        /**
         * Starts from the site's push history and keeps the first push, then appends pushes whose
         * type differs from those already kept. Traced for types A, B, A, C, the result is A, B,
         * C. A history of one push or none skips the loop and returns an empty list.
         */
        private fun buildPushArrayForIcons(): ArrayList<PushModel> {

            val history = ArrayList<PushModel>()
            var allHistoryPushes =
                mPushRepository?.getPushForSite(site.siteUserId, limitStart = 4) ?: ArrayList<PushModel>()

            // skip pushes whose type matches the first or the last collected push
            if (allHistoryPushes.size > 1) {
                history.add(allHistoryPushes[0])
                for (i in allHistoryPushes) {
                    val size = history.size
                    for (x in 0 until size) {
                        if (i.type == history[x].type) {
                            break
                        }
                        if (history.last().type != i.type) {
                            history.add(i)
                        }
                    }
                }
            }

            return history
        }

        /**
         * Zone-in-alarm and fire-alarm pushes both get this same alarm icon, whatever the push
         * contains.
         */
        private fun setAlarmNotificationIcon(pushModel: PushModel, index: Int) {
            notificationIconList.get(index)
                .setImageResource(R.drawable.ic_site_list_alarm_notification_icon)
        }

        /**
         * Fades the icon from opaque to transparent in 500 ms, then back, forever. One full
         * fade-out and fade-in cycle takes 1000 ms, and the cycle runs until clearAnimations stops
         * it.
         */
        private fun blinkIcon(index: Int) {
            val animation = AlphaAnimation(1f, 0f)
            animation.duration = 500
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            animation.repeatMode = Animation.REVERSE
            notificationIconList.get(index).startAnimation(animation)
        }

        private fun clearAnimations() {
            notificationIconList.forEach {
                it.clearAnimation()
            }
            pushAnimations.forEachIndexed { index, it -> pushAnimations[index] = false }

        }

        /**
         * A site other than a static-IP-only one counts as deleted when its parsed swan data has
         * no daysLeft. This includes the case where the JSON did not parse into a V5Site.
         */
        private fun setupData() {
            siteDeleted = !site.isStaticIpOnlySite() && v5Site?.daysLeft == null


            if (!siteDeleted) {
                if (!site.isStaticIpOnlySite()) {
                    // A missing panel status counts as not polling, and missing days count as 0.
                    sitePanelStatus = v5Site?.sitePanelStatus ?: STATUS_NOT_POLLING
                    daysLeft = v5Site?.daysLeft ?: 0
                } else {
                    // static IP only sites are always treated as OK
                    sitePanelStatus = STATUS_OK
                }

                // The derived days are written back onto the shared site model.
                site.daysLeft = daysLeft

                // A site with no modules is one that is neither deleted nor static-IP-only and
                // whose module list is null or empty.
                siteWithNoModules =
                    !siteDeleted && !site.isStaticIpOnlySite() && v5Site?.moduleList.isNullOrEmpty()
                if (v5Site?.isInMigration() == true && v5Site?.migrationUpdateSuccessful() != true) {
                    siteInMigration = true
                }

                // Expiry is only checked for sites with modules that are not static-IP-only and
                // not migrating. Example: daysLeft 0 is expired, daysLeft 1 is not.
                if (!siteWithNoModules) {
                    if (!site.isStaticIpOnlySite() && !siteInMigration) {
                        subscriptionExpired = daysLeft < 1
                    }
                }

                // A replacement alert needs a swan connection and a raw panel status above -1. A
                // null status counts as 0 and passes. The alert is then raised for any status
                // other than OK, or for a module-less, unexpired site while an installer is logged
                // in. Example: with a connection and status 0 (not polling), changePanel becomes
                // true.
                if (hasSwanConnection
                    && ((v5Site?.sitePanelStatus ?: 0) > -1)
                ) {
                    changePanel = (sitePanelStatus != STATUS_OK
                            || (siteWithNoModules && !subscriptionExpired
                            && InstallerPreferencesManager.getInstance(
                        ApplicationController.getInstance()
                    ).isInstallerLoggedIn()))
                }
            }

            // The swan alert state is the same as the replace-panel state, and onClick uses it to
            // open the replacement dialog.
            swanAlert = changePanel

            // These must follow the flag calculation, because getSiteAreas and the notification
            // icons read the flags just set.
            setDeleteButton()
            setOptionsButtonClickListener()
            getSiteAreas()
            getLastNotificationTypes()
        }


        /**
         * Picks one area panel type, builds the horizontal area adapter for it and shows the
         * matching status banner.
         */
        private fun getSiteAreas() {
            val areaWrapperList =
                siteSettings?.areaWrapperList
            val successfulLoggedIn = siteSettings?.successfulLoggedIn ?: false

            statusBtn.setOnClickListener(this)
            // The first matching case wins: expired, then migration, then swan alert, then no
            // first login, then no cameras, then normal. Example: an expired site that is also
            // migrating gets AREA_PANEL_TYPE_EXPIRED_SITE. Any remaining status gives 0, which
            // leaves the banner hidden.
            areaType = when {
                subscriptionExpired -> AREA_PANEL_TYPE_EXPIRED_SITE
                siteInMigration -> AREA_PANEL_TYPE_IN_MIGRATION
                swanAlert -> AREA_PANEL_TYPE_SWAN_ALERT
                !successfulLoggedIn -> AREA_PANEL_TYPE_NO_FIRST_LOGIN
                // The elvis operator binds before ==, so a null camera list counts as size 0 and
                // gives the no-cameras type.
                site.cameraFromSwanModelArrayList?.size ?: 0 == 0 -> AREA_PANEL_TYPE_NO_CAMERAS
                sitePanelStatus == STATUS_OK -> AREA_PANEL_TYPE_NORMAL
                else -> 0
            }


            //RECYCLER VIEW for AREAS
            with(areaRecyclerView) {
                // set the layout manager to use
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                // Records the row's current adapter position as the site's index in the shared
                // model.
                site.siteIndex = position
                val areaArray: Array<String>? =
                    areaWrapperList?.map { s -> s.areaLabel }?.toTypedArray()
                areasAdapter = SiteListAreaAdapter(
                    context,
                    site,
                    null,
                    areaType,
                    areaArray
                )
                adapter = areasAdapter
            }
            // Everything is hidden first, so a recycled row keeps no banner from a previous site.
            // The normal, no-cameras and 0 types leave it hidden.
            statusIcon.visibility = View.GONE
            statusMessage.visibility = View.GONE
            statusBtn.visibility = View.GONE
            when (areaType) {
                AREA_PANEL_TYPE_NORMAL -> {
                    statusIcon.visibility = View.GONE
                    statusMessage.visibility = View.GONE
                    statusBtn.visibility = View.GONE
                }
                AREA_PANEL_TYPE_NO_CAMERAS -> {
                    statusIcon.visibility = View.GONE
                    statusMessage.visibility = View.GONE
                    statusBtn.visibility = View.GONE
                }
                AREA_PANEL_TYPE_NO_FIRST_LOGIN -> {
                    statusMessage.text =
                        TranslationManager.getString(R.string.site_list_area_no_login_text)
                    statusIcon.setImageResource(R.drawable.ic_status_no_visibility)
                    statusIcon.visibility = View.VISIBLE
                    statusMessage.visibility = View.VISIBLE
                    statusBtn.visibility = View.GONE
                }
                AREA_PANEL_TYPE_EXPIRED_SITE -> {
                    statusMessage.text =
                        TranslationManager.getString(R.string.site_list_area_expired_text)
                    statusIcon.setImageResource(R.drawable.ic_status_expired)
                    statusBtn.text =
                        TranslationManager.getString(R.string.renew_now)?.uppercase(Locale.getDefault())
                    statusIcon.visibility = View.VISIBLE
                    statusMessage.visibility = View.VISIBLE
                    statusBtn.visibility = View.VISIBLE
                }
                AREA_PANEL_TYPE_SWAN_ALERT -> {
                    statusMessage.text =
                        TranslationManager.getString(R.string.site_list_area_swan_text)
                    statusIcon.setImageResource(R.drawable.ic_status_no_connection)
                    statusBtn.visibility = View.GONE
                    statusIcon.visibility = View.VISIBLE
                    statusMessage.visibility = View.VISIBLE
                }
                AREA_PANEL_TYPE_IN_MIGRATION -> {
                    statusMessage.text =
                        TranslationManager.getString(R.string.site_list_area_migration_text)
                    statusIcon.setImageResource(R.drawable.ic_status_migration)
                    statusBtn.visibility = View.GONE
                    statusIcon.visibility = View.VISIBLE
                    statusMessage.visibility = View.VISIBLE
                }

            }
            // With no item animator, rebuilding the strip on every bind does not animate the area
            // items.
            areaRecyclerView.itemAnimator = null
            // The loading GIF appears only while areas are refreshing on a normal site.
            progress.visibility =
                if (site.isRefreshingAreas && areaType == AREA_PANEL_TYPE_NORMAL) View.VISIBLE else View.GONE
        }

        /**
         * The tapped view is disabled during handling and enabled again at the end. The global
         * swan data is set before any branch, so every destination sees this site. The first
         * matching case wins: deleted, then expired, then swan alert, then no modules, otherwise
         * site management.
         */
        override fun onClick(v: View) {
            Timber.i("site pressed on recycler view")
            v.isEnabled = false
            RuntimeStatusManager.getInstance()
                .setSiteLoginOneSiteSwanData(site)
            if (siteDeleted) {
                showChangePanelResponseDialog(
                    null,
                    TranslationManager.getString(R.string.site_id_was_changed_please_re_add_the_site_to_continue),
                    TranslationManager.getString(R.string.site_login_activity_ok),
                    siteContext
                )
            } else if (subscriptionExpired) {
                val intent =
                    Intent(
                        siteContext,
                        PaymentRenewalActivity::class.java
                    )
                siteContext.startActivity(intent)
            } else if (swanAlert) {
                showChangePanelDialog(siteView.context, site)
            } else if (siteWithNoModules) {
                showResumeInstallation(
                    TranslationManager.getString(R.string.new_panel_serial_number_user),
                    TranslationManager.getString(R.string.panel_status_panel_replacement),
                    "OK",
                    null
                )
            } else {
                // Site management receives the row position and the site's database id, and
                // siteContext must be an Activity for the slide transition.
                val intent = Intent(
                    siteContext,
                    SiteManagementActivity::class.java
                )
                intent.putExtra("positionInLV", position)
                intent.putExtra(
                    "site_id",
                    site.id
                )
                siteContext.startActivity(intent)
                (siteContext as Activity).overridePendingTransition(
                    R.anim.right_to_left_anim_forward,
                    R.anim.left_to_righ_anim_forward
                )
            }
            v.isEnabled = true
        }

        /**
         * Like the companion's response dialog, but with a second button. The cancel button is
         * shown and labelled only when buttonCancel is given. Both buttons only cancel the dialog.
         */
        private fun showResumeInstallation(
            textBold: String?, textNotBold: String?,
            button: String?, buttonCancel: String?
        ) {
            val builder = android.app.AlertDialog.Builder(siteContext)
            val customTitle: View = (siteContext.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    ).inflate(R.layout.alert_error_codes_multiple_buttons, null)
            if (textNotBold != null) {
                customTitle.findViewById<View>(R.id.textforalert_not_bold).visibility = View.VISIBLE
                customTitle.findViewById<TextView>(R.id.textforalert_not_bold).text = textNotBold
                customTitle.findViewById<TextView>(R.id.textforalert_not_bold)
                    .setTextColor(Color.BLACK)
            }

            if (textBold != null) {
                customTitle.findViewById<TextView>(R.id.textforalert).text = textBold
                customTitle.findViewById<TextView>(R.id.textforalert).setTextColor(Color.BLACK)
            } else {
                customTitle.findViewById<View>(R.id.textforalert).visibility = View.GONE
            }

            if (button != null) {
                customTitle.findViewById<TextView>(R.id.ok_btn_alert).text = button
            }

            if (buttonCancel != null) {
                customTitle.findViewById<TextView>(R.id.cancel_btn_alert).visibility =
                    View.VISIBLE
                customTitle.findViewById<TextView>(R.id.cancel_btn_alert).text = buttonCancel
            }

            builder.setCustomTitle(customTitle)
            val dialog: android.app.AlertDialog = builder.create()
            customTitle.findViewById<View>(R.id.ok_btn_alert)
                .setOnClickListener { dialog.cancel() }
            customTitle.findViewById<View>(R.id.cancel_btn_alert)
                .setOnClickListener { dialog.cancel() }
            dialog.show()
        }

        /**
         * The info button is hidden by default. It appears only when the last login was a master
         * login and the site is not static-IP-only.
         */
        private fun infoButtonPresentation() {
            val isMasterLogin = siteSettings?.lastLoginIsMaster ?: false
            siteInfoButton.visibility = View.GONE
            if (isMasterLogin) {
                if (!site.isStaticIpOnlySite()) {
                    siteInfoButton.visibility = View.VISIBLE
                    siteInfoButton.setOnClickListener {
                        // The drawer closes before the info screen opens. The site's swan data is
                        // passed both through RuntimeStatusManager and through the "pmh" extra;
                        // the info screen loads the site by its id.
                        toggleOptionsDrawer(false)
                        RuntimeStatusManager.getInstance()
                            .setSiteLoginOneSiteSwanData(site)
                        val intent = Intent(siteContext, SiteInfoActivity::class.java)
                        intent.putExtra("pmh", site.siteSwanData)
                        intent.putExtra(SiteInfoActivity.SITE_ID, site.id)
                        siteContext.startActivity(intent)
                    }
                }
            }
        }

        /**
         * Closes the drawer and asks for confirmation. On YES the deletion runs on the main thread
         * through the shared scope, and the dialog is dismissed right away without waiting for it.
         */
        private fun setDeleteButton() {
            siteDeleteButton
                .setOnClickListener {
                    toggleOptionsDrawer(false)
                    val deleteAlertDialog =
                        YesNoDialog(
                            siteContext,
                            TranslationManager.getString(R.string.delete_site_alert_title),
                            TranslationManager.getString(R.string.system_settings_activity_are_you_sure_you_want_to_delete) +
                                    " \"${site.siteLabel}\"?"
                        )
                    deleteAlertDialog.setPositiveButton(TranslationManager.getString(R.string.YES)).setOnClickListener {
                        coroutineScope.safeLaunch(Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                // position is read when the coroutine runs, so it reflects the
                                // holder's position at that moment.
                                delete(position)
                            }
                        }

                        deleteAlertDialog.dismiss()
                    }

                    deleteAlertDialog.setNegativeButton(TranslationManager.getString(R.string.No)).setOnClickListener {
                        deleteAlertDialog.dismiss()
                    }
                    deleteAlertDialog.show()
                }
        }


        /**
         * Removes every trace of the site at position in this order: its ping-status area entry,
         * its saved settings, its pushes, its list entry and its database row. It then unregisters
         * pushes if the site has swan data and pushEnabled is not 0, and finally rebinds all rows.
         */
        fun delete(position: Int) {
            // The model is captured before removeAt, so the later cleanup steps still see the
            // removed site's ids and swan data.
            val siteFromDbModel = dataList.getOrNull(position)
            val mPushRepository = PushRepository.getInstance(siteContext)
            RuntimeStatusManager.getInstance().getAreaFromPingStatus()
                ?.remove(siteFromDbModel?.getAreaListIdentifier())
            // delete the site settings
            GeneralSettingsManager.getInstance()
                .deleteSiteSettings(siteFromDbModel)
            // delete the site's pushes
            siteFromDbModel?.siteUserId?.let {
                mPushRepository.deletePushBySiteId(it)
            }
            dataList.removeAt(position)
            dataSource.deleteSiteById(siteFromDbModel?.id ?: -1L)
            if ((!TextUtils.isEmpty(siteFromDbModel?.siteSwanData)
                        && siteFromDbModel?.pushEnabled != 0)
            ) {
                SwanV1PushUnregister(
                    siteFromDbModel?.siteUserId,
                    siteFromDbModel?.siteEmailId
                ) { }.execute(siteContext)
            }
            // A full refresh renumbers the positions, which the dividers, siteIndex and
            // openDrawerAt all depend on.
            notifyDataSetChanged()
        }
    }
}
