/*
 * A list row that shows an advice's optional promotional block (image, title and content) and
 * turns a tap on it into an in-app redirection. The adapter inflates item_advice_bloc_push and
 * createViewHolder wraps it. bindViewHolder then hands the advice and listener to ViewHolder.bind,
 * which reads blocPush and wires the click to HelpAdvicePageListener.openInAppUrl.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdviceBloc
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.extension.android.loadImage
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class AdviceBlocPushFlexibleItem(
    private val advices: HelpAdvices?,
    private val listener: HelpAdvicePageListener
) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Any two instances of this type compare equal, whatever advice or listener they carry.
     */
    override fun equals(other: Any?): Boolean {
        return other is AdviceBlocPushFlexibleItem
    }

    override fun hashCode(): Int {
        // A null advices hashes to 0 through Kotlin's nullable hashCode extension.
        var result = advices.hashCode()
        result = 31 * result+ listener.hashCode()
        return result
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(advices, listener)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_advice_bloc_push
    }

    class ViewHolder(private val view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Does nothing when the block has no redirection URL. Otherwise the listener, which is
         * AdviceFragment on this page, resolves the URL into an intent.
         */
        private fun onBlocClick(blocPush: HelpAdviceBloc, helpAdvicePageListener: HelpAdvicePageListener, view: View) {
            val redirectionUrl: String? = blocPush.urlRedirection
            redirectionUrl?.let {
                helpAdvicePageListener.openInAppUrl(redirectionUrl)
            }
        }

        fun bind(advices: HelpAdvices?, helpAdvicePageListener: HelpAdvicePageListener) {
            // When advices or its blocPush is null, the row's views are left as they are and no
            // click listener is set.
            advices?.blocPush?.let { blocPush ->
                blocPush.image?.let {
                    view.findViewById<ImageView>(R.id.image_bloc_push).loadImage(it)
                }
                view.findViewById<TextView>(R.id.title_bloc_push).text = blocPush.title
                view.findViewById<TextView>(R.id.content_bloc_push).text = blocPush.content
                view.setOnClickListener { onBlocClick(blocPush, helpAdvicePageListener, it) }
            }
        }
    }
}
