/*
 * Draws the top row of a universe item detail screen: its name, a subtitle taken from the health
 * data's professional type, a round photo and two link buttons. Binding loads the photo through
 * Glide with a placeholder that follows the night mode, and a request listener records whether the
 * load succeeded. That flag is read only when the photo is tapped, so the listener learns whether
 * a real image was shown. The custom link button appears only when the health data has an
 * appointment link.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.adapter

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.extension.realm.getHeathProTypeLabel
import com.mivaro.bnum.digiposteplus.core.extension.realm.picture
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * health may be null, in which case the subtitle is blank and the custom link stays hidden.
 */
class UniverseItemDetailsHeaderFlexibleItem(private val universeItem: UniverseItem, private val universeHealth: UniverseHealth?, private val listener: UniverseItemDetailsHeaderListener) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    interface UniverseItemDetailsHeaderListener {
        fun onPictureClicked(isLoaded: Boolean)
        fun onCustomLinkClicked()
        fun onDetailsLinkClicked()
    }

    /**
     * Any two header items compare equal, whatever item or health data they carry.
     */
    override fun equals(other: Any?): Boolean {
        return other is UniverseItemDetailsHeaderFlexibleItem
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bindItem(universeItem, universeHealth, listener)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_universe_item_details_header
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {
        /**
         * Set by the Glide callbacks below and read at click time, not at bind time.
         */
        var imageLoaded = false

        fun bindItem(universeItem: UniverseItem, health: UniverseHealth?, universeItemDetailsHeaderListener: UniverseItemDetailsHeaderListener) {
            val view = containerView
            view.findViewById<TextView>(R.id.universe_item_details_name).text = universeItem.displayName ?: ""
            // Blank when health or its pro type is missing; otherwise the label resource for that
            // type is resolved.
            view.findViewById<TextView>(R.id.universe_item_details_subtitle).text = health?.proTypeEnum?.let {
                view.context.getString(it.getHeathProTypeLabel())
            } ?: ""

            // Masking keeps only the night bits of uiMode; if any part of the chain is null the
            // result is null and the else branch picks the light icon.
            val currentNightMode = view.context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)

            // Only an explicit night-yes setting selects the dark icon; night-no, undefined and
            // null all use the light one.
            val placeholderId = when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO,
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    R.drawable.ico_little_photo
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    R.drawable.ico_little_photo_dark
                }
                else -> {
                    R.drawable.ico_little_photo
                }
            }

            // The same drawable serves as placeholder and error image, so a failed load looks like
            // a photo that was never set.
            Glide.with(view)
                    .load(universeItem.picture)
                    .apply(RequestOptions()
                            .error(placeholderId)
                            .signature(ObjectKey(PrefHelper.getPictureSignature(universeItem.identifier)))
                            .placeholder(placeholderId)
                            .circleCrop()
                    )
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            imageLoaded = false
                            // Returning false lets Glide still put the error drawable into the
                            // view.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            imageLoaded = true
                            // Returning false lets Glide still set the loaded image into the view.
                            return false
                        }

                    })
                    .into(view.findViewById<ImageView>(R.id.universe_item_details_picture))
            // Passes the flag's value at tap time, so a tap before the load finishes reports the
            // value from the last completed request.
            view.findViewById<ImageView>(R.id.universe_item_details_picture).setOnClickListener {
                universeItemDetailsHeaderListener.onPictureClicked(imageLoaded)
            }

            view.findViewById<Button>(R.id.universe_item_details_custom_link).apply {
                // Shown only when appointmentLink is non-null and non-empty; the click listener is
                // attached either way.
                isVisible = !health?.appointmentLink.isNullOrEmpty()
                setOnClickListener {
                    universeItemDetailsHeaderListener.onCustomLinkClicked()
                }
            }
            view.findViewById<Button>(R.id.universe_item_details_details_link).setOnClickListener {
                universeItemDetailsHeaderListener.onDetailsLinkClicked()
            }
        }
    }
}
