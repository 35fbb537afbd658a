/*
 * A ConstraintLayout whose item views, supplied by a DataProvider, are arranged by an embedded
 * Flow helper. Setting dataProvider starts a refresh. The refresh cancels any earlier rebuild,
 * then on the main thread removes the old items and asks the provider for each new view. Each item
 * is both a child of this layout and a view referenced by the Flow, and both links are added and
 * removed together.
 */
package com.renvotra.gold.customs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.renvotra.gold.utils.extensions.safeCancelAndJoin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlowLayout : ConstraintLayout {

    /**
     * Holds the latest main-thread rebuild so the next refresh can cancel it first.
     */
    private var refreshJob: Job? = null

    /**
     * Each assignment, null included, triggers a rebuild. With null, only the Flow helper remains.
     */
    var dataProvider: DataProvider? = null
        set(value) {
            field = value
            refresh()
        }

    private lateinit var flowView: Flow

    /**
     * This scope only hosts the short job that waits on the previous rebuild and then starts the
     * next one.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    constructor(context: Context) : this(context = context, attrs = null, defStyleAttr = 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context = context, attrs = attrs, defStyleAttr = 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        flowView = Flow(context, attrs, defStyleAttr)
        flowView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(flowView)
    }

    internal fun removeListItems() {
        // The Flow helper is itself a child and must stay, so it is filtered out.
        val viewsToRemove = this.children.toList().filter { it != flowView }
        viewsToRemove.forEach {
            flowView.removeView(it)
            removeView(it)
        }
    }

    internal fun addListItem(view: View) {
        // Flow refers to its views by id, so each item gets a fresh unique id before it is added.
        view.id = generateViewId()
        addView(view)
        flowView.addView(view)
    }

    // Waits for any running refresh to stop, then rebuilds the items on the main thread
    private fun refresh() {
        coroutineScope.launch {
            refreshJob?.safeCancelAndJoin()
            refreshJob = launch(
                context = Dispatchers.Main,
            ) {
                removeListItems()
                // The provider is read again at run time, so a rebuild uses the provider that is
                // current then, not necessarily the one whose setter started it.
                val dataProvider = this@FlowLayout.dataProvider
                if (dataProvider != null) {
                    for (i in 0 until dataProvider.getCount()) {
                        val view = dataProvider.getView(i)
                        addListItem(view)
                    }
                }
            }
        }
    }

    interface DataProvider {
        fun getCount(): Int
        fun getView(position: Int): View
    }
}
