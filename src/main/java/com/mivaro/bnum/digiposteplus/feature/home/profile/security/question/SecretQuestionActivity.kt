/*
 * Shows the secret question screen in the toolbar activity base by returning a new
 * SecretQuestionFragment from the createFragment override.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class SecretQuestionActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        return SecretQuestionFragment()
    }
}
