/*
 * Gson-mapped result of deleting a module by serial: a status, the counts of sites updated and
 * records deleted, and the deleted id.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class DeleteModuleBySerialResponse (
    @field:SerializedName("status")
    val status: String,
    @field:SerializedName("sites_updated_count")
    var sitesUpdatedCount: Int,
    @field:SerializedName("deleted_count")
    var deletedCount: Int,
    @field:SerializedName("deleted_id")
    var deletedId: String
)
