package com.renvotra.gold.Activities

import android.app.Activity
import android.os.Bundle

import com.renvotra.R
import com.renvotra.gold.Fragments.AddSiteFragment
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.neware.model.SitesFromDbModel

class AddSiteActivity : BlueActionbarBaseActivity() {

    lateinit var mFragment: AddSiteFragment

    companion object {
        const val EXTRA_SITE_ID = "site_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The form is made anew below on every create; restored, it would come back as an empty
        // add form (its site is held only in fields) under the new one.
        super.onCreate(null)
        setContentView(R.layout.activity_add_site)
        // The result stays RESULT_CANCELED unless something sets it again later, so leaving the
        // screen reports a cancel.
        setResult(Activity.RESULT_CANCELED)
        // -1 means there is no id extra. Only ids of 0 or more load an existing site to edit;
        // otherwise a null site opens the add flow.
        val paramId = intent?.getLongExtra(EXTRA_SITE_ID, -1)
        var siteBySiteId: SitesFromDbModel? = null
        if (paramId != null && paramId > -1L) {
            siteBySiteId = InsightBaseActivity.dataSource.getSiteBySiteId(paramId)
        }
        mFragment = AddSiteFragment.newInstance(siteBySiteId)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.frame, mFragment)
        transaction.commit()
        // The title follows the mode: a null site means adding, any loaded site means editing.
        title = TranslationManager.getString(if (siteBySiteId == null) R.string.layout_add_site else R.string.menu_edit_site)
    }
}
