/*
 * Maps each home tab to a bottom navigation menu item id, a drawable icon and a string title, and
 * turns a selected item id back into its tab.
 */
package com.mivaro.bnum.digiposteplus.core.menu

import com.tagcommander.lib.core.R

enum class HomeMenu constructor(private val resourceId: Int) {

    NEWS(R.id.menu_home_profile),
    ORGANIZATION(R.id.menu_home_menu),
    ADD(R.id.add),
    VAULT(R.id.menu_home_search),
    HELP(R.id.menu_home_help);

    fun getResourceId() = resourceId

    /**
     * The tab's icon and title (string resources), the same as the bottom navigation menu's item
     * of this id.
     */
    fun getIcon(): Int = when (this) {
        NEWS -> R.drawable.ico_new
        ORGANIZATION -> R.drawable.ico_import_fromsafe
        ADD -> R.drawable.ico_add_reference
        VAULT -> R.drawable.ico_star
        HELP -> R.drawable.ico_read
    }

    fun getTitle(): Int = when (this) {
        NEWS -> R.string.menu_home_news
        ORGANIZATION -> R.string.menu_home_organizations
        ADD -> R.string.menu_home_add
        VAULT -> R.string.menu_home_vault
        HELP -> R.string.menu_home_help
    }

    companion object {

        fun getDefaultMenu(): HomeMenu = NEWS;

        /**
         * Any id that matches no entry falls back to NEWS, the same tab getDefaultMenu returns, so
         * callers always get a tab.
         */
        fun fromResourceId(resourceId: Int): HomeMenu = HomeMenu.values().firstOrNull { it.getResourceId() == resourceId } ?: NEWS

    }

}
