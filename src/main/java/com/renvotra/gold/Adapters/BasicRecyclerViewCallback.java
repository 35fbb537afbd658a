package com.renvotra.gold.Adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives the clicks of a list row: the adapter, the row's holder, the clicked view and a tag
 * naming the action.
 */
public interface BasicRecyclerViewCallback {
    default void onClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, RecyclerView.ViewHolder viewHolder, View view, Object tag) {
    }
}
