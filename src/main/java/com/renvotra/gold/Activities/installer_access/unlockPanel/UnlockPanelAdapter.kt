/*
 * Manages the list of panel serial-number rows for unlocking panels, with an add-row footer at the
 * end of the list. Each row's input callback writes its model back into the shared data list by
 * position. After each change it works out one pass/fail state for the whole list and reports it
 * to the listener. Adding a row inserts an empty UNKNOWN entry and tells the listener, and
 * getPanelSN later hands the accepted serials on.
 */
package com.renvotra.gold.Activities.installer_access.unlockPanel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.gold.CustomViews.PanelSerialNumberInput
import com.renvotra.gold.Models.PanelSNInputStatus
import com.renvotra.gold.Models.UnlockPanelSNModel

class UnlockPanelAdapter(private val listener: UnlockPanelListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with one entry, so the first row is present before the user adds any; the rows, the
     * validation summary and getPanelSN are all read from this list.
     */
    private val data: MutableList<UnlockPanelSNModel> = mutableListOf(UnlockPanelSNModel())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            UnlockPanelViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_panel_serial_number_list_item,
                    parent,
                    false
                )
            )
        } else {
            UnlockPanelFooterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_panel_serial_number_list_footer,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? UnlockPanelViewHolder)?.bind(position)
        (holder as? UnlockPanelFooterViewHolder)?.bind()
    }

    // The footer row is shown until five serial numbers have been entered
    override fun getItemCount(): Int {
        return if (data.size == 0) {
            1
        } else if (data.size == 5) {
            data.size
        } else {
            data.size + 1
        }

    }

    /**
     * Appends a blank UNKNOWN entry, notifies the list, then tells the listener so the host can
     * scroll to the new row.
     */
    fun addPanelSN() {
        data.add(UnlockPanelSNModel("", PanelSNInputStatus.UNKNOWN))
        notifyItemInserted(itemCount)
        listener.onAddedPanelSN()
    }

    // 1 is the footer row, 0 a serial number row
    override fun getItemViewType(position: Int): Int {
        // The first position past the data is the footer; with 5 entries no position reaches 5, so
        // every row is a serial row.
        return if (position == data.size) {
            1
        } else {
            0
        }
    }

    /**
     * Any INVALID entry makes the result false; otherwise one VALID entry is enough for true, so
     * [VALID, UNKNOWN] gives true and [UNKNOWN] gives false.
     */
    private fun notifyValidationNumbers() {
        if (data.any { it.inputStatus == PanelSNInputStatus.INVALID }) {
            postSNValidation(false)
        } else {
            if (data.any { it.inputStatus == PanelSNInputStatus.VALID }) {
                postSNValidation(true)
            } else {
                postSNValidation(false)
            }
        }
    }

    private fun postSNValidation(isValid: Boolean) = listener.onSerialNumbersValidationChange(isValid)

    /**
     * Only VALID entries are returned, in list order, with a null serial turned into an empty
     * string.
     */
    fun getPanelSN() = data.filter { it.inputStatus == PanelSNInputStatus.VALID }.map { it.serialNumber ?: "" }
    inner class UnlockPanelViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The position is captured by the callback, so each change replaces exactly the data entry
         * this row was bound for and then reruns the list-wide validation.
         */
        fun bind(position: Int) {
            // The shown index is 1-based: position 0 displays "1".
            itemView.findViewById<TextView>(R.id.index_item).text = (position + 1).toString()
            itemView.findViewById<PanelSerialNumberInput>(R.id.sn_input).onInputChange = {
                if (isDuplicate(it)) {
                    it.inputStatus = PanelSNInputStatus.INVALID
                    itemView.findViewById<PanelSerialNumberInput>(R.id.sn_input).showDuplicateError()
                } else if (it.inputStatus == PanelSNInputStatus.VALID) {
                    itemView.findViewById<PanelSerialNumberInput>(R.id.sn_input).showValidation()
                }
                this@UnlockPanelAdapter.data[position] = it
                notifyValidationNumbers()
            }

            // Rows after the first take focus when bound, so a newly added row is ready for
            // typing.
            if (position > 0) {
                itemView.findViewById<PanelSerialNumberInput>(R.id.sn_input).focus()
            }
        }

        /**
         * True only when the list has more than one entry, the incoming input is VALID, and some
         * stored entry, including this row's value before it is replaced, has the same serial
         * number.
         */
        private fun isDuplicate(panelSNModel: UnlockPanelSNModel): Boolean {
            return (this@UnlockPanelAdapter.data.size > 1 && panelSNModel.inputStatus == PanelSNInputStatus.VALID) && this@UnlockPanelAdapter.data.any { it.serialNumber == panelSNModel.serialNumber }
        }
    }

    inner class UnlockPanelFooterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind() {
            itemView.findViewById<ConstraintLayout>(R.id.add_panel_sn).apply {
                setOnClickListener {
                    // Adds a row only while at most five rows, footer included, are shown.
                    if (itemCount <= 5) {
                        addPanelSN()
                    }
                }
            }
        }
    }

}
