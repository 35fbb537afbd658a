/*
 * Builds an InstallerQRCodeViewModel from the Koin Scope and resolves four of its dependencies by
 * type.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.installer.doorbell.qrCode.InstallerQRCodeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InstallerQRCodeViewModelFactory: Function2<Scope, ParametersHolder, InstallerQRCodeViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder) = InstallerQRCodeViewModel(
        context = viewModel.androidApplication().applicationContext,
        apiV6Service = viewModel.get(),
        installerLoginSession = viewModel.get(),
        mqttManager = viewModel.get(),
        navigationRepo = viewModel.get()
    )

}
