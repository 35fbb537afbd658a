package com.renvotra.gold.Fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the fragment's host activity as the owner for a shared view model.
 */

class RequireActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    /**
     * Throws IllegalStateException when the fragment is not attached to an activity.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
