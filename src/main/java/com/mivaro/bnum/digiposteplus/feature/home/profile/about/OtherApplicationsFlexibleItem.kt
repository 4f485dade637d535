/*
 * Last row of the About list, embedding a web view that loads the other applications page. Any two
 * instances compare equal, since equals checks only the type. The adapter inflates the layout
 * named by getLayoutRes and wraps it in the nested ViewHolder. Each bind then calls loadWebView,
 * which loads the page again and shows a loader while it runs.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.about

import android.annotation.SuppressLint
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.loadWebPage
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.component.AppWebViewClient
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import kotlinx.android.synthetic.main.item_other_applications.view.*

class OtherApplicationsFlexibleItem : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /*
     ********************************************************** Public Override methods **********************************************************
     */

    override fun equals(other: Any?): Boolean = other is OtherApplicationsFlexibleItem

    // This layout must contain the web_view and webview_loader views that the ViewHolder reaches
    // through synthetic properties.
    @LayoutRes override fun getLayoutRes(): Int = R.layout.item_other_applications

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    // The cast holds because createViewHolder returns this ViewHolder.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).loadWebView()
    }

    class ViewHolder(val rootView: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(rootView, adapter) {

        @SuppressLint("SetJavaScriptEnabled")
        fun loadWebView() {

            // Without a context nothing is loaded, and the loader keeps its current visibility.
            val context = rootView.context ?: return

            rootView.web_view.loadWebPage(
                context = context,
                url = LocaleUtils.localizeUrl("https://mobile.app-docs.example/share/public/SHARE_ID/v3.0/%s/applications_android.html"),
                webViewListener = object : AppWebViewClient.WebViewListener {
                    // The loader becomes visible when a page starts and stays until
                    // onPageFinished2 or onLoadError hides it.
                    override fun onPageStarted2() {
                        rootView.webview_loader.visibility = View.VISIBLE
                    }

                    override fun onPageFinished2() {
                        rootView.webview_loader.visibility = View.GONE
                    }

                    override fun onLoadError() {
                        rootView.webview_loader.visibility = View.GONE
                    }
                }
            )
        }
    }
}
