/*
 * Stores the IP receiver configuration and publishes a newly built receiver list with four rows,
 * each filled from one pair of domain names in the configuration. The previous list delegate is
 * replaced, not updated.
 */
package com.renvotra.databinding.viewModels

import android.text.TextUtils
import com.renvotra.R
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverItemDelegate
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationReceiverListDelegate
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.IPReceiverConfiguration
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat

internal fun InstallerAccessModuleConfigurationViewModel.applyReceiversConfiguration(config: IPReceiverConfiguration) {
    ipReceiverConfiguration = config

    receiversDelegateLiveData.value = InstallerAccessModuleConfigurationReceiverListDelegate().apply {
        item1 = InstallerAccessModuleConfigurationReceiverItemDelegate().apply {
            title = TranslationManager.getString(R.string.ip_receiver_counter).stringFormat(1)
            // A row is checked when at least one of its two names is non-empty, so an empty
            // domainName00 with a set domainName01 still gives true. TextUtils.isEmpty also treats
            // null as empty.
            checked = !(TextUtils.isEmpty(config.domainName00) && TextUtils.isEmpty(config.domainName01))
            wan1 = config.domainName00
            wan2 = config.domainName01
        }

        item2 = InstallerAccessModuleConfigurationReceiverItemDelegate().apply {
            title = TranslationManager.getString(R.string.ip_receiver_counter).stringFormat(2)
            checked = !(TextUtils.isEmpty(config.domainName10) && TextUtils.isEmpty(config.domainName11))
            wan1 = config.domainName10
            wan2 = config.domainName11
        }

        item3 = InstallerAccessModuleConfigurationReceiverItemDelegate().apply {
            // Rows three and four share the unnumbered backup title.
            title = TranslationManager.getString(R.string.ip_receiver_backup)
            checked = !(TextUtils.isEmpty(config.domainName20) && TextUtils.isEmpty(config.domainName21))
            wan1 = config.domainName20
            wan2 = config.domainName21
        }

        // No checked value is computed here, so this row keeps the delegate's own default.
        item4 = InstallerAccessModuleConfigurationReceiverItemDelegate().apply {
            title = TranslationManager.getString(R.string.ip_receiver_backup)
            wan1 = config.domainName30
            wan2 = config.domainName31
        }
    }
}
