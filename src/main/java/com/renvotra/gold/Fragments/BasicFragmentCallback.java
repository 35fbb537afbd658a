package com.renvotra.gold.Fragments;

import androidx.fragment.app.Fragment;

import com.renvotra.gold.Adapters.BasicRecyclerViewCallback;

/**
 * How a BasicFragment reports back to its host: a finished step, and the listener its lists pass
 * their clicks to.
 */
public interface BasicFragmentCallback {

    default void onCompletion(Fragment fragment, int requestCode, int resultCode, Object data) {
    }

    default BasicRecyclerViewCallback getRecyclerViewCallbackListener(Fragment fragment) {
        return null;
    }
}
