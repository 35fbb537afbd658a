/*
 * Shows the panel's users in a list that can be sorted, filtered by push-notification state and
 * searched, and opens an editor for a tapped user or for the first free user slot. A refresh first
 * fetches account and push data through GetUsersProcess. It then registers this activity as a
 * RuntimeStatusManager listener and asks TabMainPanel to load the panel users, and each update it
 * reports runs reloadList. reloadList snapshots the manager's list on the main thread, validates
 * and sorts it in an AsyncTask, then applies the filter and search back on the main thread. Flag
 * pairs defer listener registration while stopped and merge overlapping reloads into one follow-up
 * run.
 */
package com.renvotra.gold.Activities

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.renvotra.R
import com.renvotra.gold.CustomViews.MediaFilesFilterPickerDialog
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.CameraGetConfigResponse
import com.renvotra.gold.TabMainPanel
import com.renvotra.gold.isValidPanelUser
import com.renvotra.gold.matchSearch
import com.renvotra.gold.volley.GetUsersProcess
import com.renvotra.neware.PNNeware
import com.renvotra.neware.model.PanelUsersModel
import com.renvotra.neware.model.PushUsersResponse
import com.renvotra.neware.model.SitesFromDbModel

import kotlinx.android.synthetic.main.activity_panel_user_list.*

import java.util.concurrent.CopyOnWriteArrayList

class PanelUserListActivity : BlueActionbarBaseActivity(), SwipeRefreshLayout.OnRefreshListener, RuntimeStatusManager.OnPanelUserListUpdatedListener {


