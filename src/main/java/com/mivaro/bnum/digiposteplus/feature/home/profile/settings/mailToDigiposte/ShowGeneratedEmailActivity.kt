/*
 * Hosts ShowGeneratedEmailFragment in a toolbar activity titled with the mail-to-Digiposte string
 * and showing a close icon. createIntent stores the generated address under EMAIL_KEY, and
 * createFragment reads it back to hand to the fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class ShowGeneratedEmailActivity : AbsSimpleFragmentToolbarActivity() {
    override fun createFragment(): BaseFragment {
        // getStringExtra returns null when the extra is absent, and newInstance accepts that
        // because it takes a String?.
        return ShowGeneratedEmailFragment.newInstance(intent.getStringExtra(EMAIL_KEY))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = resources.getString(R.string.mail_to_digiposte)
        setCloseIcon()
    }


    companion object {
        private const val EMAIL_KEY = "EMAIL_KEY"
        fun createIntent(context: Context?, generatedEmail: String): Intent {
            val intent = Intent(
                context,
                ShowGeneratedEmailActivity::class.java
            )
            intent.putExtra(EMAIL_KEY, generatedEmail)
            return intent
        }
    }
}
