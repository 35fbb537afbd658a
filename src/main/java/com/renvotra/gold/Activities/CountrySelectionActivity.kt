/*
 * Shows a searchable list of countries and returns the one the user taps to the caller as JSON.
 * The full country list lives in companion-object state shared by every instance. getCountryList
 * builds it on a background task from the platform's ISO country codes, and later screens reuse it
 * when its recorded list type matches the one the subclass requires. Each keystroke calls
 * loadData, which filters and sorts that shared list off the main thread and then refills the
 * adapter's backing list. A running flag and a pending flag keep filters from overlapping and make
 * sure the newest search text is applied when the current run ends.
 */
package com.renvotra.gold.Activities

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.renvotra.R
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.Country
import com.renvotra.neware.model.BasicConvertibleObject

import java.util.Locale

open class CountrySelectionActivity : InstallerBaseActivity() {
    companion object {
        const val EXTRA_COUNTRY = "country"
        const val IS_INSTALLER = "isInstaller"
        const val REQUEST_CODE_SELECT_COUNTRY = 5000


        // these list types all hold the same data
        const val COUNTRY_LIST_TYPE_NONE = 0
        const val COUNTRY_LIST_TYPE_BILLING = 1
        const val COUNTRY_LIST_TYPE_MIGRATION = 2
        const val COUNTRY_LIST_TYPE_PANIC = 3

        /**
         * Records which list type the shared countryList was built for, so onCreate can decide
         * between reusing the list and rebuilding it.
         */
        @JvmStatic
        var countryListType: Int = COUNTRY_LIST_TYPE_NONE
        @JvmStatic
        var countryList: ArrayList<Country> = arrayListOf()
    }


    lateinit var mListAdapter: ArrayAdapter<Country>
    /**
     * Backing list handed to the adapter. loadData replaces its contents in place, so the adapter
     * keeps pointing at the same object.
     */
    var mListData: ArrayList<Country> = arrayListOf()
    var mSelectedCountry: Country? = null
    /**
     * mLoadDataRunning is set while a filter task is in flight. mShouldLoadData asks onPostExecute
     * to run one more pass.
     */
    var mLoadDataRunning = false
    var mShouldLoadData = false

