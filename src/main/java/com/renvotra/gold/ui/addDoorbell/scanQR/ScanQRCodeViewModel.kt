/*
 * Turns a scanned or typed serial number into a navigation event that the fragment observes. Scans
 * and manual entries both post directions through navigateLiveData. The destination is chosen from
 * the shared navigation repo's navType, and the toolbar is shown again afterwards. Creation and
 * onResume hide the toolbar and push the current navType into the delegate.
 */
package com.renvotra.gold.ui.addDoorbell.scanQR

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.google.zxing.Result
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.ScanQRCodeDelegate
import com.renvotra.databinding.delegates.ToolBarDelegate

class ScanQRCodeViewModel(
    val delegate: ScanQRCodeDelegate,
    val navigationRepo: NavigationRepo,
    val toolBarDelegate: ToolBarDelegate
) : ViewModel() {

    val navigateLiveData = MutableLiveData<NavDirections>()

    init {
        delegate.setNavType(navigationRepo.navType)
        setToolBarVisibility(isVisible = false)
    }

    fun onInsertManually(serialNumber: String?) {
        // postValue delivers on the main thread, and if several values are posted before delivery,
        // only the latest one reaches observers.
        navigateLiveData.postValue(getResultNavigation(serialNumber))
        setToolBarVisibility(isVisible = true)
    }

    fun setToolBarVisibility(isVisible: Boolean) {
        toolBarDelegate.setIsVisible(isVisible)
    }

    fun onScanResult(rawResult: Result?) {
        // A missing scan result passes a null serial on, and navigation still happens.
        onInsertManually(rawResult?.text)
    }

    fun getResultNavigation(serialNumber: String?): NavDirections {
        // This when is an expression with no else branch, so it must cover every NavType value.
        // For example, INSTALLER_CREATE_SITE leads to the create-site graph.
        return when(navigationRepo.navType) {
            NavType.USER, NavType.INSTALLER_ADD_DOOR_BELL -> ScanQRCodeFragmentDirections.actionScanQRCodeFragmentToAddDoorbell(ScanQRCodeModel(serialNumber))
            NavType.INSTALLER_CREATE_SITE -> ScanQRCodeFragmentDirections.actionScanQRCodeFragmentToCreateSiteGraph(ScanQRCodeModel(serialNumber))
        }
    }

    fun onResume() {
        // The navType is pushed again on resume because the shared repo may have changed while
        // this screen was hidden.
        delegate.setNavType(navigationRepo.navType)
        setToolBarVisibility(isVisible = false)
    }
}
