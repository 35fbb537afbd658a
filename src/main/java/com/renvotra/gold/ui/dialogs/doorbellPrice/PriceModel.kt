/*
 * Three strings the doorbell price dialog shows unchanged in its text views.
 */
package com.renvotra.gold.ui.dialogs.doorbellPrice

data class PriceModel(val priceOne: String,
                      val priceTwo: String,
                      val timeTitle: String){}