    /**
     * Subclasses override this to ask for a list type. A cached list built for a different type is
     * rebuilt.
     */
    open fun getRequiredCountryListType(): Int {
        return COUNTRY_LIST_TYPE_NONE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isInstaller =
            intent?.extras?.getBoolean(IS_INSTALLER, false) ?: false

        if (isInstaller) {
            // Set before setContentView so the purple action bar theme applies to the inflated
            // layout.
            setTheme(R.style.AppTheme_PurpleActionBar)
        }


        setContentView(R.layout.activity_country_selection)

        title = TranslationManager.getString(R.string.country)
        findViewById<EditText>(R.id.searchInput).hint =
            TranslationManager.getString(R.string.search_country)


        val extra = intent?.extras?.getString(EXTRA_COUNTRY)
        // The preselected country arrives as JSON under EXTRA_COUNTRY, the same key and format
        // used for the result.
        mSelectedCountry =
            BasicConvertibleObject.fromJSON(extra, Country::class.java)

        mListAdapter = object :
            ArrayAdapter<Country>(this, R.layout.view_country_list_item, mListData) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Recycled rows are reused; a row is only inflated when none is available.
                val v =
                    convertView
                        ?: LayoutInflater.from(parent.context).inflate(
                            R.layout.view_country_list_item,
                            null
                        )

                val country = mListData[position]

                val label = v.findViewById<TextView>(com.renvotra.insitegoldv2.R.id.label)
                val checkBox = v.findViewById<ImageView>(R.id.checkbox)
                val details = v.findViewById<TextView>(R.id.details)

                val isChecked = isChecked(position)

                label.text = country.name
                checkBox.visibility =
                    if (isChecked) View.VISIBLE
                    else View.GONE

                // Only the panic list type shows the calling code. Other types set the text to
                // null so a recycled row keeps no stale code.
                details.text =
                    if (countryListType == COUNTRY_LIST_TYPE_PANIC) country.getDisplayCallingCode()
                    else null


                return v
            }
        }

        findViewById<ListView>(R.id.mainList).adapter = mListAdapter
        findViewById<ListView>(R.id.mainList).setOnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            intent.putExtra(EXTRA_COUNTRY, mListData[position].toJSON().toString())
            // The chosen country is returned as JSON under EXTRA_COUNTRY.
            setResult(RESULT_OK, intent)
            finish()
        }

        findViewById<EditText>(R.id.searchInput).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                loadData()
            }
        })


        // For example, if an earlier screen built the list as billing (1) and this one requires
        // none (0), the types differ and the list is rebuilt before filtering.
        if (
            countryList.isNotEmpty() &&
            countryListType == getRequiredCountryListType()
        )
            loadData()
        else
            getCountryList()


    }

    /**
     * Returns false when no country was passed in. Otherwise a row is checked if its name or its
     * code matches, ignoring case.
     */
    fun isChecked(position: Int): Boolean {
        mSelectedCountry ?: return false
        if (mSelectedCountry!!.name.equals(mListData[position].name, true)) return true
        if (mSelectedCountry!!.code.equals(mListData[position].code, true)) return true
        return false
    }

    open fun loadData() {
        // Calls made while a filter is running only set the pending flag, so at most one task runs
        // at a time.
        if (mLoadDataRunning) {
            mShouldLoadData = true
            return
        }
        mLoadDataRunning = true


        val searchText = findViewById<EditText>(R.id.searchInput).text?.toString()
        object : AsyncTask<Unit, Unit, Unit>() {
            var tmpList: List<Country> = ArrayList()
            override fun doInBackground(vararg params: Unit) {
                // An empty search splits into a single empty term, and every string starts with
                // it, so all countries are kept. Each term must be a prefix of the whole
                // lowercased name or calling code: "ger" keeps Germany but not Algeria.
                val terms = searchText?.lowercase(Locale.getDefault())?.split(" ")
                for (user in countryList) {
                    var isOK = true
                    if (terms != null) {
                        for (s in terms) {
                            val nameMatch =
                                (user.name?.lowercase(Locale.getDefault())?.startsWith(s) == true)
                            val callingCodeMatch =
                                (user.getDisplayCallingCode()?.lowercase(Locale.getDefault())?.startsWith(s) == true)
                            val match = nameMatch || callingCodeMatch
                            if (!match) {
                                isOK = false
                                break
                            }
                        }
                    }
                    if (isOK)
                        tmpList += user
                }

                // Sorted by name; sortedBy places entries with a null name first.
                tmpList = tmpList.sortedBy {
                    it.name
                }


            }

            override fun onPostExecute(result: Unit?) {
                super.onPostExecute(result)
                // onPostExecute runs on the main thread, so the backing list is changed here and
                // not in doInBackground.
                mListData.clear()
                mListData.addAll(tmpList)
                mListAdapter.notifyDataSetChanged()
                mLoadDataRunning = false
                // Another pass runs if a call arrived during this run, or if the box text differs
                // from what this run filtered.
                if (!mShouldLoadData && searchText == findViewById<EditText>(R.id.searchInput).text.toString())
                    return
                mShouldLoadData = false
                loadData()
            }
        }.execute()
    }

    open fun getLocalCountryList() {
        val locales = Locale.getISOCountries()
        countryList.clear()
        for (countryCode in locales) {
            // A locale with an empty language yields the country's display name in the default
            // locale. Codes without a name are skipped.
            val locale = Locale("", countryCode)

            if (TextUtils.isEmpty(locale.displayCountry)) continue

            val name = locale.displayCountry
            countryList.add(Country(name, countryCode))


        }
    }

    open fun getCountryList() {

        val loadingDialog = LoadingScreenDialog.show(this, null)


        // The type is recorded before the build starts, so later screens compare against the type
        // this list is built for.
        countryListType = getRequiredCountryListType()
        object : AsyncTask<Unit, Unit, Unit>() {
            override fun doInBackground(vararg params: Unit) {

                getLocalCountryList()

            }

            override fun onPostExecute(result: Unit?) {
                super.onPostExecute(result)


                // Stops if the activity is closing, so no filter is started for a screen that is
                // going away.
                if (isFinishing) return

                loadingDialog.dismiss()

                loadData()

            }
        }.execute()


    }

}
