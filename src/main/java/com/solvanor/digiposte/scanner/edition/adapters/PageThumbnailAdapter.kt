/*
 * Lists page thumbnails followed by one trailing add-page tile in a RecyclerView. View type 0
 * marks the tile at position data.size and type 1 marks pages, and onCreateViewHolder branches on
 * that type. Assigning data compares the old and new lists through PageAdapterCallback, which sees
 * only pages. The tile sits after every page, so its position shifts with each insertion or
 * removal. Page taps go to listener with the page and its position, while taps on the tile go to
 * onClickListener.
 */
package com.solvanor.digiposte.scanner.edition.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.common.RoundedCornersTransformation
import com.solvanor.digiposte.scanner.model.Page
import com.squareup.picasso.Picasso
import java.io.File
import kotlin.properties.Delegates

class PageThumbnailAdapter(
    private val context: Context,
    val listener: OnThumbnailClickListener,
    private val onClickListener: View.OnClickListener
) : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    var data: List<Page> by Delegates.observable(listOf<Page>()) { _, old, new ->
        DiffUtil.calculateDiff(PageAdapterCallback(old, new)).dispatchUpdatesTo(this@PageThumbnailAdapter)
    }

    // One extra item for the "add page" header shown after the pages
    override fun getItemCount(): Int = data.size + 1

    /**
     * With three pages, positions 0–2 get type 1 and position 3 gets type 0, while an empty list
     * yields only the tile at position 0.
     */
    override fun getItemViewType(position: Int): Int = if (position == data.size) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only page holders bind here, because the tile is fully set up in its init block and
        // needs nothing per position.
        when (holder) {
            is PageThumbnailHolder -> holder.bind(data[position], position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> ThumbnailAddPageHeader(inflater.inflate(R.layout.thumbnail_add_page, viewGroup, false), onClickListener)
        else -> PageThumbnailHolder(inflater.inflate(R.layout.page_thumbnail_item, viewGroup, false))
    }

    inner class ThumbnailAddPageHeader(header: View, onClickListener: View.OnClickListener): RecyclerView.ViewHolder(header) {
        init {
            header.contentDescription = header.context.getString(R.string.add_page_description)
            header.setOnClickListener(onClickListener)
        }
    }

    inner class PageThumbnailHolder(itemView: View): androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        fun bind(page: Page, position: Int) {
            // The click lambda keeps the position from bind time, and the label shows position +
            // 1, so the page at position 0 is labelled 1.
            itemView.setOnClickListener { listener.onThumbnailClick(page, position) }
            itemView.findViewById<FrameLayout>(R.id.thumbnail_frame).isSelected = page.isProcessed

            val textView = itemView.findViewById<TextView>(R.id.page_number)
            textView.isSelected = page.isProcessed
            itemView.findViewById<TextView>(R.id.page_number).text = (position + 1).toString()
            itemView.findViewById<TextView>(R.id.page_number).contentDescription = "${itemView.context.getString(R.string.page_number_description)} ${position + 1}"
            // Picasso scales the enhanced image to fit within the thumbnail dimensions, keeping
            // its aspect ratio, and then applies the rounded-corner transformation before display.
            Picasso.get()
                .load(File(page.enhancedImage.getFilePath(context)))
                .resize(
                    context.resources.getDimensionPixelSize(R.dimen.thumbnail_width),
                    context.resources.getDimensionPixelSize(R.dimen.thumbnail_height)
                )
                .centerInside()
                .transform(RoundedCornersTransformation(
                    0.06f,
                    0
                ))
                .into(itemView.findViewById(R.id.page_image) as ImageView)
        }
    }

    companion object
}
