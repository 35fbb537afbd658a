package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.IpUpgradeRepo
import com.renvotra.gold.repository.ipUpgrade.IpUpgradeRepoImpl
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides IpUpgradeRepo as a singleton
 * Requires ApiDefaultService dependency
 */
val IpUpgradeRepoDefinition: Scope.(ParametersHolder) -> IpUpgradeRepo = {
    IpUpgradeRepoImpl(
        get<ApiDefaultService>()
    )
}
