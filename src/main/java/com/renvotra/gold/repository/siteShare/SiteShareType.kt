/*
 * Fixed set of seven tags that classify each SiteShareModel entry.
 */
package com.renvotra.gold.repository.siteShare

enum class SiteShareType {
    SWAN_ID,
    MASTER_EMAIL,
    SITE_TOKEN,
    EXPIRE_DAYS,
    RENEWAL_DATE,
    PANEL,
    MODULE,
}
