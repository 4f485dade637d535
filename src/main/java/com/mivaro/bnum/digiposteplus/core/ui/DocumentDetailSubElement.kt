/*
 * Builds its child views in code: a vertical LinearLayout holding an end-aligned add button above
 * a full-width RecyclerView. Callers give the list its adapter and layout manager through
 * setRecyclerAdapter, hook up the button through its setters, and read the adapter back through
 * adapter. The spacing is kept as one decoration that setRecyclerSpacing swaps out.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.recycler.SpacingItemDecoration

/**
 * Section of a document's details (keywords, reminders): an add button above a list.
 */
class DocumentDetailSubElement @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val addButton = ImageView(context).apply {
        setImageResource(R.drawable.ic_add)
    }
    private val recyclerView = RecyclerView(context)
    /**
     * The decoration last added by setRecyclerSpacing. It stays null until the first call and is
     * held so that the next call can remove it instead of stacking a second one.
     */
    private var spacing: RecyclerView.ItemDecoration? = null

    /**
     * Null until setRecyclerAdapter has run.
     */
    val adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter

    init {
        orientation = VERTICAL
        addView(addButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAddButtonVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no space above the list.
        addButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setContentDescriptionButton(description: String) {
        addButton.contentDescription = description
    }

    fun setOnAddButtonClickListener(listener: (View) -> Unit) = addButton.setOnClickListener(listener)

    fun setRecyclerAdapter(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /** Spaces the list's items by the given dimensions; a later call replaces the spacing. */
    fun setRecyclerSpacing(@DimenRes horizontalRes: Int, @DimenRes verticalRes: Int) {
        spacing?.let { recyclerView.removeItemDecoration(it) }
        spacing = SpacingItemDecoration(
            resources.getDimensionPixelSize(horizontalRes),
            resources.getDimensionPixelSize(verticalRes)
        ).also { recyclerView.addItemDecoration(it) }
    }
}
