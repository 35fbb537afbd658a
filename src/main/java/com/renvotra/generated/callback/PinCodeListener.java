/*
 * Relays the string given to onVerifyPinCode to Listener unchanged, preceded by the source id
 * fixed at construction so the receiver knows which pin-code view sent it.
 */
package com.renvotra.generated.callback;
public final class PinCodeListener implements com.renvotra.gold.uiUtils.customViews.pinCode.PinCodeListener {
    final Listener mListener;
    final int mSourceId;
    public PinCodeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onVerifyPinCode(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnVerifyPinCode(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnVerifyPinCode(int sourceId , java.lang.String callbackArg_0);
    }
}
