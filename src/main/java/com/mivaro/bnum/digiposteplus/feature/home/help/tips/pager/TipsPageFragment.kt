/*
 * Shows one page of a help tip: a title, text, an image and an optional link button. The tip id
 * and page index arrive in the arguments bundle built by newInstance; initViews reads them and
 * asks the view model to select that tip, and its selectedTip live data then calls onTipLoaded,
 * which binds the page at pageIndex. currentPage keeps the last page shown so the button's click
 * tracking can report its title.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.tips.pager

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTipsPage
import com.mivaro.bnum.digiposteplus.core.extension.android.loadAuthenticatedImage
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpModule
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel

import javax.inject.Inject

/**
 * Fragment to display the tips page
 */
class TipsPageFragment : BaseFragment(R.layout.fragment_tips_page) {

    /**
     * Both stay 0 if the fragment was created without arguments.
     */
    private var tipsId: Int = 0
    private var pageIndex: Int = 0

    /**
     * Null until a tip with pages has been delivered; trackNavigation sends nothing while it is
     * null.
     */
    private var currentPage: HelpTipsPage? = null

    // Models
    @Inject
    lateinit var helpViewModel: IHelpViewModel

    /**
     * Navigation tracking
     */
    private fun trackNavigation() {
        currentPage?.let {
            atInternetManager.sendClickTouch(
                "naviguer",
                "assistance",
                "astuces",
                it.title,
                2
            )
        }
    }

    private fun showPage(helpTipsPage: HelpTipsPage?) {
        currentPage = helpTipsPage
        this.bindPage(helpTipsPage)
    }

    private fun bindPage(helpTipsPage: HelpTipsPage?) {
        helpTipsPage?.let {
            requireView().findViewById<TextView>(R.id.title_tips_page).text = helpTipsPage.title
            requireView().findViewById<TextView>(R.id.content_tips_page).text = helpTipsPage.content

            val background = requireView().findViewById<ImageView>(R.id.image_tips_page)
            // The page's image path is appended to "/tips", so an image value of "/a.png" is
            // loaded from "/tips/a.png".
            background.loadAuthenticatedImage("/tips" + helpTipsPage.image)

            val button = requireView().findViewById<Button>(R.id.tips_button)

            // The button shows only when the page has a link, while its text and click handler are
            // set either way.
            button.visibility = if (helpTipsPage.buttonLink != null) View.VISIBLE else View.GONE

            requireView().findViewById<Button>(R.id.tips_button).text = helpTipsPage.buttonText
            // The listener captures this page, so a click opens the link of the page bound most
            // recently.
            requireView().findViewById<Button>(R.id.tips_button).setOnClickListener { view -> openButtonLink(helpTipsPage, this@TipsPageFragment, view) }
        }
    }

    override fun getToothpickModule(): HelpModule {
        return HelpModule(this)
    }

    override fun observeUiHelper() {
        super.observeUiHelper()

        helpViewModel.selectedTip.observe(this, { tip -> this.onTipLoaded(tip) })
    }

    override fun initViews() {
        arguments?.let {
            // Missing keys read as 0, the getInt default.
            tipsId = it.getInt(BUNDLE_TIPS_ID_KEY)
            pageIndex = it.getInt(BUNDLE_PAGE_ID_KEY)
        }
        helpViewModel.selectTip(tipsId)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Selecting again on every resume makes the view model emit the tip anew, so the page is
        // re-bound each time the fragment comes back.
        helpViewModel.selectTip(tipsId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onTipLoaded(tip: HelpTip?) {
        tip?.let {
            val pages = tip.pages
            if (pages != null) {
                // pageIndex is the pager position given to newInstance, so it is expected to fall
                // within the tip's page list.
                showPage(pages[pageIndex])
            }
        }
    }

    companion object {

        private const val BUNDLE_TIPS_ID_KEY = "TIPS_ID_KEY"
        private const val BUNDLE_PAGE_ID_KEY = "TIPS_PAGE_KEY"

        /**
         * The ids travel in the arguments bundle so they are still there when the system recreates
         * the fragment.
         */
        fun newInstance(tipsId: Int, pageIndex: Int): TipsPageFragment {
            val fragment = TipsPageFragment()

            val arguments = bundleOf(
                BUNDLE_TIPS_ID_KEY to tipsId,
                BUNDLE_PAGE_ID_KEY to pageIndex
            )

            fragment.arguments = arguments
            return fragment
        }

        private fun openButtonLink(tipsPage: HelpTipsPage, fragment: TipsPageFragment, view: View) {
            val context = view.context
            // When the link can't be turned into an intent nothing happens and no click is
            // tracked; otherwise tracking is sent before the activity starts.
            val intent = IntentUtils.resolveRedirection(context, tipsPage.buttonLink)
            if (intent != null) {
                fragment.trackNavigation()
                fragment.startActivity(intent)
            }
        }
    }
}
