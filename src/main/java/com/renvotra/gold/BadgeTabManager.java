package com.renvotra.gold;

/**
 * Holds the tab widget of the open site screen and sets the badges on its tabs.
 */
public class BadgeTabManager {
	private static BadgeTabManager instance;
	private BadgeTabWidget tabWidget;

	public static BadgeTabManager getInstance() {
		if (instance == null) {
			instance = new BadgeTabManager();
		}
		return instance;
	}

	public void init(BadgeTabWidget tabWidget) {
		this.tabWidget = tabWidget;
	}

	/**
	 * A count above zero shows as the number, -1 as "!", and 0 hides the badge.
	 */
	public void setBadgeAtIndex(int value, int index) {
		if (tabWidget != null) {
			tabWidget.setBadge(index, value);
		}
	}
}
