/*
 * Turns the inflated text input into a search box. It reports trimmed text through onSearch on
 * every edit and again when the keyboard's search action is pressed. The view is both the text
 * watcher and the editor action listener of the inner field, so all input passes through
 * afterTextChanged and onEditorAction.
 */
package com.renvotra.gold.uiUtils.customViews.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvotra.R
import com.renvotra.gold.hideKeyboard

@SuppressLint("ViewConstructor")
class SearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), TextWatcher, TextView.OnEditorActionListener {

    /**
     * Receives the trimmed query; while null, edits and search actions still update the icon,
     * focus and keyboard but report nothing.
     */
    var onSearch: ((String) -> Unit)? = null

    init {
        // Inflating with this view as root makes the layout's views its children, so the lookups
        // in initViews must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_search, this)
        initViews()
    }

    private fun initViews() {
        findViewById<TextInputEditText>(R.id.filter_search_input).addTextChangedListener(this)
        findViewById<TextInputEditText>(R.id.filter_search_input).setOnEditorActionListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        // Trimming makes input of only spaces count as empty, e.g. "  ab " is reported as "ab".
        val text = s.toString().trim()
        // The search icon is only shown while the field is empty
        val drawable: Drawable? =
            if (text.isEmpty()) ContextCompat.getDrawable(context, R.drawable.ic_search_dark_blue) else null
        findViewById<TextInputLayout>(R.id.filter_search_ly).startIconDrawable = drawable
        onSearch?.invoke(text)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    fun clearText() {
        // Setting empty text fires afterTextChanged, which reports an empty query and sets the
        // search icon; the next line then removes that icon.
        findViewById<TextInputEditText>(R.id.filter_search_input).setText("")
        findViewById<TextInputLayout>(R.id.filter_search_ly).startIconDrawable = null
        removeFocus()
        hideKeyboard()
    }

    fun removeFocus() {
        findViewById<TextInputLayout>(R.id.filter_search_ly).clearFocus()
        findViewById<TextInputEditText>(R.id.filter_search_input).clearFocus()
    }

    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        // The back key is seen here before the keyboard consumes it; focus is dropped, but the
        // event still goes on to super.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            removeFocus()
        }
        return super.dispatchKeyEventPreIme(event)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed; returning false leaves any other action to default
        // handling.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearch?.invoke(v?.text.toString().trim())
            hideKeyboard()
            removeFocus()
            true
        } else false
    }
}
