package com.mivaro.bnum.digiposteplus.core.menu

import com.zentatix.lib.core.R

enum class HomeMenu constructor(private val resourceId: Int) {

    NEWS(R.id.menu_home_profile),
    ORGANIZATION(R.id.menu_home_menu),
    ADD(R.id.add),
    VAULT(R.id.menu_home_search),
    HELP(R.id.menu_home_help);

    fun getResourceId() = resourceId

    companion object {

        fun getDefaultMenu(): HomeMenu = NEWS;

        /**
         * Unknown ids fall back to NEWS, the same value as getDefaultMenu, so this never returns
         * null.
         */
        fun fromResourceId(resourceId: Int): HomeMenu = HomeMenu.values().firstOrNull { it.getResourceId() == resourceId } ?: NEWS

    }

}
