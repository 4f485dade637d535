/*
 * Describes a vault row that tells the user about manual collection for one membership. On bind,
 * the ViewHolder fills a fixed title and a subtitle formatted with the membership's sender name.
 * It also tints the button icon with the primary color and makes the whole row clickable. A tap
 * reports the membership identifier through FolderManualCollectedListener, so the caller decides
 * what to open.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import kotlinx.android.synthetic.main.item_folder_manual_collect_info.view.*

class FolderManualCollectedInfoFlexibleItem(
    private val membership: Membership,
    private val listener: FolderManualCollectedListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_folder_manual_collect_info

    // Equality checks only the type, so rows for two different memberships compare equal.
    override fun equals(other: Any?): Boolean {
        return other is FolderManualCollectedInfoFlexibleItem
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view, adapter!!)
    }

    // The cast is valid for holders built by createViewHolder, which returns this item's
    // ViewHolder.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(membership, listener)
    }

    interface FolderManualCollectedListener {
        fun onMembershipSelected(membershipId:String)
    }

    class ViewHolder(private val rootView: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(rootView, adapter) {

        fun bind(membership: Membership, listener: FolderManualCollectedListener) {
            contentView.run {
                folder_manual_collect_header_title.text =
                    context.getString(R.string.folder_manual_collect_info_title)
                folder_manual_collect_header_subtitle.text = context.getString(
                    R.string.folder_manual_collect_info_subtitle,
                    membership.sender?.name
                )
                folder_manual_collect_button_icon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
                // The listener sits on the row itself rather than the icon. For a membership whose
                // identifier is null, the tap does nothing.
                setOnClickListener {
                    membership.identifier?.let { listener.onMembershipSelected(it) }
                }
            }
        }

    }
}
