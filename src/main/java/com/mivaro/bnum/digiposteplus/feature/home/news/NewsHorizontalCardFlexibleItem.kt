/*
 * Builds one card row for the horizontal news strip. The item pairs a NewsCard with a display mode
 * string and a listener, and bindViewHolder converts the string with DisplayMode.fromValue before
 * passing all three to the ViewHolder. IMAGE mode shows the card icon, a new badge and the
 * subtitle. Any other mode hides the badge, folds the new marker into the subtitle text and tints
 * the card's layered background with a day or night colour. Tapping the row calls onCardOpened.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard
import com.mivaro.bnum.digiposteplus.core.extension.android.loadDefaultImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.getIconUrl
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class NewsHorizontalCardFlexibleItem(
    private val card: NewsCard,
    private val displayMode: String,
    private val listener: NewsHorizontalCardAdapter.NewHorizontalCardListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Equality and hash rest on the card alone, so two items wrapping equal cards count as the
     * same row even when their modes or listeners differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is NewsHorizontalCardFlexibleItem && card == other.card
    }

    override fun hashCode(): Int {
        return card.hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_card
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        (holder as ViewHolder).bind(card, DisplayMode.fromValue(displayMode), listener)
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(
            card: NewsCard,
            displayMode: DisplayMode,
            listener: NewsHorizontalCardAdapter.NewHorizontalCardListener
        ) {
            itemView.findViewById<TextView>(R.id.card_title).text = card.title

            when (displayMode) {
                DisplayMode.IMAGE -> {
                    itemView.findViewById<ImageView>(R.id.card_image).run {
                        visibility = View.VISIBLE
                        loadDefaultImage(card.getIconUrl())
                    }
                    itemView.findViewById<TextView>(R.id.card_new).let { badge ->
                        badge.visibility = if (card.isNew) View.VISIBLE else View.GONE
                    }

                    itemView.findViewById<TextView>(R.id.card_subtitle).text = card.subTitle
                }
                else -> {
                    // Only left padding is applied here. Top, right and bottom are set to zero,
                    // replacing any padding the layout gave the title and subtitle.
                    val textPadding = itemView.resources.getDimensionPixelSize(R.dimen.space_8)
                    itemView.findViewById<TextView>(R.id.card_title).setPadding(textPadding, 0, 0, 0)
                    itemView.findViewById<TextView>(R.id.card_new).let { badge ->
                        badge.visibility = View.GONE
                    }
                    itemView.findViewById<TextView>(R.id.card_subtitle).run {
                        setPadding(textPadding, 0, 0, 0)
                        // The new marker goes into the subtitle text instead of the hidden badge.
                        // For example, a new card with subtitle X reads the common_new string,
                        // then " ! ", then X, while an old card shows X alone.
                        text = (if (card.isNew) "${context.getString(R.string.common_new)} ! " else "") + card.subTitle
                    }

                    // The dark colour is used when the device is in night mode
                    val nightMode = itemView.context?.resources?.configuration?.uiMode
                        ?.and(Configuration.UI_MODE_NIGHT_MASK)
                    // Masking uiMode keeps only the night bits. A null context, resources or
                    // configuration leaves nightMode null, which selects the day colour.
                    val cardColor = (if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                        // Colour strings are trimmed before parsing, so "#1A2B3C " parses.
                        // Color.parseColor throws IllegalArgumentException for text it cannot
                        // read. A missing colour for the chosen mode falls back to TRANSPARENT.
                        card.cardColorDark?.let { Color.parseColor(it.trim()) }
                    } else {
                        card.cardColor?.let { Color.parseColor(it.trim()) }
                    }) ?: Color.TRANSPARENT

                    val drawable = itemView.findViewById<ConstraintLayout>(R.id.card_layout)
                    // The layout background must be a LayerDrawable with a layer of id shape, or
                    // the cast fails. SRC_ATOP paints cardColor over that layer's opaque pixels;
                    // with TRANSPARENT, the layer shows unchanged.
                    val layerDrawable = drawable.background as LayerDrawable
                    layerDrawable.findDrawableByLayerId(R.id.shape).colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        cardColor,
                        BlendModeCompat.SRC_ATOP
                    )
                    // Only BACKGROUND mode also tints the background layer and switches the
                    // subtitle to colorText. Other non-image modes tint just the shape layer.
                    if (displayMode == DisplayMode.BACKGROUND) {
                        val cardBackgroundDrawable = itemView.findViewById<ConstraintLayout>(R.id.card_layout)
                        val backgroundLayerDrawable = cardBackgroundDrawable.background as LayerDrawable
                        backgroundLayerDrawable.findDrawableByLayerId(R.id.background).colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            cardColor,
                            BlendModeCompat.SRC_ATOP
                        )
                        itemView.findViewById<TextView>(R.id.card_subtitle).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorText
                            )
                        )
                    }
                }
            }

            // The click listener is replaced on every bind, so a recycled row opens the card it
            // currently shows.
            itemView.setOnClickListener { view -> dispatchCardClick(listener, card, view) }
        }

        private fun dispatchCardClick(
            listener: NewsHorizontalCardAdapter.NewHorizontalCardListener,
            card: NewsCard,
            view: View
        ) {
            listener.onCardOpened(card)
        }
    }
}
