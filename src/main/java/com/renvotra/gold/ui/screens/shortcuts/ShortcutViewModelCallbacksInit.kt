package com.renvotra.gold.ui.screens.shortcuts

import androidx.databinding.PropertyChangeRegistry

/**
 * Creates the registry that holds the view model's bindable property callbacks.
 */
internal object ShortcutViewModelCallbacksInit : () -> PropertyChangeRegistry {
    /**
     * Each call builds a new, empty registry, so no two callers share one.
     */
    override fun invoke(): PropertyChangeRegistry = PropertyChangeRegistry()
}
