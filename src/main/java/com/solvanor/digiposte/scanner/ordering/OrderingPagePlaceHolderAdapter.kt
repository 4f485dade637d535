/*
 * Supplies one numbered placeholder cell for each page in the list to a RecyclerView. Each cell's
 * size is fixed when it is created, from the parent's measured width and a constant height ratio,
 * and binding only writes the cell's 1-based number.
 */
package com.solvanor.digiposte.scanner.ordering

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.model.Page

class OrderingPagePlaceHolderAdapter(private val context: Context,
                                     private var pages: java.util.ArrayList<Page>) : RecyclerView.Adapter<OrderingPagePlaceHolderAdapter.EditionPageHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun onBindViewHolder(holder: EditionPageHolder, position: Int) {
        holder.bindPageNumber(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditionPageHolder {
        // Inflating with the parent but without attaching gives the view layout params of the
        // parent's type, which the next lines resize.
        val view = inflater.inflate(R.layout.item_ordering_page_placeholder, parent, false)
        val layoutParams = view.layoutParams
        // Two cells fit across the parent: a parent measured at 1080 px gives cells 540 px wide,
        // and 0 if the parent has not been measured yet.
        layoutParams.width = parent.measuredWidth / 2
        // With a width of 540, the height is 540 * 1.385 = 747.9, which is truncated to 747.
        layoutParams.height = (layoutParams.width * NORMA_RATIO).toInt()
        view.layoutParams = layoutParams
        return EditionPageHolder(view)
    }

    inner class EditionPageHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

        fun bindPageNumber(position: Int) {
            val textView = rootView.findViewById<TextView>(R.id.page_number)
            // Adapter positions start at 0, so the first cell shows "1".
            textView.text = (position + 1).toString()
        }
    }

    companion object {

        private const val NORMA_RATIO = 1.385
    }
}
