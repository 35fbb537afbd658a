/*
 * Shows the current site's push event history in a swipe-to-refresh list. A swipe, onResume or a
 * "newPushAdded" local broadcast calls loadListData. It reads the site's events from
 * PushRepository on a background thread, sorts them newest first and trims the list and the
 * repository to 1001 entries. It then swaps the result into the adapter's list on the main thread
 * and stores the newest id as the site's last seen push. Two flags make reload requests wait
 * rather than overlap, with one extra reload queued if any came in meanwhile. The inner ViewHolder
 * draws each row, picking its icon by push type and building the title and message text.
 */
package com.renvotra.gold.Fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.renvotra.R
import com.renvotra.gold.Activities.TransparentActivity
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.PushModelHelper
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.SiteSettings
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.util.HexDump

class EventListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built over mDataList itself, so it shows whatever that list holds after
     * notifyDataSetChanged; the list is only replaced in onPostExecute on the main thread.
     */
    var mAdapter: ArrayAdapter<PushModel>? = null
    var mDataList = ArrayList<PushModel>()
    var mSite: SitesFromDbModel? = null
    var mPushRepository: PushRepository? = null
    var mDecoder: PNLanguageUtilNew? = null
    /**
     * True from the start of a load until its onPostExecute, so a second call to loadListData does
     * not start a parallel task.
     */
    var mLoadListDataRunning = false
    /**
     * Set when a load is asked for while one is running; onPostExecute then clears it and runs one
     * more load, so any number of requests made during a load become a single reload.
     */
    var mShouldLoadListData = false
    /**
     * Keyed by row position; a row whose value here is above 0 shows the download icon, and a
     * position with no entry counts as 0.
     */
    var mQualityList = SparseArray<Int>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_event_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPushRepository = PushRepository.getInstance(requireContext())
        // The decoder is built once per view creation from the site's panel language; it later
        // turns each row's area/zone bytes into text.
        mDecoder = PNLanguageUtilNew(GeneralSettingsManager.getInstance().getActualPanelLanguage(site).panelLanguageId)
        mAdapter = object : ArrayAdapter<PushModel>(requireContext(), R.layout.push_lv_item, mDataList) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup,
            ): View {
                // A recycled row is reused only if its tag is a ViewHolder; otherwise holder stays
                // null and the row is returned without being rebound.
                var item = convertView
                var holder: ViewHolder? = null

                if (item != null) {
                    val tag = item.tag
                    if (tag is ViewHolder) {
                        holder = tag
                    }
                } else {
                    // A new row is inflated without a parent and tagged with its holder, so later
                    // recycling finds the holder through the tag.
                    item = LayoutInflater.from(context).inflate(R.layout.push_lv_item, null)
                    holder = ViewHolder(item)
                    item!!.tag = holder
                }
                val model = mDataList.getOrNull(position)
                holder?.loadEvent(model, position)
                return item!!
            }
        }
        val listView = requireView().findViewById<View>(R.id.mainList) as ListView
        listView.adapter = mAdapter
        // A tap opens the panic dialog only for events that say they need it; other taps do
        // nothing.
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (mDataList != null) {
                val item = mDataList.getOrNull(position)
                if (item?.shouldDisplayPanicNotificationDialog() == true) {
                    TransparentActivity.showPanicNotificationDialog(requireContext(), item)
                }

            }
        }
        val swipeRefreshLayout = requireView().findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered before the refresh, so a push that arrives during this load
        // sets the pending flag and causes one more load.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(newPushReceiver, IntentFilter("newPushAdded"))
        onRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Unregistered when paused, so broadcasts cannot start loads while the fragment is in the
        // background.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(newPushReceiver)
    }

    override fun onRefresh() {
        // The spinner is shown here and turned off in onPostExecute. A call that only sets the
        // pending flag leaves it on until the queued load finishes.
        val swipeRefreshLayout = requireView().findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout
        swipeRefreshLayout.isRefreshing = true
        loadListData()
    }

    var newPushReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadListData()
        }
    }

    fun loadListData() {
        // A detached fragment has no context or view to fill, so the request is dropped rather
        // than queued.
        if (!isAdded) {
            return
        }

        if (mLoadListDataRunning) {
            mShouldLoadListData = true
            return
        }
        mLoadListDataRunning = true
        object : AsyncTask<Unit?, Unit?, Unit?>() {
            /**
             * Filled on the background thread and handed to mDataList only in onPostExecute, so
             * the adapter's list is never changed off the main thread.
             */
            var tempList = ArrayList<PushModel>()

            override fun doInBackground(vararg params: Unit?): Unit? {
                if (mPushRepository != null) {
                    val pushList: List<PushModel>? = mPushRepository!!.getPushForSite(site?.siteUserId)
                    if (pushList != null) {
                        tempList.addAll(pushList)
                    }
                }
                // Sorting comes before trimming, so the entries cut below are the oldest ones.
                sortPushList(tempList)
                // keep at most 1001 events, deleting the older ones from the repository
                if (tempList.size > 1000) {
                    run {
                        // Removes from the end down to index 1001, leaving indices 0..1000. For
                        // example, 1005 events delete indices 1004, 1003, 1002 and 1001, both from
                        // the list and from the repository.
                        var i = tempList.size - 1; while (i >= 1001) {
                        val item = tempList.getOrNull(i)
                        if (mPushRepository != null) {
                            // A null entry deletes id 0.
                            mPushRepository?.deleteById(item?.id ?: 0)
                        }
                        tempList.removeAt(i)
                        i--
                    }
                    }
                }
                return null
            }

            override fun onPostExecute(result: Unit?) {
                super.onPostExecute(result)
                mDataList.clear()
                mDataList.addAll(tempList)
                if (mAdapter != null) {
                    mAdapter?.notifyDataSetChanged()
                }
                val settings: SiteSettings = GeneralSettingsManager.getInstance().getSiteSettings(site)!!
                // After sorting, index 0 is the newest event; an empty list stores 0 as the last
                // seen id.
                settings.lastSeenPushId = tempList.getOrNull(0)?.id ?: 0
                GeneralSettingsManager.getInstance().setSiteSettings(settings)
                mLoadListDataRunning = false
                // Looked up through the nullable view with a safe cast, so if the view is gone the
                // spinner update is skipped.
                val swipeRefreshLayout = view?.findViewById<View>(R.id.swipeRefreshLayout) as? SwipeRefreshLayout
                swipeRefreshLayout?.isRefreshing = false
                if (mShouldLoadListData) {
                    mShouldLoadListData = false
                    // The flag is cleared before the call, and mLoadListDataRunning is already
                    // false, so the queued load starts now.
                    loadListData()
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private fun sortPushList(pushList: ArrayList<PushModel>) {
        sortByInternalIdAndDate(pushList)
    }

    /**
     * Sorts the given list in place and returns that same list; a null list is returned as null.
     */
    fun sortByInternalIdAndDate(pushList: ArrayList<PushModel>?): ArrayList<PushModel>? {
        if (pushList != null) {
            // nulls first, then by descending internal id, then by descending time
            val comparator = Comparator<PushModel?> { pushA, pushB ->
                if (pushA == null && pushB == null) {
                    return@Comparator 0
                } else if (pushB == null) {
                    return@Comparator 1
                } else if (pushA == null) {
                    return@Comparator -1
                } else if (pushA.internalId!! > pushB.internalId!!) {
                    return@Comparator -1
                } else if (pushA.internalId!! < pushB.internalId!!) {
                    return@Comparator 1
                }
                return@Comparator pushB.time?.compareTo(pushA.time) ?: 0
            }
            pushList.sortWith(comparator)
        }
        return pushList
    }

    /**
     * Holds one row view; every bind looks its child views up again.
     */
    inner class ViewHolder(var view: View?) {
        
        fun loadEvent(pushModel: PushModel?, position: Int) {
            // set title text
            val titleTextView = if (view != null) view!!.findViewById<View>(R.id.item_first_line) as TextView else null
            // set message text
            val messageTextView = if (view != null) view!!.findViewById<View>(R.id.item_second_line) as TextView else null
            // set item_id
            val itemIdTextView = if (view != null) view!!.findViewById<View>(R.id.item_id) as TextView else null
            // alarm icon
            val pushAlarmImage = if (view != null) view!!.findViewById<View>(R.id.push_alarm_btn) as ImageView else null
            val pushCameraImage = if (view != null) view!!.findViewById<View>(R.id.push_camera_image) as ImageView else null
            val pushCameraDownloadImage = if (view != null) view!!.findViewById<View>(R.id.download_blue_icon) as ImageView else null
            // setup alarm icon
            var videoQualityState = mQualityList.get(position)
            // SparseArray.get returns null for a missing key, so the value defaults to 0 and the
            // download icon is hidden.
            if (videoQualityState == null) {
                videoQualityState = 0
            }
            pushCameraDownloadImage?.visibility = if (videoQualityState > 0) View.VISIBLE else View.GONE
            // Recycled rows keep the visibility set by their last item, so each bind resets it
            // before the type-specific branch changes it.
            pushAlarmImage?.visibility = View.VISIBLE

            // The push type's numeric value is used as an index into PushType.values(). A null
            // value, or one outside the array such as 999 or -1, falls back to the first constant.
            when (PushType.values().getOrElse(pushModel?.pushType?.value ?: 0) { PushType.values()[0] }) {
                PushType.EMERGENCY_PANIC,
                PushType.PANIC_NON_MEDICAL_EMERGENCY,
                PushType.PANIC_MEDICAL,
                PushType.PANIC_FIRE,
                PushType.ZONE_IN_ALARM,
                PushType.FIRE_ALARM,
                -> {
                    // A missing panic source is passed as -1.
                    pushAlarmImage?.setImageResource(PushModelHelper.getPanicIconResId(pushModel?.panicSource ?: -1))
                }
                PushType.INVALID_USER_LOGIN -> {
                    pushAlarmImage?.visibility = View.GONE
                    pushCameraImage?.visibility = View.VISIBLE
                    pushCameraImage?.setImageResource(R.drawable.ic_user_blocked_push_icon)
                }
                PushType.ARM -> {
                    pushAlarmImage?.visibility = View.GONE
                    pushCameraImage?.visibility = View.VISIBLE
                    pushCameraImage?.setImageResource(R.drawable.ic_arm_icon_push_icon)
                }
                PushType.DISARM -> {
                    pushAlarmImage?.visibility = View.GONE
                    pushCameraImage?.visibility = View.VISIBLE
                    pushCameraImage?.setImageResource(R.drawable.ic_disarm_push_icon)
                }
                PushType.DISARM_AFTER_ARM -> {
                    pushAlarmImage?.visibility = View.GONE
                    pushCameraImage?.visibility = View.VISIBLE
                    pushCameraImage?.setImageResource(R.drawable.ic_disarm_after_alarm_push_icon)
                }
                PushType.MISSING_MODULE -> {
                    pushAlarmImage?.visibility = View.GONE
                    pushCameraImage?.visibility = View.VISIBLE
                    pushCameraImage?.setImageResource(R.drawable.ic_missing_moudle_push_icon)
                }
                PushType.MISSING_MODULE_RESTORE -> {
                    pushAlarmImage?.visibility = View.GONE
                    pushCameraImage?.visibility = View.VISIBLE
                    pushCameraImage?.setImageResource(R.drawable.ic_module_restore_push_icon)
                }
                else -> {
                    // Any other type shows the trouble icon and hides the camera image.
                    pushAlarmImage?.visibility = View.VISIBLE
                    pushCameraImage?.visibility = View.GONE
                    pushAlarmImage?.setImageResource(R.drawable.ic_trouble_push_icon)
                }
            }
            val mainTitle = pushModel?.displayTitle ?: ""
            val timeStr = pushModel?.timeString ?: ""
            // The title is the display title and the time string joined by a space, with empty
            // strings for missing values.
            val titleText = stringFormat(true, "%s %s", mainTitle, timeStr)
            titleTextView?.text = titleText

            // message_body
            val areaZoneData = pushModel?.areaZoneData
            val rawText = pushModel?.rawData
            // Converts the hex area/zone string to bytes so mDecoder can turn them into text for
            // the message.
            val byteArray = HexDump.hexStringToByteArray(areaZoneData)

            // user label taken from the raw event data
            val areaNumber = PushModelHelper.getUserLabelFromRaw(PNLanguageUtilNew(0), rawText, areaZoneData, pushModel?.panelType)
            // A row without customData or userIdPanic gets user number 0.
            val userNumber = pushModel!!.customData?.userIdPanic?.toInt() ?: 0

            // panic notifications also show the panic source in the user label
            val msgBuild = if (pushModel.pushType?.isPanicNotification() == true) {
                // For panic notifications, the user label gets the panic source and user number
                // added to it.
                PushModelHelper.addPanicSourceToUserLabel(areaNumber, userNumber, pushModel)
            } else {
                areaNumber
            }

            if (messageTextView != null) {
                // With area/zone data present, the message is rebuilt from the type, site, decoded
                // text, user label and serial; otherwise the stored message is shown as is.
                val modifiedMsgBuild = if (!TextUtils.isEmpty(pushModel.areaZoneData)) {
                    PushModelHelper.buildPushMessageFromData(
                        pushModel.pushType?.value ?: 0,
                        pushModel.siteId,
                        mDecoder?.GetString(byteArray),
                        msgBuild,
                        PushModelHelper.getSerialFromRaw(pushModel)
                    )
                } else {
                    pushModel.message
                }
                messageTextView.text = modifiedMsgBuild
            }
            // set item_id
            itemIdTextView?.text = if (pushModel.internalId!! > 0) stringFormat("#%d", pushModel.internalId) else ""
            // Even positions get the white ripple and odd ones the gray, which stripes the list.
            view?.setBackgroundResource(if (position % 2 == 0) R.drawable.ripple_white else R.drawable.ripple_gray)
        }
    }

    val site: SitesFromDbModel?
        get() {
            if (mSite == null) {
                mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
            }
            return mSite
        }
}
