package com.renvotra.gold.DraggableListAdapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts dragging a row without waiting for a long press.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
