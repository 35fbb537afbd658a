/*
 * Receives the joined text of all PinCodeView fields after each edit.
 */
package com.renvotra.gold.uiUtils.customViews.pinCode

interface PinCodeListener {
    fun onVerifyPinCode (pinCode:String)
}
