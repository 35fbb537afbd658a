/*
 * Fetches a site's invoice list and a single invoice as a Uri. Each result goes to a listener that
 * may receive null.
 */
package com.renvotra.Repository.doorBell

import android.net.Uri

import com.renvotra.gold.utils.network.apiv6.model.InvoicesItem

interface InvoicesRepo {
    suspend fun getInvoices(siteToken: String, listener: (List<InvoicesItem>?) -> Unit)
    suspend fun getInvoice(invoiceName: String, invoiceId: String, listener: (Uri?) -> Unit)
}
