package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

/**
 * Activity used to display the [DetailShareContactFragment]
 */
class DetailShareContactActivity : AbsSimpleFragmentToolbarActivity() {

    /** @suppress */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hide default title
        title = ""

        // Hide toolbar divider
        findViewById<View>(R.id.toolbar_divider).visibility = View.GONE
    }

    /** @suppress */
    override fun createFragment(): DetailShareContactFragment {
        val contactId = intent.getStringExtra("SHARE_CONTACT_ID_KEY").orEmpty()
        return DetailShareContactFragment.newInstance(contactId)
    }

    companion object {

        /**
         * Create a new [Intent] to start this activity from the given [Context]
         */
        fun createIntent(context: Context, id: String): Intent {
            val intent = Intent(context, DetailShareContactActivity::class.java)

            intent.putExtra("SHARE_CONTACT_ID_KEY", id)

            return intent
        }

    }

}
