/*
 * Base adapter for spinners that draws both the closed spinner and its open dropdown rows from two
 * multiline layouts. Recycled rows are reused through a holder stored in each view's tag.
 * Subclasses only supply the text through bindItemText.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.R

abstract class AbsSpinnerAdapter<TYPE> (context: Context, data: List<TYPE>) : ArrayAdapter<TYPE>(context, android.R.layout.simple_spinner_item, data) {

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Looks up the text view once per inflated row. Both row layouts must therefore contain
     * spinner_item_text.
     */
    class ViewHolder(view: View) {
        val textView: TextView = view.findViewById(R.id.spinner_item_text)
    }

    interface SpinnerAdapterListener

    /**
     * Called for every row, new or recycled. It must set all visible text, because a recycled view
     * still shows its previous item's text.
     */
    abstract fun bindItemText(position: Int, textView: TextView)

    /**
     * Shared by both overrides, so the closed view and the dropdown differ only in layoutRes. The
     * simple_spinner_item passed to the super constructor is never inflated by these two paths.
     */
    private fun inflateItemView(position: Int, layoutRes:Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            view = inflater.inflate(layoutRes, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A recycled view must have been inflated by this method, because its tag is cast
            // straight to ViewHolder.
            holder = convertView.tag as ViewHolder
        }
        bindItemText(position, holder.textView)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
            inflateItemView(position, R.layout.spinner_dropdown_multiline_item, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            inflateItemView(position, R.layout.spinner_multiline_item, convertView, parent)

}
