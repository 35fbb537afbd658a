/*
 * Relays a NumberPicker value change to Listener, putting the source id fixed at construction
 * before the picker and its two values.
 */
package com.renvotra.generated.callback;
public final class OnValueChangeListener implements android.widget.NumberPicker.OnValueChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnValueChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onValueChange(android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // The picker reports the old value first and the new one second, and they reach the
        // receiver in that order.
        mListener._internalCallbackOnValueChange(mSourceId , callbackArg_0 , callbackArg_1 , callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2);
    }
}
