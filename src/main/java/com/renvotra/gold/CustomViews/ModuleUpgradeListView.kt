/*
 * Renders ModuleUpgradeListItem rows through an anonymous ArrayAdapter that wraps the same
 * mDataList instance. Rows are recycled by keeping a ModuleUpgradeListItemHolder in each view's
 * tag. Each getView call loads the item into the holder and wires the uiBtn, uaBtn and mdBtn
 * buttons to OnActionListener.onViewClick with the row position. It then sets the last row's
 * separator and reports onItemDisplay.
 */
package com.renvotra.gold.CustomViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.RelativeLayout
import com.renvotra.R
import com.renvotra.gold.Models.ModuleUpgradeListItem
import com.renvotra.gold.Models.ModuleUpgradeListItemHolder

/**
 * ListView whose rows are backed by mDataList. Change the list through dataList, or call
 * refresh() after editing it.
 */
class ModuleUpgradeListView: ListView {

    private var mAdapter: ArrayAdapter<ModuleUpgradeListItem>? = null
    var mOnActionListener: OnActionListener? = null

    /**
     * Assigning a new list to this field directly leaves the adapter showing the old instance; use
     * the dataList setter instead.
     */
    var mDataList = ArrayList<ModuleUpgradeListItem>()

    interface OnActionListener {

        fun onViewClick(list: ModuleUpgradeListView, position: Int, holder: ModuleUpgradeListItemHolder?, view: View?)

        // Fires on every bind, including rebinds of recycled rows, after the item is loaded and
        // the buttons are wired.
        fun onItemDisplay(list: ModuleUpgradeListView, position: Int, holder: ModuleUpgradeListItemHolder?)
    }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    fun init(attrs: AttributeSet?, defStyle: Int) {
        mAdapter = object : ArrayAdapter<ModuleUpgradeListItem>(context, R.layout.view_module_upgrade_list_item, mDataList) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

                var holder: ModuleUpgradeListItemHolder? = null
                val view: View = when {
                    convertView != null -> {
                        // If the tag is not a holder, holder stays null: every holder step is
                        // skipped, and the recycled view is returned unchanged.
                        holder = convertView.tag as? ModuleUpgradeListItemHolder
                        convertView
                    }
                    else -> LayoutInflater.from(context).inflate(R.layout.view_module_upgrade_list_item, null).also {
                        holder = ModuleUpgradeListItemHolder(it)
                        it.tag = holder
                    }
                }

                // A position past the end of the list gives a null item, which is still passed to
                // loadItem.
                val item = mDataList.getOrNull(position)
                holder?.loadItem(item, mOnActionListener)

                // Listeners are set again on every bind, so after recycling, each click reports
                // the position the row shows now, not the position it was first built for.
                holder?.itemView?.findViewById<Button?>(R.id.uiBtn)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mOnActionListener?.onViewClick(this@ModuleUpgradeListView, position, holder, v!!)
                    }
                })

                holder?.itemView?.findViewById<Button?>(R.id.uaBtn)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mOnActionListener?.onViewClick(this@ModuleUpgradeListView, position, holder, v!!)
                    }
                })

                holder?.itemView?.findViewById<Button?>(R.id.mdBtn)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mOnActionListener?.onViewClick(this@ModuleUpgradeListView, position, holder, v!!)
                    }
                })

                // Only the last row sets separator2. For example, with 3 items, position 2 hides
                // it when its type is 1 and shows it otherwise. Other rows do not touch it here.
                if (position == mDataList.size - 1) {
                    holder?.itemView?.findViewById<RelativeLayout?>(R.id.separator2)?.visibility =
                        when (item?.getItemType()) {
                            1 -> View.GONE
                            else -> View.VISIBLE
                        }
                }

                mOnActionListener?.onItemDisplay(this@ModuleUpgradeListView, position, holder)

                return view
            }
        }

        adapter = mAdapter
        // Row spacing comes only from the row layout, because the built-in divider is collapsed.
        dividerHeight = 0
    }

    fun setOnActionListener(onActionListener: OnActionListener?) {
        mOnActionListener = onActionListener
    }

    /**
     * Reading returns the live list; edits appear only after refresh(). Setting copies into the
     * existing list because the adapter holds that instance.
     */
    var dataList: ArrayList<ModuleUpgradeListItem>
        get() = mDataList
        set(dataList) {
            // Copying first keeps the call correct when the argument is mDataList itself;
            // otherwise clear() would empty it before addAll.
            val items = ArrayList(dataList)
            mDataList.clear()
            mDataList.addAll(items)
            mAdapter?.notifyDataSetChanged()
        }

    fun refresh() {
        mAdapter?.notifyDataSetChanged()
    }
}
