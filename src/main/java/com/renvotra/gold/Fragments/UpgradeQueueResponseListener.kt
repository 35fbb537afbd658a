/*
 * Parses a response's JSON data into an UpgradeQueueResponse, logs the raw data through Timber and
 * reads the success flag.
 */
package com.renvotra.gold.Fragments

import com.renvotra.gold.Models.UpgradeQueueResponse
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.neware.model.BasicConvertibleObject

import timber.log.Timber

class UpgradeQueueResponseListener : BasicRequest.ResponseListener
{
    override fun onResponse(response: BasicRequest.Response?)
    {
        val upgradeQueueResponse = BasicConvertibleObject.fromJSON(response?.data, UpgradeQueueResponse::class.java)

        Timber.e("UPGRADE QUEUE = ${response?.data}")

        // A null response or a null parse result counts as not successful.
        val success = upgradeQueueResponse?.isSuccess ?: false


    }
}
