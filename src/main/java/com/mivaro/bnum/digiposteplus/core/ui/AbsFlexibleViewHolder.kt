package com.mivaro.bnum.digiposteplus.core.ui

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder
import kotlinx.android.extensions.LayoutContainer

/**
 * Base of the app's FlexibleAdapter view holders; its content view is the container that
 * kotlinx.android.synthetic looks views up in.
 */
abstract class AbsFlexibleViewHolder @JvmOverloads constructor(
    view: View,
    adapter: FlexibleAdapter<*>,
    stickyHeader: Boolean = false
) : FlexibleViewHolder(view, adapter, stickyHeader), LayoutContainer {

    override val containerView: View
        get() = contentView

    /**
     * Called when the holder is recycled: a holder that shows a list of its own lets go of it here.
     */
    open fun releaseAdapter() {}
}
