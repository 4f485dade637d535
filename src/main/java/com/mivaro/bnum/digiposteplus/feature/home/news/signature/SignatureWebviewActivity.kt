/*
 * Hosts a SignatureWebviewFragment for one signature reminder. createIntent stores the ReminderVO
 * under a key, and both createFragment and onCreate read it back, so the key must match in all
 * three places. onCreate also uses the reminder's title, when present, as the activity title.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.signature

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.news.ReminderVO

class SignatureWebviewActivity : AbsSimpleFragmentToolbarActivity() {
    companion object {
        /**
         * Create an Intent to load this Activity.
         *
         * @param context The application environment.
         * @param signatureId the signature reminder to display
         * @return The Intent to start this Activity.
         */
        fun createIntent(context: Context?, signatureId: ReminderVO): Intent {
            val intent = Intent(context, SignatureWebviewActivity::class.java)
            // Read back with getSerializableExtra, so ReminderVO must be Serializable for the
            // lookup to find it.
            intent.putExtra("KEY_SIGNATURE_OBJECT", signatureId)
            return intent
        }
    }

    override fun createFragment(): BaseFragment {
        // The safe cast yields null when the extra is missing or of another type, and the fragment
        // is then created with null.
        val signatureId = intent.getSerializableExtra("KEY_SIGNATURE_OBJECT") as? ReminderVO
        return SignatureWebviewFragment.newInstance(signatureId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val signatureId = intent.getSerializableExtra("KEY_SIGNATURE_OBJECT") as? ReminderVO
        // Runs after super.onCreate; the title stays unchanged when the extra or its title is
        // null.
        signatureId?.let {
            it.title?.let { setTitle(it) }
        }
    }
}
