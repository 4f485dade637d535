/*
 * Supplies the offer pager with one card per offer pair. Each card is styled only from the first
 * product of its pair. instantiateItem inflates the card, fills its title and advantages list,
 * tints its background by offer type and attaches it to the container. It returns the view itself
 * as the page key, which isViewFromObject compares by equality and destroyItem detaches.
 * getOfferPair exposes the full pair, including the optional second product, to the fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.avantages.ProductAvantageAdapter
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.vo.ProductVo

class ChangeOfferAdapter(private val context: Context, private val offers: List<Pair<ProductVo, ProductVo?>>) : PagerAdapter() {
    private val inflater = LayoutInflater.from(context)

    /**
     * The key object is the page view returned by instantiateItem, so it can be cast back and
     * removed directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) = container.removeView(view as View)

    override fun getCount() = offers.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The second product of the pair plays no part in the card; the fragment uses it for its
        // own buttons.
        val offer = offers[position].first
        val offerType = offer.offerType
        val view = inflater.inflate(R.layout.item_premium_offer_preview, container, false)

        view.findViewById<TextView>(R.id.offer_title).text = offer.name
        val adapter = ProductAvantageAdapter(context, offer)
        view.findViewById<RecyclerView>(R.id.offer_avantages).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.offer_avantages).adapter = adapter

        view.findViewById<View>(R.id.offer_background).setBackgroundResource(OfferUtils.getOfferColor(offerType))

        // PREMIUM only reveals the badge and keeps the layout's default icon and title colour. PRO
        // changes the icon, the title colour and the badge background. Every other type gets the
        // basic icon and black text with no badge.
        when (offerType) {
            OfferType.PREMIUM -> {
                view.findViewById<TextView>(R.id.offer_badge).visibility = View.VISIBLE
            }

            OfferType.PRO -> {
                view.findViewById<ImageView>(R.id.offer_icon).setImageResource(R.drawable.ico_pro)
                view.findViewById<TextView>(R.id.offer_title).setTextColor(context.getColor(R.color.white))
                view.findViewById<TextView>(R.id.offer_badge).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.offer_badge).setBackgroundResource(R.color.fresh_eggplant_50)
            }

            else -> {
                view.findViewById<ImageView>(R.id.offer_icon).setImageResource(R.drawable.ico_basic)
                view.findViewById<TextView>(R.id.offer_title).setTextColor(context.getColor(R.color.black))
            }
        }

        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, data: Any) = view == data

    /**
     * Position must be within getCount, otherwise the list lookup throws.
     */
    fun getOfferPair(position: Int) = offers[position]
}
