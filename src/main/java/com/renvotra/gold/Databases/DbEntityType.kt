package com.renvotra.gold.Databases

/**
 * The repositories that ask DbManager for their database.
 */
enum class DbEntityType {
    DOORBELL_RECORDING_REPOSITORY
}
