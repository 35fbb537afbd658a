/*
 * Edits one alarm-panel user. onCreate wires the controls, and loadData fills the name and code
 * from the panel user whose userId matches the intent extra, then fetches the site's accounts and
 * push users to preset the video permission buttons and push checkboxes. Saving validates the
 * form, fetches again, edits the account list in memory, and then walks a numbered step chain
 * through doSaveForm: panel label, panel code, push settings via sendPermissions, then finish.
 * Deleting fetches again, strips the user's account and push flags, sends them, and only then
 * removes the user from the panel. Each step starts the next from its success callback, so any
 * failure shows a toast and stops the chain with the screen left open.
 */
package com.renvotra.gold.Activities

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Toast
import com.renvotra.R
import com.renvotra.gold.Constants.ConstantsData
import com.renvotra.gold.CustomViews.CameraAccessSetupPermissionButton
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.YesNoDialog
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.CameraGetConfigResponse
import com.renvotra.gold.Models.EnabledCPUser
import com.renvotra.gold.Models.PushUserConfigResponse
import com.renvotra.gold.Models.StatusObject
import com.renvotra.gold.addInputFilter
import com.renvotra.gold.getDisplayCode
import com.renvotra.gold.getInt
import com.renvotra.gold.stringFormat
import com.renvotra.gold.customs.TextInputEditText
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.BasicRequestSet
import com.renvotra.gold.volley.GetUsersProcess
import com.renvotra.gold.volley.SwanV1PushUserConfig
import com.renvotra.neware.PNNeware
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.languageUtil.PNLanguageUtil
import com.renvotra.neware.model.PanelUsersModel
import com.renvotra.neware.model.PushUsersResponse
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.panel.PNPanel
import com.renvotra.neware.util.capitalizeWords

/**
 * Holds the loaded panel user and the fetched settings in fields. The save and delete paths read
 * those fields later, so loadData must have run first.
 */
class EditPanelUserActivity : BlueActionbarBaseActivity() {

    /**
     * Panel module from the first area of the runtime area summary, set in loadData. It stays null
     * when there is none, and the code length rules then fall back to four digits.
     */
    var mModule: PNNeware? = null
    /**
     * Stays 0 when the intent lacks KEY_EXTRA_USER_ID, so loadData then looks for a panel user
     * whose userId is 0.
     */
    var mUserId: Int? = 0
    /**
     * Null when no panel user matched. The form then opens empty in add mode, and a valid save
     * stops at the label step with the panel_command_failed toast because there is no index.
     */
    var mPanelUser: PanelUsersModel? = null
    /**
     * True when the user's config entry is enabled and already has a code. It picks the title,
     * hint and button text, and whether the options menu with delete is inflated.
     */
    var mIsEditMode = false

    /**
     * Result of the latest getData call, replaced on every fetch. saveForm and doDeleteUser edit
     * its account list in place.
     */
    var mUsersProcess: GetUsersProcess? = null
    /**
     * Push entry whose userId equals the panel user's userId. Its masterSettings are what the
     * checkboxes write to and what sendPermissions sends.
     */
    var mPushUser: PushUsersResponse.User? = null
    /**
     * Account whose userId equals the panel user's adjustedUserId, not its userId. Its type
     * presets the permission buttons and is the fallback when no button is checked.
     */
    var mAccountUser: CameraGetConfigResponse.Account? = null
    /**
     * Site read once from the runtime manager in onCreate. Every fetch and the push request use
     * its ids.
     */
    var chosenSite: SitesFromDbModel? = null

