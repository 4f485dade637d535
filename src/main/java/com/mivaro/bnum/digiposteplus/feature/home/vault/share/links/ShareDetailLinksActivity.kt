/*
 * Hosts a fragment showing one share's links: callers build the launch intent with createIntent,
 * which stores the share id as an extra, and createFragment later reads it back to build the
 * fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.links

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class ShareDetailLinksActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        private const val SHARE_ID_KEY = "SHARE_ID_KEY"

        fun createIntent(context: Context, shareId: String): Intent {
            return Intent(context, ShareDetailLinksActivity::class.java).apply {
                putExtra(SHARE_ID_KEY, shareId)
            }
        }
    }

    override fun createFragment(): ShareDetailLinksFragment {
        // An absent extra does not stop creation; the fragment is built with an empty id instead.
        val shareId = intent.getStringExtra(SHARE_ID_KEY) ?: ""
        return ShareDetailLinksFragment.newInstance(shareId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setTitle(R.string.profile_shares_link_title)
    }
}
