/*
 * Loads a site's invoices from the repository, turns each into a list delegate, orders them newest
 * first with year header rows, and posts the list and its loading and empty flags to LiveData.
 * setSite must run before any items exist. Tapping an item runs onClick, which asks the repository
 * for that invoice and posts the returned Uri to showPdfLiveData.
 */
package com.renvotra.gold.ui.screens.invoices

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.Repository.doorBell.InvoicesRepo
import com.renvotra.databinding.delegates.InvoiceDelegate
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.gold.utils.others.LiveEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

class InvoicesViewModel (private val invoicesRepo: InvoicesRepo): ViewModel() {
    var site: SitesFromDbModel? = null
    val invoicesLiveData = MutableLiveData<ArrayList<InvoiceDelegate>>()
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val showEmptyMsgLiveData = MutableLiveData<Boolean>()
    val showPdfLiveData = LiveEvent<Uri>()

    fun setSite(siteToken: String){
        viewModelScope.launch {
            // The loading flag goes up before the fetch and comes down in the callback just before
            // the list is posted.
            showLoadingLiveData.postValue(true)
            invoicesRepo.getInvoices(siteToken){
                val list = ArrayList<InvoiceDelegate>()
                // A null result from the repository leaves the list empty, so the empty message is
                // shown.
                it?.forEach {inv ->
                    val delegate = InvoiceDelegate()
                    delegate.invoiceID = inv.id
                    val number = inv.invoiceNumber ?: ""
                    delegate.invoiceNumber = number
                    val name = inv.invoiceName ?: ""
                    delegate.invoiceName = name
                    // Both the display text and the sort date come from createDate, so an
                    // unparseable date shows and sorts as the current time.
                    delegate.invoiceDate = getDateText(inv.createDate)
                    delegate.setDate(getDate(inv.createDate))
                    delegate.setOnClickListener {
                        onClick(delegate)
                    }
                    list.add(delegate)
                }
                val listItems = sortList(list)
                showLoadingLiveData.postValue(false)
                invoicesLiveData.postValue(listItems)
                // Headers are only added ahead of real items, so this is true only when there are
                // no invoices.
                showEmptyMsgLiveData.postValue(listItems.isEmpty())
            }
        }
    }

    // Sorts newest first and inserts a year header before each new year
    private fun sortList(invoicesList : ArrayList<InvoiceDelegate>): ArrayList<InvoiceDelegate>{
        val list = ArrayList<InvoiceDelegate>()
        if(invoicesList.size > 1){
            invoicesList.sortByDescending{it.getDate()}
        }
        // lastDate starts null, and the empty year text for null differs from any real year, so
        // the first dated item always gets a header. Example: dates in 2024, 2024 and 2023 give
        // [2024 header, item, item, 2023 header, item].
        var lastDate: Date? = null
        invoicesList.forEach {
            if(it.getDate() != null && getYearText(lastDate) != getYearText(it.getDate())){
                val delegate = InvoiceDelegate()
                delegate.year = getYearText(it.getDate())
                delegate.isCategory = true
                list.add(delegate)
                lastDate = it.getDate()
            }
            list.add(it)
        }
        return list
    }

    fun onClick(item: InvoiceDelegate){
        viewModelScope.launch {
            // The lookup uses the name and ID that setSite copied into the delegate; whatever the
            // repository returns, including null, is posted unchanged.
            invoicesRepo.getInvoice(item.invoiceName, item.invoiceID){
                showPdfLiveData.postValue(it)
            }
        }

    }

    private fun getDateText(date: String?): String {
        return try {
            val dFormat = SimpleDateFormat("dd/MM/yy", Locale.ROOT)
            // Formatting uses the device's default time zone, so a late GMT timestamp can show as
            // the next day east of GMT.
            dFormat.format(getDate(date))
        } catch (e: Exception){
            e.printStackTrace()
            ""
        }
    }

    private fun getDate(date: String?): Date{
        try {
            val dFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
            // The timestamp has no zone field, so it is read as GMT here.
            dFormat.timeZone = TimeZone.getTimeZone("gmt")
            val dt: Date? = dFormat.parse(date ?: "")
            if (dt != null) {
                return Date(dt.time)
            }
       } catch (e: Exception){
            e.printStackTrace()
        }
        // Null, empty or malformed input falls through to the current time instead of throwing.
        return Date()

    }

    private fun getYearText(date: Date?): String{
        // Returns empty text for null, which is the value sortList relies on for its first header.
        if(date == null) return ""
        val dFormat = SimpleDateFormat("yyyy", Locale.ROOT)
        return dFormat.format(date)
    }
}
