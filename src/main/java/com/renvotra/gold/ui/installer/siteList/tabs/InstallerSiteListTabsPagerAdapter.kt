/*
 * Feeds tab fragments to a view pager from two parallel lists, one of fragments and one of titles.
 * addFragment grows both lists together, so one position indexes a fragment and its title.
 */
package com.renvotra.gold.ui.installer.siteList.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.renvotra.gold.ui.installer.siteList.tab.InstallerSiteListTabFragment

class InstallerSiteListTabsPagerAdapter(manager: FragmentManager): FragmentPagerAdapter(manager) {

    var mFragmentList = arrayListOf<InstallerSiteListTabFragment>()
    var mFragmentTitleList = arrayListOf<String?>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: InstallerSiteListTabFragment, title: String?){
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    /**
     * Skips fragments not yet added to their host, so only attached tabs reload their site lists.
     */
    fun reload() {
        for (siteTabFragment in mFragmentList) {
            if (siteTabFragment.isAdded){
                siteTabFragment.loadSiteList()
            }
        }
    }
}
