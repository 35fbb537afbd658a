/*
 * Sends a batch of tagged requests for one site, parses each non-empty reply into the matching
 * response field, and then tells the listener the process is done. Call fromSite first, because
 * run reads mSite for the push-users request; with no site, that request gets null ids. Replies
 * are routed by the name in each request's Pair tag, and one flag per part records which parts
 * parsed. The listener fires as soon as all three part flags are set, or otherwise when the whole
 * set finishes, so any response field may still be null when it is called.
 */
package com.renvotra.gold.volley

import android.content.Context
import android.text.TextUtils
import android.util.Pair

import com.renvotra.gold.Models.CameraGetConfigResponse
import com.renvotra.gold.Models.CameraGetUsersResponse
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.PushUsersResponse
import com.renvotra.neware.model.SitesFromDbModel

class GetUsersProcess {

    interface OnCompletionListener {
        fun onRequestCompleted(process: GetUsersProcess)
    }

    var getConfigResponse: CameraGetConfigResponse? = null

    var getUsersResponse: CameraGetUsersResponse? = null

    var getPushUsersResponse: PushUsersResponse? = null

    var mSite: SitesFromDbModel? = null

    /**
     * Returns this, so setting the site and calling run can be chained in one expression.
     */
    fun fromSite(site: SitesFromDbModel?): GetUsersProcess {
        mSite = site
        return this
    }

    fun run(context: Context, listener: OnCompletionListener) {
        val set = BasicRequestSet()

        (SwanV1PushUsers(mSite?.siteUserId, mSite?.siteEmailId, null).also { set.addRequest(it) }).tag = Pair(0, "pushUsers")

        set.run(context, object : BasicRequestSet.OnCompletionListener {
            // These flags live in the anonymous listener, so each call to run starts with fresh
            // flags, while the parsed response fields belong to the process and stay shared across
            // runs.
            var configSuccessful = false
            var usersSuccessful = false
            var pushUsersSuccessful = false
            var resultSuccessful = false
            override fun onRequestCompleted(requestSet: BasicRequestSet, key: Int, response: BasicRequest.Response) {
                // Every request in the set must carry a Pair tag whose second value names the
                // part; the name is matched ignoring case, so "Config" also counts as config.
                val tag = requestSet.requestList[key]?.tag as Pair<*, *>
                if (tag.second as String? != null && (tag.second as String?).equals("config", true)) {
                    // Only the first non-empty config reply is parsed; any later ones are ignored.
                    if (!TextUtils.isEmpty(response.data) && !configSuccessful) {
                        configSuccessful = true
                        getConfigResponse = BasicConvertibleObject.fromJSON(response.data, CameraGetConfigResponse::class.java)
                    }
                } else if (tag.second as String? != null && (tag.second as String?).equals("users", true)) {
                    if (!TextUtils.isEmpty(response.data) && !usersSuccessful) {
                        usersSuccessful = true
                        getUsersResponse = BasicConvertibleObject.fromJSON(response.data, CameraGetUsersResponse::class.java)
                    }
                } else if (tag.second as String? != null && (tag.second as String?).equals("pushUsers", true)) {
                    // Unlike config and users, this has no first-wins guard, so a later non-empty
                    // reply replaces the value already parsed.
                    if (!TextUtils.isEmpty(response.data)) {
                        pushUsersSuccessful = true
                        getPushUsersResponse = BasicConvertibleObject.fromJSON(response.data, PushUsersResponse::class.java)
                    }
                }

                // Report once, as soon as every part has come back successfully
                if (configSuccessful && usersSuccessful && pushUsersSuccessful && !resultSuccessful) {
                    resultSuccessful = true
                    listener.onRequestCompleted(this@GetUsersProcess)
                }
            }

            override fun onRequestSetCompleted(requestSet: BasicRequestSet) {
                // This is the fallback for when not every part succeeded: the listener is still
                // called, so callers must null-check each response field.
                if (!resultSuccessful) {
                    listener.onRequestCompleted(this@GetUsersProcess)
                }
            }
        })
    }
}
