/*
 * Lists installer site options, one generated data binding per row, and forwards row taps to a
 * BasicRecyclerViewCallback. Each holder keeps the item it last bound. Two separators are swapped
 * so the last row ends differently from the rest.
 */
package com.renvotra.gold.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.BR
import com.renvotra.databinding.ViewInstallerAccessSiteOptionListItemBinding

import java.util.ArrayList

class InstallerAccessSiteOptionListAdapter(val lifecycleOwner: LifecycleOwner, val dataList: ArrayList<com.renvotra.gold.InstallerListItem>, var callbackListener: BasicRecyclerViewCallback?) :
        RecyclerView.Adapter<InstallerAccessSiteOptionListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val dataBinding = ViewInstallerAccessSiteOptionListItemBinding.inflate(layoutInflater, parent, false)
        // Giving the binding a lifecycle owner lets LiveData used in the layout update the row.
        dataBinding.lifecycleOwner = lifecycleOwner
        return ViewHolder(dataBinding, callbackListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull binds null instead of throwing when position is outside dataList.
        holder.bind(dataList.getOrNull(position), position, itemCount)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(var dataBinding: ViewInstallerAccessSiteOptionListItemBinding, var callbackListener: BasicRecyclerViewCallback?) :
            RecyclerView.ViewHolder(dataBinding.root), View.OnClickListener {

        var item: com.renvotra.gold.InstallerListItem? = null

        fun bind(item: com.renvotra.gold.InstallerListItem?, position: Int, itemCount: Int) {
            this.item = item
            dataBinding.setVariable(BR.item, item)
            // With itemCount 4, position 3 is last, so separator1 hides and separator2 shows; rows
            // 0 to 2 get the reverse.
            val isLast = ((itemCount - 1) == position)
            dataBinding.separator1.visibility = if (isLast) View.GONE else View.VISIBLE
            dataBinding.separator2.visibility = if (isLast) View.VISIBLE else View.GONE

            dataBinding.root.setOnClickListener(this)

        }

        override fun onClick(v: View?) {
            // The clicked view and this holder are passed, and the other two arguments are null;
            // nothing happens when no listener was given.
            callbackListener?.onClick(null, this, v, null)
        }
    }
}
