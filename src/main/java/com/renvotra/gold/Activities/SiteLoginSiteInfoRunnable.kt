package com.renvotra.gold.Activities

/**
 * Runnable wrapper to call getSiteInfo method on the SiteLogin activity.
 * @property siteLogin The SiteLogin activity to get site info from.
 */
class SiteLoginSiteInfoRunnable(private val siteLogin: SiteLogin) : Runnable {
    /**
     * Runs getSiteInfo directly on the calling thread; it does not switch threads.
     */
    override fun run() {
        siteLogin.getSiteInfo()
    }
}
