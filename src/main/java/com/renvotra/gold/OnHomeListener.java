/*
 * Callback that receives the flipper's current view when it moves back to its first child.
 */
package com.renvotra.gold;

import android.view.View;

interface OnHomeListener {
	void onHome(View v);
}
