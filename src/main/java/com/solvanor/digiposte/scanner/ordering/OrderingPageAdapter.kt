/*
 * Binds pages to grid cells that show each page's enhanced image, and reorders its page list in
 * place when the drag helper reports a move. OrderingActivity reads this same list back through
 * getPages, so each move is visible to the activity at once. Each cell's size is set from the
 * parent's width when the cell is inflated.
 */
package com.solvanor.digiposte.scanner.ordering

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.common.vibrate
import com.solvanor.digiposte.scanner.model.Page
import com.squareup.picasso.Picasso
import java.io.File
import java.util.Collections

class OrderingPageAdapter(
    val context: Context,
    private var data: ArrayList<Page>
) : RecyclerView.Adapter<OrderingPageAdapter.EditionPageHolder>(), DragAndDropCallback.ItemTouchHelperAdapter {

    private val inflater = LayoutInflater.from(context)
    /**
     * Holds the most recently inflated cell view; move announcements are spoken from it.
     */
    private lateinit var itemView: View

    fun getPages() = data

    /**
     * Moves the dragged page one step at a time with adjacent swaps, keeping the other pages in
     * order. For example, moving 0 to 2 on [a,b,c] swaps (0,1) and then (1,2), giving [b,c,a].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }

        // The position is announced counting from 1, so index 2 is spoken as 3.
        itemView.announceForAccessibility(context.getString(R.string.E, (toPosition + 1)))

        notifyItemMoved(fromPosition, toPosition)

        return true
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(pageHolder: EditionPageHolder, position: Int) =
        pageHolder.bind(data[position])

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EditionPageHolder {
        itemView = inflater.inflate(R.layout.o, viewGroup, false)

        var params = itemView.layoutParams
        // Half the parent's measured width fits two columns. For example, a parent 1080 wide gives
        // cells 540 by 747, since 540 × 1.385 = 747.9 and the result is truncated.
        params.width = viewGroup.measuredWidth / 2
        params.height = (params.width * 1.385).toInt()
        itemView.layoutParams = params

        return EditionPageHolder(itemView)
    }

    inner class EditionPageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(page: Page) {
            var bitmap = File(page.enhancedImage.getFilePath(context))
            Picasso.get().load(bitmap).fit().centerInside().into(itemView.findViewById<ImageView>(R.id.s))

            // Returning false leaves the long click unconsumed after the vibration.
            itemView.setOnLongClickListener {
                vibrate(context, 50)

                return@setOnLongClickListener false
            }
        }
    }
}
