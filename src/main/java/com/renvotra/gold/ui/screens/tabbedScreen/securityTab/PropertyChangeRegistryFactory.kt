/*
 * Function object that builds a new, empty PropertyChangeRegistry on every call.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import androidx.databinding.PropertyChangeRegistry

private object PropertyChangeRegistryFactory : () -> PropertyChangeRegistry {
    override fun invoke() = PropertyChangeRegistry()
}
