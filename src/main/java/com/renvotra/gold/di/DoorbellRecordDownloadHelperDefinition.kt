/*
 * Koin definition supplying a DoorbellRecordDownloadHelper through
 * provideDoorbellRecordDownloadHelper, with no scope lookups.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Koin's definition function type lets this object stand in for a definition lambda.
 */
internal object DoorbellRecordDownloadHelperDefinition :
    (Scope, ParametersHolder) -> DoorbellRecordDownloadHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorbellRecordDownloadHelper =
        provideDoorbellRecordDownloadHelper()
}
