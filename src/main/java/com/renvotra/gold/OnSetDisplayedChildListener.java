/*
 * Callback told the new child index after the flipper switches its displayed child.
 */
package com.renvotra.gold;

interface OnSetDisplayedChildListener {
	void onSetDisplayedChild(int newChild);
}
