/*
 * Adds link and switch handling to the consent screen after it is built. onCreate lets the parent
 * build its views, then hands the first child of the window's root to processViews, which walks
 * the tree depth first. Any TextView whose text holds URL spans opens the first span's address on
 * a tap. A TextView followed in a LinearLayout by a Switch turns that row into a single focusable
 * target that toggles the switch.
 */
package com.mivaro.bnum.digiposteplus.feature.home.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import com.mivaro.bnum.digiposteplus.R
import com.tagcommander.lib.consent.TCPrivacyCenter

class AccessibleTCPrivacyCenter : TCPrivacyCenter() {

    private fun setupLinkView(view: TextView, spans: Array<URLSpan>) {
        // A transparent highlight stops the tap selection colour from showing over the link text.
        view.highlightColor = view.resources.getColor(android.R.color.transparent, theme)
        view.setLinkTextColor(AppCompatResources.getColorStateList(view.context, R.color.textview_weblink_colors))

        view.setOnClickListener { openLinkSpan(spans, it) }
    }

    private fun processViews(viewGroup: ViewGroup) {
        for (child in viewGroup.children) {
            if (child is TextView) {
                val textView = child
                if (textView.text is SpannableString) {
                    val text = textView.text as SpannableString
                    val spans = text.getSpans(0, text.length, URLSpan::class.java)
                    if (spans.isNotEmpty()) {
                        setupLinkView(child, spans)
                    }
                }
                // getChildAt returns null when the TextView is the last child, so the Switch check
                // below fails and the row is left unchanged.
                val linkedWidgetChild: View? =
                    viewGroup.getChildAt(viewGroup.indexOfChild(child) + 1)
                if (viewGroup is LinearLayout && linkedWidgetChild is Switch) {
                    viewGroup.isFocusable = true
                    viewGroup.setOnClickListener {
                        clickSwitchOnRowClick(
                            linkedWidgetChild,
                            it
                        )
                    }
                    // Only the row stays focusable, so focus stops once per row instead of on the
                    // label and the switch separately.
                    textView.isFocusable = false
                    linkedWidgetChild.isFocusable = false
                    linkedWidgetChild.isClickable = false
                }

            } else if (child is ViewGroup) {
                // Nested groups are searched recursively, so rows at any depth are handled.
                processViews(child)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root view is the window's top view, and its first child is cast to ViewGroup, which
        // throws if that child is a plain View.
        processViews(((findViewById<View>(android.R.id.content) as ViewGroup).rootView as ViewGroup).getChildAt(0) as ViewGroup)
    }

    private fun openLinkSpan(textSpans: Array<URLSpan>, v: View) {
        // Only the first span is used, so a text with several links always opens the first one.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(textSpans[0].url)))
    }

    companion object {
        private fun clickSwitchOnRowClick(switch: View, v: View) {
            switch.performClick()
        }
    }
}
