/*
 * Hosts CollectedMembershipSettingsFragment in a toolbar activity and hands it the sender pid and
 * form parameters carried by the intent built in newIntent.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class CollectedMembershipSettingsActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        // The HashMap travels as a Serializable extra and is cast back here; both extra keys must
        // match the ones newIntent writes.
        val params = intent.getSerializableExtra("SENDER_FORM_PARAMS_KEY")
        return CollectedMembershipSettingsFragment.newInstance(intent.getStringExtra("SENDER_PID_KEY"),
            params as HashMap<String, String>)
    }

    companion object {
		/**
		 * The params map is the output of collectFormParams on the form screen, keyed by form key.
		 */
		fun newIntent(
			context: Context?,
			senderPid: String,
			params: HashMap<String, String>
		): Intent {

			return Intent(context, CollectedMembershipSettingsActivity::class.java).apply {
                putExtra("SENDER_PID_KEY", senderPid)
                putExtra("SENDER_FORM_PARAMS_KEY", params)
            }
        }
    }
}
