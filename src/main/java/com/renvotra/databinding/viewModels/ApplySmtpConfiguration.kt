/*
 * Stores the SMTP server settings and copies the URL, port and username onto the e-mail delegate,
 * returning it, or null when none is published.
 */
package com.renvotra.databinding.viewModels

import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationEmailDelegate
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.SMTPServerConfiguration

internal fun InstallerAccessModuleConfigurationViewModel.applySmtpConfiguration(config: SMTPServerConfiguration): InstallerAccessModuleConfigurationEmailDelegate? {
    smtpServerConfiguration = config

    return emailDelegateLiveData.value?.also {
        it.outgoingServer = config.url
        it.port = config.port
        it.username = config.username
        // The password is never copied, and the placeholder shows only when all three fields are
        // non-empty.
        it.setEnablePasswordPlaceholder(config.url.isNotEmpty() && config.port.isNotEmpty() && config.username.isNotEmpty())
    }
}
