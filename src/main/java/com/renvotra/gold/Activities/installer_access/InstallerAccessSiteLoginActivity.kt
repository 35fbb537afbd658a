/*
 * Hosts the site-login fragment for one site in installer mode and handles what comes after it.
 * getSite resolves the site lazily, either from the site cached in RuntimeStatusManager or from
 * SitesRepository by the site_id extra, and writes it back into that shared singleton. When the
 * fragment reports RESULT_OK, the option list opens under REQUEST_CODE_LOGOUT. Whatever result
 * that screen returns, the activity clears the shared session fields and finishes.
 */
package com.renvotra.gold.Activities.installer_access

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.renvotra.R
import com.renvotra.gold.Activities.InstallerBaseActivity
import com.renvotra.gold.Activities.PanelLanguageActivity
import com.renvotra.gold.Activities.SiteLogin
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Fragments.BasicFragmentCallback
import com.renvotra.gold.Fragments.InstallerAccessSiteLoginFragment
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.neware.model.SitesFromDbModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.koin.android.ext.android.inject

class InstallerAccessSiteLoginActivity : InstallerBaseActivity(), BasicFragmentCallback {
    companion object {
        /**
         * Request code for the option list; a return under this code with any result code ends the
         * session in onActivityResult.
         */
        const val REQUEST_CODE_LOGOUT = 201
        /**
         * Intent extra holding the site id as a Long; when it is absent it reads as -1, which
         * skips the repository lookup.
         */
        const val EXTRA_SITE_ID = "site_id"
    }

    private val coroutineScope: CoroutineScope = MainScope()
    var mFragment: InstallerAccessSiteLoginFragment? = null
    var mSite: SitesFromDbModel? = null
    private val sitesRepository: SitesRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_installer_access_site_login)
        // getSite is called here, so the site is resolved and cached before the fragment is
        // attached; a null site shows as the text null in the title.
        title = "${TranslationManager.getString(R.string.site_login_toolbar_title)} ${getSite()?.siteLabel}"

        mFragment = InstallerAccessSiteLoginFragment()
        mFragment?.fragmentCallbackListener = this
        // The millisecond timestamp gives the fragment a different tag each time the activity is
        // created.
        val mTag = "${mFragment?.javaClass?.toString()}-${Calendar.getInstance().timeInMillis}"

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame, mFragment!!, mTag)
            .commit()
    }

    fun getSite(): SitesFromDbModel? {
        // Resolution runs only while mSite is null; a found site is reused, but a null result is
        // retried on the next call.
        if (mSite == null) {
            if (RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData != null) {
                mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
            }

            // A missing extra and a null intent both give -1; for example, with no extra only the
            // cached site can be returned.
            val siteId = intent?.getLongExtra(EXTRA_SITE_ID, -1) ?: -1

            // The repository site replaces the cached one only when a v5Site is set and the id is
            // 0 or more; both module passwords come from the site's server password, and the
            // result is cached back into RuntimeStatusManager.
            if (RuntimeStatusManager.getInstance().v5Site != null && siteId > -1){
                mSite = sitesRepository.getSiteBySiteId(siteId)
                mSite?.ipModule = SiteLogin.extractIPModule(mSite?.siteSwanData)
                mSite?.ipModule?.modulePassword = mSite?.siteServerPassword
                mSite?.pcs = SiteLogin.extractPcs(mSite?.siteSwanData)
                mSite?.pcs?.modulePassword = mSite?.siteServerPassword
                mSite?.isInstallerMode = true
                RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = mSite
            }
        }
        return mSite
    }

    fun onLoginSuccess() {
        val intent = Intent(this, InstallerAccessSiteOptionListActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_LOGOUT)

    }

    fun logout() {
        // The three shared session fields are set to null on the IO dispatcher, and finish below
        // runs without waiting for that work.
        coroutineScope.safeLaunch{
            async(Dispatchers.IO) {
                RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = null
                RuntimeStatusManager.getInstance().v5Site = null
                RuntimeStatusManager.getInstance().managedConnection = null

            }
        }

        this.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            // Any return from the option list, including RESULT_CANCELED, logs out; other request
            // codes are ignored.
            REQUEST_CODE_LOGOUT -> logout()
        }
    }

    override fun onCompletion(fragment: Fragment?, requestCode: Int, resultCode: Int, data: Any?) {
        // Only RESULT_OK from the login fragment moves on; other fragments and result codes do
        // nothing.
        when (fragment) {
            is InstallerAccessSiteLoginFragment -> if (resultCode == Activity.RESULT_OK) onLoginSuccess()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.installer_access_site_login_menu, menu)

        var s = TranslationManager.getString(R.string.menu_panel_language)
        val sSpan = SpannableString(s)
        val color = ContextCompat.getColor(this, R.color.dark_blue)
        // The span covers the whole translated title, so all of it is coloured dark blue.
        sSpan.setSpan(ForegroundColorSpan(color), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The item is retitled only if the inflated menu contains panelLanguage.
        var item = menu?.findItem(R.id.panelLanguage)
        if (item != null) item.setTitle(sSpan)

        // Return true to display menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.panelLanguage -> {
                startActivity(Intent(this, PanelLanguageActivity::class.java))
            }
        }

        // The result of super is returned even after the language screen has been opened.
        return super.onOptionsItemSelected(item)
    }
}
