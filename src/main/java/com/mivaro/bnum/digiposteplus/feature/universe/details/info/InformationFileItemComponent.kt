/*
 * Compound view that inflates a title/value row into itself and fills it through setData. setData
 * sets both texts, an optional trailing icon, an optional container background color and a click
 * callback on the value text.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.mivaro.bnum.digiposteplus.R

class InformationFileItemComponent(context: Context, attributes: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attributes, defStyle) {
    init {
        // Attaching to this view makes the inflated rows its children, which the findViewById
        // lookups in setData rely on.
        LayoutInflater.from(context)?.inflate(R.layout.information_file_item_component, this, true)
    }

    /**
     * Configure the component with given data.
     * Optionally, set the background color, the right icon and an action when clicking on the value
     */
    fun setData(title: String, value: String, iconResId: Int? = null, backgroundColorResId: Int?, action: () -> Unit = {}) {
        // A null color leaves the current background unchanged, so a reused row keeps its earlier
        // color.
        backgroundColorResId?.let {
            val informationFileInfoLayoutContainer: ConstraintLayout = findViewById(R.id.information_file_info_layout_container)
            informationFileInfoLayoutContainer.setBackgroundColor(ResourcesCompat.getColor(context.resources, it, null))
        }
        val informationFileInfoItemTitle: TextView = findViewById(R.id.information_file_info_item_title)
        informationFileInfoItemTitle.text = title
        val informationFileInfoItemValue: TextView = findViewById(R.id.information_file_info_item_value)
        informationFileInfoItemValue.text = value
        // A null icon also leaves any earlier drawable in place; the id goes in the right slot
        // (left, top, right, bottom order).
        iconResId?.let {
            informationFileInfoItemValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
        }
        // Replaces any earlier listener on each call; the default empty action still makes the
        // value clickable.
        informationFileInfoItemValue.setOnClickListener {
            action()
        }
    }
}
