/*
 * Lets the user pick the panel language for the logged-in site from a list and save it, optionally
 * for every stored site as well. onCreate reads the site from RuntimeStatusManager and its current
 * panel language from GeneralSettingsManager, then wires a list adapter that marks the selected
 * entry. It fills mData through loadData, and first downloads the translation list when
 * TranslationManager reports it is out of date. Tapping a row, or switching on the
 * use-app-language switch, only changes mCurrentLanguage and redraws the list. Nothing is stored
 * until onSaveBtnClick runs, from the save button or the menu item; it writes the choice through
 * GeneralSettingsManager and then finishes the activity.
 */
package com.renvotra.gold.Activities

import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import com.renvotra.R
import com.renvotra.gold.Constants.LocaleUtils
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.PanelLanguage
import com.renvotra.neware.model.SitesFromDbModel

import java.util.Locale

class PanelLanguageActivity : BlueActionbarBaseActivity() {
    /**
     * Site whose panel language is being edited; it may be null and is passed as it is to
     * GeneralSettingsManager.
     */
    var mSite: SitesFromDbModel? = null
    internal var mAdapter: ArrayAdapter<PanelLanguage>? = null
    /**
     * The adapter holds this same list instance, so loadData refills it in place rather than
     * assigning a new list.
     */
    internal var mData: ArrayList<PanelLanguage> = ArrayList()
    /**
     * The selection in progress; null means no row is marked, and saving then stores nothing.
     */
    internal var mCurrentLanguage: PanelLanguage? = null
    lateinit var mAppLanguage: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_panel_language)
        mSite = RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData
        val context = this
        mAppLanguage = LocaleUtils.getCurrentLanguage(context)
        mCurrentLanguage = GeneralSettingsManager.getInstance().getActualPanelLanguage(mSite)
        mAdapter = object : ArrayAdapter<PanelLanguage>(this@PanelLanguageActivity , R.layout.view_language_list_item , mData) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                var convertView = convertView
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.view_language_list_item , null)
                }
                val item = mData[position]
                val locale = item.locale
                val checkmarkImageView = convertView!!.findViewById<ImageView>(R.id.checkmark)
                val titleTextView = convertView.findViewById<TextView>(R.id.title)
                // A locale whose language is English shows only its English name; otherwise the
                // native name is appended, so a German locale reads "German - Deutsch", or "German
                // (Germany) - Deutsch" when a country is set.
                val title = locale.getDisplayName(Locale.ENGLISH) + (if (Locale.ENGLISH.language.lowercase(Locale.getDefault()) == locale.language.lowercase(Locale.getDefault())) "" else " - " + locale.getDisplayLanguage(locale))
                titleTextView.text = title


                // Matched by panelLanguageId rather than by reference, because the selection may
                // come from GeneralSettingsManager or PNLanguageUtilNew instead of from mData.
                if (mCurrentLanguage != null && item.panelLanguageId == mCurrentLanguage!!.panelLanguageId) {
                    checkmarkImageView.visibility = View.VISIBLE
                    // Both branches set visibility, color and typeface, because a recycled row
                    // view keeps the style of the row it last showed.
                    titleTextView.setTextColor(resources.getColor(R.color.accentColor))
                    titleTextView.setTypeface(null , Typeface.BOLD)
                } else {
                    checkmarkImageView.visibility = View.INVISIBLE
                    titleTextView.setTextColor(resources.getColor(R.color.media_files_list_item_label_color))
                    titleTextView.setTypeface(null , Typeface.NORMAL)
                }

                return convertView
            }
        }

        val listView = findViewById<ListView>(R.id.mainList)
        if (listView != null) {
            listView.adapter = mAdapter
        }

        // The switch stays checked only when the chosen code equals the app language exactly, case
        // included, so picking any other row unchecks it.
        findViewById<ListView>(R.id.mainList).setOnItemClickListener { adapterView, view, i, l ->
            mCurrentLanguage = mData[i]
            mAdapter?.notifyDataSetChanged()

            val switchView = findViewById<LinearLayout>(R.id.useAppLanguageContainer).findViewById<CheckBox>(R.id.switchBtn)
            switchView.isChecked = mCurrentLanguage?.languageCode.equals(LocaleUtils.getCurrentLanguage(this) , ignoreCase = false)
        }

        findViewById<Button>(R.id.saveBtn).setOnClickListener { v -> onSaveBtnClick() }

        var switchView = findViewById<LinearLayout>(R.id.useAppLanguageContainer).findViewById<CheckBox>(R.id.switchBtn)
        // Sets the switch's starting state; setting it from code here and elsewhere reaches the
        // listener below with isPressed false, so the listener ignores it.
        switchView.isChecked = mCurrentLanguage?.languageCode.equals(LocaleUtils.getCurrentLanguage(context) , ignoreCase = false)
        switchView = findViewById<LinearLayout>(R.id.useAppLanguageContainer).findViewById(R.id.switchBtn)
        switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView != null && buttonView.isPressed && isChecked) {
                val currentLanguage = LocaleUtils.getCurrentLanguage(context)
                val panelLanguage = PNLanguageUtilNew.getPanelLanguageByCode(currentLanguage)
                if (panelLanguage != null) {
                    mCurrentLanguage = panelLanguage
                    mAdapter?.notifyDataSetChanged()
                } else {
                    // Unchecking re-enters the listener with isChecked false, so this revert
                    // cannot loop.
                    buttonView.isChecked = false
                    Toast.makeText(context , TranslationManager.getString(R.string.selected_language_unavailable) , Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The callback ignores both arguments, so loadData runs whatever the download's outcome;
        // it is posted to the main looper so the dialog and AsyncTask in loadData start on the UI
        // thread.
        if (TranslationManager.shouldUpdateTranslationList(context)) {
            val rsFiles = TranslationManager.getTranslationList(context)
            rsFiles.downloadFile(context) { _, _ ->
                TranslationManager.loadTranslationList(context)
                // fill data
                val handler = Handler(Looper.getMainLooper())
                handler.post { loadData() }
            }
        } else {
            loadData()
        }

        title = TranslationManager.getString(R.string.menu_panel_language)
    }

    /**
     * Labels are reapplied on every resume and the save button stays hidden, which leaves the menu
     * item as the visible way to save; both message2 texts are set but hidden.
     */
    override fun onResume() {
        super.onResume()

        val saveBtnTitle = TranslationManager.getString(R.string.layout_save)
        findViewById<Button>(R.id.saveBtn).text = saveBtnTitle
        findViewById<Button>(R.id.saveBtn).visibility = View.GONE

        findViewById<LinearLayout>(R.id.useAppLanguageContainer).findViewById<TextView>(R.id.message1).text = TranslationManager.getString(R.string.use_app_language)
        findViewById<LinearLayout>(R.id.useAppLanguageContainer).findViewById<TextView>(R.id.message2).text = TranslationManager.getString(R.string.use_app_language)
        findViewById<LinearLayout>(R.id.useAppLanguageContainer).findViewById<TextView>(R.id.message2).visibility = View.GONE

        findViewById<LinearLayout>(R.id.applyToAllContainer).findViewById<TextView>(R.id.message1).text = TranslationManager.getString(R.string.apply_language_for_all_sites)
        findViewById<LinearLayout>(R.id.applyToAllContainer).findViewById<TextView>(R.id.message2).text = TranslationManager.getString(R.string.use_app_language)
        findViewById<LinearLayout>(R.id.applyToAllContainer).findViewById<TextView>(R.id.message2).visibility = View.GONE

    }

    /**
     * Shows a loading dialog, reads the language list on a background thread, then swaps it into
     * mData and dismisses the dialog; the safe call allows show to return null.
     */
    internal fun loadData() {
        val loadingScreenDialog = LoadingScreenDialog.show(this , null)
        object : AsyncTask<Void, Void, List<PanelLanguage>>() {
            override fun doInBackground(vararg params: Void?): List<PanelLanguage> {
                return PNLanguageUtilNew.getPanelLanguageList()
            }

            override fun onPostExecute(list: List<PanelLanguage>) {
                super.onPostExecute(list)
                // Runs on the UI thread, so the list view sees mData change only with the notice.
                mData.clear()
                mData.addAll(list)
                mAdapter?.notifyDataSetChanged()
                loadingScreenDialog?.dismiss()
            }
        }.execute()
    }


    /**
     * Always finishes the activity, so with no selection the screen simply closes without saving.
     */
    fun onSaveBtnClick() {
        // Save the selected language
        if (mCurrentLanguage != null) {
            GeneralSettingsManager.getInstance().setPanelLanguage(mSite, mCurrentLanguage)

            val switchValueLocale = findViewById<LinearLayout>(R.id.applyToAllContainer).findViewById<CheckBox>(R.id.switchBtn).isChecked
            if (switchValueLocale) {
                // initializeDB is called before dataSource.allSites is read.
                initializeDB()
                // The cast throws ClassCastException if any entry is not a SitesFromDbModel, which
                // aborts the save part-way.
                for (site in dataSource.allSites) {
                    GeneralSettingsManager.getInstance().setPanelLanguage((site as SitesFromDbModel), mCurrentLanguage)
                }
                // Besides each site's own setting, the choice is also stored through the overload
                // that takes no site.
                GeneralSettingsManager.getInstance().setPanelLanguage(mCurrentLanguage)
            }
        }

        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.web_view_menu , menu)

        val btn = menu.findItem(R.id.close)
        btn.title = TranslationManager.getString(R.string.layout_save)

        return true
    }


    /**
     * Returns false for every item, so the menu event is not consumed; only the close item,
     * relabelled as save, triggers saving.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {
            onSaveBtnClick()
        }

        return false
    }
}
