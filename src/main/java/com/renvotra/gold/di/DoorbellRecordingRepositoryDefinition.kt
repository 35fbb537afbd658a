/*
 * Creates a DoorbellRecordingRepository by passing the Android Context resolved from the Koin
 * scope to provideDoorbellRecordingRepository. The call parameters are never read.
 */
package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoorbellRecordingRepositoryDefinition :
    Function2<Scope, ParametersHolder, DoorbellRecordingRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DoorbellRecordingRepository =
        provideDoorbellRecordingRepository(p1.get<Context>())
}
