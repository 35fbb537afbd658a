package com.renvotra.gold.ui.screens.areaDashboard.hostDashboard

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.ui.screens.areaDashboard.mainDashboard.AreaDashboardFragment
import com.renvotra.neware.model.SitesFromDbModel
import java.util.HashMap

class ViewPagerAdapter(
    fragment: Fragment,
    private val site: SitesFromDbModel,
    private val areaList: ArrayList<AreaWrapper>
) :
    FragmentStateAdapter(fragment) {
    /**
     * Keeps each created fragment by position so getItem can return it later.
     */
    private val mFragmentList: MutableMap<Int, Fragment> = HashMap()
    override fun getItemCount(): Int {
        return areaList.size
    }

    private fun getAreaItem(position: Int): AreaWrapper {
        return areaList[position]
    }

    override fun createFragment(position: Int): Fragment {
        // Builds a new fragment for this position and caches it for getItem.
        // The last argument is true only when there is more than one area.
        val fragment = AreaDashboardFragment(getAreaItem(position), site, areaList.size > 1)
        mFragmentList[position] = fragment
        return fragment
    }

    fun getItem(position: Int): Fragment? {
        return mFragmentList[position]
    }
}
