/*
 * Gives a RecyclerView one flat array in which section headers and pictures are mixed.
 * getItemViewType picks the view type by checking whether an item is a LibrarySection.
 * onCreateViewHolder then builds the matching holder, and each holder's bind casts the item to the
 * type it expects. Picture holders load thumbnails with Picasso and pass clicks to the one
 * registered listener as the picture's URI. Assigning new data redraws the whole list.
 */
package com.solvanor.digiposte.scanner.input.library

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.input.library.model.LibraryItem
import com.solvanor.digiposte.scanner.input.library.model.LibraryPicture
import com.solvanor.digiposte.scanner.input.library.model.LibrarySection
import com.squareup.picasso.Picasso
import kotlin.properties.Delegates

class LibraryAdapter(context: Context) : RecyclerView.Adapter<LibraryAdapter.LibraryItemHolder>() {

    /**
     * A shared base lets onBindViewHolder call bind without knowing the row type. Each subclass
     * casts its item, so the item type and the holder type must match, which getItemViewType
     * ensures.
     */
    abstract class LibraryItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: LibraryItem)
    }

    companion object {
        /**
         * These values only need to be distinct from each other.
         */
        private const val sectionViewType = 0
        private const val pictureViewType = 1
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var pictureClickListener: OnPictureClickedListener? = null
        private set

    // Any new data refreshes the whole list
    var data: Array<LibraryItem> by Delegates.observable(arrayOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /* Adapter methods */
    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        // Any item that is not a LibrarySection is treated as a picture. Its holder casts it to
        // LibraryPicture, so another LibraryItem subtype would throw ClassCastException.
        return if (item is LibrarySection) sectionViewType else pictureViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryItemHolder {

        // attachToRoot is false because the RecyclerView adds the view itself.
        val holder = if (viewType == sectionViewType) {
            val view = inflater.inflate(R.layout.library_section_item, parent, false)
            LibrarySectionHolder(view)
        } else {
            val view = inflater.inflate(R.layout.library_picture_item, parent, false)
            LibraryPictureHolder(view)
        }

        return holder
    }

    override fun onBindViewHolder(holder: LibraryItemHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    /* Library picture click */
    interface OnPictureClickedListener {
        fun onPictureClicked(fileUri: Uri)
    }

    /**
     * Passing null removes the listener, and after that picture clicks do nothing.
     */
    fun setPictureClickedListener(listener: OnPictureClickedListener?) {
        this.pictureClickListener = listener
    }

    /* ViewHolders */
    inner class LibraryPictureHolder(itemView: View) : LibraryItemHolder(itemView) {

        /**
         * The class is inner so the click handler can reach the adapter's listener.
         */
        override fun bind(item: LibraryItem) {
            val pictureItem = item as LibraryPicture

            val imageView = itemView.findViewById<ImageView>(R.id.library_picture)
            // fit waits until the ImageView is measured and scales the image to its size.
            // centerCrop then fills the cell and crops any overflow.
            val picassoBuilder = Picasso.get().load(pictureItem.pictureFileUri)
            picassoBuilder.fit().centerCrop().into(imageView)

            itemView.setContentDescription(pictureItem.displayName)

            // The listener is set again on every bind, so a recycled view always reports the item
            // it now shows.
            itemView.setOnClickListener { view -> onPictureClick(this, this@LibraryAdapter, pictureItem, view) }
        }

        private fun onPictureClick(holder: LibraryPictureHolder, adapter: LibraryAdapter, pictureItem: LibraryPicture, view: View) {
            // NO_POSITION means the holder was removed or a data change has not been laid out yet.
            // Such clicks are ignored.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                adapter.pictureClickListener?.let {
                    it.onPictureClicked(pictureItem.pictureFileUri)
                }
            }
        }
    }

    /**
     * Not inner, because it needs nothing from the adapter.
     */
    class LibrarySectionHolder(itemView: View) : LibraryItemHolder(itemView) {

        override fun bind(item: LibraryItem) {
            val sectionTextView = itemView.findViewById<TextView>(R.id.library_section_title)
            val librarySection = item as LibrarySection
            sectionTextView.text = librarySection.title

            // Screen readers hear the localized prefix followed by the title, for example prefix +
            // " " + "Yesterday".
            val description = itemView.context.getString(R.string.library_section_description) +
                    " " + librarySection.title

            itemView.contentDescription = description
        }
    }
}
