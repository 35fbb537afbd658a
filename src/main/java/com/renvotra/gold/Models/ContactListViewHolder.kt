/*
 * Contact list row holder that sends clicks on the row and on its delete button to one delegate,
 * passing the clicked view and the adapter position.
 */
package com.renvotra.gold.Models

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R

class ContactListViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private var mDelegate: Delegate? = null

    init {
        itemView.setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.deleteBtn)
            .setOnClickListener(this)
    }

    fun setDelegate(delegate: Delegate?): ContactListViewHolder {
        mDelegate = delegate

        return this
    }

    override fun onClick(view: View?) {
        // adapterPosition can be -1 (NO_POSITION) after the row is removed, and clicks are ignored
        // while no delegate is set.
        mDelegate?.onClick(view, adapterPosition)
    }

    interface Delegate {
        fun onBind(holder: ContactListViewHolder)
        fun onClick(view: View?, position: Int)
    }
}
