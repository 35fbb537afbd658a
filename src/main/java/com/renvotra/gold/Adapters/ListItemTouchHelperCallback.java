/*
 * Connects ItemTouchHelper to an adapter through ItemTouchHelperContract. A long press picks a row
 * up through onSelectedChanged, and each row crossed during the drag gives one onMove. Letting go
 * ends in onSelectedChanged with the idle state and then clearView. The drag directions are fixed
 * at construction and swiping is off.
 */
package com.renvotra.gold.Adapters;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a list reorder its rows by long-press drag in the given directions and hands every step to
 * the adapter.
 */
public class ListItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;
    /**
     * ItemTouchHelper direction bits, such as UP | DOWN for a vertical list; 0 would allow no drag
     * at all.
     */
    private final int mDragFlags;

    public ListItemTouchHelperCallback(ItemTouchHelperContract adapter, int dragFlags) {
        mAdapter = adapter;
        mDragFlags = dragFlags;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(mDragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Either position can be RecyclerView.NO_POSITION (-1) while a layout is pending;
        // returning true tells the helper the move took place.
        mAdapter.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Also called with ACTION_STATE_IDLE and a null holder when the drag ends.
        mAdapter.onItemSelected(viewHolder, actionState);
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super resets the row's drag translation and elevation before the adapter's own clean-up.
        super.clearView(recyclerView, viewHolder);
        mAdapter.onClearView(viewHolder);
    }

    public interface ItemTouchHelperContract {
        void onItemMoved(int fromPosition, int toPosition);

        void onItemDismiss(int position);

        void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState);

        void onClearView(RecyclerView.ViewHolder viewHolder);
    }
}
