/*
 * Hosts a single AdviceFragment under a toolbar. The advice id travels from createIntent through
 * the intent extras into the fragment's arguments.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class AdviceActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        fun createIntent(
            context: Context,
            adviceId: Int
        ): Intent {
            val intent = Intent(context, AdviceActivity::class.java)
            intent.putExtra("ADVICE_ID_KEY", adviceId)
            return intent
        }
    }

    /**
     * Falls back to advice id 1 when the intent has no such extra.
     */
    override fun createFragment(): AdviceFragment = AdviceFragment.newInstance(intent.getIntExtra("ADVICE_ID_KEY", 1))
}
