/*
 * Renders a WebcallbackStatus as a status page and reports a page view for it. initData copies the
 * status from the arguments into the status field, then fills the title, message, opening info and
 * illustration. onPostResume reads that same field, so it relies on initData having run first. The
 * close button finishes the hosting activity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import kotlinx.android.synthetic.main.status_page_webcallback.*
import toothpick.config.Module

class WebcallbackStatusFragment : BaseFragment(R.layout.status_page_webcallback) {

    companion object {

        private const val KEY_WEBCALLBACK_STATUS = "KEY_WEBCALLBACK_STATUS"

        fun newInstance(status: WebcallbackStatus?): BaseFragment {
            val fragment = WebcallbackStatusFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_WEBCALLBACK_STATUS, status)
            }
            return fragment
        }
    }

    /**
     * Stays null until initData runs, or for good when no status was supplied. In that case
     * onPostResume sends the plain page view.
     */
    private var status: WebcallbackStatus? = null

    override fun getToothpickModule(): Module = Module()

    override fun initViews() {}

    override fun initData() {
        status = arguments?.get(KEY_WEBCALLBACK_STATUS) as? WebcallbackStatus
        close_Button.setOnClickListener(this::onCloseClick)

        status?.also {
            title_TextView.setText(it.title)
            description_TextView.setText(it.message)
            // Only REQUEST_SENT_SUCCESSFULLY sets the flag by default, so the other two statuses
            // hide this block.
            opening_info.visibility = if (it.isShowOpeningInfo) View.VISIBLE else View.GONE
            // also returns the non-null resource, so the run branch fires only when the image is
            // null. For example, REQUEST_SENT_SUCCESSFULLY moves the switcher to child 1.
            it.image?.also { imageRes ->
                illu_AppCompatImageView.setImageResource(imageRes)
            } ?: run {
                main_ViewSwitcher.displayedChild = 1
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Only SERVICE_UNAVAILABLE adds error custom variables. Every other status, null included,
        // sends the same page view without them.
        when(status){
            WebcallbackStatus.SERVICE_UNAVAILABLE -> {
                val customVars = ATInternetManager.buildErrorVars("service_indisponible")
                atInternetManager.sendPageViewWithChapter2(
                    "demande_envoyee",
                    2,
                    "assistance",
                    "etre_rappele",
                    customVars
                )
            }
            else -> {
                atInternetManager.sendPageViewWithChapter2(
                    "demande_envoyee",
                    2,
                    "assistance",
                    "etre_rappele"
                )
            }
        }
        
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onCloseClick(view: View?) {
        baseActivity?.finish()
    }
}
