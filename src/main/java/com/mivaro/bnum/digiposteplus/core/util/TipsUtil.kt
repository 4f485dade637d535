package com.mivaro.bnum.digiposteplus.core.util

import android.view.View
import android.view.ViewGroup
import com.mivaro.bnum.digiposteplus.R

/**
 * Module pour modifier le layout du tips :
 * Cela vas permettre de créer des layoutParams en fonction de
 * la page ou l'on se situe dans l'app.
 *
 */
class TipsUtil {

    enum class TipsCardPage {
        HOME, // Page d'accueil.
        TIPS
    }

    /**
     * @param tipsPage est la page ou se situe le tips.
     * @param view est la vue créer.
     */
    fun applyTipsCardLayout(tipsPage: TipsCardPage, view: View) {
        when (tipsPage) {
            // The new plain LayoutParams drop any margins and keep only the height;
            // view.layoutParams must already be set, or reading its height fails.
            TipsCardPage.HOME -> view.layoutParams = ViewGroup.LayoutParams(view.resources.getDimension(R.dimen.card_home_tips).toInt(), view.layoutParams.height)
            else -> Unit
        }

    }


}
