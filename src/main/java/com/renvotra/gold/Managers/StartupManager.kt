/*
 * Loads site lists into the site repository, fetches the Firebase installation ID and push token,
 * shuts down active widget connections, and reloads translations. The Intent entry point parses a
 * JSON extra and hands the result to the repository on the injected coroutine scope. The token
 * refresh runs two Firebase lookups in order and stores each result on ApplicationController. Once
 * both lookups succeed, it publishes the token through firebaseTokenFlow and starts a push sync.
 * Each Async method starts its work and returns without waiting for it to finish.
 */
package com.renvotra.gold.Managers

import android.content.Context
import android.content.Intent
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.renvotra.ApplicationController
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.repository.notifications.NotificationRepo
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

class StartupManager {

    private val context: Context by inject(Context::class.java)
    private val sitesRepository: SitesRepository by inject(SitesRepository::class.java)
    private val coroutineScope: CoroutineScope by inject(CoroutineScope::class.java)
    private val notificationRepo: NotificationRepo by inject(NotificationRepo::class.java)

    /**
     * Holds null until both Firebase lookups succeed, and is never reset to null afterwards.
     */
    private val mFirebaseTokenFlow = MutableStateFlow<String?>(null)
    val firebaseTokenFlow: StateFlow<String?> = mFirebaseTokenFlow.asStateFlow()

    fun importSites(intent: Intent) {
        val dataAction = intent.action
        // Only a send action that carries a site_list extra is handled, and if the JSON parses to
        // null nothing is imported.
        if (Intent.ACTION_SEND == dataAction && intent.hasExtra("site_list")) {
            val siteResponse =
                BasicConvertibleObject.fromJSON(intent.getStringExtra("site_list"), V5SiteResponse::class.java)
            if (siteResponse != null) {
                coroutineScope.launch {
                    importSites(siteResponse)
                }
            }
        }
    }

    fun importSites(data: V5SiteResponse) {
        sitesRepository.import(data)
    }

    fun refreshFirebasePushTokenAsync() {
        coroutineScope.launch {
            refreshFirebasePushToken()
        }
    }

    /**
     * Each Firebase task is bridged into a coroutine and given at most 10000 ms. A failed task or
     * a timeout both produce null, and null returns early.
     */
    private suspend fun refreshFirebasePushToken() {

        val firebaseId = withTimeoutOrNull(10000L) {
            suspendCancellableCoroutine<String?> { continuation ->
                FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                    continuation.resumeIfActive(
                        if (task.isSuccessful) {
                            task.result
                        } else {
                            null
                        }
                    )
                }
            }
        } ?: return

        // This is stored before the token is requested, so it stays set even if the token lookup
        // later fails.
        ApplicationController.instanceId = firebaseId
        val firebaseToken = withTimeoutOrNull(10000L) {
            suspendCancellableCoroutine<String?> { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    continuation.resumeIfActive(if (task.isSuccessful) task.result else null)
                }
            }
        } ?: return
        Timber.e("FIREBASE TOKEN UPDATE ENDED")
        ApplicationController.pushToken = firebaseToken
        // Both launches are fire-and-forget, so the log line below runs as soon as the sync is
        // started, not when it finishes.
        coroutineScope.launch {
            mFirebaseTokenFlow.emit(firebaseToken)
        }
        coroutineScope.launch(Dispatchers.IO) {
            notificationRepo.pushSync()
        }
        Timber.e("PUSH SYNC ENDED")
    }

    fun turnOffWidgetsAsync() {
        coroutineScope.launch {
            turnOffWidgets()
        }
    }

    private fun turnOffWidgets() {
        val communicationBackground = PgmCommunicationBackground.getInstance()
        // Each site's position in allSites is used as the connection index passed to
        // getManagedConnection and killComSocket.
        sitesRepository.allSites.forEachIndexed { index, site ->
            val comObj = communicationBackground.getManagedConnection(index)
            comObj?.let { it ->
                if (it.isActive || it.inConnectionProgress) {
                    communicationBackground.killComSocket(index, false)
                    communicationBackground.sendUpdateBroadcast(site.siteUserId, false)
                    communicationBackground.sendUpdateButtonBroadcast(site.siteUserId, false)
                }
            }
        }
        Timber.e("TURN WIDGETS OFF ENDED")
    }

    fun loadTranslationsAsync() {
        // The reload runs directly on the caller's thread, and no coroutine is launched.
        TranslationManager.reload(context)
    }

}
