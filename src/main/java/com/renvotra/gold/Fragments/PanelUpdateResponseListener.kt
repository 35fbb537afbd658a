/*
 * Logs the data of a panel upgrade response at error level through Timber and does nothing else.
 */
package com.renvotra.gold.Fragments

import com.renvotra.gold.volley.BasicRequest

import timber.log.Timber

class PanelUpdateResponseListener : BasicRequest.ResponseListener
{
    override fun onResponse(response: BasicRequest.Response?)
    {
        Timber.e("PANEL UPGRADE RESULT = ${response?.data}")

    }
}
