package com.renvotra

import android.app.Activity
import android.view.View
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/** Android's Activity.getCurrentFocus: the view that has the focus in the activity's window (Robolectric's answers only what a test set). */
@Implements(Activity::class)
class ActivityFocus : ShadowActivity() {
    @Implementation
    override fun getCurrentFocus(): View? = realActivity.window?.decorView?.findFocus()
}
