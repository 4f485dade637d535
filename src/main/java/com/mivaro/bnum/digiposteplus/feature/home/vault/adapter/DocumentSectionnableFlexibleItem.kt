/*
 * Shows one Document as a row that belongs to a section under an ActionHeaderFlexibleItem header,
 * which is passed to AbstractSectionableItem. The adapter builds a DocumentViewHolder with the
 * offline flag through createViewHolder. bindViewHolder fills it with the document, listener,
 * navigation mode and optional swipe helper, but with no rounded flag.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.SwipeViewBinderHelper
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible

class DocumentSectionnableFlexibleItem(
    header: ActionHeaderFlexibleItem,
    private val document: Document,
    private val documentListener: VaultFlexibleAdapter.DocumentListener,
    private val navigationMode: VaultNavigationMode,
    private val swipeHelper: SwipeViewBinderHelper? = null,
    private val isFromOffline: Boolean = false
) : AbstractSectionableItem<AbsFlexibleViewHolder, ActionHeaderFlexibleItem>(header) {
    /**
     * Two items are equal when the other is also a DocumentSectionnableFlexibleItem whose non-null
     * document identifier equals this one's. The header is not compared, so the same document
     * under two headers counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? DocumentSectionnableFlexibleItem)?.document?.identifier?.run {
            this == document.identifier
        } ?: false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_document_linear
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as DocumentViewHolder).bind(document, documentListener, navigationMode, swipeHelper)
        // The row shows as activated when the adapter marks this position selected, and as not
        // activated when the adapter is null.
        holder.itemView.isActivated = adapter?.isSelected(position) ?: false
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): DocumentViewHolder {
        return DocumentViewHolder(view, adapter, isFromOffline)
    }
}
