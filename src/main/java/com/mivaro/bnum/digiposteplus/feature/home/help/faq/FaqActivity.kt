/*
 * Hosts the FAQ list fragment under a toolbar with the FAQ title and forwards an optional category
 * id from the launching intent to that fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class FaqActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        /**
         * The id is stored under the same key that createFragment later reads.
         */
        fun createIntent(context: Context, categoryId: Int? = null): Intent {
            return Intent(context, FaqActivity::class.java).apply {
                putExtra("FAQ_CATEGORY_ID_KEY", categoryId)
            }
        }
    }

    override fun createFragment(): BaseFragment {
        // getIntExtra falls back to 1 when the extra is missing or is not an Int, so category 1 is
        // passed by default.
        return FaqFragment.newInstance(intent.getIntExtra("FAQ_CATEGORY_ID_KEY", 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.help_faq_home_item_title)
    }
}
