/*
 * Declares the suspend operations for per-site push notifications: push login, sync, reading push
 * users and config, writing push settings, and registering or unregistering. Results come back as
 * nullable responses or Boolean flags.
 */
package com.renvotra.gold.repository.notifications

import com.renvotra.gold.Models.GetPushConfigResponse
import com.renvotra.gold.Models.SetPushConfigResponse
import com.renvotra.neware.model.PushUsersResponse
import com.renvotra.neware.model.SitesFromDbModel

interface NotificationRepo {

    suspend fun pushLogin(site: SitesFromDbModel):SetPushConfigResponse?

    suspend fun pushSync():Boolean

    suspend fun getPushUsers(site: SitesFromDbModel): PushUsersResponse?

    suspend fun getPushConfig(site: SitesFromDbModel): GetPushConfigResponse?

    suspend fun setPushConfig(site: SitesFromDbModel, pushSettings: PushUsersResponse.PushSettings): Boolean

    suspend fun registerPush(site: SitesFromDbModel): Boolean

    suspend fun unregisterPush(site: SitesFromDbModel): Boolean

}
