/*
 * Base for the interstitial screens built on one shared layout. initViews only calls
 * readArguments, and each post-resume calls trackPageView; both are empty hooks for subclasses to
 * override, and initData does nothing. The helpers change a view's size or top margin through its
 * layout params.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

/**
 * Shared interstitial screen of the add-membership flow (start and finish): one layout whose
 * logo, texts and button each subclass fills.
 */
abstract class AbsMembershipInterstitialFragment : BaseFragment(R.layout.fragment_membership_interstitial) {

    open fun readArguments() {}

    open fun trackPageView() {}

    override fun initViews() {
        readArguments()
    }

    override fun initData() {}

    override fun onPostResume() {
        super.onPostResume()
        trackPageView()
    }

    /**
     * Makes the logo square: a size of 48 sets both width and height to 48 pixels.
     */
    protected fun resizeLogo(logo: ImageView, size: Int) = logo.applySize(size)

    protected fun View.applyTopMargin(margin: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = margin
            // Assigning the params back makes the view lay itself out again with the new margin.
            layoutParams = it
        }
    }

    protected fun View.applySize(size: Int) {
        layoutParams = layoutParams.apply {
            width = size
            height = size
        }
    }
}
