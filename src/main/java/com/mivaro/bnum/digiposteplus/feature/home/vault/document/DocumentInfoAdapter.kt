/*
 * Shows a list of document info rows in a RecyclerView, one label view per InfoDataHolder. Each
 * row gets its icon, its text (underlined when the holder asks for it), its tooltip, and a click
 * listener that runs the holder's action. The item list is fixed at construction, and the item
 * count follows its size.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.DocumentLabelView

class DocumentInfoAdapter(context: Context, private val items: List<InfoDataHolder>) :
    RecyclerView.Adapter<DocumentInfoAdapter.Holder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Wraps the text in a new SpannableString with one UnderlineSpan from 0 to its length and
     * flags 0; an empty text gets a zero-length span.
     */
    private fun underline(text: CharSequence): SpannableString {
        return SpannableString(text).apply {
            setSpan(UnderlineSpan(), 0, this.length, 0)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The row is inflated without attaching to the parent, because RecyclerView attaches it
        // itself.
        return Holder(inflater.inflate(R.layout.document_infos_label_item, parent, false))
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every bind sets the icon, the text, the listener and the tooltip, so a recycled row
         * keeps nothing from its previous item.
         */
        fun bind(data: InfoDataHolder) {
            itemView.findViewById<DocumentLabelView>(R.id.documentInfoLabel).setIcon(data.iconRes)
            if (data.underlineText) {
                itemView.findViewById<DocumentLabelView>(R.id.documentInfoLabel).setText(underline(data.text))
            } else {
                itemView.findViewById<DocumentLabelView>(R.id.documentInfoLabel).setText(data.text)
            }
            itemView.findViewById<DocumentLabelView>(R.id.documentInfoLabel).setOnClickListener { data.doAction() }
            itemView.findViewById<DocumentLabelView>(R.id.documentInfoLabel).setTooltip(data.tooltipTitle, data.tooltipMessage)
        }
    }
}
