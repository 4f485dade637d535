/*
 * Each row is inflated from one layout and holds one TextView, whose text a subclass sets through
 * bindItemText.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R

/**
 * List of a dropdown popup: one text row per item; subclasses fill the text and its click.
 */
abstract class AbsDropdownAdapter<TYPE>(context: Context, val items: List<TYPE>) :
    RecyclerView.Adapter<AbsDropdownAdapter.ViewHolder>() {

    /**
     * Taken once from the context at construction and reused for every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    interface DropDownItemListener {
        fun onItemSelected(procedureAssetId: String)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.spinner_item_text)
    }

    /**
     * Receives the row position, which indexes items, and the row's TextView. Recycled rows come
     * back here, so set every property each time, not only on the first bind.
     */
    abstract fun bindItemText(position: Int, textView: TextView)

    /**
     * attachToRoot is false, because RecyclerView adds the view itself; parent is still passed so
     * the row's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.spinner_dropdown_multiline_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = bindItemText(position, holder.textView)

    /**
     * Counts the list as given. If the list behind items changes, the adapter must be notified, or
     * rows and count drift apart.
     */
    override fun getItemCount(): Int = items.size
}
