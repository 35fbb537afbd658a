/*
 * Factory that returns a new PropertyChangeRegistry on every call, for data-binding callbacks.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import androidx.databinding.PropertyChangeRegistry

private object SiteControlTabViewModelCallbacks : () -> PropertyChangeRegistry {
    override fun invoke(): PropertyChangeRegistry {
        return PropertyChangeRegistry()
    }
}
