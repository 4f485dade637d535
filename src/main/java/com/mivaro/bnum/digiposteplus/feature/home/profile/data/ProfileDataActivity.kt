/*
 * Hosts a single ProfileDataFragment inside the base toolbar activity, titled with the profile
 * menu string. createIntent builds the launch intent and createFragment supplies the content. Back
 * presses go to the fragment first, so it can hold them for a discard confirmation before the
 * activity closes.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.data

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class ProfileDataActivity : AbsSimpleFragmentToolbarActivity()
{
    companion object
    {
        fun createIntent(context: Context): Intent
        {
            return Intent(context, ProfileDataActivity::class.java)
        }
    }

    override fun createFragment(): ProfileDataFragment
    {
        return ProfileDataFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setTitle(R.string.bottom_menu_profile)
    }

    /** The fragment may keep the back press to confirm dropping unsaved changes. */
    override fun onBackPressed()
    {
        val fragment = supportFragmentManager.findFragmentById(R.id.simple_fragment_container) as? ProfileDataFragment
        // A missing fragment or a false answer both fall through to the default back handling, so
        // the activity closes unless the fragment claims the press.
        if (fragment?.onBackPressed() != true) super.onBackPressed()
    }
}
