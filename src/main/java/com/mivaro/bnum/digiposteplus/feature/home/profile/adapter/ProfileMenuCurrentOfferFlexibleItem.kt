/*
 * Shows the user's current subscription as one card in a FlexibleAdapter list. The item only holds
 * a ProfileOffer, and its ViewHolder does all the binding. Colors, icons and texts are chosen
 * through OfferUtils predicates, where the pro check wins over premium and anything else falls
 * back to the blue theme. bind() sets the header background, then fills in the offer name and
 * date, the storage and collectors gauges, the documents label and the special-subscription
 * banner, and finally links the more-features text to MoreFeatureActivity. Because holders are
 * recycled, the banner binding first restores icon visibility, banner visibility and the title's
 * gravity and layout params.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.extension.android.getOpenSansRegular
import com.mivaro.bnum.digiposteplus.core.extension.android.getOpenSansSemiBold
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.OfferQuickInfoView
import com.mivaro.bnum.digiposteplus.core.ui.span.CustomTypefaceSpan
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getCollectorsUsagePercent
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getEmitterOfferInfo
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getEmitterOfferTitle
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getMaxCollectorsLabel
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getOfferBadgeIcon
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getOfferColorRes
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getOfferIcon
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getOfferName
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getOfferTextColor
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getStorageLimitText
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getStorageUsagePercent
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.getSubscriptionDateText
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.hasUnlimitedCollectors
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.hasUnlimitedStorage
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.isEmitterOffer
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.isOrangeOffer
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.isPremiumOffer
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.isPremiumPmna
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils.Companion.isProOffer
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.MoreFeatureActivity
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * The card content comes entirely from the ProfileOffer passed in; the item keeps no other state.
 */
