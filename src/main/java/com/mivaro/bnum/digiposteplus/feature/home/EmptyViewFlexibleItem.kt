/*
 * Builds a FlexibleAdapter list item that shows an empty-state placeholder: an image, a message
 * and optionally a title and an HTML help text. The item holds resource ids, bindViewHolder passes
 * them to its ViewHolder, and the holder fills the inflated layout's views, calling the optional
 * Listener when the help text is tapped.
 */
package com.mivaro.bnum.digiposteplus.feature.home

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class EmptyViewFlexibleItem(
    private val msg: Int,
    private val image: Int = R.drawable.img_empty_folder,
    private val imageWithMargin: Boolean = false,
    private val title: Int? = null,
    private val help: Int? = null,
    private val listener: Listener? = null
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes() = R.layout.simple_image_text_empty_view
    /**
     * Two EmptyViewFlexibleItems are equal when their message, image, image margin, title and
     * help all match.
     */
    override fun equals(other: Any?) = other is EmptyViewFlexibleItem &&
        msg == other.msg && image == other.image && imageWithMargin == other.imageWithMargin &&
        title == other.title && help == other.help
    /**
     * Uses only fields that equals compares, so equal items hash alike; imageWithMargin is left
     * out. For example msg 1, no title or help and image 2 give (1 + 0 + 0) * 31 + 2 = 33.
     */
    override fun hashCode() = (msg + (title ?: 0) + (help ?: 0)) * 31 + image

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        (holder as ViewHolder).bind(title, msg, help, image, imageWithMargin, listener)
    }

    class ViewHolder(private val rootView: View, adapter: FlexibleAdapter<out IFlexible<*>?>) :
        AbsFlexibleViewHolder(rootView, adapter) {

        /**
         * Forwards a help tap to the listener, doing nothing when none was given.
         */
        private fun onHelpClick(listener: Listener?, view: View) {
            listener?.onActionClick()
        }

        fun bind(
            titleRes: Int?,
            messageRes: Int,
            helpRes: Int?,
            imageRes: Int,
            imageWithMargin: Boolean,
            listener: Listener?
        ) {
            rootView.apply {
                findViewById<ImageView>(R.id.emptyViewImage).setImageResource(imageRes)

                // The title view is touched only when a title id is given; otherwise its
                // visibility and margin stay as the layout sets them.
                titleRes?.let {
                    findViewById<TextView>(R.id.emptyViewTitle).apply {
                        text = context.getString(it)
                        visibility = View.VISIBLE
                        (layoutParams as ConstraintLayout.LayoutParams).topMargin = if (imageWithMargin) {
                            resources.getDimensionPixelSize(R.dimen.space_8)
                        } else {
                            resources.getDimensionPixelSize(R.dimen.space_30)
                        }
                    }
                }

                findViewById<TextView>(R.id.emptyViewMessage).text = context.getString(messageRes)

                helpRes?.let {
                    findViewById<TextView>(R.id.emptyViewHelp).apply {
                        // The help string is parsed as HTML in compact mode, so markup in the
                        // resource is rendered rather than shown as text.
                        text = Html.fromHtml(context.getString(it), Html.FROM_HTML_MODE_COMPACT)
                        setOnClickListener { view ->
                            onHelpClick(listener, view)
                        }
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    interface Listener {
        fun onActionClick()
    }
}
