/*
 * Holds requests in a SparseArray under caller-chosen int keys, and run starts every request at
 * once. Each request's listener is wrapped so that its response is stored under the same key.
 * deliverResponse treats the set as finished when the response array holds as many entries as the
 * request array. It then fires the per-request callback followed by the set-completed one.
 */
package com.renvotra.gold.volley;

import android.content.Context;
import android.util.SparseArray;

public class BasicRequestSet {

    public interface OnCompletionListener {
        void onRequestSetCompleted(BasicRequestSet requestSet);
        void onRequestCompleted(BasicRequestSet requestSet, int i, BasicRequest.Response response);
    }

    public BasicRequestSet() {
        mRequestList = new SparseArray<>();
        mResponseList = new SparseArray<>();
        mIsRunning = false;
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public SparseArray<BasicRequest.Response> getResponseList() {
        return mResponseList;
    }

    public SparseArray<BasicRequest> getRequestList() {
        return mRequestList;
    }

    /**
     * Ignored while a run is in progress; an existing key is overwritten.
     */
    public void addRequest(int i, BasicRequest request) {
        if (mIsRunning) {
            return;
        }

        mRequestList.append(i, request);
    }

    public void addRequest(BasicRequest request) {
        // Uses the current count as the key: with keys {0, 5} the new request gets key 2, which
        // sorts before 5.
        addRequest(mRequestList.size(), request);
    }

    public void clear() {
        mRequestList.clear();
        mResponseList.clear();
    }

    public void run(Context context, OnCompletionListener onCompletionListener) {
        if (isRunning()) {
            return;
        }

        mOnCompletionListener = onCompletionListener;
        mResponseList.clear();

        // An empty set completes immediately without entering the running state.
        if (mRequestList.size() <= 0) {
            mIsRunning = false;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onRequestSetCompleted(this);
            }
            return;
        }

        mIsRunning = true;

        for (int j = 0, m = mRequestList.size(); j < m; j++) {
            final int i = mRequestList.keyAt(j);
            final BasicRequest request = mRequestList.get(i);
            if (request != null) {
                final BasicRequest.ResponseListener oldListener = request.getResponseListener();
                request.setResponseListener(new BasicRequest.ResponseListener() {
                    @Override
                    public void onResponse(BasicRequest.Response response) {
                        // Puts the earlier listener back only if nothing has replaced this wrapper
                        // since.
                        if (request.getResponseListener() == this) {
                            request.setResponseListener(oldListener);
                        }
                        if (oldListener != null) {
                            oldListener.onResponse(response);
                        }
                        // Unlike the iterative set, the request's own listener runs before the set
                        // records the response.
                        deliverResponse(i, response);
                    }
                });
                request.execute(context);
            } else {
                deliverResponse(i, null);
            }
        }
    }

    void deliverResponse(int i, BasicRequest.Response response) {
        mResponseList.append(i, response);
        // Completion is judged by count, so a second response under a key that already has one
        // replaces it and does not advance the count.
        if (mResponseList.size() == mRequestList.size()) {
            mIsRunning = false;
        }
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onRequestCompleted(this, i, response);
            if (!mIsRunning) {
                mOnCompletionListener.onRequestSetCompleted(this);
            }
        }
    }

    BasicRequestSet.OnCompletionListener mOnCompletionListener;
    SparseArray<BasicRequest> mRequestList;
    SparseArray<BasicRequest.Response> mResponseList;
    boolean mIsRunning;

}