class ProfileMenuCurrentOfferFlexibleItem(
    private val profileOffer: ProfileOffer
) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Equality ignores profileOffer, so adapter lookups by equals match any instance of this type,
     * whatever offer it carries.
     */
    override fun equals(other: Any?): Boolean {
        // Every current offer item is considered equal to another one
        return other is ProfileMenuCurrentOfferFlexibleItem
    }

    /**
     * The cast holds because createViewHolder builds this item's own ViewHolder. Payloads are
     * ignored, so each call rebinds the whole card.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(profileOffer)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_current_offer
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter, false) {

        var view: View = view
            private set

        /**
         * Captured once when the holder is created, before any bind. The PMNA branch assigns a new
         * MATCH_PARENT params object rather than editing this one, so the saved object stays
         * intact and can be restored on later binds.
         */
        private val defaultTitleLayoutParams =
            view.findViewById<TextView>(R.id.subscription_title).layoutParams
        private val defaultTitleGravity = view.findViewById<TextView>(R.id.subscription_title).gravity

        fun bind(profileOffer: ProfileOffer) {
            // When the view has no context, nothing is bound.
            view.context?.let { context ->
                val isPremium = isPremiumOffer(profileOffer)

                // Change background color according to offer
                view.findViewById<ConstraintLayout>(R.id.offer_top_layout).setBackgroundResource(
                    if (isProOffer(profileOffer)) {
                        // Pro is tested before premium, so an offer matching both gets the purple
                        // header; any other offer gets the blue one.
                        R.drawable.profile_offer_top_background_purple
                    } else {
                        if (isPremium) {
                            R.drawable.profile_offer_top_background_yellow
                        } else {
                            R.drawable.profile_offer_top_background_blue
                        }
                    }
                )

                bindOfferInfo(context, profileOffer)
                bindQuickInfo(context, profileOffer)
                bindDocumentsLabel(context, profileOffer)
                bindSubscriptionStyle(context, profileOffer)

                // isPremium is taken from this bind, so the click opens the feature screen for the
                // offer currently shown; each rebind replaces the listener.
                view.findViewById<TextView>(R.id.more_features).setOnClickListener {
                    openMoreFeatures(context, isPremium, it)
                }
            }
        }

        private fun bindOfferInfo(context: Context, profileOffer: ProfileOffer) {
            /* SUBSCRIPTION DATE */
            view.findViewById<TextView>(R.id.subscription_date).apply {
                // The date and the offer name both take their color from getOfferTextColor, so
                // they always match.
                text = getSubscriptionDateText(view.context, profileOffer)
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        getOfferTextColor(profileOffer),
                        null
                    )
                )
            }

            val fullOfferName = context.getString(
                R.string.profile_home_my_offer,
                getOfferName(profileOffer, context)
            )
            // The offer name string is built from profile_home_my_offer, and the two spans below
            // divide it at the first newline.
            val spannableText = SpannableString(fullOfferName)

            // Finding the \n separator
            val separatorPosition = spannableText.indexOf("\n")

            // Applying the font on the text before \n
            spannableText.setSpan(
                CustomTypefaceSpan(context.getOpenSansRegular()),
                0,
                separatorPosition,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            // Applying the font on the text after \n
            spannableText.setSpan(
                CustomTypefaceSpan(context.getOpenSansSemiBold()),
                separatorPosition,
                spannableText.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            view.findViewById<TextView>(R.id.offer_name).apply {
                text = spannableText
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        getOfferTextColor(profileOffer),
                        null
                    )
                )
            }

            // Get offer icon
            view.findViewById<ImageView>(R.id.offer_icon).apply {
                setImageResource(getOfferIcon(profileOffer))
            }
        }

        /**
         * Both gauges share one background drawable and one bar color. The storage limit text gets
         * a leading "/" only when storage is limited, so the title reads as used/limit; with
         * unlimited storage the limit text is used alone.
         */
        private fun bindQuickInfo(context: Context, profileOffer: ProfileOffer) {
            /* STORAGE QUICK INFO */
            val storageInfoMaxSpace =
                (if (hasUnlimitedStorage(profileOffer)) "" else "/") + getStorageLimitText(context, 
                    profileOffer
                )
            // Same pro-before-premium-before-default precedence as the header background.
            val quickInfoBackgroundColor = when {
                isProOffer(profileOffer) -> R.drawable.quick_info_value_background_purple
                isPremiumOffer(profileOffer) -> R.drawable.quick_info_value_background_yellow
                else -> R.drawable.quick_info_value_background_blue
            }
            val quickInfoBarColor = ResourcesCompat.getColor(
                context.resources,
                getOfferColorRes(profileOffer),
                null
            )
            // offer_used_space is filled with the current size's unit from getSizeUnit and with
            // the limit suffix built above.
            val quickInfoTitle = context.getString(
                R.string.offer_used_space,
                OfferUtils.getSizeUnit(profileOffer.getCurrentSafeSizeInBytes(), context),
                storageInfoMaxSpace
            )

            view.findViewById<OfferQuickInfoView>(R.id.storage_quick_info).apply {
                setBackground(quickInfoBackgroundColor)
                setProgressColor(quickInfoBarColor)
                setProgress(getStorageUsagePercent(profileOffer))
                // The value text and the title both derive from getCurrentSafeSizeInBytes, through
                // formatSizeNumber and getSizeUnit respectively.
                setInfoValueText(OfferUtils.formatSizeNumber(profileOffer.getCurrentSafeSizeInBytes()))
                setInfoNameText(quickInfoTitle)
                // The badge icon appears only for unlimited storage. The else branch matters on
                // recycled holders, where an earlier bind may have shown the icon.
                if (hasUnlimitedStorage(profileOffer)) {
                    setIcon(getOfferBadgeIcon(profileOffer))
                } else {
                    hideInfoIcon()
                }
            }

            /* COLLECTORS QUICK INFO */
            val collectorsQuickInfoTitle =
                context.getString(
                    R.string.profile_home_offer_connected_membership_limit,
                    getMaxCollectorsLabel(context, 
                        hasUnlimitedCollectors(profileOffer),
                        profileOffer.maxNbCollectors
                    )
                )

            // Mirrors the storage gauge. The value is the current collector count, the title comes
            // from getMaxCollectorsLabel using the unlimited flag and maxNbCollectors, and the
            // badge appears only when collectors are unlimited.
            view.findViewById<OfferQuickInfoView>(R.id.collectors_quick_info).apply {
                setBackground(quickInfoBackgroundColor)
                setProgressColor(quickInfoBarColor)
                setProgress(getCollectorsUsagePercent(profileOffer))
                setInfoValueText(profileOffer.currentNbCollectors.toString())
                setInfoNameText(collectorsQuickInfoTitle)
                if (hasUnlimitedCollectors(profileOffer)) {
                    setIcon(getOfferBadgeIcon(profileOffer))
                } else {
                    hideInfoIcon()
                }
            }
        }

        private fun bindDocumentsLabel(context: Context, profileOffer: ProfileOffer) {
            // The label is hidden only when both storage and collectors are unlimited; a limit on
            // either one keeps it visible.
            view.findViewById<TextView>(R.id.advantages_documents).apply {
                text = context.getString(R.string.profile_home_advantages_documents)
                visibility =
                    if (hasUnlimitedCollectors(profileOffer) && hasUnlimitedStorage(profileOffer)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }

        /**
         * Joins collectorTitle and subtitle with a single space. The bold span is anchored at
         * index 0, so only the leading collectorTitle part can be bold, never the subtitle.
         */
        private fun bindTitle(collectorTitle: String, subtitle: String) {
            val text = StringBuilder().append(collectorTitle).append(" ").append(subtitle)

            val stringSpannable = SpannableString(text)
            stringSpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                collectorTitle.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            view.findViewById<TextView>(R.id.subscription_title).text = stringSpannable
        }

        /**
         * This is for these offers : Orange offers and Emitter offers (offres emetteur)
         */
        private fun bindSubscriptionStyle(context: Context, profileOffer: ProfileOffer) {
            // Reset step for recycled holders: both icons are hidden, the banner is shown, and the
            // title's gravity and params go back to the saved defaults before any branch below
            // changes them.
            view.findViewById<ImageView>(R.id.main_icon).visibility = View.GONE
            view.findViewById<ImageView>(R.id.ico_advantage_offer).visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.special_subscription).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.subscription_title).apply {
                gravity = defaultTitleGravity
                layoutParams = defaultTitleLayoutParams
            }

            val isPro = isProOffer(profileOffer)
            val isPremium = isPremiumOffer(profileOffer)

            // The banner background and the advantage icon follow the same pro, premium, default
            // precedence as the gauges.
            view.findViewById<ConstraintLayout>(R.id.special_subscription)
                .setBackgroundResource(
                    when {
                        isPro -> R.color.colorBackgroundSubscriptionPro
                        isPremium -> R.color.colorBackgroundSubscriptionPremium
                        else -> R.color.colorBackgroundSubscription
                    }
                )

            view.findViewById<ImageView>(R.id.ico_advantage_offer).setImageResource(
                when {
                    isPro -> R.drawable.ic_offer_pro
                    isPremium -> R.drawable.ico_offer_premium
                    else -> R.drawable.ico_offeradvantage_blue
                }
            )

            // Emitter offers keep both icons hidden and get a two-part title from bindTitle; the
            // pid-based checks below run only for non-emitter offers.
            if (isEmitterOffer(profileOffer)) {
                // OFFRES EMETTEUR
                bindTitle(
                    getEmitterOfferTitle(context, profileOffer),
                    getEmitterOfferInfo(context, profileOffer)
                )
            } else {
                // Bind title
                val pid = profileOffer.pid
                when {
                    // Orange offers are recognized by pid, while PMNA premium offers are
                    // recognized by productId.
                    isOrangeOffer(pid) -> {
                        // OFFRES ORANGE
                        view.findViewById<ImageView>(R.id.ico_advantage_offer).visibility = View.VISIBLE
                        view.findViewById<ImageView>(R.id.main_icon).apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.logo_orange)
                        }
                        // The title string is chosen by exact match on one of three pid values.
                        when (profileOffer.pid) {
                            "PREMIUM_ORANGE" -> view.findViewById<TextView>(R.id.subscription_title)
                                .setText(R.string.offer_orange_premium)
                            "BASIC_PRO_ORANGE" -> view.findViewById<TextView>(R.id.subscription_title)
                                .setText(R.string.offer_basic_pro_orange)
                            "PREMIUM_PRO_ORANGE" -> view.findViewById<TextView>(R.id.subscription_title)
                                .setText(R.string.offer_premium_pro_orange)
                        }
                    }

                    // The title fills the banner and is centered, with both icons hidden; the
                    // reset at the top of this method undoes this on the next bind.
                    isPremiumPmna(profileOffer.productId) -> {
                        // OFFRES PMNA PREMIUM
                        view.findViewById<ImageView>(R.id.main_icon).apply {
                            visibility = View.GONE
                        }
                        view.findViewById<ImageView>(R.id.ico_advantage_offer).apply {
                            visibility = View.GONE
                        }
                        view.findViewById<TextView>(R.id.subscription_title).apply {
                            visibility = View.VISIBLE
                            gravity = Gravity.CENTER
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT
                            )
                            setText(R.string.offer_premium_pmna_subtitle)
                        }
                    }

                    else -> {
                        // Offers that are neither emitter, orange nor PMNA premium show no banner
                        // at all.
                        view.findViewById<ConstraintLayout>(R.id.special_subscription).visibility = View.GONE
                    }
                }
            }
        }

        companion object {
            /**
             * Starts MoreFeatureActivity through its createIntent factory, passing the premium
             * flag computed in bind.
             */
            private fun openMoreFeatures(context: Context, isPremium: Boolean, view: View) {
                context.startActivity(
                    MoreFeatureActivity.createIntent(
                        context,
                        isPremium
                    )
                )
            }
        }
    }
}
