/*
 * Shows the options of a BottomSheetModel in a RecyclerView whose private adapter builds each row
 * in code as a TextView. The fragment keeps model and listener as plain properties that the
 * secondary constructor sets. The view binding exists only between onCreateView and onDestroyView.
 * A row tap goes through onOptionClick, which uses the listener's return value to decide whether
 * the sheet closes.
 */
package com.renvotra.gold.ui.dialogs.bottomSheet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvotra.R
import com.renvotra.databinding.FragmentBottomSheetDialogBinding

/**
 * Bottom sheet that lists the options of a BottomSheetModel. A tap hands the option to listener;
 * the sheet closes unless the listener returns true (it then closes the sheet itself).
 */
open class BottomSheetDialog() : BottomSheetDialogFragment() {

    var model: BottomSheetModel? = null
    /**
     * Returns true when it has taken over closing the sheet. A false result or a null listener
     * lets onOptionClick dismiss it.
     */
    var listener: ((BottomSheetModel.Option) -> Boolean)? = null

    private var _binding: FragmentBottomSheetDialogBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; a read outside that span throws.
     */
    private val binding get() = _binding!!

    constructor(model: BottomSheetModel, listener: (BottomSheetModel.Option) -> Boolean) : this() {
        this.model = model
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Recreated by the system (rotation, process restore) it has lost its model and listener: it
        // would list no options, and a choice would go nowhere.
        if (savedInstanceState != null && model == null) dismiss()
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_dialog, container, false)
        binding.title.text = model?.title
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A null model gives an empty list, so the sheet shows only its title bar and close
        // button.
        binding.recyclerView.adapter = OptionAdapter(model?.options ?: listOf()) { onOptionClick(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, holds no views once they
        // are destroyed.
        _binding = null
    }

    private fun onOptionClick(option: BottomSheetModel.Option) {
        // With a null listener the expression is null, which is not true, so the sheet closes just
        // as when the listener returns false.
        if (listener?.invoke(option) != true) {
            dismiss()
        }
    }

    private class OptionAdapter(
        private val options: List<BottomSheetModel.Option>,
        private val onClick: (BottomSheetModel.Option) -> Unit
    ) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

        class OptionViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun getItemCount() = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            // 16 dp converted to pixels; at a density of 2.0 this is 32 px, used for both the
            // padding and the gap to the icons.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            val textView = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = padding
                setPadding(padding, padding, padding, padding)
                textSize = 16f
            }
            return OptionViewHolder(textView)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val option = options[position]
            val context = holder.textView.context
            holder.textView.text = option.name
            // option.color is a colour resource id, resolved against the row's own context.
            holder.textView.setTextColor(ContextCompat.getColor(context, option.color))
            // The current choice of a single-selection sheet carries a check mark.
            val checkMark = if (option.selectionType == BottomSheetModel.SelectionType.SINGLE && option.isSelected)
                // 0 means no drawable, so other rows carry no end icon.
                R.drawable.ic_checkmark_green else 0
            // The option icon goes on the start side and the check mark on the end side; 0 leaves
            // a side empty.
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(option.icon, 0, checkMark, 0)
            holder.textView.setOnClickListener { onClick(option) }
        }
    }
}
