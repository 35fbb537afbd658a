package com.renvotra.gold.DraggableListAdapter;

import android.graphics.Bitmap;

/**
 * What SimpleItemTouchHelperCallback asks of an adapter: the moves and swipes it allows, and how a
 * swiped row is painted.
 */
public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    boolean isItemMoveEnabled(int position);

    boolean isItemDismissEnabled(int position);

    int getSwipeBgColor(float dX);

    Bitmap getSwipeIcon(float dX);
}
