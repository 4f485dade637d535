/*
 * Screen that hosts a UniverseFragment for one category. It passes the fragment the category pid
 * and name carried in the launch intent and shows the name as the title. createIntent writes the
 * two extras that createFragment and onCreate read, so the key strings must match in all three
 * places.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class UniverseActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
         fun createIntent(context: Context, categoryPid: String, categoryName: String): Intent {
            val intent = Intent(context, UniverseActivity::class.java)
            intent.putExtra("UNIVERSE_CATEGORY_PID_KEY", categoryPid)
            intent.putExtra("UNIVERSE_CATEGORY_NAME_KEY", categoryName)
            return intent
        }
    }

    override fun createFragment(): BaseFragment {
        // A missing extra becomes an empty string, so the fragment always receives non-null
        // arguments.
        val categoryPid = intent.getStringExtra("UNIVERSE_CATEGORY_PID_KEY") ?: ""
        val categoryName = intent.getStringExtra("UNIVERSE_CATEGORY_NAME_KEY") ?: ""
        return UniverseFragment.newInstance(categoryPid, categoryName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No fallback is applied here, so a missing name extra passes null to setTitle.
        setTitle(intent.getStringExtra("UNIVERSE_CATEGORY_NAME_KEY"))
    }
}
