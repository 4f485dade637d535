/*
 * Receives the views that share-form rows register as onboarding anchors.
 */
package com.mivaro.bnum.digiposteplus.feature.share.adapter

import android.view.View

interface OnBoardAnchorProvider {
    fun setFirstAnchor(view: View)
    fun setSecondAnchor(view: View)
    fun setSubmitAnchor(view: View)
}
