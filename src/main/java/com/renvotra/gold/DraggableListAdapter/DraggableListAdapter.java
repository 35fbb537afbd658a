/*
 * Base RecyclerView adapter that lets rows be reordered by drag and removed by swipe, working on
 * whatever list a subclass returns from getItems(). attachToRecyclerView makes this the view's
 * adapter and wraps this adapter in a SimpleItemTouchHelperCallback and an ItemTouchHelper, stored
 * in a map keyed by that view's hash code; removeRecyclerView detaches and drops the helper. A
 * touch-down on a bound row calls onStartDrag, which starts a drag on every stored helper. The
 * callback calls back into onItemMove and onItemDismiss, which change the list and then notify the
 * view. Both isItemMoveEnabled and isItemDismissEnabled default to false, so subclasses override
 * them to turn the gestures on.
 */
package com.renvotra.gold.DraggableListAdapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DraggableListAdapter<T extends DraggableListAdapter.ItemViewHolder> extends RecyclerView.Adapter<T> implements ItemTouchHelperAdapter, OnStartDragListener {

    /**
     * Keys are String.valueOf(recyclerView.hashCode()); one adapter can serve several views, and
     * attaching the same view again replaces its entry.
     */
    HashMap<String,ItemTouchHelper> mItemTouchHelperList = new HashMap<>();

    /**
     * Subclasses that override this must call super, or their rows lose the touch-down listener
     * that starts a drag.
     */
    @Override
    public void onBindViewHolder(T holder, int position) {
        holder.getView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    onStartDrag(holder);
                }
                // Returning false leaves the event unconsumed, so the row's own click and
                // long-press handling still runs.
                return false;
            }
        });
    }



    @Override
    public void onItemDismiss(int position) {
        // The list is changed before notifyItemRemoved so the view reads the new item count.
        getItems().remove(position);
        onItemDismissed(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {

                // Positions outside the list or a null list skip the swap, but true is still
                // returned; with 3 items a move from 2 to 3 does nothing.
                if (getItems() != null && fromPosition >= 0 && toPosition >= 0 && fromPosition < getItems().size() && toPosition < getItems().size()) {
                   Collections.swap(getItems(), fromPosition, toPosition);
                   onItemMoved(fromPosition,toPosition);
             }
        return true;
    }

    /**
     * Hook for subclasses to react to a move; an override that drops the super call leaves the
     * view unaware of the swap.
     */
    public void onItemMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition,toPosition);
    }

    public void onItemDismissed(int position) {
        notifyItemRemoved(position);
    }

    /**
     * Rows supply getView(), the view that receives the touch listener; the selected and clear
     * hooks are no-ops that the callback calls when a gesture starts and ends.
     */
    public abstract static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {


        public ItemViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {

        }


        public abstract View getView();
    }


    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        Set<Map.Entry<String,ItemTouchHelper>> set = mItemTouchHelperList.entrySet();
        Iterator<Map.Entry<String,ItemTouchHelper>> iterator = set.iterator();
        while(iterator.hasNext()) {
            Map.Entry<String,ItemTouchHelper> me = iterator.next();
            me.getValue().startDrag(viewHolder);
        }
    }


    /**
     * May return null: getItemCount then reports 0 and onItemMove skips the swap.
     */
    public abstract List getItems();


    @Override
    public int getItemCount() {
        return getItems() != null ? getItems().size() : 0;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Removes the helper registered by any DraggableListAdapter already on this view, so
            // two helpers never handle one view's gestures.
            detachAdapter(recyclerView);
            recyclerView.setAdapter(this);
            String hashCode = String.valueOf(recyclerView.hashCode());
            SimpleItemTouchHelperCallback itemTouchHelperCallback = new SimpleItemTouchHelperCallback(this);
            ItemTouchHelper mItemTouchHelper =  new ItemTouchHelper(itemTouchHelperCallback);
            mItemTouchHelper.attachToRecyclerView(recyclerView);
            mItemTouchHelperList.put(hashCode,mItemTouchHelper);
        }
    }

    public void removeRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            String hashCode = String.valueOf(recyclerView.hashCode());
            if (mItemTouchHelperList.containsKey(hashCode )) {
                // Passing null makes the helper unhook its listeners from the view before the
                // entry is dropped.
                mItemTouchHelperList.get(hashCode).attachToRecyclerView(null);
                mItemTouchHelperList.remove(hashCode);
            }
        }

    }

    void detachAdapter(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof DraggableListAdapter) {
            DraggableListAdapter DLA = (DraggableListAdapter) recyclerView.getAdapter();
            DLA.removeRecyclerView(recyclerView);
        }
    }

    /**
     * Returning false makes the callback clear the drag flags for the row, so drag is off unless
     * overridden.
     */
    @Override
    public boolean isItemMoveEnabled(int position) {
        boolean isMoveEnabled =false;
        return isMoveEnabled ;
    }

    /*
     *   If your child items can be swiped out of the parent recyclerview
     *
     */
    @Override
    public boolean isItemDismissEnabled(int position) {
        return false;
    }


    /*
    *  Swipe within the recyclerview to remove items feature
    *  The following methods set the swipe background color and the swipe icon for the given swipe offset
    */
    @Override
    public int getSwipeBgColor(float dX) {
        return Color.TRANSPARENT;
    }

    @Override
    public Bitmap getSwipeIcon(float dX) {
        return null;
    }


}
