/*
 * Waits for the command result whose tag matches the shared tag holder, then starts
 * loginOnBackground with the stored password on the site manager's coroutine scope and passes the
 * finished job to LoginCompletion. The connection-change and login-result callbacks only defer to
 * the listener interface's defaults.
 */
package com.renvotra.gold.Managers

import android.content.Context
import com.renvotra.neware.model.ConnectionResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class LoginToPanelListener(private val tag: Ref.ObjectRef<String>, private val siteManager: SiteConnectionManager, private val password: String, private val context: Context) : SiteConnectionManager.ConnectionResultListener {
    override fun onConnectionChanged(
        siteConnectionManager: SiteConnectionManager,
        connectionResult: ConnectionResult?
    ) {
        super.onConnectionChanged(siteConnectionManager, connectionResult)
    }

    override fun onLoginToPanelResult(siteConnectionManager: SiteConnectionManager, loginSuccess: Boolean, name: String?) {
        super.onLoginToPanelResult(siteConnectionManager, loginSuccess, name)
    }

    override fun onCommandResult(manager: SiteConnectionManager, command: SiteConnectionManager.Companion.Command?) {
        super.onCommandResult(manager, command)
        // Only react to the result of the command that was tagged for this login
        val commandTag = command?.tag
        // The tag is read through the Ref each time a result arrives, so a value stored after this
        // listener was built is the one compared; a null command tag never matches.
        if (commandTag != null && commandTag == tag.element) {
            // LoginCompletion runs once the launched job ends, whether it completed normally,
            // failed or was cancelled.
            siteManager.coroutineScope.launch { loginOnBackground(password, siteManager, context) }
                .invokeOnCompletion(LoginCompletion(siteManager))
        }
    }
}
