/*
 * Runs the inherited request list one request at a time, in ascending key order. run resets the
 * responses and calls iterateNextRequest(0). Each response is recorded through deliverResponse and
 * handed to the request's earlier listener, if it has one, before the next index starts. Iteration
 * ends past the last index, or once stopRunning clears mIterateNextRequest, and the set-completed
 * callback then fires.
 */
package com.renvotra.gold.volley;

import android.content.Context;

public class BasicIterativeRequestSet extends  BasicRequestSet {

    public interface OnCompletionListener {
        void onRequestSetCompleted(BasicRequestSet requestSet);
        void onRequestCompleted(BasicIterativeRequestSet requestSet, int i, BasicRequest.Response response);
    }

    public void run(Context context, OnCompletionListener onCompletionListener) {
        if (isRunning()) {
            return;
        }

        mContext = context;
        mOnCompletionListener = onCompletionListener;
        mIsRunning = true;
        mIterateNextRequest = true;
        mResponseList.clear();

        iterateNextRequest(0);
    }

    public void stopRunning() {
        mIterateNextRequest = false;
        mIsRunning = false;
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onRequestSetCompleted(this);
        }
    }

    void iterateNextRequest(final int index) {
        // An out-of-range index ends the run. Completion is reported here only if the run was not
        // already stopped, so a stopped run is not reported twice.
        if (index < 0 || mRequestList.size() <= index || !mIterateNextRequest) {
            if (mIterateNextRequest) {
                stopRunning();
            }
            return;
        }

        // The index counts positions, not keys: with keys {0, 5, 7}, index 1 resolves to key 5.
        final int i = mRequestList.keyAt(index);
        final BasicRequest request = mRequestList.get(i);
        if (request != null) {
            final BasicRequest.ResponseListener oldListener = request.getResponseListener();
            // This wrapper puts the request's own listener back when the response arrives. That
            // listener still runs, after the set records the response.
            request.setResponseListener(new BasicRequest.ResponseListener() {
                @Override
                public void onResponse(BasicRequest.Response response) {
                    // The listener is restored first, so a stopped run still leaves the request
                    // with its own listener, and nothing is forwarded.
                    request.setResponseListener(oldListener);
                    if (mIterateNextRequest) {
                        deliverResponse(i, response);
                        if (oldListener != null) {
                            oldListener.onResponse(response);
                        }
                        iterateNextRequest(index + 1);
                    }
                }
            });
            request.execute(mContext);
        } else {
            // A null entry is recorded as a null response and skipped at once.
            deliverResponse(i, null);
            iterateNextRequest(index + 1);
        }
    }

    @Override
    void deliverResponse(int i, BasicRequest.Response response) {
        mResponseList.append(i, response);
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onRequestCompleted(this, i, response);
        }
    }

    boolean mIterateNextRequest;
    BasicIterativeRequestSet.OnCompletionListener mOnCompletionListener;
    Context mContext;

}
