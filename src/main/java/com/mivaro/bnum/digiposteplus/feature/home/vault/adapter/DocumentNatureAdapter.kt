/*
 * Lists document natures in a RecyclerView and always adds one "add nature" button as the last
 * row. Setting natures refreshes the whole list. Each row sends its user action to the
 * IDocumentNatureListener given at construction: a delete click passes the nature shown in that
 * row, and a click on the button row calls onAddNature.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setAccessibleErrorText
import com.mivaro.bnum.digiposteplus.feature.home.vault.vo.DocumentNatureVO
import kotlin.properties.Delegates

class DocumentNatureAdapter(
    context: Context,
    private val listener: IDocumentNatureListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so callers replace the
     * whole list rather than changing it in place.
     */
    var natures: List<DocumentNatureVO> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The extra slot is the add button. For example, 3 natures give 4 rows, and an empty list
        // still gives 1 row holding only the button.
        return natures.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last position always gets the button type. With 3 natures, positions 0 to 2 are
        // natures and position 3 is the button.
        return if (position == itemCount - 1) {
            TYPE_ADD_NATURE_BUTTON
        } else {
            TYPE_DOCUMENT_NATURE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Positions with the nature type are below natures.size, so this index stays in range.
            TYPE_DOCUMENT_NATURE -> (holder as DocumentNatureViewHolder).bind(
                natures[position],
                listener
            )
            else -> (holder as AddNatureButtonViewHolder).bind(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DOCUMENT_NATURE -> {
                val view = inflater.inflate(R.layout.item_document_nature, parent, false)
                DocumentNatureViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_add_document_nature, parent, false)
                AddNatureButtonViewHolder(view)
            }
        }
    }

    class DocumentNatureViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(nature: DocumentNatureVO, listener: IDocumentNatureListener) {
            itemView.findViewById<TextView>(R.id.natureName).text = nature.assetNatureName

            itemView.findViewById<ImageView>(R.id.deleteNatureButton).apply {
                // The spoken description joins the delete label with the nature name, so
                // screen-reader users can tell the delete buttons apart.
                contentDescription = "${itemView.context.getString(R.string.delete_document_nature)} ${nature.assetNatureName}"
                setOnClickListener {
                    listener.onNatureDelete(nature)
                }
            }
        }
    }

    class AddNatureButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(listener: IDocumentNatureListener) {
            itemView.findViewById<TextView>(R.id.addNatureButton).apply {
                setAccessibleErrorText(itemView.context.getString(R.string.add_document_nature))
            }
            // The click listener is set on the whole row, not only on the addNatureButton text
            // view.
            itemView.setOnClickListener {
                listener.onAddNature()
            }
        }
    }

    interface IDocumentNatureListener {
        fun onNatureDelete(nature: DocumentNatureVO)
        fun onAddNature()
    }

    companion object {
        /**
         * The two distinct values let onCreateViewHolder choose which layout to inflate.
         */
        const val TYPE_DOCUMENT_NATURE = 1
        const val TYPE_ADD_NATURE_BUTTON = 2
    }
}
