/*
 * Supplies a shared base for installer activities that, each time a layout is set, binds
 * ButterKnife views and restyles the action bar title to be centered with a back arrow. Permission
 * checks either request the permission or show a dialog leading to the app's settings page, and
 * both the settings result and the permission callback funnel into one overridable hook keyed only
 * by request code. Back presses pop fragments or, at the root, ask tapTwiceToExit whether to
 * leave; a still-visible exit snackbar from the first tap is the state that lets the second tap
 * through.
 */
package com.renvotra.gold.Activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.google.android.material.snackbar.Snackbar
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import java.util.Objects

/**
 * Base class for installer activities, provides basic functionality, such as:
 * - Centered action bar title
 * - Back (up) button
 * - Permission checks, keyboard helpers and tap-twice-to-exit
 */
open class InstallerBaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Binding runs after the layout is inflated, so subclasses get bound views from
        // setContentView rather than earlier in onCreate.
        ButterKnife.bind(this)
        centerTitle()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        ButterKnife.bind(this)
        centerTitle()
    }

    internal fun centerTitle() {
        getSupportActionBar()?.setElevation(0f)
        val launcherToolbar = findViewById<ViewGroup>(R.id.action_bar)
        // The toolbar's first child is used only when it is a TextView; otherwise the platform
        // "action_bar_title" id is tried, and getIdentifier returns 0 when that id is absent,
        // which takeIf filters out.
        val title = if (launcherToolbar != null && launcherToolbar.childCount > 0 && launcherToolbar.getChildAt(0) is TextView)
            launcherToolbar.getChildAt(0) as TextView
        else
            null
        // Fall back to the platform action bar title view
        val titleView = title ?: resources.getIdentifier("action_bar_title", "id", "android")
                .takeIf { it > 0 }
                ?.let { findViewById<TextView>(it) }
        titleView?.apply {
            gravity = Gravity.CENTER
            // The 120 right padding is in raw pixels, not dp, so how far the centered text shifts
            // left depends on screen density.
            setPadding(0, 0, 120, 0)
            layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the dimen without
            // scaling it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@InstallerBaseActivity.resources.getDimension(R.dimen.media_files_screen_title_size))
            setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
        // Every centerTitle call turns the up arrow on, so a subclass that wants no back button
        // must call toggleBackButton(false) after setContentView.
        toggleBackButton(true)
    }

    /**
     * Checks a runtime permission and requests it (or explains it in a dialog) if it isn't granted.
     * @param permission permission name.
     * @param requestCode for callback return.
     * @param rationaleMessage for displaying a dialog under conditions.
     * @return true if the permission is already granted.
     */
    fun checkPermission(permission: String, requestCode: Int, rationaleMessage: String): Boolean {
        // Below API 23 permissions are granted at install time, so the method returns true without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // After an earlier denial the OK button opens the app details settings page instead of
            // requesting again; that page's result comes back through onActivityResult with the
            // same requestCode.
            if (shouldShowRequestPermissionRationale(permission)) {
                AlertDialog.Builder(this)
                        .setTitle(TranslationManager.getString(R.string.permission_required))
                        .setMessage(rationaleMessage)
                        .setPositiveButton("OK") { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.parse("package:" + packageName)
                            startActivityForResult(intent, requestCode)
                        }
                        .setNegativeButton(TranslationManager.getString(R.string.cancel), null)
                        .show()
            } else {
                requestPermissions(arrayOf(permission), requestCode)
            }
            // False means the permission is not granted yet; the caller must wait for
            // onRequestPermissionResult and check again.
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result reaches the hook, not only the settings page, and the hook gets no
        // grant outcome, so overrides must recheck the permission themselves.
        onRequestPermissionResult(requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionResult(requestCode)
    }

    /**
     * Does nothing by default; subclasses override it to react once a permission flow returns.
     */
    internal open fun onRequestPermissionResult(requestCode: Int){}

    /**
     * Makes 'back' button to be shown on the toolbar or to be invisible.
     *
     * @param visible is Boolean. true to enable and apply 'back' button.
     */
    fun toggleBackButton(visible: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow goes through the same back handling as the hardware button, including the
        // tap-twice-to-exit check.
        onBackPressed()
        return true
    }

    /**
     * Focuses the given view and shows the soft keyboard for it.
     */
    fun showKeyboard(view: View?) {
        view?.let{
            it.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 1)
        }
    }

    /**
     * Hides currently displayed soft keyboard.
     */
    fun hideKeyboard() {
        val focusView = currentFocus
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Without a focused view there is no window token to hide from, so nothing happens.
        if (focusView != null) {
            focusView.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(focusView.windowToken, 0)
        }
    }

    private var mExitSnackbar: Snackbar? = null
    private var mTapTwiceToExitEnabled: Boolean = false

    /**
     * Returns true when the caller should exit: an exit snackbar is still shown or queued, the
     * feature is disabled, or there is no container. Returns false after showing the snackbar on a
     * first tap.
     */
    fun tapTwiceToExit(): Boolean {
        val coordinatorLayout = getTapTwiceToExitConfirmationContainer()
        if (mExitSnackbar?.isShownOrQueued == true) {
            // correct case, exit
        } else if (coordinatorLayout != null && mTapTwiceToExitEnabled) {
            mExitSnackbar = Snackbar.make(coordinatorLayout,
                    Objects.requireNonNull(TranslationManager.getString(R.string.sites_list_activity_back_to_exit)),
                    Snackbar.LENGTH_LONG
            )
            mExitSnackbar!!.show()
            mExitSnackbar?.view?.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            mExitSnackbar?.view?.findViewById<TextView>(R.id.snackbar_text)?.gravity = Gravity.CENTER_HORIZONTAL
            // The snackbar is dismissed after 2000 ms, shorter than LENGTH_LONG, so the second tap
            // must come within about two seconds.
            Handler().postDelayed({
                if (!isFinishing) {
                    mExitSnackbar?.dismiss()
                }
            }, 2000)
            return false
        }
        return true
    }

    open fun getTapTwiceToExitConfirmationContainer(): View? {
        return findViewById(android.R.id.content)
    }

    override fun onBackPressed() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        // With 2 or more back-stack entries super pops one. With 1 entry, a true from
        // tapTwiceToExit finishes the activity directly; with 0 entries it falls through to
        // super.onBackPressed.
        if (backStackEntryCount > 1 || tapTwiceToExit()) {
            if (backStackEntryCount == 1) finish()
            else super.onBackPressed()
        }
    }

    /**
     * Disabled by default, in which case the first back press at the root already exits.
     */
    fun setTapTwiceToExit(enabled: Boolean) {
        mTapTwiceToExitEnabled = enabled
    }
}
