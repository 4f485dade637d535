/*
 * Builds the action bar header that tops the vault document list and sets its background and two
 * text buttons from a VaultNavigationMode. The item keeps the mode, sort, all-selected and offline
 * flags given at construction and hands them to its ViewHolder on each bind. The ViewHolder turns
 * them into labels, sort arrows and click callbacks on the DocumentListener. The left button
 * carries sort, clear trash, or select-all and unselect-all depending on the mode, while the right
 * button carries select or cancel. The values are fixed per item, so showing another state takes
 * another item.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort.*
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode.*
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible

class ActionHeaderFlexibleItem(private val documentListener: VaultFlexibleAdapter.DocumentListener,
                               private val navigationMode: VaultNavigationMode,
                               private val isFromOffline: Boolean = false,
                               private val allSelected: Boolean = false,
                               private val sort: Sort? = null
) :
    AbstractHeaderItem<AbsFlexibleViewHolder>() {

    /**
     * Any two headers compare equal whatever their mode, sort or selection state, so
     * equality-based lookups in the adapter treat a replacement header as the same item.
     */
    override fun equals(other: Any?) = other is ActionHeaderFlexibleItem

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        (holder as ViewHolder).bind(documentListener, navigationMode, isFromOffline, allSelected, sort)
    }

    override fun createViewHolder(
        itemView: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(itemView, adapter)
    }

    override fun getLayoutRes() = R.layout.vault_action_header_item

    class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter, true) {

        /**
         * Writes the sort label, a direction arrow and an accessibility description onto the left
         * button. It returns the label resource, which bind then uses as the left button text. The
         * when has no else, so every Sort value must be covered here. For CHRONO_DESC the label is
         * common_add_date, the arrow points down, and the description joins sort_by, the label and
         * descending with no separator.
         */
        private fun bindSortHeader(sort: Sort): Int {
            val resources = itemView.context.resources

            val radicalResId: Int = when (sort) {
                CHRONO, CHRONO_DESC -> R.string.common_add_date // Tri par date
                ALPHA, ALPHA_DESC -> R.string.common_name // Tri alphabétique
                SENDER, SENDER_DESC -> R.string.sender // Tri par expéditeur
            }

            view.findViewById<TextView>(R.id.vault_action_header_left_button).run {
                text = resources.getString(radicalResId)

                // Set icon up if ASC, down if DESC
                val (dirResId, direction) = when (sort) {
                    // Only the three plain values count as ascending; every _DESC value falls to
                    // else.
                    ALPHA, CHRONO, SENDER -> Pair(R.drawable.ico_arrow_up_blue, resources.getString(R.string.ascending))
                    else -> Pair(R.drawable.ico_arrow_bottom_blue, resources.getString(R.string.descending))
                }

                setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, dirResId), null)
                compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.space_5)
                visibility = View.VISIBLE

                val sortTitle = resources.getString(R.string.sort_by) + resources.getString(radicalResId) + direction
                view.findViewById<TextView>(R.id.vault_action_header_left_button).contentDescription = sortTitle
            }

            return radicalResId
        }

        fun bind(documentListener: VaultFlexibleAdapter.DocumentListener, navigationMode: VaultNavigationMode, isFromOffline: Boolean, isAllSelected: Boolean, sort: Sort?) {
            // The background is set on every bind because a recycled holder may carry the colour
            // of another mode.
            itemView.setBackgroundResource(navigationMode.customActionHeaderColor)

            val leftButton = view.findViewById<TextView>(R.id.vault_action_header_left_button)
            // centerTextRes is applied to the left button, and zero means that button is hidden
            // below. centerListener stays a no-op when no branch sets it.
            val centerTextRes: Int
            var centerListener: () -> Unit = {}

            when (navigationMode) {
                // List modes show the sort control only when a sort is given; with a null sort the
                // left button is hidden. SELECT_DOCUMENTS is listed here, so it gets sort rather
                // than select-all even though it selects.
                NAVIGATION_ROOT, NAVIGATION_FOLDER, FAVORITES_ONLY, OFFLINE_ONLY, SHARED_ONLY,
                NAVIGATION_REFERENCE_DOCUMENTS,
                SELECT_DOCUMENTS,
                CERTIFIED_ONLY, HEALTH_ONLY, LAST_ADDED_ONLY, UNREAD_ONLY, SENDER_DOCUMENTS,
                MEMBERSHIP_ITEM_DOCUMENTS -> {
                    if (sort != null) {
                        centerListener = { documentListener.onSortRequested() }
                        centerTextRes = bindSortHeader(sort)
                    } else {
                        centerTextRes = 0
                    }
                }
                // Icons are cleared because this holder may be reused after a sort header gave it
                // an arrow.
                TRASH -> {
                    centerTextRes = R.string.vault_trash_clear_trash

                    view.findViewById<TextView>(R.id.vault_action_header_left_button).run {
                        setCompoundDrawables(null, null, null, null)
                        compoundDrawablePadding = 0
                    }

                    centerListener = { documentListener.onClearTrashRequested() }
                }
                else -> {
                    // For example, SELECT_DOCUMENTS_HEALTH with isAllSelected false shows
                    // select_all wired to onSelectAllRequested. Non-selecting modes such as
                    // FOLDER_ONLY or SHARE_FORM land here with zero and get no left button.
                    if (navigationMode.isSelectedItem()) {
                        if (isAllSelected) {
                            centerTextRes = R.string.unselect_all
                            centerListener = { documentListener.onUnselectAllRequested() }
                        } else {
                            centerTextRes = R.string.select_all
                            centerListener = { documentListener.onSelectAllRequested() }
                        }
                    } else {
                        centerTextRes = 0
                    }

                    // REMOVE SORT CONTENT
                    view.findViewById<TextView>(R.id.vault_action_header_left_button).run {
                        setCompoundDrawables(null, null, null, null)
                        compoundDrawablePadding = 0
                    }
                }

            }

            // LEFT BUTTON (FILTER/SORT)
            with (leftButton) {
                // The listener is reattached on each bind, so a recycled button never calls a
                // callback left from its previous mode.
                setOnClickListener {
                    centerListener()
                }
                // Visibility is decided from the resource id, and the text is set only when the
                // button is shown, so getString never receives zero.
                visibility = if (centerTextRes > 0) View.VISIBLE else View.GONE

                if (visibility == View.VISIBLE) {
                    text = resources.getString(centerTextRes)
                }
            }

            // The offline list opened from offline shows no right button at all.
            if (navigationMode == OFFLINE_ONLY && isFromOffline) {
                view.findViewById<TextView>(R.id.vault_action_header_right_button).visibility = View.GONE
            } else {
                // RIGHT BUTTON (CANCEL/SELECT)
                val rightButton = view.findViewById<TextView>(R.id.vault_action_header_right_button)
                rightButton.visibility = View.VISIBLE
                var rightTextRes = 0
                var rightListener : (() -> Unit)? = null
                // Selecting modes offer cancel, which asks the listener for a refresh. Other
                // modes, TRASH included, offer select, which calls onSelectRequested.
                if (navigationMode.isSelectedItem()) {
                    rightTextRes = R.string.common_cancel
                    rightListener = { documentListener.onRefreshRequested() }
                } else if (navigationMode == SELECT_DOCUMENTS) {
                    rightButton.visibility = View.GONE
                } else {
                    rightTextRes = R.string.vault_document_list_select
                    rightListener = { documentListener.onSelectRequested() }
                }
                // The listener is nullable so a button left without an action ignores taps instead
                // of running a stale one.
                rightButton.setOnClickListener {
                    rightListener?.invoke()
                }
                if (rightTextRes > 0) {
                    rightButton.text = rightButton.resources.getString(rightTextRes)
                }
            }
        }
    }
}
