/*
 * Keeps its own reference to the tab-change listener so that setCurrentTab can report a
 * reselection of the current tab. That reselection passes the current tag to the listener and
 * never reaches the base tab switch.
 */
package com.renvotra.gold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

/**
 * A TabHost that invokes the event listener when an already-selected tab is selected.
 */
public class ReclickableTabHost extends TabHost {
	/**
	 * Copy of the listener given to the base class; null until setOnTabChangedListener is called.
	 */
	private OnTabChangeListener tabChangeListener = null;
	
	public ReclickableTabHost(Context context) {
		super(context);
	}
	public ReclickableTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	public void setCurrentTab(int index) {
		if (index == getCurrentTab()) {
			if (tabChangeListener != null)
				tabChangeListener.onTabChanged(getCurrentTabTag());
			return;
		}
		super.setCurrentTab(index);
	}
	
	@Override
	public void setOnTabChangedListener(OnTabChangeListener l) {
		super.setOnTabChangedListener(l);
		tabChangeListener = l;
	}
	/**
	 * Returns the indicator view at position idx in the tab widget.
	 */
	public View getTab(int idx) {
		return getTabWidget().getChildTabViewAt(idx);
	}
}
