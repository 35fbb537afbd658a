/*
 * Groups the mutable state of one site connection in one object: the site and panel type, the
 * in-progress flag, the background connect task, the refresher, the result and the active module.
 */
package com.renvotra.gold.Models

import android.os.AsyncTask
import com.renvotra.neware.PNNeware
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.model.SitesFromDbModel

class ManagedConnection {
    var site: SitesFromDbModel? = null
    var panelType: String? = null
    var inConnectionProgress = false
    var connectionResult: ConnectionResult? = null
    var seqNumber = 1
    var connectTask: AsyncTask<*, *, *>? = null
    var refreshThread: RefresherThread? = null
    var isActive = false
    var module: PNNeware? = null
}
