/*
 * Opens a profile sub-menu screen: createIntent stores the parent ProfileMenu as a serializable
 * extra, and createFragment reads it back under the same key to build the fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.navigation

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu

/**
 * Hosts a [ProfileMenuFragment] for the given parent menu entry
 */
class ProfileMenuActivity : AbsSimpleFragmentToolbarActivity() {

    /**
     * The cast throws if the extra is missing, so the activity must be started with an intent from
     * createIntent.
     */
    override fun createFragment() = ProfileMenuFragment.newInstance(
        intent.getSerializableExtra("PROFILE_MENU_KEY") as ProfileMenu
    )

    companion object {
        fun createIntent(
            context: Context,
            parentEntry: ProfileMenu
        ) =
            Intent(context, ProfileMenuActivity::class.java)
                .putExtra("PROFILE_MENU_KEY", parentEntry)
    }
}
