/*
 * Bundles six SiteInfoItemDelegate rows for a site-info layout. The row references are fixed, so
 * updates happen by setting each row's own observable properties, not by replacing rows.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class SiteInfoDelegate : BaseObservable() {

    @get:Bindable
    val swanIdDelegate = SiteInfoItemDelegate()

    @get:Bindable
    val masterEmailDelegate = SiteInfoItemDelegate()

    @get:Bindable
    val daysToExpireDelegate = SiteInfoItemDelegate()

    @get:Bindable
    val renewalDelegate = SiteInfoItemDelegate()

    @get:Bindable
    val panelDelegate = SiteInfoItemDelegate()

    @get:Bindable
    val siteTokenDelegate = SiteInfoItemDelegate()
}
