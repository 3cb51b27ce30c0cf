/*
 * Shows batch progress rows, each a checkbox labelled with the item's name plus a value text. Row
 * taps and checkbox changes are reported through an optional Callback. The adapter keeps its own
 * list and gives each holder the editable flag and the current callback when the row is bound.
 */
package mb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.jorah.xzstn.R

class BatchProgressAdapter(val isEditable: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var items = ArrayList<BatchProgressModel>(0)

    @JvmField
    var callback: Callback? = null

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not shown; every row is redrawn.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false),
            this.isEditable
        )
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item = this.items[position]
        // The callback is captured at bind time, so setting it later only reaches rows bound
        // afterward.
        holder.bind(item, callback)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onStatusChanged(status: Boolean, name: String)
        fun onItemClicked(position: Int, name: String, type: Int, value: String)
    }
}

class BatchProgressViewHolder(itemView: View, val isEditable: Boolean) : RecyclerView.ViewHolder(itemView) {
    val cbStatus = itemView.findViewById<CheckBox>(R.id.cb_status)!!
    val tvValue = itemView.findViewById<TextView>(R.id.tv_value)!!

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.Callback?) {
        cbStatus.text = item.name
        cbStatus.isChecked = item.status
        cbStatus.isEnabled = isEditable
        cbStatus.setOnClickListener {
            // Writes the choice back into the shared model, so rebinding this row keeps it.
            item.status = cbStatus.isChecked
            callback?.onStatusChanged(item.status, item.name)
        }
        tvValue.text = item.value
        itemView.setOnClickListener {
            // Position is read at click time, so it reflects moves since binding.
            callback?.onItemClicked(bindingAdapterPosition, item.name, item.type, item.value)
        }
    }
}