    /**
     * Null until onCreateOptionsMenu runs; after each reload it is shown only if at least one user
     * failed isValidPanelUser.
     */
    var addUserBtn : MenuItem? = null
    var chosenSite: SitesFromDbModel? = null
    /**
     * Holds the last completed fetch, which getAccount and getPushUser read. It is cleared when a
     * new fetch starts, so rows drawn meanwhile show no push data.
     */
    var mUsersProcess: GetUsersProcess? = null
    /**
     * Backed by mListData, which holds only PanelUsersModel entries; getView and onItemClick cast
     * to that type.
     */
    var mListAdapter: ArrayAdapter<Any>? = null
    var mListData: ArrayList<Any> = ArrayList()
    /**
     * Set while a reload is in flight; a reload requested meanwhile only sets mShouldReloadList,
     * giving at most one queued follow-up.
     */
    var mIsReloadListRunning = false
    var mShouldReloadList = false
    /**
     * Last non-null module found by getModule, kept so a later lookup that finds nothing still
     * returns it.
     */
    var mModule: PNNeware? = null
    private var mIsStopped = false
    /**
     * Set when a fetch completes while the activity is stopped, so onResume can finish the
     * registration step.
     */
    private var mPendingPanelUsers = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_panel_user_list)
        title = TranslationManager.getString(R.string.manage_users_title)
        allowKickOut()

        chosenSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData

        // The ViewHolder is created once per inflated row and kept in its tag; recycled rows reuse
        // it.
        mListAdapter = object : ArrayAdapter<Any>(this, R.layout.view_user_setup, mListData) {
            override fun getView(position: Int, _convertView: View?, parent: ViewGroup): View {
                val data = mListData[position]
                var convertView: View = _convertView ?: LayoutInflater.from(context).inflate(R.layout.view_user_list_item, null)
                var vh = if(_convertView == null) ViewHolder(convertView).also{convertView.tag = it} else convertView.tag as ViewHolder
                vh.loadUser(position + 1, data as PanelUsersModel)
                return convertView
            }
        }
        mainList.adapter = mListAdapter
        mainList.onItemClickListener = object : android.widget.AdapterView.OnItemClickListener{
            override fun onItemClick(adapter: android.widget.AdapterView<*>?, view: View?, position: Int, l: Long) {
                // The position indexes mListData, which holds the filtered and sorted rows, so it
                // matches the row that was tapped.
                val data = mListData[position] as PanelUsersModel
                val intent = Intent(this@PanelUserListActivity, EditPanelUserActivity::class.java)
                intent.putExtra("user_id", data.userId)
                startActivityForResult(intent, REQUEST_CODE_EDIT_USER)
            }
        }
        mainList.dividerHeight = 0
        swipeRefreshLayout.setOnRefreshListener(this)
        initFilters()

        // Starts the first fetch at once; the list fills when the panel user update reaches
        // onPanelUserListUpdated.
        onRefresh()

        // move focus away from the search input so the keyboard stays closed
        searchInput.post{
            // Focus goes to the grandparent view group so the search field does not take it on
            // start.
            searchInput.parent?.parent?.let{
                if(it is ViewGroup)
                    it.requestFocus()
            }
            hideKeyboard()
        }

        addUserBtn?.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        mIsStopped = false
        // Completes a registration deferred by getUsersData while the activity was stopped.
        if(mPendingPanelUsers){
            mPendingPanelUsers = false
            startGetPanelUsers()
        }
    }

    override fun onStop() {
        super.onStop()
        mIsStopped = true
        // After this, the listener is re-added only by startGetPanelUsers, either here on resume
        // with a pending result or when the next fetch completes.
        RuntimeStatusManager.getInstance().removePanelUserListUpdatedListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater?.inflate(R.menu.menu_panel_user_list, menu)
        addUserBtn = menu.findItem(R.id.add)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.add->{
                hideKeyboard()
                // Walks the module's users in order and opens the editor for the first one that is
                // disabled, has no account, or has no code. The inner return leaves
                // onOptionsItemSelected, so the toast shows only when every user is taken or no
                // user array is found.
                getModule()?._panel?._users?.forEach {
                    if(it != null){
                        val account = it.get_cfgUser()
                        val isEnabled = account != null && account.isEnabled
                        // Elvis binds tighter than the comparison, so a null code counts as length
                        // 0 and is treated as missing.
                        val hasUserCode = it.userCode?.length ?: 0 > 0
                        if(!(isEnabled && hasUserCode)){
                            val intent = Intent(this, EditPanelUserActivity::class.java)
                            intent.putExtra("user_id", it.userId)
                            startActivityForResult(intent, REQUEST_CODE_EDIT_USER)
                            return false
                        }
                    }
                }
                Toast.makeText(this, TranslationManager.getString(R.string.Users_activity_maximum_allowed_number_of_users_reached), Toast.LENGTH_SHORT).show()
            }
        }
        return false
    }

    fun initFilters(){
        val sortStrings = listOf(TranslationManager.getString(R.string.sort_by_number), TranslationManager.getString(R.string.sort_by_label))
        val sortValues = listOf(TranslationManager.getString(R.string.number), TranslationManager.getString(R.string.label))
        sortSpinner.setContents(sortStrings, sortValues, SORT_BY_ID, object : MediaFilesFilterPickerDialog.OnSelectionChangedListener<Any?>{
            override fun onSelectionChanged(selectedPosition: Int, selected: Boolean) {
            }

            override fun onDialogFinish(selectedPositions: ArrayList<Int>?, selectedItems: ArrayList<Any?>) {
                // Both pickers reload only when the dialog closes with at least one position
                // chosen.
                if(selectedPositions?.size ?: 0 > 0) reloadList()
            }
        })

        val filterStrings = listOf(TranslationManager.getString(R.string.all_users), TranslationManager.getString(R.string.notifications_on), TranslationManager.getString(R.string.notifications_off))
        val filterValues = listOf(TranslationManager.getString(R.string.none), TranslationManager.getString(R.string.on), TranslationManager.getString(R.string.off))
        filterSpinner.setContents(filterStrings, filterValues, FILTER_BY_NONE, object : MediaFilesFilterPickerDialog.OnSelectionChangedListener<Any?>{
            override fun onSelectionChanged(selectedPosition: Int, selected: Boolean) {
            }

            override fun onDialogFinish(selectedPositions: ArrayList<Int>?, selectedItems: ArrayList<Any?>) {
                if(selectedPositions?.size ?: 0 > 0) reloadList()
            }
        })

        searchInput.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every keystroke; overlapping calls are merged by the reload-running
                // flag.
                reloadList()
            }
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    override fun onRefresh() {
        swipeRefreshLayout.isRefreshing = true
        getUsersData()
    }

    fun getUsersData(){
        mUsersProcess = null
        GetUsersProcess().fromSite(chosenSite).run(this, object : GetUsersProcess.OnCompletionListener{
            override fun onRequestCompleted(getUsersProcess: GetUsersProcess) {
                // Results that arrive after the activity starts finishing are dropped.
                if(!isFinishing){
                    mUsersProcess = getUsersProcess
                    // A result arriving while stopped waits for onResume before registering.
                    if(mIsStopped) mPendingPanelUsers = true
                    else startGetPanelUsers()
                }
            }
        })
    }

    fun startGetPanelUsers() {
        // Removing before adding ensures the activity is registered once, even when refresh runs
        // several times.
        RuntimeStatusManager.getInstance().removePanelUserListUpdatedListener(this)
        RuntimeStatusManager.getInstance().addPanelUserListUpdatedListener(this)
        TabMainPanel.getInstance()?.checkOrGetPanelUsers()
    }


    fun getModule():PNNeware?{
        // The module is taken from the first area only; with no areas the cached value is
        // returned.
        val areaControlSummary = RuntimeStatusManager.getInstance()?.areaControlSummary
        val area = areaControlSummary?.areasTheOriginal?.getOrNull(0)
        val module = area?.panel?._module
        if(module != null) mModule = module
        return mModule
    }


    fun reloadList(){
        if(mIsReloadListRunning) {
            mShouldReloadList = true
            return
        }

        mIsReloadListRunning = true

        object : AsyncTask<Unit, Unit, Unit>(){
            var tmpList = ArrayList<PanelUsersModel>()
            var mainList = ArrayList<PanelUsersModel>()
            var notEnabledUsers = 0

            override fun onPreExecute() {
                super.onPreExecute()
                // The copy is made on the main thread, so the background step works on a fixed
                // snapshot.
                mainList.addAll(RuntimeStatusManager.getInstance().panelUserList)
            }

            override fun doInBackground(vararg params: Unit?) {
                try{
                    mainList.forEach{
                        // Invalid users are only counted; the count decides whether the add button
                        // is shown.
                        if(it.isValidPanelUser()) tmpList.add(it)
                        else notEnabledUsers++
                    }


                    // Sorting by label uses the trimmed lowercase text, and compareBy puts null
                    // keys first. For example, the labels " Bob", "alice" and null sort as null,
                    // "alice", " Bob".
                    tmpList.sortWith(compareBy {
                        when(sortSpinner.selectedItemPosition){
                            SORT_BY_LABEL -> it.userLabel?.toString()?.toLowerCase()?.trim()
                            else -> it.index
                        }
                    })
                }catch (e: Exception){}
            }

            override fun onPostExecute(result: Unit?) {
                super.onPostExecute(result)
                if(!isFinishing) {
                    mListData.clear()
                    tmpList.forEach {
                        val pushUser = getPushUser(it.userId)
                        // A user with no push record, or no alarmPanic value, fails both the on
                        // and off filters, since null equals neither true nor false.
                        val filterPass = when(filterSpinner.selectedItemPosition){
                            FILTER_BY_NOTIFICATIONS_ON -> pushUser?.masterSettings?.alarmPanic == true
                            FILTER_BY_NOTIFICATIONS_OFF -> pushUser?.masterSettings?.alarmPanic == false
                            else -> true
                        }

                        val searchVal = searchInput?.text?.toString()
                        val searchPass = when{
                            // With no search view no row passes, while an empty query lets every
                            // row pass.
                            searchVal == null -> false
                            // A user without a label never matches a non-empty query.
                            searchVal.isNotEmpty() -> it.userLabel?.matchSearch(searchVal, true) ?: false
                            else -> true
                        }

                        if(filterPass && searchPass) mListData.add(it)
                    }
                    mListAdapter?.notifyDataSetChanged()
                    addUserBtn?.isVisible = notEnabledUsers > 0

                    // The flag is cleared before any queued run, so that run is not deferred
                    // again; the refresh spinner stops only after the last run.
                    mIsReloadListRunning = false
                    if (mShouldReloadList) {
                        mShouldReloadList = false
                        reloadList()
                    } else onRefreshCompleted()
                }
            }
        }.execute()
    }

    // region override onPanelUserListUpdated
    override fun onPanelUserListUpdated(userList: CopyOnWriteArrayList<PanelUsersModel>?) {
        reloadList()
    }
    // endregion


    fun getAccount(userId: Int?): CameraGetConfigResponse.Account? {
        // Matches on userId against the last fetch and returns null before any fetch completes.
        return mUsersProcess?.getConfigResponse?.accounts?.accounts?.find { it?.userId == userId }
    }

    fun getPushUser(userId: Int?) : PushUsersResponse.User? {
        return mUsersProcess?.getPushUsersResponse?.users?.find { it?.userId == userId }
    }

    fun onRefreshCompleted() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result reporting that the user was updated triggers a full refresh.
        if(requestCode == REQUEST_CODE_EDIT_USER && resultCode == EditPanelUserActivity.RESULT_CODE_USER_UPDATED) {
            onRefresh()
        }
    }


    // region view holder
    inner class ViewHolder(var view: View){

        var criteria : TextView? = view.findViewById(R.id.criteria) as? TextView
        var userName : TextView? = view.findViewById(com.renvotra.insitegoldv2.R.id.userName) as? TextView
        var userType : TextView? = view.findViewById(R.id.userType) as? TextView
        var pushIndicatorContainer : ViewGroup? = view.findViewById(R.id.pushIndicatorContainer) as? ViewGroup
        var pushIndicatorLabel : TextView? = view.findViewById(R.id.pushIndicatorLabel) as? TextView

        fun loadUser(position: Int, user: PanelUsersModel?){
            // A null user or id leaves the number blank; an adjusted id of 1 is labelled as the
            // master user.
            criteria?.text = user?.adjustedUserId?.toString() ?: ""
            userName?.text = user?.userLabel
            userType?.text =
                    TranslationManager.getString(if (user?.adjustedUserId == 1) R.string.master_user else R.string.panel_user)


            // push message
            val pushUser = getPushUser(user?.userId)

            // The indicator is hidden first because holders are reused. It is shown only when a
            // push record exists and the user is known not to be master, so a null flag hides it.
            pushIndicatorContainer?.visibility = View.GONE
            if(pushUser != null && user?.isMasterUser == false){
                pushIndicatorContainer?.visibility = View.VISIBLE
                pushIndicatorLabel?.text = TranslationManager.getString(if (pushUser.hasPushEnabled()) R.string.check_box_on else R.string.check_box_off)
            }
        }
    }
    // endregion


    companion object {
        /**
         * These values are matched against the spinners' selected positions, so they must follow
         * the order of the option lists in initFilters.
         */
        const val SORT_BY_ID = 0
        const val SORT_BY_LABEL = 1

        const val FILTER_BY_NONE = 0
        const val FILTER_BY_NOTIFICATIONS_ON = 1
        const val FILTER_BY_NOTIFICATIONS_OFF = 2

        /**
         * Used by both the item click and the add menu, so onActivityResult refreshes after either
         * edit.
         */
        const val REQUEST_CODE_EDIT_USER = 111
    }

}
