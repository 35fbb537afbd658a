/*
 * A panel serial's check result; UnlockPanelSNModel starts each at UNKNOWN.
 */
package com.renvotra.gold.Models

enum class PanelSNInputStatus {
    UNKNOWN,
    INVALID,
    VALID
}
