/*
 * Rebuilds a delegate's area list, copying each area but filling one field from the model's
 * areaListMap entry for the delegate's site, looked up by area index.
 */
package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.dataBinding.delegates.SiteListItemDelegate
import com.renvotra.gold.modelv2.AreaWrapper

internal fun updateAreaList(areaList: ArrayList<AreaWrapper>?,  model:SiteListViewModel, delegate: SiteListItemDelegate) {
    if(areaList != null) {
        val newAreaList = areaList .map{
            // A missing site entry or an out-of-range index gives null here instead of throwing.
            AreaWrapper(it.label, it.index, it.armState, it.image, it.imageUrl, model.areaListMap[delegate.site.id]?.getOrNull(it.index), it.panelLanguageId)
        }

        delegate.areaList = ArrayList(newAreaList)
    }
}
