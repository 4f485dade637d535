/*
 * Base fragment for screens with a collapsing app bar. Subclasses supply views through
 * getChildView, and once the activity exists this class sets up the back button, the title text
 * and a scroll listener. The title becomes fully visible only when the bar is completely
 * collapsed. setupContent is left abstract and runs again on every resume.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.google.android.material.appbar.AppBarLayout
import com.mivaro.bnum.digiposteplus.R

abstract class AbsCollapsingToolBarFragment(
    @LayoutRes layoutResourceId: Int,
    private @StringRes val titleResId: Int,
    private var showBackButton: Boolean
) : BaseFragment(layoutResourceId) {

    /**
     * The one-argument constructor uses R.string.login_email_header_title as the title and shows
     * the back button.
     */
    constructor(@LayoutRes layoutResourceId: Int) : this(layoutResourceId, R.string.login_email_header_title, true)

    abstract override fun setupContent()

    abstract fun getChildView(@IdRes viewId: Int): View

    /**
     * Either shows the back arrow and passes clicks to the activity's back handling, or hides it
     * with INVISIBLE so that it still keeps its layout space.
     */
    private fun setupBackButton() {
        val backButton = getChildView(R.id.collapsing_toolbar_simple_back) as ImageView
        if (showBackButton) {
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener { v ->
                activity?.onBackPressed()
            }
        } else {
            backButton.visibility = View.INVISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupBackButton()

        (getChildView(R.id.collapsing_toolbar_simple_title) as TextView).text = getString(titleResId)

        // The title is only shown once the app bar is fully collapsed
        (getChildView(R.id.app_bar) as AppBarLayout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                val scrolled = Math.abs(verticalOffset)
                // verticalOffset is 0 when the bar is expanded and reaches minus totalScrollRange
                // when it is fully collapsed. With a range of 300, an offset of -300 gives 300 -
                // 300 = 0, so alpha is 1, while an offset of -120 leaves alpha at 0.
                if (scrolled - appBarLayout.totalScrollRange != 0) {
                    (getChildView(R.id.collapsing_toolbar_simple_title) as TextView)?.alpha = 0f
                } else {
                    (getChildView(R.id.collapsing_toolbar_simple_title) as TextView)?.alpha = 1f
                }
            })

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so subclass content is rebuilt each time
        // the fragment comes back to the foreground.
        setupContent()
    }
}
