/*
 * Sends one request repeatedly on a CountDownTimer whose length is the constructor's interval in
 * milliseconds. Each timer finish posts to the main looper and sends the request. It then either
 * restarts the timer at once or, when waiting for the previous request, leaves the restart to the
 * response listener installed in the constructor. cancel marks the state canceled, which stops
 * both the resend and the forwarding of responses to the request's earlier listener.
 */
package com.renvotra.gold.volley;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import timber.log.Timber;

public class BasicScheduledRequest {

    public BasicScheduledRequest(Context context, BasicRequest request, int i, boolean b) {
        mContext = context;
        mRequest = request;
        mFrequency = i;
        mWaitForPrevious = b;

        mTimer = new CountDownTimer(i, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                // Posting keeps the send and the timer restart on the main thread, including when
                // start calls onFinish directly.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mTimerRunning = false;
                        if (mState != STATE_CANCELED) {
                            sendRequest();
                            if (!mWaitForPrevious) {
                                toggleTimer(true);
                            }
                        }
                    }
                });

            }
        };

        if (mRequest != null) {
            mOriginalResponseListener = mRequest.getResponseListener();
            mRequest.setResponseListener(new BasicRequest.ResponseListener() {
                @Override
                public void onResponse(BasicRequest.Response response) {
                    if (mState != STATE_CANCELED) {
                        if (mOriginalResponseListener != null) {
                            mOriginalResponseListener.onResponse(response);
                        }
                        // Restarts the timer only if it is not already counting, so with an
                        // interval of 5000 ms the next send comes 5000 ms after this response.
                        if (mWaitForPrevious && !mTimerRunning) {
                            toggleTimer(true);
                        }
                    }
                }
            });
        }

    }

    public BasicScheduledRequest start() {
        cancel();
        mState = STATE_RUNNING;
        // Calling onFinish directly fires the first send without waiting one interval.
        mTimer.onFinish();
        return this;
    }

    public synchronized void cancel() {
        mState = STATE_CANCELED;
        toggleTimer(false);
    }

    synchronized void sendRequest() {
        if (mRequest != null) {
            Timber.e("SENDING REQUEST = " + mRequest.mUrl);
            BasicRequest.getRequestQueue(mContext).add(mRequest.getRequest());
        }

    }

    void toggleTimer(boolean b) {
        if (mTimer != null) {
            // The timer is always canceled first, so turning it on restarts the countdown from the
            // full interval.
            mTimer.cancel();
            if (b) {
                mTimer.start();
            }
            mTimerRunning = b;
        }
        else {
            mTimerRunning = false;
        }
    }

    static final public int STATE_RUNNING = 1;
    static final public int STATE_CANCELED = 2;

    int mState;
    CountDownTimer mTimer;
    boolean mTimerRunning;
    int mFrequency;
    boolean mWaitForPrevious;
    BasicRequest mRequest;
    BasicRequest.ResponseListener mOriginalResponseListener;
    Context mContext;


}
