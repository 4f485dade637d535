package com.mivaro.bnum.digiposteplus.feature.home.vault.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort

/**
 * A `BottomSheetDialog` used for selecting the sorting option in a list of items.
 *
 * This dialog displays sorting options (by receipt date, by name or by sender), highlights
 * the current sorting option and notifies the listener of the newly chosen option.
 *
 * @param context The context in which the dialog is displayed.
 * @param selectedSort The currently selected sort option.
 * @param listenerSort A listener to handle the event when a new sort option is selected.
 */
@SuppressLint("InflateParams")
class SortBottomDialog(
    context: Context,
    selectedSort: Sort,
    listenerSort: SortClickListener
) : BottomSheetDialog(context) {

    init {

        // A null root means the layout's root attributes are not applied against a parent, which
        // is why InflateParams is suppressed. The dialog becomes the view's parent through
        // setContentView.
        val view = LayoutInflater.from(context).inflate(R.layout.vault_sort_bottom_layout, null, false)

        setContentView(view)
        // Building the dialog also shows it, so callers only construct it.
        show()

        view.findViewById<ImageView>(R.id.close_button).setOnClickListener { dismiss() }

        // Only the row for the current sort family is restyled. The other two rows keep the arrow,
        // colour and tick defined in the layout.
        when (selectedSort) {
            Sort.CHRONO, Sort.CHRONO_DESC ->
                updateSortIndicator(selectedSort, Sort.CHRONO, view.findViewById(R.id.receipt_date_sort_order), view.findViewById(R.id.receipt_date_sort_text), view.findViewById(R.id.receipt_date_sort_selection))
            Sort.ALPHA, Sort.ALPHA_DESC ->
                updateSortIndicator(selectedSort, Sort.ALPHA, view.findViewById(R.id.name_sort_order), view.findViewById(R.id.name_sort_text), view.findViewById(R.id.name_sort_selection))
            Sort.SENDER, Sort.SENDER_DESC ->
                updateSortIndicator(selectedSort, Sort.SENDER, view.findViewById(R.id.sender_sort_order), view.findViewById(R.id.sender_sort_text), view.findViewById(R.id.sender_sort_selection))
        }

        // This can use the dialog's findViewById because setContentView has already run. The row
        // labels come from the layout text.
        updateContentDescription(
            selectedSort, Sort.CHRONO, Sort.CHRONO_DESC,
            findViewById(R.id.sort_by_receipt_date)!!, findViewById<TextView>(R.id.receipt_date_sort_text)!!.text.toString()
        )
        updateContentDescription(
            selectedSort, Sort.ALPHA, Sort.ALPHA_DESC,
            findViewById(R.id.sort_by_name)!!, findViewById<TextView>(R.id.name_sort_text)!!.text.toString()
        )
        updateContentDescription(
            selectedSort, Sort.SENDER, Sort.SENDER_DESC,
            findViewById(R.id.sort_by_sender)!!, findViewById<TextView>(R.id.sender_sort_text)!!.text.toString()
        )

        view.findViewById<LinearLayout>(R.id.sort_by_receipt_date).bindSortOption(selectedSort, Sort.CHRONO, Sort.CHRONO_DESC, listenerSort)
        view.findViewById<LinearLayout>(R.id.sort_by_name).bindSortOption(selectedSort, Sort.ALPHA, Sort.ALPHA_DESC, listenerSort)
        view.findViewById<LinearLayout>(R.id.sort_by_sender).bindSortOption(selectedSort, Sort.SENDER, Sort.SENDER_DESC, listenerSort)
    }

    /**
     * Binds a click listener to a sort option in the dialog view.
     * On click the dialog is dismissed and the listener receives the ascending option,
     * or the descending one when the ascending option is already selected.
     *
     * @param selectedSort The currently selected sort option.
     * @param sort The sort option linked to this view.
     * @param sortDesc The descending sort option linked to this view.
     * @param listenerSort The listener to handle the selection event.
     */
    private fun LinearLayout.bindSortOption(
        selectedSort: Sort,
        sort: Sort,
        sortDesc: Sort,
        listenerSort: SortClickListener
    ) {
        this.setOnClickListener {
            // The dialog is dismissed before the listener runs, so the listener never sees it
            // still open.
            this@SortBottomDialog.dismiss()
            // A tap toggles direction only when the ascending option is current. For example,
            // CHRONO becomes CHRONO_DESC. A tap on a current descending option, or on any other
            // row, gives ascending: CHRONO_DESC becomes CHRONO, and ALPHA becomes CHRONO.
            val newSort = if (selectedSort == sort) sortDesc else sort
            listenerSort.onSortSelected(newSort)
        }
    }

    /**
     * Updates the content description for accessibility based on the selected sort option.
     *
     * @param selectedSort The currently selected sort option.
     * @param sortAsc The sort option for ascending order.
     * @param sortDesc The sort option for descending order.
     * @param view The LinearLayout representing the sort option in the UI.
     * @param baseDescription The base text to describe the sort option.
     */
    private fun updateContentDescription(
        selectedSort: Sort,
        sortAsc: Sort,
        sortDesc: Sort,
        view: LinearLayout,
        baseDescription: String
    ) {
        // Rows that are not selected still announce the ascending direction, because any value
        // other than sortDesc falls into the else branch.
        val direction = if (selectedSort == sortDesc) context.getString(R.string.descending)
        else context.getString(R.string.ascending)
        val status = if (selectedSort == sortAsc || selectedSort == sortDesc) context.getString(R.string.selected) else ""
        // The parts are joined with no separator. So any spacing must already be in the label or
        // the string resources. Example: with ALPHA_DESC selected, the name row reads label +
        // descending + selected, and the other rows read label + ascending.
        view.contentDescription = baseDescription + direction + status
    }

    /**
     * Updates the visual UI elements to reflect the selected sorting option.
     * This includes changing the arrow icon, the text color and making the text bold
     * to indicate which sort option is active.
     *
     * @param selectedSort The current selected sort option.
     * @param sortOption The sort option associated with a particular view.
     * @param arrowImageView The ImageView displaying the arrow indicating sort direction.
     * @param textView The TextView displaying the sort option text.
     * @param tickImageView The ImageView displaying the tick indicating the sort option is selected.
     */
    private fun updateSortIndicator(
        selectedSort: Sort,
        sortOption: Sort,
        arrowImageView: ImageView,
        textView: TextView,
        tickImageView: ImageView
    ) {
        // sortOption is always the ascending member here. An up arrow means ascending, for example
        // CHRONO. A down arrow means descending, for example CHRONO_DESC.
        val iconRes = if (selectedSort == sortOption) R.drawable.ico_arrow_up_blue
                      else R.drawable.ico_arrow_bottom_blue
        arrowImageView.setImageResource(iconRes)

        val colorTextBlue = textView.context.getColor(R.color.colorText)
        textView.setTextColor(colorTextBlue)
        // Passing the current typeface keeps its family and only adds bold.
        textView.setTypeface(textView.typeface, Typeface.BOLD)

        tickImageView.isVisible = true
    }

    /**
     * Interface to handle sorting option selection.
     * This listener is called when a sort option is selected by the user.
     */
    interface SortClickListener {
        /**
         * Called when a sort option is selected.
         * @param selectedSort The newly selected sort option.
         */
        fun onSortSelected(selectedSort: Sort)
    }
}
