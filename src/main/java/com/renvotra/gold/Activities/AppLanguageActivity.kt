/*
 * Lets the user pick the app language from the locales in the translation list, then restarts the
 * app in it. onCreate builds a list adapter over mData that marks the row matching
 * mCurrentLanguage. Tapping a row only moves that mark; the save button commits it. If
 * TranslationManager says the translation list is due for an update, it is downloaded first.
 * loadData then turns the list's keys into locales off the main thread. Saving sets the locale,
 * reloads translations and restarts the app once they are in.
 */
package com.renvotra.gold.Activities

import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.renvotra.ApplicationController
import com.renvotra.R
import com.renvotra.gold.Constants.LocaleUtils
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.getLocalizedResources
import com.renvotra.gold.utils.extensions.restartApp

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class AppLanguageActivity : BlueActionbarBaseActivity() {

    internal var mAdapter: ArrayAdapter<Locale>? = null
    /**
     * The chosen language in Locale.toString() form. It starts as LocaleUtils' current language
     * and is compared with each row's locale string to decide which row is checked.
     */
    internal var mCurrentLanguage: String? = null
    /**
     * Backing list shared with mAdapter. It is cleared and refilled on the main thread in
     * onPostExecute.
     */
    internal var mData = ArrayList<Locale>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_app_language)
        this.mCurrentLanguage = LocaleUtils.getCurrentLanguage(this)
        this.mAdapter = object : ArrayAdapter<Locale>(this, R.layout.view_language_list_item, this.mData) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = convertView ?:  LayoutInflater.from(context).inflate(R.layout.view_language_list_item, null)
                val locale = this@AppLanguageActivity.mData[position]
                val checkMark = view!!.findViewById<View>(R.id.checkmark) as ImageView
                val textView = view.findViewById<View>(R.id.title) as TextView
                val defaultLanguage = Locale.ENGLISH
                val englishLanguageName = locale.getDisplayName(defaultLanguage)
                val localeDisplayName = locale.getDisplayLanguage(locale)
                // The row label is the English display name, plus the locale's own language name
                // unless its language is English. For example, fr gives "French - français", while
                // en_US gives just "English (United States)".
                textView.text = "$englishLanguageName${(if (defaultLanguage.language.lowercase(Locale.getDefault()) == locale.language.lowercase(Locale.getDefault())) "" else " - $localeDisplayName")}"
                // Matching is by the full locale string, so a stored "pt" would not check a
                // "pt_BR" row.
                if (locale.toString() == this@AppLanguageActivity.mCurrentLanguage) {
                    checkMark.visibility = View.VISIBLE
                    textView.setTextColor(this@AppLanguageActivity.resources.getColor(R.color.accentColor))
                    textView.setTypeface(null, Typeface.BOLD)
                } else {
                    checkMark.visibility = View.INVISIBLE
                    textView.setTextColor(this@AppLanguageActivity.resources.getColor(R.color.media_files_list_item_label_color))
                    textView.setTypeface(null, Typeface.NORMAL)
                }
                return view
            }
        }
        val findViewById = findViewById<ListView>(R.id.mainList)
        findViewById?.adapter = this.mAdapter
        // A tap changes only the in-memory choice and redraws the rows. Nothing is applied until
        // the save button is pressed.
        findViewById<ListView>(R.id.mainList).onItemClickListener = AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, _: Long ->
            this.mCurrentLanguage = this.mData[i].toString()
            this.mAdapter?.notifyDataSetChanged()
        }
        this.findViewById<Button>(R.id.saveBtn).setOnClickListener { view: View? -> this.onSaveBtnClick() }

        // The list is refreshed only when it is due and a list object exists. After the download,
        // loadData is posted to the main looper because it shows a dialog and starts an AsyncTask.
        if (TranslationManager.shouldUpdateTranslationList(this) && TranslationManager.getTranslationList(this) != null) {
           TranslationManager.getTranslationList(this).downloadFile(this) { _, _ ->
                TranslationManager.loadTranslationList(this)
                Handler(Looper.getMainLooper()).post { this.loadData() }
           }
        } else {
            this.loadData()
        }

        this.title = TranslationManager.getString(R.string.app_language)

    }

    override fun onResume() {
        super.onResume()
        this.findViewById<Button>(R.id.saveBtn).text = TranslationManager.getString(R.string.layout_save)
        val defaultLanguage = Locale.ENGLISH
        // Outside English, the English label is appended to the translated one
        if (defaultLanguage.language.lowercase(Locale.getDefault()) != this.mCurrentLanguage?.lowercase(Locale.getDefault())) {
            val findViewById = this.findViewById<Button>(R.id.saveBtn)
            val text = this.findViewById<Button>(R.id.saveBtn).text
            findViewById.text = "$text-${getLocalizedResources(this, defaultLanguage).getString(R.string.layout_save)}"
        }
    }

    internal fun loadData() {
        val show = LoadingScreenDialog.show(this, null)
        object : AsyncTask<Void?, Void?, Void?>() {
            val loaded = ArrayList<Locale>()

            override fun doInBackground(vararg params: Void?): Void? {
                val tSet = TranslationManager.getTranslationList(this@AppLanguageActivity).data
                val arrayList = ArrayList<Locale>()
                if (tSet != null) {
                    for (map in tSet.entries) {
                        // Keys are locale codes; any code LocaleUtils cannot map to a Locale is
                        // dropped from the list.
                        val localeForLocaleCode = LocaleUtils.getLocaleForLocaleCode(map.key)
                        if (localeForLocaleCode != null) {
                            arrayList.add(localeForLocaleCode)
                        }
                    }
                }
                // Sorting is by language code only. Collections.sort is stable, so locales sharing
                // a language keep the map's iteration order.
                Collections.sort(arrayList) { o1: Locale?, o2: Locale? -> o1!!.language.compareTo(o2!!.language) }
                loaded.addAll(arrayList)
                return null
            }

            override fun onPostExecute(v: Void?) {
                super.onPostExecute(v)
                // mData is refilled on the main thread after the background work, then the adapter is notified.
                this@AppLanguageActivity.mData.clear()
                this@AppLanguageActivity.mData.addAll(loaded)
                this@AppLanguageActivity.mAdapter?.notifyDataSetChanged()
                show?.dismiss()
            }
        }.execute()
    }

    fun onSaveBtnClick() {
        // With an empty choice the locale is left as is, but translations are still reloaded and
        // the app restarted.
        if (!TextUtils.isEmpty(this.mCurrentLanguage)) {
            ApplicationController.getInstance().setLocale(this.mCurrentLanguage!!)
        }
        // Disabled so repeat taps cannot start a second reload while the loading dialog is up.
        this.findViewById<Button>(R.id.saveBtn).isEnabled = false
        val show = LoadingScreenDialog.show(this, null)
        TranslationManager.reload(this) {
            show.dismiss()
            restartApp()
        }
    }
}
