package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorsms

import android.content.Context
import android.content.Intent

import com.mivaro.bnum.digiposteplus.core.ui.AbsCollapsingToolBarFragment
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentActivity

import toothpick.config.Module

class LoginSecondFactorSmsActivity: AbsSimpleFragmentActivity() {

    companion object {

        /**
         * Create a [LoginSecondFactorSmsActivity] to display the [LoginSecondFactorSmsFragment]
         *
         * @param context the context for building the intent
         * @param phoneNumber the phone that received the sms
         * @return an intent to open a [LoginSecondFactorSmsActivity]
         */
        fun createIntent(context: Context, phoneNumber: String?) : Intent {
            // The phone number may be null. The fragment then loads the profile and requests a
            // code itself.
            return Intent(context, LoginSecondFactorSmsActivity::class.java)
                .putExtra(LoginSecondFactorSmsFragment.PHONE_KEY, phoneNumber)
        }
    }

    override fun createFragment(): AbsCollapsingToolBarFragment {
        // getStringExtra gives null when the extra is absent, which leads to that same fallback.
        return LoginSecondFactorSmsFragment.newInstance(this.intent.getStringExtra(LoginSecondFactorSmsFragment.PHONE_KEY))
    }
    override fun createModule(): Module {
        // Empty module with no activity-level bindings. The fragment supplies its own through
        // LoginSecondFactorModule.
        return Module()
    }

    override fun hasMenu() = false
}