    /**
     * Listeners are attached before loadData runs, so the values loadData writes pass through
     * them. The isPressed checks, and the comparisons with the loaded values, keep those
     * programmatic changes from enabling submit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_panel_user)

        allowKickOut()

        chosenSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData

        (findViewById<View>(R.id.submitBtn) as Button).isEnabled = false

        if (intent.extras?.containsKey(KEY_EXTRA_USER_ID) == true) {
            mUserId = intent.extras?.getInt(KEY_EXTRA_USER_ID, 0)
        }

        (findViewById<View>(R.id.blockBtn) as CameraAccessSetupPermissionButton).setOnClickListener { onPermissionBtnClick(it) }
        (findViewById<View>(R.id.armOnlyBtn) as CameraAccessSetupPermissionButton).setOnClickListener { onPermissionBtnClick(it) }
        (findViewById<View>(R.id.alwaysBtn) as CameraAccessSetupPermissionButton).setOnClickListener { onPermissionBtnClick(it) }

        (findViewById<View>(R.id.submitBtn) as Button).setOnClickListener { saveForm() }
        (findViewById<View>(R.id.pushSwitch) as CheckBox).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                (findViewById<View>(R.id.submitBtn) as Button).isEnabled = true
            }
            // Runs on every change, including programmatic ones from loadData and from the
            // dialog's cancel button. Submit is enabled only by a real press.
            onPushSwitchChanged()
        }

        (findViewById<View>(R.id.armBtn) as CheckBox).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                (findViewById<View>(R.id.submitBtn) as Button).isEnabled = true
            }
        }

        (findViewById<View>(R.id.troublesBtn) as CheckBox).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                (findViewById<View>(R.id.submitBtn) as Button).isEnabled = true
            }
        }

        (findViewById<View>(R.id.userName) as TextInputEditText).editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Compares with the label loaded from the panel user, so the setText in loadData
                // leaves submit disabled while any differing edit enables it. Submit is never
                // disabled again, even if the text is typed back to the original.
                val text = (findViewById<View>(R.id.userName) as TextInputEditText).text?.toString()
                if (!text.equals(mPanelUser?.userLabel)) {
                    (findViewById<View>(R.id.submitBtn) as Button).isEnabled = true
                }
            }
        })
        (findViewById<View>(R.id.userCode) as TextInputEditText).editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = (findViewById<View>(R.id.userCode) as TextInputEditText).text?.toString()
                // Same rule for the code, measured against getDisplayCode of the loaded user.
                if (!text.equals(getDisplayCode(mModule, mPanelUser))) {
                    (findViewById<View>(R.id.submitBtn) as Button).isEnabled = true
                }
            }
        })

        (findViewById<View>(R.id.blockBtn) as CameraAccessSetupPermissionButton).setLabel(TranslationManager.getString(R.string.access_block)?.capitalizeWords())
        (findViewById<View>(R.id.armOnlyBtn) as CameraAccessSetupPermissionButton).setLabel(TranslationManager.getString(R.string.after_alarm)?.capitalizeWords())
        (findViewById<View>(R.id.alwaysBtn) as CameraAccessSetupPermissionButton).setLabel(TranslationManager.getString(R.string.access_always)?.capitalizeWords())

        (findViewById<View>(R.id.vodConfigContainer) as LinearLayout).visibility = if (chosenSite?.cameraFromSwanModelArrayList?.size ?: 0 > 0) View.VISIBLE else View.GONE

        // loadData can hide vodConfigContainer again for a master user, so it must come after the
        // camera-count check above.
        loadData()
        (findViewById<View>(R.id.alarmBtn) as CheckBox).isEnabled = false

        (findViewById<View>(R.id.section1) as LinearLayout).post { hideKeyboard() }
    }

    /**
     * Fills the form at once from the panel module, then starts a fetch whose callback presets the
     * permission and push controls. The push container starts hidden, and only that callback can
     * show it.
     */
    fun loadData() {
        findViewById<LinearLayout>(R.id.pushConfigContainer).visibility = View.GONE
        val summary = RuntimeStatusManager.getInstance()?.areaControlSummary
        // Only the first area's panel is used. The later panel commands look it up the same way
        // again instead of using mModule.
        val module = summary?.areasTheOriginal?.getOrNull(0)?.panel?._module
        if (module != null) {
            mModule = module
            // Four-digit panels cap input at 4 characters; six-digit and flexible panels cap it at
            // 6. isValidCode enforces the exact length on save. The filter is appended to the
            // existing ones before the code is set below.
            findViewById<TextInputEditText>(R.id.userCode).editText.apply {
                filters =
                    filters.addInputFilter(
                        InputFilter.LengthFilter(
                            if (mModule?._panel?._userCodeLength == PNPanel.EnumUCL.uclFourDigits) 4 else 6
                        )
                    )
            }

            // The loop does not stop on a match, so if two users share the userId the last one
            // wins.
            mModule?._panel?._users?.forEach {
                if (it != null && it.userId == mUserId) {
                    mPanelUser = it
                }
            }
        }
        mPanelUser?.let { user ->
            findViewById<TextInputEditText>(R.id.userName).setText(user.userLabel)
            findViewById<TextInputEditText>(R.id.userCode).setText(getDisplayCode(mModule, user))

            // Example: an enabled entry with code "1234" gives edit mode, while a disabled entry
            // or an empty code gives add mode.
            mIsEditMode = user.get_cfgUser()?.isEnabled == true && (user.userCode?.length
                    ?: 0) > 0

            // Master users get no video permission controls, and doSaveForm also skips the push
            // step for them.
            if (user.isMasterUser == true) {
                findViewById<LinearLayout>(R.id.vodConfigContainer)?.visibility =
                    View.GONE
            }
        }

        if (mIsEditMode) {
            title = TranslationManager.getString(R.string.user_account)
            findViewById<TextInputEditText>(R.id.userName).hint =
                TranslationManager.getString(R.string.layout_hint_user_name)
            (findViewById<View>(R.id.submitBtn) as Button).text =
                TranslationManager.getString(R.string.save_upper)
        } else {
            title = TranslationManager.getString(R.string.add_user)
            findViewById<TextInputEditText>(R.id.userName).hint =
                TranslationManager.getString(R.string.choose_user_name)
            (findViewById<View>(R.id.submitBtn) as Button).text =
                TranslationManager.getString(R.string.add)
        }


        // Runs from the GetUsersProcess completion listener once the fetch is done.
        getData(object : Runnable {
            public override fun run() {
                val adjustedUser = mPanelUser?.adjustedUserId

                // Accounts are matched by adjustedUserId here, while push users below are matched
                // by userId.
                mUsersProcess?.getConfigResponse?.accounts?.accounts?.forEach {
                    if (it?.userId == adjustedUser) {
                        mAccountUser = it
                    }
                }

                mUsersProcess?.getPushUsersResponse?.users?.forEach {
                    if (mPanelUser?.let { panelUser -> it.userId == panelUser.userId } == true) {
                        mPushUser = it

                        // Push options appear only when isMasterUser is explicitly false and the
                        // push entry has masterSettings; a null flag keeps them hidden.
                        val isMaster = mPanelUser?.isMasterUser
                        if (isMaster == false) {
                            if (mPushUser?.masterSettings != null) {
                                findViewById<LinearLayout>(R.id.pushConfigContainer).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }

                // A missing account gives a null type, which selectVodPermission shows as blocked.
                val type = mAccountUser?.type
                selectVodPermission(type)

                (findViewById<View>(R.id.pushSwitch) as CheckBox).isChecked =
                    mPushUser?.masterSettings?.alarmPanic == true || mPushUser?.masterSettings?.armDisarm == true || mPushUser?.masterSettings?.troubles == true

                (findViewById<View>(R.id.alarmBtn) as CheckBox).isChecked =
                    (findViewById<View>(R.id.pushSwitch) as CheckBox).isChecked
                (findViewById<View>(R.id.armBtn) as CheckBox).isChecked =
                    mPushUser?.masterSettings?.armDisarm == true
                (findViewById<View>(R.id.troublesBtn) as CheckBox).isChecked =
                    mPushUser?.masterSettings?.troubles == true
                // Setting the switch above runs onPushSwitchChanged only if its state changed.
                // This block locks the sub-options whenever push is off, including when the switch
                // did not change.
                if (!(findViewById<View>(R.id.pushSwitch) as CheckBox).isChecked) {
                    (findViewById<View>(R.id.armBtn) as CheckBox).isEnabled = false
                    (findViewById<View>(R.id.troublesBtn) as CheckBox).isEnabled = false
                }
            }
        })
    }

    /**
     * Unchecks all three buttons, so at most one stays checked after onPermissionBtnClick or
     * selectVodPermission.
     */
    fun clearPermissionSelection() {
        (findViewById<View>(R.id.blockBtn) as CameraAccessSetupPermissionButton).isChecked =
                false
        (findViewById<View>(R.id.armOnlyBtn) as CameraAccessSetupPermissionButton).isChecked =
                false
        (findViewById<View>(R.id.alwaysBtn) as CameraAccessSetupPermissionButton).isChecked =
                false
    }

    fun onPermissionBtnClick(v: View?) {
        (findViewById<View>(R.id.submitBtn) as Button).isEnabled = true
        // Clearing first unchecks the tapped button too, so the flip below always leaves it
        // checked. Tapping the selected button keeps it selected.
        clearPermissionSelection()
        if (v is CameraAccessSetupPermissionButton) {
            val btn = v
            btn.isChecked = !btn.isChecked
        }
    }

    /**
     * Builds the confirmation message from the current name field text. Only the yes button starts
     * doDeleteUser.
     */
    fun onDeleteBtnClick(v: View?) {
        val dialog = YesNoDialog(
            this,
            TranslationManager.getString(R.string.delete_user),
            (TranslationManager.getString(R.string.user) + " \"" + (findViewById<View>(R.id.userName) as TextInputEditText).text + "\" " + TranslationManager.getString(
                R.string.delete_user_message
            ) + " " + TranslationManager.getString(R.string.AreYouSure))
        )
        dialog.setPositiveButton(TranslationManager.getString(R.string.yes))
            .setOnClickListener {
                doDeleteUser()
                dialog.dismiss()
            }
        dialog.setNegativeButton(TranslationManager.getString(R.string.No))
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun doDeleteUser() {
        // Fetches again before editing, so the removal applies to the latest account list.
        getData(object : Runnable {
            public override fun run() {
                if (isFinishing) {
                    return
                }


                // If several accounts share the adjustedUserId, the last index is kept and only
                // that one is removed.
                var accountIndex = -1
                mUsersProcess?.getConfigResponse?.accounts?.accounts?.forEachIndexed { index, it ->
                    if (it?.userId == mPanelUser?.adjustedUserId) {
                        accountIndex = index
                    }
                }

                if (accountIndex >= 0) {
                    mUsersProcess?.getConfigResponse?.accounts?.accounts?.removeAt(accountIndex)
                }

                // Clearing all three flags turns push off for this user. sendPermissions(false)
                // sends them and, only after that succeeds, removes the user from the panel.
                mPushUser?.masterSettings?.alarmPanic = false
                mPushUser?.masterSettings?.armDisarm = false
                mPushUser?.masterSettings?.troubles = false

                sendPermissions(false)

            }
        })
    }

    /**
     * The menu, and with it delete, exists only in edit mode, which loadData sets during onCreate.
     * For the master user the delete item is hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (mIsEditMode) {
            val inflater = menuInflater
            inflater.inflate(R.menu.menu_edit_user, menu)
        }

        if (mPanelUser?.isMasterUser == true) {
            menu.findItem(R.id.delete)?.isVisible = false
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Passes null as the view, since onDeleteBtnClick does not read it.
            R.id.delete -> onDeleteBtnClick(null)
        }
        return false
    }

    /**
     * Six-digit panels need exactly 6 characters and flexible panels 1 to 6. Any other or unknown
     * setting, including a null module, needs exactly 4. Example: "12345" passes only on a
     * flexible panel, and empty or null text fails on all of them.
     */
    fun isValidCode(text: CharSequence?): Boolean {
        when (mModule?._panel?._userCodeLength) {
            PNPanel.EnumUCL.uclSixDigits -> {
                if (text?.length ?: 0 == 6) {
                    return true
                }
            }
            PNPanel.EnumUCL.uclFlexible -> {
                if (text?.length ?: 0 in 1..6) {
                    return true
                }
            }
            else -> {
                if (text?.length ?: 0 == 4) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Runs every check instead of stopping at the first, so all bad fields are marked together.
     * When the code is both malformed and taken, both setError calls run, the duplicate one last.
     */
    fun checkForm(): Boolean {
        var valid = true
        clearErrorMarkers()
        // An empty name is the only name rule.
        if ((findViewById<View>(R.id.userName) as TextInputEditText).text?.length ?: 0 <= 0) {
            (findViewById<View>(R.id.userName) as TextInputEditText).markError()
            valid = false
        }
        if (!isValidCode((findViewById<View>(R.id.userCode) as TextInputEditText).text)) {
            (findViewById<View>(R.id.userCode) as TextInputEditText).setError(
                stringFormat(
                    TranslationManager.getString(R.string.user_code_condition),
                    when (mModule?._panel?._userCodeLength) {
                        PNPanel.EnumUCL.uclSixDigits -> "6"
                        PNPanel.EnumUCL.uclFlexible -> "1-6"
                        else -> "4"
                    }
                )
            )
            valid = false
        }
        if (checkCodeExists((findViewById<View>(R.id.userCode) as TextInputEditText).text.toString())) {
            (findViewById<View>(R.id.userCode) as TextInputEditText).setError(
                TranslationManager.getString(R.string.user_code_exists)
            )
            valid = false
        }
        return valid
    }

    /**
     * Compares the code with the displayed code of every other user that is enabled and has a
     * code. The user being edited is skipped by userId, and with a null mPanelUser no user is
     * skipped. Example: editing user 3 with "1234" while user 5 shows "1234" returns true.
     */
    fun checkCodeExists(code: String): Boolean {
        mModule?._panel?._users?.forEach {
            if (it?.get_cfgUser()?.isEnabled == true && (it.userCode?.length ?: 0) > 0) {
                if (mPanelUser?.let { u -> it.userId == u.userId } != true) {
                    val c = getDisplayCode(mModule, it)
                    if (c != null && c == code) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Buttons are read in the order always, after alarm, blocked. With none checked it falls back
     * to the fetched account's type, which is null when there is no account.
     */
    fun getSelectedVodPermission(): Int? {
        if ((findViewById<View>(R.id.alwaysBtn) as CameraAccessSetupPermissionButton).isChecked) {
            return VOD_PERMISSION_ALWAYS
        }
        if ((findViewById<View>(R.id.armOnlyBtn) as CameraAccessSetupPermissionButton).isChecked) {
            return VOD_PERMISSION_AFTER_ALARM
        }
        if ((findViewById<View>(R.id.blockBtn) as CameraAccessSetupPermissionButton).isChecked) {
            return VOD_PERMISSION_BLOCKED
        }
        return mAccountUser?.type
    }

    /**
     * Null is shown as blocked. Any value outside the three constants, such as 1, leaves every
     * button unchecked.
     */
    fun selectVodPermission(value: Int?) {
        clearPermissionSelection()
        when (value) {
            VOD_PERMISSION_BLOCKED -> {
                (findViewById<View>(R.id.blockBtn) as CameraAccessSetupPermissionButton).isChecked =
                        true
            }
            VOD_PERMISSION_AFTER_ALARM -> {
                (findViewById<View>(R.id.armOnlyBtn) as CameraAccessSetupPermissionButton).isChecked =
                        true
            }
            VOD_PERMISSION_ALWAYS -> {
                (findViewById<View>(R.id.alwaysBtn) as CameraAccessSetupPermissionButton).isChecked =
                        true
            }
            null -> {
                (findViewById<View>(R.id.blockBtn) as CameraAccessSetupPermissionButton).isChecked =
                        true
            }
        }
    }

    /**
     * Uses adjustedUserId (0 without a panel user) and the label, with email notification and
     * notify-master-on-video turned on. The caller sets type.
     */
    fun getNewAccountUser(): CameraGetConfigResponse.Account {
        val account = CameraGetConfigResponse.Account()
        account.user = EnabledCPUser().apply {
            id = mPanelUser?.adjustedUserId ?: 0
        }
        account.emailNotification = StatusObject(true)
        account.notifyMasterOnVod = StatusObject(true)
        account.name = mPanelUser?.userLabel

        return account
    }

    fun saveForm() {
        // Validation runs before anything is fetched or sent, so a failing form keeps its error
        // marks and changes nothing.
        hideKeyboard()

        if (!checkForm()) {
            return
        }

        // The checkbox states are copied into the push settings before the fetch. Without a push
        // user these writes do nothing.
        mPushUser?.masterSettings?.alarmPanic =
            (findViewById<View>(R.id.alarmBtn) as CheckBox).isChecked
        mPushUser?.masterSettings?.armDisarm =
            (findViewById<View>(R.id.armBtn) as CheckBox).isChecked
        mPushUser?.masterSettings?.troubles =
            (findViewById<View>(R.id.troublesBtn) as CheckBox).isChecked

        getData(object : Runnable {
            public override fun run() {
                if (isFinishing) {
                    return
                }

                // A null permission means no button is checked and there is no account, so the
                // account list is left untouched.
                val permission = getSelectedVodPermission()
                if (permission != null) {
                    val p: Int = permission

                    // Accounts are keyed by adjustedUserId here too, the same key loadData matched
                    // on.
                    val panelUser = mPanelUser?.adjustedUserId
                    if (p == VOD_PERMISSION_BLOCKED) {
                        // Account not needed, will be deleted
                        mUsersProcess?.getConfigResponse?.accounts?.accounts?.removeAll {
                            panelUser == it?.userId
                        }
                    } else {
                        // Every account with this id gets the new type; a new one is appended only
                        // when none exists.
                        var found = false
                        mUsersProcess?.getConfigResponse?.accounts?.accounts?.forEachIndexed { index, s ->
                            if (s?.userId == panelUser) {
                                mUsersProcess?.getConfigResponse?.accounts?.accounts?.getOrNull(
                                    index
                                )?.type = p
                                found = true
                            }
                        }

                        if (!found) {
                            // Reuses the account from loadData if there was one, otherwise builds
                            // a new one. Keeping it in mAccountUser lets getSelectedVodPermission
                            // fall back to its type.
                            val accountUser =
                                mAccountUser ?: getNewAccountUser()
                            mAccountUser = accountUser
                            accountUser.type = p
                            // Creates the container and the list when the fetched config had none,
                            // so the add below has a list to go into.
                            if (mUsersProcess?.getConfigResponse?.accounts == null) {
                                mUsersProcess?.getConfigResponse?.accounts =
                                    CameraGetConfigResponse.AccountsResponse()
                            }

                            if (mUsersProcess?.getConfigResponse?.accounts?.accounts == null) {
                                mUsersProcess?.getConfigResponse?.accounts?.accounts =
                                    ArrayList()
                            }

                            mUsersProcess?.getConfigResponse?.accounts?.accounts?.add(accountUser)
                        }
                    }
                }

                // The step chain starts in every case, even when the permission changed nothing.
                doSaveForm(FORM_STEP_SAVE_LABEL)
            }
        })
    }

    /**
     * Step 1 saves the label, 2 the code and 3 the push settings; any other value finishes the
     * screen. Each step calls back with its own number plus 1 on success. Example: for a master
     * user, step 3 calls step 4 at once, which falls into else and runs onUserUpdated.
     */
    fun doSaveForm(step: Int) {
        when (step) {
            FORM_STEP_SAVE_LABEL -> {
                doChangeUserLabel((findViewById<View>(R.id.userName) as TextInputEditText).text.toString())
            }
            FORM_STEP_SAVE_CODE -> {
                doSaveUserCodeInPanel((findViewById<View>(R.id.userCode) as TextInputEditText).text.toString())
            }
            FORM_STEP_SAVE_PERMISSIONS -> {
                // Push is skipped for master users and also when isMasterUser is null; only false
                // sends it.
                if (mPanelUser?.isMasterUser != false) {
                    doSaveForm(step + 1)
                } else {
                    sendPermissions(true)
                }
            }
            else -> {
                onUserUpdated()
            }
        }
    }

    /**
     * RESULT_CODE_USER_UPDATED is the only result this screen sets, after a full save or a delete.
     */
    fun onUserUpdated() {
        setResult(RESULT_CODE_USER_UPDATED)
        finish()
    }


    fun clearErrorMarkers() {
        (findViewById<View>(R.id.userName) as TextInputEditText).clearError()
        (findViewById<View>(R.id.userCode) as TextInputEditText).clearError()
    }

    /**
     * Shows a loading dialog, runs a new GetUsersProcess for chosenSite, stores it in
     * mUsersProcess, then runs actionNext. When the activity is finishing, the callback returns
     * before dismissing the dialog or running actionNext.
     */
    fun getData(actionNext: Runnable?) {
        var d: LoadingScreenDialog? = LoadingScreenDialog.show(this, null)
        val cgup: GetUsersProcess = GetUsersProcess().fromSite(chosenSite)
        cgup.run(this, object : GetUsersProcess.OnCompletionListener {
            override fun onRequestCompleted(request: GetUsersProcess) {
                if (isFinishing) {
                    return
                }

                d?.dismiss()
                d = null
                mUsersProcess = request

                actionNext?.run()
            }
        })
    }

    /**
     * Sends the push settings as a request set, then continues with step 4 of doSaveForm when save
     * is true or with doDeleteUserFromPanel when it is false. Without a push user or
     * masterSettings the set is empty, and onRequestSetCompleted continues at once.
     */
    fun sendPermissions(save: Boolean) {

        val set = BasicRequestSet()

        // Stamps the accounts with the current timestamp before the requests run.
        mUsersProcess?.getConfigResponse?.accounts?.timestamp =
            ConstantsData.getInstance().currentTimestamp
        mUsersProcess?.getConfigResponse?.toJSON().toString()

        var d: LoadingScreenDialog? = LoadingScreenDialog.show(this, null)

        // Each queued request's success flag starts false and each unqueued one's starts true, so
        // only queued requests must report success.
        var pushConfigInQueue = false
        val setConfigInQueue = false

        mPushUser?.let { user ->
            if (user.masterSettings != null) {
                val cfg = SwanV1PushUserConfig(
                    chosenSite?.siteUserId,
                    chosenSite?.siteEmailId,
                    mPushUser?.userId ?: 0, mPushUser?.masterSettings, null
                )
                cfg.tag = "pushConfig"
                set.addRequest(cfg)
                pushConfigInQueue = true
            }
        }

        set.run(this, object : BasicRequestSet.OnCompletionListener {

            // Example: with only the push request queued, setConfigSuccess starts true and
            // pushConfigSuccess false, so the first successful push response completes the set.
            var setConfigSuccess = !setConfigInQueue
            var pushConfigSuccess = !pushConfigInQueue
            var isSuccess = false

            override fun onRequestCompleted(
                operation: BasicRequestSet,
                itemIndex: Int,
                response: BasicRequest.Response
            ) {
                if (isFinishing) {
                    return
                }
                // Once both flags are true the continuation has already run, and this guard keeps
                // later responses from running it twice.
                if (isSuccess) {
                    return
                }

                // The header is read with -1 as the default, which counts as failure. For the push
                // request, a body with success true overrides it to 0.
                var resultCode = getInt(response.getHeader("Result-Code"), -1)
                val tag = operation.requestList[itemIndex].tag as String
                if (tag == "pushConfig") {
                    val pushConfigResp = PushUserConfigResponse.fromJSON(
                        response.data, PushUserConfigResponse::class.java
                    )
                    if (pushConfigResp?.success == true) {
                        resultCode = 0
                    }
                }

                if (resultCode == 0) {

                    if (tag.equals("pushConfig", ignoreCase = true)) {
                        pushConfigSuccess = true
                    } else if (tag.equals("setConfig", ignoreCase = true)) {
                        setConfigSuccess = true
                    }

                    val allReceives = pushConfigSuccess && setConfigSuccess
                    isSuccess = allReceives

                    if (allReceives) {
                        d?.dismiss()
                        d = null

                        if (!save) {
                            doDeleteUserFromPanel()
                        } else {
                            doSaveForm(FORM_STEP_SAVE_PERMISSIONS + 1)
                        }
                    }
                }
            }

            // Runs once the whole set is done. An empty set has no per-request callbacks, so it
            // continues here. Otherwise, if no success was reached, the dialog closes, an error
            // message is shown and nothing further runs.
            override fun onRequestSetCompleted(operation: BasicRequestSet) {
                if (isFinishing) {
                    return
                }
                if (operation.requestList.size() == 0) {
                    d?.dismiss()
                    d = null

                    if (!save) {
                        doDeleteUserFromPanel()
                    } else {
                        doSaveForm(FORM_STEP_SAVE_PERMISSIONS + 1)
                    }
                } else {


                    if (!isSuccess) {
                        d?.dismiss()
                        d = null
                        setInsiteToastMessage(R.string.there_was_an_error_performing_this_action)
                    }
                }
            }
        })
    }

    /**
     * Writes the label to the panel only when it differs from the loaded one; otherwise it goes
     * straight to the code step. When the panel or the user's index is missing, the
     * panel_command_failed toast shows and the chain stops.
     */
    fun doChangeUserLabel(newLabel: String) {

        if (mPanelUser?.userLabel?.equals(newLabel) != true) {
            RuntimeStatusManager.getInstance()?.areaControlSummary?.areasTheOriginal?.getOrNull(0)?.panel?._module?._panel?.let {
                val index = mPanelUser?.index
                val panel = it as? IPanel

                if (panel != null && index != null) {
                    var d: LoadingScreenDialog? = LoadingScreenDialog.show(this, null)
                    // The same bytes sent to the panel are stored in the local config entry on
                    // success, so the local label matches what the panel received.
                    val labelBytes = PNLanguageUtil.GetBytes(newLabel)
                    panel.setUserLabel(
                        index,
                        labelBytes,
                        arrayOf(TAction {
                            // When the activity is finishing, the callback returns before
                            // dismissing the dialog or touching any state.
                            if (isFinishing) {
                                return@TAction
                            }

                            // runOnUiThread moves the dialog, the local updates and the next step
                            // onto the main thread.
                            runOnUiThread {
                                d?.dismiss()
                                d = null

                                // Updates the shared panel user object in place and marks it
                                // enabled and active, without reading back from the panel.
                                mPanelUser?.get_cfgUser()?.setLabel(labelBytes)
                                mPanelUser?.get_cfgUser()?.isEnabled = true
                                mPanelUser?.activeUser = true

                                doSaveForm(FORM_STEP_SAVE_LABEL + 1)
                            }
                        }),
                        arrayOf(TAction {
                            if (isFinishing) {
                                return@TAction
                            }

                            runOnUiThread {
                                d?.dismiss()
                                d = null

                                Toast.makeText(
                                    this,
                                    TranslationManager.getString(R.string.user_label_not_saved),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }))
                    // Returning here means the toast below shows only when the panel or the index
                    // is missing.
                    return
                }
            }

            Toast.makeText(
                this,
                TranslationManager.getString(R.string.panel_command_failed),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            doSaveForm(FORM_STEP_SAVE_LABEL + 1)
        }
    }

    /**
     * Follows the pattern of doChangeUserLabel for the code. It is skipped when the code equals
     * the displayed one; otherwise it is sent with the user's index and stored locally on success
     * before step 3.
     */
    fun doSaveUserCodeInPanel(code: String) {
        if (getDisplayCode(mModule, mPanelUser)?.equals(code) != true) {
            RuntimeStatusManager.getInstance()?.areaControlSummary?.areasTheOriginal?.getOrNull(0)?.panel?._module?._panel?.let {
                val index = mPanelUser?.index
                val panel = it as? IPanel
                if (panel != null && index != null) {
                    var d: LoadingScreenDialog? = LoadingScreenDialog.show(this, null)
                    panel.sendUserDataToPanel(
                        index, code,
                        arrayOf(TAction {
                            if (isFinishing) {
                                return@TAction
                            }

                            runOnUiThread {
                                d?.dismiss()
                                d = null

                                mPanelUser?.userCode = code
                                mPanelUser?.get_cfgUser()?.isEnabled = true
                                mPanelUser?.activeUser = true

                                doSaveForm(FORM_STEP_SAVE_CODE + 1)
                            }
                        }),
                        arrayOf(TAction {
                            if (isFinishing) {
                                return@TAction
                            }

                            runOnUiThread {
                                d?.dismiss()
                                d = null

                                Toast.makeText(
                                    this,
                                    TranslationManager.getString(R.string.user_code_not_saved),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }))
                    return
                }
            }
            Toast.makeText(
                this,
                TranslationManager.getString(R.string.panel_command_failed),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            doSaveForm(FORM_STEP_SAVE_CODE + 1)
        }
    }

    /**
     * Reached only after sendPermissions(false) succeeds. On success the local entry is disabled,
     * marked inactive and its code emptied, and the screen finishes with the updated result. On
     * failure a toast shows and the screen stays open.
     */
    fun doDeleteUserFromPanel() {
        RuntimeStatusManager.getInstance()?.areaControlSummary?.areasTheOriginal?.getOrNull(0)?.panel?._module?._panel?.let {
            val index = mPanelUser?.index
            val panel = it as? IPanel
            if (panel != null && index != null) {
                var d: LoadingScreenDialog? = LoadingScreenDialog.show(this, null)
                panel.deleteUserFromPanel(
                    index,
                    arrayOf(TAction {
                        if (isFinishing) {
                            return@TAction
                        }

                        runOnUiThread {
                            mPanelUser?.get_cfgUser()?.isEnabled = false
                            mPanelUser?.activeUser = false
                            mPanelUser?.userCode = ""

                            d?.dismiss()
                            d = null

                            Toast.makeText(
                                this,
                                TranslationManager.getString(R.string.user_delete_success),
                                Toast.LENGTH_SHORT
                            ).show()

                            onUserUpdated()
                        }
                    }),
                    arrayOf(TAction {
                        if (isFinishing) {
                            return@TAction
                        }

                        runOnUiThread {
                            d?.dismiss()
                            d = null

                            Toast.makeText(
                                this,
                                TranslationManager.getString(R.string.user_delete_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }))
                return
            }
        }

        Toast.makeText(
            this,
            TranslationManager.getString(R.string.panel_command_failed),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Turning push on mirrors it into the alarm box, which onCreate disables, and unlocks the
     * other two. Turning it off asks first: confirming clears and locks the sub-options and
     * enables submit. Cancelling re-checks the switch, which fires this method again through the
     * listener and takes the on branch.
     */
    fun onPushSwitchChanged() {
        if ((findViewById<View>(R.id.pushSwitch) as CheckBox).isChecked) {
            (findViewById<View>(R.id.alarmBtn) as CheckBox).isChecked =
                    (findViewById<View>(R.id.pushSwitch) as CheckBox).isChecked
            (findViewById<View>(R.id.armBtn) as CheckBox).isEnabled = true
            (findViewById<View>(R.id.troublesBtn) as CheckBox).isEnabled = true
        } else {
            val dialog = YesNoDialog(
                this,
                TranslationManager.getString(R.string.disable_push_alert_title2),
                TranslationManager.getString(R.string.disable_push_alert2)
            )
            dialog.setPositiveButton(TranslationManager.getString(R.string.got_it))
                .setOnClickListener {
                    (findViewById<View>(R.id.alarmBtn) as CheckBox).isChecked =
                            (findViewById<View>(R.id.pushSwitch) as CheckBox).isChecked
                    (findViewById<View>(R.id.armBtn) as CheckBox).isEnabled = false
                    (findViewById<View>(R.id.troublesBtn) as CheckBox).isEnabled = false
                    (findViewById<View>(R.id.armBtn) as CheckBox).isChecked = false
                    (findViewById<View>(R.id.troublesBtn) as CheckBox).isChecked = false
                    (findViewById<View>(R.id.submitBtn) as Button).isEnabled = true
                    dialog.dismiss()
                }
            dialog.setNegativeButton(TranslationManager.getString(R.string.Cancel))
                .setOnClickListener {
                    (findViewById<View>(R.id.pushSwitch) as CheckBox).isChecked = true
                    dialog.dismiss()
                }
            dialog.show()
        }
    }

    companion object {
        /**
         * Intent extra that onCreate reads for the user id.
         */
        const val KEY_EXTRA_USER_ID = "user_id"
        const val RESULT_CODE_USER_UPDATED = 100

        /**
         * Values stored as an account's type. 1 is not defined here, and selectVodPermission shows
         * it with no button checked.
         */
        const val VOD_PERMISSION_BLOCKED = 0
        const val VOD_PERMISSION_AFTER_ALARM = 2
        const val VOD_PERMISSION_ALWAYS = 3

        /**
         * Steps for doSaveForm. 4, one past the last step, is the value that ends the chain.
         */
        const val FORM_STEP_SAVE_LABEL = 1
        const val FORM_STEP_SAVE_CODE = 2
        const val FORM_STEP_SAVE_PERMISSIONS = 3
    }
}
