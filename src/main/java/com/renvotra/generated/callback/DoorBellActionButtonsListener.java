/*
 * Relays a doorbell action button click to Listener as one call carrying the source id fixed at
 * construction and the clicked button's model, so one receiver can handle several sources by id.
 */
package com.renvotra.generated.callback;
public final class DoorBellActionButtonsListener implements com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonsListener {
    final Listener mListener;
    final int mSourceId;
    public DoorBellActionButtonsListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onActionButtonClick(com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel item) {
        mListener._internalCallbackOnActionButtonClick(mSourceId , item);
    }
    public interface Listener {
        void _internalCallbackOnActionButtonClick(int sourceId , com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel item);
    }
}
