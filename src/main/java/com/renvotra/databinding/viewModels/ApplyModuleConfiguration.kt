/*
 * Stores a module network configuration and copies its fields onto the network delegate, returning
 * that delegate or null when none is published.
 */
package com.renvotra.databinding.viewModels

import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationNetworkDelegate
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.ModuleConfiguration

internal fun InstallerAccessModuleConfigurationViewModel.applyModuleConfiguration(config: ModuleConfiguration): InstallerAccessModuleConfigurationNetworkDelegate? {
    ipModuleConfiguration = config

    return networkDelegateLiveData.value?.also {
        // Inverted: polling stays enabled only when swanEnable is true.
        it.disablePolling = !config.swanEnable
        it.isDHCP = config.dhcpEnable
        it.ipAddress = config.ipAddress
        it.subnetMask = config.subnetMask
        it.gateway = config.gateway
        it.primaryDns = config.dns1
        it.secondaryDns = config.dns2
        it.port = config.port
    }
}
