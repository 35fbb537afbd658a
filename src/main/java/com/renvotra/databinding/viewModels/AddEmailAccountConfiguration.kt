/*
 * Records an e-mail account configuration in the view model. When the accounts list delegate is
 * published, it also appends a matching account row whose test button calls back through
 * onTestClick.
 */
package com.renvotra.databinding.viewModels

import com.renvotra.R
import com.renvotra.databinding.delegates.InstallerAccessModuleConfigurationAccountDelegate
import com.renvotra.gold.Fragments.installerAccess.moduleConfiguration.model.EmailAccountConfiguration
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat

internal fun InstallerAccessModuleConfigurationViewModel.addEmailAccountConfiguration(config: EmailAccountConfiguration) {
    accountConfigurationList.add(config)

    accountsDelegateLiveData.value?.let {
        val accountDelegate = InstallerAccessModuleConfigurationAccountDelegate().apply {
            accountNumber = config.accountNumber
            // The number is taken before the row is added, so with two existing accounts the new
            // row's title uses 3.
            title = TranslationManager.getString(R.string.address_counter).stringFormat(it.accountList.size + 1)
            email = config.email
            areaList = config.selectedAreas
            optionList = config.emailOptions

            setEmailTestClickListener {
                onTestClick(this)
            }
        }

        // Only a checked row raises visibleItems, to the count the list will have once addItem
        // runs.
        if (accountDelegate.checked) {
            it.visibleItems = it.accountList.size + 1
        }
        it.addItem(accountDelegate)
    }
}
