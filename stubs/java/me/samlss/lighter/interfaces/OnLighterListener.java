// Stand-in for the me.samlss.lighter library (not served by the registry): the listener of the
// highlight overlay, with the members the app calls.
package me.samlss.lighter.interfaces;

public interface OnLighterListener {
    /**
     * The highlight at index is on screen.
     */
    void onShow(int index);

    void onDismiss();
}
