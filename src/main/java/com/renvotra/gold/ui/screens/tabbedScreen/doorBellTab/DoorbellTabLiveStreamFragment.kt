/*
 * Hosts the doorbell live view inside the tabbed screen by extending DoorBellLiveFragment and
 * filling in its hooks. newInstance stores the site token, serial and version in the arguments.
 * The navigation hooks read these back to build actions from the tabbed host's directions on the
 * activity-level nav host. Pause and resume switch the view model's mic and speaker, and focus
 * changes set the action bar type.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.renvotra.R
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputModel
import com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveFragment
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragmentDirections

class DoorbellTabLiveStreamFragment : DoorBellLiveFragment() {

    companion object {
        /**
         * These keys are shared by newInstance, which writes the arguments, and the navigation
         * hooks, which read them.
         */
        const val KEY_SITE_TOKEN = "siteToken"
        const val KEY_DOORBELL_SERIAL = "doorbellSerial"
        const val KEY_DOORBELL_VERSION = "doorbellVersion"


        fun newInstance(siteToken: String, doorbellSerial: String, version: Int) =
            DoorbellTabLiveStreamFragment().apply {
                arguments = bundleOf(
                    KEY_SITE_TOKEN to siteToken,
                    KEY_DOORBELL_SERIAL to doorbellSerial,
                    KEY_DOORBELL_VERSION to version
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Uses the activity's nav host rather than this fragment's own, which is why the actions come
     * from TabbedScreenHostFragmentDirections.
     */
    override fun getNavController(): NavController = requireActivity().findNavController(R.id.nav_host_fragment)

    override fun showPremiumPromotion() {
        val navController = getNavController()
        // Missing arguments or a missing key give an empty string, and that empty string is still
        // passed to the action.
        val siteToken = arguments?.getString(KEY_SITE_TOKEN, "") ?: ""

        val action =
            TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToDoorbellPromotionFragment(
                siteToken
            )
        navController.navigate(action)
    }

    override fun showRecordings() {
        val navController = getNavController()
        val siteToken = arguments?.getString(KEY_SITE_TOKEN, "") ?: ""
        val doorbellSerial = arguments?.getString(KEY_DOORBELL_SERIAL, "") ?: ""

        val action =
            TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToDoorbellRecordingListFragment(
                siteToken = siteToken,
                doorbellSerial = doorbellSerial
            )
        navController.navigate(action)
    }

    override fun showAssignOutput(model: AssignOutputModel) {
        // The callback forwards any output it receives to the view model. It is attached before
        // the model is placed in the navigation action.
        model.listener = { output ->
            doorBellViewModel.setAssignedOutput(output)
        }

        val action =
            TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToAssignOutputFragment(
                model
            )
        getNavController().navigate(action)
    }

    /**
     * The mic and speaker stay off while paused. doOnResume turns them back on after the base
     * class's resume work.
     */
    override fun doOnPause() {
        doorBellViewModel.turnOffMicAndSpeaker()
    }

    override fun doOnResume() {
        super.doOnResume()
        doorBellViewModel.turnOnMicAndSpeaker()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun doOnDestroy() {
        // Leaves the zoom view state off when the fragment is destroyed.
        onZoomViewChange(false)
    }

    override fun setIsFocused(value: Boolean) {
        super.setIsFocused(value)
        // Focused maps to action bar type 1, unfocused to 0.
        if(value) {
            activityViewModel.setActionBarType(1)
        } else {
            activityViewModel.setActionBarType(0)
        }
    }


}
