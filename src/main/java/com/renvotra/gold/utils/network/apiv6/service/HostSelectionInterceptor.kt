package com.renvotra.gold.utils.network.apiv6.service

import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.model.ApiV6BaseUrlType
import com.renvotra.gold.utils.network.apiv6.model.DisableBaseUrlOverride

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

import org.koin.java.KoinJavaComponent

import retrofit2.Invocation

/**
 * An interceptor which replaces the scheme and host of each request with the selected base-url,
 * unless the called service method is annotated with [DisableBaseUrlOverride].
 */
class HostSelectionInterceptor : Interceptor {
    /**
     * Starts from the default base URL so requests are rewritten even with no stored setting; the
     * !! throws at construction if that URL does not parse.
     */
    private var host: HttpUrl = ApiV6BaseUrlType.default.url.toHttpUrlOrNull()!!

    private val generalSettingsManager: GeneralSettingsManager by KoinJavaComponent.inject(
        GeneralSettingsManager::class.java
    )

    init {
        // A stored value that maps to no known type leaves the default host in place.
        ApiV6BaseUrlType.get(generalSettingsManager.apiBaseUrlType)?.let {
            updateBaseUrl(it.url)
        }
    }

    /**
     * Update the base url.
     *
     * @param url the new url required for the retrofit service to override the current one.
     * @return 'true' when updated successfully. 'false' otherwise.
     */
    fun updateBaseUrl(url: String): Boolean {
        try {
            // A url that does not parse returns false and keeps the previous host.
            url.toHttpUrlOrNull()?.let {
                host = it
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        // Only requests made through Retrofit carry an Invocation tag; any other request has no
        // annotation here and is always rewritten.
        val invocation = request.tag(Invocation::class.java)
        val disableBaseUrlOverride = invocation
            ?.method()
            ?.getAnnotation(DisableBaseUrlOverride::class.java)
            ?.value ?: false

        if (disableBaseUrlOverride.not()) try {
            // Only the scheme and host are replaced; the path and query of the original URL are
            // kept.
            val newUrl = request.url.newBuilder()
                .scheme(host.scheme)
                .host(
                    host.toUrl().toURI().host
                )
                .build()
            request = request.newBuilder()
                .url(newUrl)
                .build()
        } catch (e: Exception) {
            // If the rewrite fails, the request is sent to its original URL.
            e.printStackTrace()
        }

        return chain.proceed(request)
    }

}
