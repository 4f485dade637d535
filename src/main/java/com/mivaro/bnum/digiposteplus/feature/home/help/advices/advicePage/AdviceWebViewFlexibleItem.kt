/*
 * Shows one help advice as a list item inside a WebView. When bound, the holder takes one of two
 * paths: it loads a remote page built from the advice's urlWebView path, showing the progress
 * loader while the page loads, or it renders reworkedContent as HTML, with an optional image shown
 * above it. Both paths write to the same WebView, so when both fields are set the HTML load is
 * issued after the URL load.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.extension.android.loadHtml
import com.mivaro.bnum.digiposteplus.core.extension.android.loadPlainImage
import com.mivaro.bnum.digiposteplus.core.extension.android.loadWebPage
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.component.AppWebViewClient
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

internal class AdviceWebViewFlexibleItem(private val advices: HelpAdvices?) :
        AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Any two instances of this item compare equal, whatever advice they carry.
     */
    override fun equals(other: Any?): Boolean {
        return other is AdviceWebViewFlexibleItem
    }

    /**
     * Hashes the held advice; a null advice hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        return advices.hashCode()
    }

    /**
     * The cast holds because createViewHolder always builds this item's ViewHolder.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                                holder: AbsFlexibleViewHolder,
                                position: Int,
                                payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(advices)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int = R.layout.item_advice_webview


    internal class ViewHolder(private val view: View,
                              private val flexibleAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) :
            AbsFlexibleViewHolder(view, flexibleAdapter) {

        val holderView: View
            get() = view

        /**
         * Does nothing when the advice is null or the view has no context.
         */
        fun bind(advices: HelpAdvices?) {
            advices?.run {
                holderView.context?.let { context ->
                    urlWebView?.run {
                        // Every "./" in the path becomes "/", so "./tips/a.html" is appended as
                        // "/tips/a.html" to the template, whose %s placeholder is left for
                        // LocaleUtils.localizeUrl.
                        holderView.findViewById<WebView>(R.id.web_view)
                                .loadWebPage(
                                        context,
                                        LocaleUtils.localizeUrl(
                                                "https://mobile.service.example/share/public/YOUR_SHARE_ID/v3.0/%s/advices" +
                                                        this.replace("./", "/")),
                                        object : AppWebViewClient.WebViewListener {
                                            // The loader is shown when a page starts and hidden
                                            // when it finishes or fails, so it clears on every
                                            // outcome.
                                            override fun onPageFinished2() {
                                                holderView.findViewById<ProgressBar>(R.id.webview_loader).visibility = View.GONE
                                            }

                                            override fun onPageStarted2() {
                                                holderView.findViewById<ProgressBar>(R.id.webview_loader).visibility = View.VISIBLE
                                            }

                                            override fun onLoadError() {
                                                holderView.findViewById<ProgressBar>(R.id.webview_loader).visibility = View.GONE
                                            }

                                        })
                    }

                    // Used when the advice carries ready HTML rather than a page path.
                    reworkedContent?.run {
                        image?.let {
                            holderView.findViewById<ImageView>(R.id.advice_image)
                                    .run {
                                        // The image view is only made visible here, when an image
                                        // is present.
                                        visibility = View.VISIBLE
                                        loadPlainImage(it)
                                    }
                        }

                        // Loads the reworked HTML string itself into the WebView, after any image
                        // has been set.
                        holderView.findViewById<WebView>(R.id.web_view)
                                .loadHtml(context, this)
                    }
                }
            }
        }
    }
}
