/*
 * Toolbar activity that shows the links of one share. Callers build its intent with the share
 * identifier, and the hosted fragment is created from that extra.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.links

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class ShareDetailLinksActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): ShareDetailLinksFragment {
        // A missing extra becomes an empty identifier rather than null.
        return ShareDetailLinksFragment.newInstance(intent.getStringExtra(SHARE_ID_KEY) ?: "")
    }

    companion object {
        private const val SHARE_ID_KEY = "SHARE_ID_KEY"

        fun createIntent(context: Context, shareId: String): Intent {
            val intent = Intent(context, ShareDetailLinksActivity::class.java)
            // The same private key is read back in createFragment, so writer and reader cannot
            // drift apart.
            intent.putExtra(SHARE_ID_KEY, shareId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.profile_shares_link_title)
    }
}
