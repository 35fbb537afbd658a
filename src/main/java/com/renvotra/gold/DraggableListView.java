package com.renvotra.gold;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the PGM edit screen.
 */
public class DraggableListView extends ListView {
	public DraggableListView(Context context) {
		super(context);
	}

	public DraggableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
