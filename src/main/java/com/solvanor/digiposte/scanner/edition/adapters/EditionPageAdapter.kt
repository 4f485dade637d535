/*
 * Shows each page's enhanced image at full size in a RecyclerView. Assigning data compares the
 * previous list with the new one through PageAdapterCallback and sends only the resulting insert,
 * remove, move and change events to the adapter, so callers should assign a new list rather than
 * change the current one in place.
 */
package com.solvanor.digiposte.scanner.edition.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.model.Page
import com.squareup.picasso.Picasso
import java.io.File
import kotlin.properties.Delegates

class EditionPageAdapter(private val context: Context): RecyclerView.Adapter<EditionPageAdapter.EditionPageHolder>() {
    private val inflater = LayoutInflater.from(context)

    /**
     * The observer runs after the new list is stored, so the events match getItemCount; for
     * example, going from [a, b] to [a, c, b] yields one insertion at position 1.
     */
    var data: List<Page> by Delegates.observable(listOf<Page>()) { _, old, new ->
        DiffUtil.calculateDiff(PageAdapterCallback(old, new)).dispatchUpdatesTo(this@EditionPageAdapter)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(pageHolder: EditionPageHolder, position: Int) {
        pageHolder.bind(data[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EditionPageHolder {
        val itemView = inflater.inflate(R.layout.edition_page_list_item, viewGroup, false)
        return EditionPageHolder(itemView)
    }

    inner class EditionPageHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(page: Page) {
            // Picasso loads the file asynchronously into page_image, replacing any earlier request
            // a recycled holder made for that view.
            Picasso.get()
                .load(File(page.enhancedImage.getFilePath(context)))
                .into(itemView.findViewById<ImageView>(R.id.page_image))
        }
    }
}
