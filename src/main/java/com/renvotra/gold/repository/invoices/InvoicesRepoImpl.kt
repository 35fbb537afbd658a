package com.renvotra.gold.repository.invoices

import android.content.Context
import android.net.Uri

import com.renvotra.Repository.doorBell.InvoicesRepo
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.extensions.toFile
import com.renvotra.gold.utils.network.apiv6.model.InvoicesItem
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service

import java.io.File

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The site's invoices from the cloud. An invoice is downloaded as a PDF into the cache and handed
 * on as a content Uri that a viewer can read.
 */
class InvoicesRepoImpl(private val context: Context, private val apiV6Service: ApiV6Service) : InvoicesRepo {

    /**
     * The listener gets null on a failed request or after 30 seconds without an answer.
     */
    override suspend fun getInvoices(siteToken: String, listener: (List<InvoicesItem>?) -> Unit) {
        val invoices = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<List<InvoicesItem>?> { continuation ->
                apiV6Service.getInvoices(siteToken).enqueue(object : Callback<List<InvoicesItem>> {
                    override fun onResponse(call: Call<List<InvoicesItem>>, response: Response<List<InvoicesItem>>) {
                        continuation.resumeIfActive(if (response.isSuccessful) response.body() else null)
                    }

                    override fun onFailure(call: Call<List<InvoicesItem>>, t: Throwable) {
                        continuation.resumeIfActive(null)
                    }
                })
            }
        }
        listener(invoices)
    }

    /**
     * The file is named after the invoice, so "Invoice 12" is saved as "Invoice 12.pdf". The
     * listener gets null when nothing could be downloaded.
     */
    override suspend fun getInvoice(invoiceName: String, invoiceId: String, listener: (Uri?) -> Unit) {
        val file = File(File(context.cacheDir, "invoices"), "${invoiceName.ifEmpty { invoiceId }}.pdf")
        val result = apiV6Service.getInvoice(invoiceId).toFile(file)?.data
        listener(result?.let { GenericFileProvider.getUriForFile(context, "com.renvotra.insitegoldv2.provider", it) })
    }
}
