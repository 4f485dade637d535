/*
 * Shows one row per description item of a product. Each primary line is parsed as HTML, and a
 * bullet span is prepended in the offer's colour. The secondary line appears only when the item
 * has one. The bullet gap is converted to pixels once per adapter from the device density.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer.avantages

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.span.BulletSpanCompat
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.vo.ProductVo

class ProductAvantageAdapter(
    val context: Context,
    private val productVo: ProductVo,
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        private const val GAP_BETWEEN_BULLET_AND_TEXT_DP = 6f
    }

    /**
     * Converts the fixed gap from dp to pixels. For example, at density 2.0 the 6dp gap becomes
     * 12px, and toInt truncates any fraction.
     */
    private val gapBetweenBulletAndText = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        GAP_BETWEEN_BULLET_AND_TEXT_DP,
        context.resources.displayMetrics
    ).toInt()

    /**
     * A null description list yields zero rows, so onBindViewHolder is never asked for an item.
     */
    override fun getItemCount() = productVo.descriptions?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = productVo.descriptions?.get(position)

        with(holder.view) {
            // The raw text must be set first because applyBulletSpan reads it back from the
            // TextView and reparses it as HTML.
            findViewById<TextView>(R.id.avantage_primary).text = item?.primary
            applyBulletSpan(
                this@ProductAvantageAdapter.context,
                findViewById(R.id.avantage_primary),
                OfferUtils.getOfferColor(productVo.offerType)
            )
            // The secondary line is hidden before it is conditionally shown, so a recycled row
            // never keeps the previous item's secondary text.
            findViewById<TextView>(R.id.avantage_secondary).isVisible = false
            item?.secondary?.let {
                findViewById<TextView>(R.id.avantage_secondary).isVisible = true
                findViewById<TextView>(R.id.avantage_secondary).text = it
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_avantage_offer, parent, false))

    private fun applyBulletSpan(
        context: Context,
        textView: TextView,
        color: Int,
    ) {
        // Uses the flag-taking fromHtml on API 24 and later, and the single-argument form on older
        // versions.
        val spannable = context.run {
            SpannableString(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    textView.text.toString(),
                    Html.FROM_HTML_MODE_LEGACY
                ) else Html.fromHtml(textView.text.toString())
            )
        }
        // The bullet span is zero-length at index 0 and exclusive on both ends. Its colour is
        // resolved from the resource id given by OfferUtils.
        spannable.setSpan(
            BulletSpanCompat(gapBetweenBulletAndText, context.getColor(color)),
            0,
            0,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }

}
