/*
 * On the main thread, hides the progress bar, applies the response to the connection status,
 * refreshes the list, then waits and sends the next ping.
 */
package com.renvotra.gold.Activities

import android.view.View

import com.renvotra.gold.volley.BasicRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SitesListActivity.processPingResponse(response: BasicRequest.Response) {
	withContext(Dispatchers.Main) {
		signalProgressBar.visibility = View.GONE
	}

	withContext(Dispatchers.Main) {
		updateSwanConnectionStatus(response)
	}
	withContext(Dispatchers.Main) {
		setListAdapter()
	}

	// Schedule the next ping after 30 seconds
	withContext(Dispatchers.Main) {
		mSendPingToSwanRunning = false
		// delay suspends rather than blocking, so the main thread stays responsive during the
		// 30-second wait.
		delay(30000L)
		sendPingToSwan()
	}
}
