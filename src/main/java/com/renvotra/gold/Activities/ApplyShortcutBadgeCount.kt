/*
 * Sets the launcher icon badge to the stored push counter and returns whether ShortcutBadger
 * succeeded.
 */
package com.renvotra.gold.Activities

import com.renvotra.gold.InsightBaseActivity
import me.leolin.shortcutbadger.ShortcutBadger

suspend fun SitesListActivity.applyShortcutBadgeCount(): Boolean =
    ShortcutBadger.applyCount(applicationContext, InsightBaseActivity.dataSource.pushCounter)
