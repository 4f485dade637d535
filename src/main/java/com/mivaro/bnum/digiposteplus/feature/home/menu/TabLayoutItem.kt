/*
 * A navigation tab view that inflates its own layout into itself and fills an icon and a title
 * from a HomeMenu. Child views are looked up through a small lazily built id-to-view cache.
 */
package com.mivaro.bnum.digiposteplus.feature.home.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import com.mivaro.bnum.digiposteplus.core.ui.component.TintableImageView

/**
 * Item compound pour afficher les menus de navigations.
 */
class TabLayoutItem constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0)
    : ConstraintLayout(context, attributeSet, style) {

    /**
     * Only this constructor binds content; the ones taking an AttributeSet leave the layout empty.
     */
    constructor(context: Context, homeMenu: HomeMenu): this(context) {
        this.bindMenu(homeMenu)
    }

    /**
     * Stays null until the first getCachedView call creates it.
     */
    private var viewCache: HashMap<Int, View>? = null

    private fun bindMenu(menu: HomeMenu) {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // lookups that follow can find them.
        LayoutInflater.from(this.context).inflate(R.layout.tablayout_item, this, true)
        (getCachedView(R.id.tablayout_icon) as TintableImageView).setImageResource(menu.getIcon())
        (getCachedView(R.id.tablayout_text) as TextView).setText(menu.getTitle())
    }

    /**
     * Permet d'optimiser la récupération des vues en les gardant en cache.
     */
    fun getCachedView(id: Int): View? {
        // Builds the cache on the first lookup only.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var viewById = viewCache!![id]
        // A miss falls back to findViewById and stores the result. A null result is stored too,
        // but the next lookup reads null again and searches once more.
        if (viewById == null) {
            viewById = findViewById(id)
            viewCache!![id] = viewById
        }
        return viewById

    }
}
