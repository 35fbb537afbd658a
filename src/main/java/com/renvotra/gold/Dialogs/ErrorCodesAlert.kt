/*
 * Shows an alert whose title, message and button label are stored by the four-argument
 * constructor. They are applied only in onCreate, which runs when the dialog is first shown. The
 * one-argument constructor leaves all three null, so the title and message show no text and the
 * button falls back to the translated OK string.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

/**
 * Simple alert dialog showing an error title, message and a dismiss button.
 */
class ErrorCodesAlert : Dialog {
    private var mTitleText: String? = null
    private var mMessageText: String? = null
    private var mButtonText: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, title: String?, message: String?, button: String?) : this(context) {
        mTitleText = title
        mMessageText = message
        mButtonText = button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each view lookup is null-checked, so a layout lacking one of these ids skips that step
        // instead of crashing.
        setContentView(R.layout.alert_error_codes)
        val title = findViewById<TextView>(R.id.textforalert_not_bold)
        if (title != null) {
            title.text = mTitleText
        }
        val message = findViewById<TextView>(R.id.textforalert)
        if (message != null) {
            message.text = mMessageText
        }
        val button = findViewById<Button>(R.id.ok_btn_alert)
        if (button != null) {
            // A null label falls back to the translated OK string, while an empty string is kept
            // as it is.
            button.text = mButtonText ?: TranslationManager.getString(R.string.OK)
        }
        val okButton = findViewById<Button>(R.id.ok_btn_alert)
        if (okButton != null) {
            // The only action wired here is closing the dialog.
            okButton.setOnClickListener { dismiss() }
        }
    }
}
