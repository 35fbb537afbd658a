/*
 * Supplies the four pages of a ViewPager2 for one site by mapping each tab position to one of six
 * fragment kinds. The second tab is chosen from the site flags: cameras win over doorbells, and
 * with neither the promotion page is shown. Each fragment that is built is recorded by its
 * fragment index, so getExistingFragment returns the latest instance of that kind, or null if none
 * was made. Tab positions and fragment indices are separate numberings, and createFragment
 * translates the first into the second.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.host

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvotra.gold.ui.screens.tabbedScreen.cameraTab.SiteCamerasFragment
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.SiteControlFragment
import com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab.SiteDoorBellsFragment
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsFragment
import com.renvotra.gold.ui.screens.tabbedScreen.promotionDoorBellTab.PromotionDoorBellsFragment
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabFragment

class ViewPagerAdapter(
    fragment: Fragment,
    private val siteId: Long,
    private val hasCameras: Boolean,
    private val hasDoorbell: Boolean
) :
    FragmentStateAdapter(fragment) {

    /**
     * Keyed by fragment index; createFragment builds a new instance each time and caches it here.
     */
    private val mFragmentList = HashMap<Int, Fragment>()

    /**
     * TAB_INDEX values are pager positions 0 to 3, while FRAGMENT_INDEX values name which fragment
     * kind fills a position and are the keys of mFragmentList.
     */
    companion object {
        const val TAB_INDEX_SECURITY = 0
        const val TAB_INDEX_DOORBELL = 1
        const val TAB_INDEX_CONTROL = 2
        const val TAB_INDEX_EVENTS = 3

        const val FRAGMENT_INDEX_SECURITY = 0
        const val FRAGMENT_INDEX_CAMERAS = 1
        const val FRAGMENT_INDEX_DOORBELLS = 2
        const val FRAGMENT_INDEX_PROMOTION = 3
        const val FRAGMENT_INDEX_CONTROL = 4
        const val FRAGMENT_INDEX_EVENTS = 5
    }

    override fun getItemCount(): Int {
        // This count must match the four TAB_INDEX constants, because any other position makes
        // createFragment throw.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // The doorbell tab shows cameras, doorbells or the doorbell promotion, depending on the site
        val fragmentIndex = when (position) {
            TAB_INDEX_SECURITY -> FRAGMENT_INDEX_SECURITY

            // With hasCameras and hasDoorbell both true, this yields FRAGMENT_INDEX_CAMERAS (1),
            // so the doorbells page appears only when a site has no cameras.
            TAB_INDEX_DOORBELL -> if (hasCameras) {
                FRAGMENT_INDEX_CAMERAS
            } else if (hasDoorbell) {
                FRAGMENT_INDEX_DOORBELLS
            } else {
                FRAGMENT_INDEX_PROMOTION
            }

            TAB_INDEX_CONTROL -> FRAGMENT_INDEX_CONTROL

            TAB_INDEX_EVENTS -> FRAGMENT_INDEX_EVENTS

            else -> throw Throwable("Invalid position")
        }

        return makeFragment(fragmentIndex)
    }

    /**
     * Takes a fragment index, not a tab position: for the second tab, the caller must ask for 1, 2
     * or 3 depending on the flags.
     */
    fun getExistingFragment(fragmentIndex: Int): Fragment? {
        return mFragmentList[fragmentIndex]
    }

    private fun makeFragment(fragmentIndex: Int): Fragment {
        val result = when (fragmentIndex) {
            FRAGMENT_INDEX_SECURITY -> SiteSecurityTabFragment()
            FRAGMENT_INDEX_CAMERAS -> SiteCamerasFragment()
            FRAGMENT_INDEX_PROMOTION -> PromotionDoorBellsFragment()
            FRAGMENT_INDEX_DOORBELLS -> SiteDoorBellsFragment()
            FRAGMENT_INDEX_CONTROL -> SiteControlFragment()
            // The events fragment is the only one built with siteId; the others are created
            // without arguments.
            FRAGMENT_INDEX_EVENTS -> SiteEventsFragment.newInstance(siteId)
            else -> throw Throwable("Invalid position")
        }

        // A later call for the same index replaces the entry, so the map holds only the most
        // recent instance.
        mFragmentList[fragmentIndex] = result
        return result
    }
}
