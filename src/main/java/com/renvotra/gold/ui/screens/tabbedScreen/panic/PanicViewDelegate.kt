/*
 * Empty data-binding BaseObservable for the panic view, declaring no members.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.panic

import androidx.databinding.BaseObservable

class PanicViewDelegate : BaseObservable()
