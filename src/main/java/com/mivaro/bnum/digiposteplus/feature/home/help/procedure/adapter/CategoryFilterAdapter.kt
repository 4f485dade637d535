/*
 * Shows filterable categories as rows, each with a localized label, a checked state and a count,
 * and reports row taps to a CategoryListener. The list starts as the constructor's list and is
 * swapped as a whole by updateCategories, which redraws every row. The checked state shown comes
 * from each item's isChecked at bind time, while a tap flips the box in place and passes the new
 * value outward.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.CategoryFiltrableVo
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.avantages.ViewHolder

class CategoryFilterAdapter(
    private val context: Context,
    allCategories: List<CategoryFiltrableVo>,
    private val listener: CategoryListener,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Mutable so updateCategories can replace it; getItemCount and onBindViewHolder both read it,
     * so a position always indexes into the current list.
     */
    private var categories = allCategories

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_category_filtrable, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]

        holder.view.findViewById<TextView>(R.id.p0).text = context.getString(category.categoryType.labelRes)
        holder.view.findViewById<AppCompatCheckBox>(R.id.B2).isChecked = category.isChecked
        // Tapping the whole row toggles the checkbox and reports the new state
        holder.view.findViewById<ConstraintLayout>(R.id.a4).setOnClickListener {
            // The handler is reattached on every bind, so it captures the category now at this
            // position, not one from an earlier use of the recycled row; the flipped value is read
            // back and sent to the listener.
            holder.view.findViewById<AppCompatCheckBox>(R.id.B2).isChecked = !holder.view.findViewById<AppCompatCheckBox>(R.id.B2).isChecked
            listener.onCategoryChecked(category, holder.view.findViewById<AppCompatCheckBox>(R.id.B2).isChecked)
        }

        holder.view.findViewById<TextView>(R.id.n0).text = category.count.toString()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCategories(categoryList: List<CategoryFiltrableVo>) {
        this.categories = categoryList
        // Every row is rebound from the new list, since no per-item change is computed.
        notifyDataSetChanged()
    }
}
