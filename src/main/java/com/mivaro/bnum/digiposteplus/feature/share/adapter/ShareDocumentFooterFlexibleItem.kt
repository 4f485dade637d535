/*
 * Renders the submit button that closes the share form. The item only carries the label, the
 * enabled flag, the submit listener and the anchor provider. bindViewHolder passes them to
 * ViewHolder.bind, which applies them to the button and hands the button to the anchor provider.
 * Any two footer items compare equal, whatever their label or enabled state.
 */
package com.mivaro.bnum.digiposteplus.feature.share.adapter

import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ShareDocumentFooterFlexibleItem(@StringRes private val labelRes: Int,
                                      private val listener: ShareDocumentFlexibleAdapter.ShareDocumentsFooterListener,
                                      private val submitEnabled: Boolean,
                                      private val anchorProvider: OnBoardAnchorProvider
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun equals(other: Any?): Boolean {
        return other is ShareDocumentFooterFlexibleItem
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(labelRes, listener, submitEnabled, anchorProvider)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_share_document_footer
    }

    class ViewHolder(private var view: View, adapter: FlexibleAdapter<out IFlexible<*>?>) : AbsFlexibleViewHolder(view, adapter) {
        fun bind(@StringRes labelRes: Int,
                 shareDocumentsListener: ShareDocumentFlexibleAdapter.ShareDocumentsFooterListener,
                 submitEnabled: Boolean,
                 anchorProvider: OnBoardAnchorProvider) {

            // The label and enabled state are applied again on each bind, because updateFooter
            // swaps in a new item with a changed flag for the same kind of row.
            contentView.findViewById<Button>(R.id.create_share_link_submit_button).setText(labelRes)
            contentView.findViewById<Button>(R.id.create_share_link_submit_button).isEnabled = submitEnabled
            contentView.findViewById<Button>(R.id.create_share_link_submit_button).setOnClickListener {
                shareDocumentsListener.onSubmit()
            }
            // Registered on every bind, so the provider holds the button of the row bound most
            // recently, even after a row view is reused.
            anchorProvider.setSubmitAnchor(contentView.findViewById<Button>(R.id.create_share_link_submit_button))
        }
    }
}
