/*
 * Builds a ScanQRCodeViewModel by resolving its delegate, navigation repository and toolbar
 * delegate from the Koin Scope by type.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.addDoorbell.scanQR.ScanQRCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScanQRCodeViewModelFactory: Function2<Scope, ParametersHolder, ScanQRCodeViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder) = ScanQRCodeViewModel(delegate = viewModel.get(), navigationRepo = viewModel.get(), toolBarDelegate = viewModel.get()
    )

}
