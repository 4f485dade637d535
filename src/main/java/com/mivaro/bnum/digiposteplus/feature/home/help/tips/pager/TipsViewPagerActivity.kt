package com.mivaro.bnum.digiposteplus.feature.home.help.tips.pager

import android.content.Context
import android.content.Intent

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class TipsViewPagerActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment() =
        TipsViewPagerFragment.newInstance(intent.getIntExtra("TIPS_ID_KEY", 1))

    companion object {

        /**
         * Creates an intent for the [TipsViewPagerActivity]
         * @param context the context
         * @param tipsId the tips identifier
         * @return the intent to go to the [TipsViewPagerActivity]
         */
        fun createIntent(context: Context, tipsId: Int): Intent {
            val intent = Intent(context, TipsViewPagerActivity::class.java)
            intent.putExtra("TIPS_ID_KEY", tipsId)
            return intent
        }
    }
}
