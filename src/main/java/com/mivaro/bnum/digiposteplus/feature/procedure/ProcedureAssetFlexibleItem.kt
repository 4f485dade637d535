/*
 * Renders one procedure asset as a button in a FlexibleAdapter list and can add a progress count
 * to its title. bindViewHolder hands the asset and the range to the inner ViewHolder, which keeps
 * the last bound asset. The click handler is set once, when the holder is created, so it reports
 * whichever asset the recycled view currently shows.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ProcedureAssetFlexibleItem(
    private val asset: ProcedureAssets,
    private val listener: Listener,
    private var subAssetsRange: Int? = null
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Items are equal when their non-null asset identifiers match
    override fun equals(other: Any?): Boolean =
        (other as? ProcedureAssetFlexibleItem)?.asset?.identifier?.equals(asset.identifier) ?: false

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(asset, subAssetsRange)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, listener, adapter)

    override fun getLayoutRes(): Int = R.layout.item_procedure_asset

    inner class ViewHolder(
        val view: View,
        listener: Listener,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Null until the first bind, so a tap before binding does nothing.
         */
        private var asset: ProcedureAssets? = null

        init {
            view.setOnClickListener { onItemClick(this, listener, it) }
        }

        private fun onItemClick(
            holder: ProcedureAssetFlexibleItem.ViewHolder,
            listener: Listener,
            view: View
        ) {
            holder.asset?.let {
                // Taps on assets without a pid are ignored. The listener receives the holder's
                // view, not the view passed to this method.
                if (it.pid != null) {
                    listener.onAssetClick(it, holder.view)
                }
            }
        }

        fun bind(
            procedureAsset: ProcedureAssets,
            subAssetsRange: Int?
        ) {
            asset = procedureAsset
            var assetTitle = procedureAsset.title

            subAssetsRange?.let {
                // With a range of 2 and nbDocumentsRequired 5, the title "Payslips" becomes
                // "Payslips (2/5)". A null range leaves the title unchanged.
                assetTitle += " ($it/${procedureAsset.nbDocumentsRequired})"
            }

            (view as Button).text = assetTitle
        }
    }

    interface Listener {
        fun onAssetClick(asset: ProcedureAssets, view: View)
    }
}
