/*
 * Takes the list from ParadoxLogManager.getLog once, when the fragment is created, and shows it
 * through an inner adapter that reads that same list. While the view exists, each value of
 * newLogLiveData is appended to the list and announced to the adapter as one inserted row.
 */
package com.renvotra.gold.ui.dialogs.paradoxLogsDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.DialogParadoxLogBinding
import com.renvotra.gold.Managers.ParadoxLogManager

/**
 * Lists the entries of ParadoxLogManager, oldest first, and appends each new entry while shown.
 */
class ParadoxLogDialogFragment : DialogFragment() {
    private lateinit var binding: DialogParadoxLogBinding
    /**
     * Both the adapter and the observer below work on this one list, and new entries are added to
     * it in place.
     */
    private val logs = ParadoxLogManager.getLog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogParadoxLogBinding.inflate(inflater, container, false)
        binding.logList.adapter = LogAdapter()
        binding.closeBtn.setOnClickListener { dismiss() }
        ParadoxLogManager.newLogLiveData.observe(viewLifecycleOwner) {
            // Skips a value equal to the last entry, so the value LiveData delivers when the
            // observer starts is not listed twice if it is already at the end.
            if (logs.lastOrNull() != it) {
                logs.add(it)
                // The new row's index is the size minus one; with 5 entries the sixth is added and
                // row 5 is inserted.
                binding.logList.adapter?.notifyItemInserted(logs.size - 1)
            }
        }
        return binding.root
    }

    private inner class LogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.dialog_item_paradox_log, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.log_text).text = logs[position]
        }

        override fun getItemCount(): Int = logs.size
    }
}
