/*
 * ItemTouchHelper callback that turns drag and swipe gestures into calls on an
 * ItemTouchHelperAdapter and draws swipe feedback. getMovementFlags picks the allowed directions
 * from the layout manager type and the adapter's per-position switches. onMove and onSwiped
 * forward adapter positions to the adapter. During a swipe, onChildDraw fades and shifts the row
 * and paints the adapter's color and icon behind it. onSelectedChanged and clearView tell
 * ItemTouchHelperViewHolder rows when a gesture starts and ends.
 */
package com.renvotra.gold.DraggableListAdapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Opacity that clearView restores and that the swipe fade starts from.
     */
    public static final float ALPHA_FULL = 1.0f;

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Swiping still needs nonzero swipe flags from getMovementFlags, which grids never return.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid is tested first because GridLayoutManager extends LinearLayoutManager and would
        // otherwise fall into the linear branch.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;

            // Uses the layout position from getPosition(), not the adapter position used in
            // onMove.
            if (viewHolder!=null && mAdapter!=null && !mAdapter.isItemMoveEnabled(viewHolder.getPosition())) {
                dragFlags =  0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            // set movement flags based on the layout manager
            int dragFlags;
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() == OrientationHelper.VERTICAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }

            final int swipeFlags;
            // With a null holder or adapter, drag keeps the orientation flags and both swipe
            // directions are allowed.
            if (viewHolder!=null && mAdapter!=null ) {
                if (!mAdapter.isItemMoveEnabled(viewHolder.getPosition())) {
                    dragFlags =  0;
                }

                if (mAdapter.isItemDismissEnabled(viewHolder.getPosition())) {
                    // START and END follow the layout direction, so they map to left and right
                    // reversed in right-to-left layouts.
                    swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
                } else {
                    swipeFlags = 0;
                }

            } else {
                swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            }

            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            // Other layout managers get no drag and no swipe.
            return makeMovementFlags(0, 0);
        }
    }




    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows of different view types never swap; false tells ItemTouchHelper the move did not
        // happen.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // True is returned whatever the adapter did with the positions.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swipe direction is ignored; either direction removes the item.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }


    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade out the view as it is swiped out of the parent's bounds
            float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            // Alpha drops with distance: width 400, dX -100 gives 1 - 100/400 = 0.75, and a
            // full-width swipe reaches 0.
            viewHolder.itemView.setAlpha(alpha);
            // Super is not called for swipes, so the row is moved here by hand.
            viewHolder.itemView.setTranslationX(dX);


            /*
            *   To set background for swiped icons
            *   By default, there is no background
            */

            View itemView = viewHolder.itemView;
            Paint p = new Paint();

            // Any nonzero offset fills the whole row bounds with the adapter's color, drawn under
            // the moving row.
            if (Math.abs(dX)>0) {

                p.setColor(mAdapter.getSwipeBgColor(dX));
                c.drawRect(itemView.getLeft(), itemView.getTop(), itemView.getRight(), itemView.getBottom(), p);

                Bitmap icon = mAdapter.getSwipeIcon(dX);
                // Zero-sized bitmaps are skipped so the rects below never have negative size.
                if (icon != null && icon.getWidth() > 0 && icon.getHeight() > 0) {
                    p.setColor(Color.WHITE);
                    // 16dp converted to pixels for the gap between the icon and the row edge.
                    float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, itemView.getContext().getResources().getDisplayMetrics());
                    // Swiping right puts the icon's left edge at left+padding; swiping left puts
                    // its right edge at right-padding. Vertically it is centered: top 100, bottom
                    // 300, icon 48 gives 100 + (200 - 48)/2 = 176 to 224.
                    c.drawBitmap(icon, new Rect(0, 0, icon.getWidth() - 1, icon.getHeight() - 1), new Rect((int) (dX > 0 ? itemView.getLeft() + padding : itemView.getRight() - icon.getWidth() - padding), (int) (itemView.getTop() + ((((float) itemView.getBottom())-itemView.getTop()) -icon.getHeight()) / 2), (int) (dX > 0 ? itemView.getLeft() + padding + icon.getWidth() : itemView.getRight() - padding), (int) (itemView.getTop() + ((((float) itemView.getBottom())-itemView.getTop()) -icon.getHeight()) / 2 + icon.getHeight())), p);
                }
            } else {
                p.setColor(Color.TRANSPARENT);
                c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), p);
            }



        } else {
            // Drags and idle settling use the default drawing, which translates the row by dX and
            // dY.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }


    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a gesture ends the state is IDLE and the holder may be null; instanceof is false
        // for null, so no hook runs.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemSelected();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Undoes the fade from onChildDraw, since the view may be reused for another row.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            // Tell the view holder it's time to restore the idle state
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
