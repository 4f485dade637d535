/*
 * Builds a popup that shows a title above a vertical list whose rows come from the given
 * CategoryDropdownAdapter. The constructor inflates and wires all views, so once the popup is
 * created it is ready for PopupWindow's own show and dismiss calls.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.procedure.CategoryDropdownAdapter

class CategoryDropdownMenu(
    private val context: Context,
    private val title: String,
    private val dropdownAdapter: CategoryDropdownAdapter
) : PopupWindow(context) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var titleView: TextView

    init {
        initViews()
    }

    private fun initViews() {
        val inflater = LayoutInflater.from(context)

        // The layout is inflated with a null root, so the popup's content view takes no layout
        // params from a parent.
        val view = inflater.inflate(R.layout.popup_category, null)
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.background_popup_window))

        titleView = view.findViewById(R.id.tvTitle)
        titleView.text = title

        recyclerView = view.findViewById(R.id.rvCategory)
        recyclerView.apply {
            // Fixed size tells the list that changes in adapter content do not alter its own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = dropdownAdapter
        }
        // The content view is set last, after the title and list are filled in.
        contentView = view
    }
}
