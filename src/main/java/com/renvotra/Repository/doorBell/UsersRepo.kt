/*
 * Declares user operations for a site: a suspending user list fetch, pushing a user config, and
 * reading recording block state both directly and through a nullable StateFlow.
 */
package com.renvotra.Repository.doorBell

import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.utils.network.apiv6.model.PushUserConfigRequest
import com.renvotra.gold.utils.network.apiv6.model.PushUserConfigResponse
import com.renvotra.gold.utils.network.apiv6.model.UsersListResponse
import com.renvotra.neware.model.SitesFromDbModel

import kotlinx.coroutines.flow.StateFlow

interface UsersRepo {
    suspend fun getUsersList(siteName: String?, email: String?): UsersListResponse?

    suspend fun setPushUserConfig(request: PushUserConfigRequest): PushUserConfigResponse?

    fun getUserBlockState(site: SitesFromDbModel): RecordingBlockType

    /**
     * The StateFlow is nullable, so collectors must handle null as well as each
     * RecordingBlockType.
     */
    val isUserRecordingBlockFlow: StateFlow<RecordingBlockType?>

    fun checkIsUserRecordingBlock(site: SitesFromDbModel, userId: Int?)

    fun clearFlow()
}
