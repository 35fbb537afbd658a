/*
 * Compound search field that inflates its own layout, sets the input's hint from
 * TranslationManager and observes the input's text. After each edit it passes the trimmed text to
 * onSearch, if a callback is set. clearText empties the field and reports an empty query.
 */
package com.renvotra.gold.customs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import kotlinx.android.synthetic.main.view_custom_filter_view.view.*

class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attrs, defStyle, defStyleRes), TextWatcher {

    // Called with the text after leading and trailing whitespace is removed; while it is null,
    // edits are not reported anywhere.
    var onSearch: ((query: String) -> Unit)? = null

    init {
        // Inflating into this must come before initViews, because the synthetic references used
        // there find the layout's children only once they are attached.
        LayoutInflater.from(context).inflate(R.layout.view_custom_filter_view, this)
        initViews()
    }


    private fun initViews() {
        filter_search_input.hint = TranslationManager.getString(R.string.search)
        filter_search_input.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s.toString().trim().let {
            onSearch?.invoke(it)
        }
    }

    fun clearText() {
        // setText triggers afterTextChanged, which already reports an empty query, so the explicit
        // call below means onSearch receives "" twice.
        filter_search_input.setText("")
        onSearch?.invoke("")
    }

    fun removeFocus() {
        filter_search_ly.clearFocus()
        filter_search_input.clearFocus()
    }


}
