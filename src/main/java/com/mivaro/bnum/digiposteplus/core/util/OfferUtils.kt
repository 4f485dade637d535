package com.mivaro.bnum.digiposteplus.core.util

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.android.billingclient.api.ProductDetails
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Group
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferFrequency
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType
import com.mivaro.bnum.digiposteplus.core.data.model.database.Product
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.extension.formatFileSizeFrench
import com.mivaro.bnum.digiposteplus.core.extension.formatFileSizeShort
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.vo.ProductVo
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

@Suppress("TooManyFunctions")
class OfferUtils {
    companion object {
        /**
         * Offer ids.
         */
        private const val OFFER_BASIC_ORANGE = "BASIC_PRO_ORANGE"
        private const val OFFER_PREMIUM_ORANGE = "PREMIUM_ORANGE"
        private const val OFFER_PREMIUM_ORANGE_MOBILE = "PREMIUM_PRO_ORANGE"
        private const val OFFER_PREMIUM_PMNA6 = "premium_pmna_6"
        private const val OFFER_PREMIUM_PMNA12 = "premium_pmna_12"
        private const val EMITTER_OFFER_SILVER = "EMETTEUR_ILLIMITE"

        /**
         * Subscription SKUs.
         */
        private const val SKU_DIGIPOSTE_PRO_MONTHLY = "digiposte_pro_v1"
        private const val SKU_DIGIPOSTE_PRO_YEARLY = "digiposte_pro_v1_annuel"

        @SuppressLint("ConstantLocale")
        private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        /**
         * Check if the collector maximum number is reached.
         *
         * @param profileOffer The user offer
         * @return true if the max is reached
         */
        fun isCollectorLimitReached(profileOffer: ProfileOffer): Boolean {
            // Premium offers are never limited, and a max of -1 means unlimited. Otherwise the
            // limit is reached once the current count equals or exceeds the max, so 3 of 3
            // collectors counts as reached.
            return !isPremiumOffer(profileOffer) && (
                    profileOffer.maxNbCollectors <= profileOffer.currentNbCollectors &&
                            profileOffer.maxNbCollectors != -1)
        }

        /**
         * Check if the user has an Offer Pro.
         *
         * @param profileOffer The user offer
         * @return true if the offer is Pro, false otherwise
         */
        fun isProOffer(profileOffer: ProfileOffer): Boolean =
            profileOffer.offerTypeEnum == OfferType.PRO

        /**
         * Check if the user has the free (basic) offer.
         */
        fun isFreeOffer(profileOffer: ProfileOffer): Boolean =
            profileOffer.offerTypeEnum == OfferType.BASIC

        fun isProSku(sku: String): Boolean =
            sku == SKU_DIGIPOSTE_PRO_MONTHLY || sku == SKU_DIGIPOSTE_PRO_YEARLY

        /**
         * Check if the user has an Offer Premium.
         *
         * @param profileOffer The user offer
         * @return true if the offer is Premium, false otherwise
         */
        fun isPremiumOffer(profileOffer: ProfileOffer): Boolean =
            (profileOffer.offerTypeEnum == OfferType.PREMIUM &&
                    !OFFER_BASIC_ORANGE.equals(profileOffer.pid, ignoreCase = true)) ||
                    EMITTER_OFFER_SILVER.equals(profileOffer.pid, ignoreCase = true)

        /**
         * Check if the user has the content emitter offer.
         *
         * @param profileOffer The user offer
         * @return true if the offer is EMITTEUR, false otherwise
         */
        fun isEmitterOffer(profileOffer: ProfileOffer): Boolean {
            // This is an exact, case-sensitive match on the pid, unlike the pid checks in
            // isPremiumOffer.
            return profileOffer.pid == OfferType.EMETTEUR.jsonValue
        }

        fun isOrangeOffer(offerPid: String): Boolean {
            // These are exact, case-sensitive matches.
            return offerPid == OFFER_PREMIUM_ORANGE ||
                    offerPid == OFFER_BASIC_ORANGE ||
                    offerPid == OFFER_PREMIUM_ORANGE_MOBILE
        }

        fun isBasicProOrange(offerPid: String): Boolean {
            return offerPid == OFFER_BASIC_ORANGE
        }

        /**
         * Get the user offer name.
         *
         * @param profileOffer offer
         * @param context      the context for the string
         * @return the offer name
         */
        fun getOfferName(profileOffer: ProfileOffer, context: Context): String =
            when {
                // Pro is checked before premium, so it wins when both match. The same order is
                // used by every icon and color lookup below.
                isProOffer(profileOffer) -> context.getString(R.string.offer_pro)
                isPremiumOffer(profileOffer) -> context.getString(R.string.offer_premium)
                else -> context.getString(R.string.offer_basic)
            }

        fun getStorageDescription(context: Context, profileOffer: ProfileOffer): String {
            val sizeToDisplay = profileOffer.currentSafeSizeInBytes.formatFileSizeFrench(context)
            // -1 marks unlimited storage, so no maximum is shown.
            return if (profileOffer.maxSafeSizeInBytes == -1L) {
                context.getString(R.string.storage_about_value_no_limit, sizeToDisplay)
            } else {
                context.getString(
                    R.string.storage_about_value,
                    sizeToDisplay,
                    profileOffer.maxSafeSizeInBytes.formatFileSizeShort(context)
                )
            }
        }

        fun hasUnlimitedStorage(profileOffer: ProfileOffer): Boolean =
            profileOffer.maxSafeSizeInBytes == -1L

        fun hasUnlimitedCollectors(profileOffer: ProfileOffer): Boolean =
            profileOffer.maxNbCollectors == -1

        /**
         * Get the offer icon by offer type.
         *
         * @param profileOffer The offer of the user
         * @return The fitting icon id
         */
        @DrawableRes
        fun getOfferIcon(profileOffer: ProfileOffer): Int =
            when {
                isProOffer(profileOffer) -> {
                    R.drawable.ico_pro
                }

                isPremiumOffer(profileOffer) -> {
                    R.drawable.ico_premium
                }

                else -> {
                    R.drawable.ico_basic
                }
            }

        @DrawableRes
        fun getOfferBadgeIcon(profileOffer: ProfileOffer): Int =
            when {
                isProOffer(profileOffer) -> {
                    R.drawable.ic_offer_pro
                }

                isPremiumOffer(profileOffer) -> {
                    R.drawable.ico_offer_premium
                }

                else -> {
                    R.drawable.ico_offeradvantage_blue
                }
            }

        /**
         * Get the offer color by offer type.
         *
         * @param profileOffer The offer of the user
         * @return The fitting color id
         */
        @ColorRes
        fun getOfferColorRes(profileOffer: ProfileOffer): Int =
            when {
                isProOffer(profileOffer) -> {
                    R.color.fresh_eggplant
                }

                isPremiumOffer(profileOffer) -> {
                    R.color.sunflower_yellow
                }

                else -> {
                    R.color.malibu
                }
            }

        /**
         * Get the text color by offer type.
         *
         * @param profileOffer The user offer
         * @return The text res color
         */
        @ColorRes
        fun getOfferTextColor(profileOffer: ProfileOffer): Int =
            when {
                // Only Pro uses white text. Premium and basic both use black.
                isProOffer(profileOffer) -> {
                    R.color.white
                }

                isPremiumOffer(profileOffer) -> {
                    R.color.black
                }

                else -> {
                    R.color.black
                }
            }

        /**
         * Build the full offer label for display.
         *
         * @param context        the context for the string
         * @param catalogProduct the catalog product
         * @return the full offer name
         */
        fun buildProductLabel(context: Context, catalogProduct: ProductVo) =
            StringBuilder().apply {
                append(
                    context.getString(
                        R.string.profile_offer_get_offer_short,
                        catalogProduct.offerType
                    )
                )
                append(" ")
                // DecimalFormat uses the default locale, so a French device shows 9.99 as "9,99".
                // Trailing zeros are dropped, so 10.50 becomes "10,5".
                append(DecimalFormat("#.##").format(catalogProduct.price) + " €")
                append('/')
                append(
                    if (catalogProduct.frequency == OfferFrequency.YEARLY.jsonValue) {
                        context.getString(R.string.profile_offer_frequency_year)
                    } else {
                        context.getString(R.string.profile_offer_frequency_month)
                    }
                )
            }

        /**
         * Compute the storage limit text, it can be no limit or a value in size with the corresponding unit.
         *
         * @param context       the context for the string
         * @param profileOffer the user offer
         * @return the full storage limit text
         */
        fun getStorageLimitText(context: Context, profileOffer: ProfileOffer) =
            if (hasUnlimitedStorage(profileOffer)) {
                context.getString(R.string.storage_about_no_limit)
            } else {
                formatSize(profileOffer.maxSafeSizeInBytes, context)
            }

        /**
         * Compute the storage usage percent.
         *
         * @param profileOffer the user offer
         * @return the percent
         */
        fun getStorageUsagePercent(profileOffer: ProfileOffer): Int =
            if (profileOffer.maxSafeSizeInBytes != -1L) {
                (profileOffer.currentSafeSizeInBytes.toDouble() / profileOffer.maxSafeSizeInBytes * 100).toInt()
            } else {
                100
            }

        /**
         * Build the list of products to subscribe. The basic offer is only added when it is not the current offer,
         * other groups give their cheapest monthly product paired with their cheapest yearly product.
         *
         * @param offers The available change offers with all products, monthly and yearly mixed
         * @return The offers as pairs of products
         */
        fun buildOfferPairs(
            offers: List<Group>,
            currentProfileOffer: ProfileOffer,
            productDetailList: List<ProductDetails>
        ): List<Pair<ProductVo, ProductVo?>> {
            val offerPairs = ArrayList<Pair<ProductVo, ProductVo?>>()
            for (group in offers) {
                // The basic offer has no products. It is listed only when the user's current type
                // is not already BASIC. Calling valueOf is safe here because the name was just
                // matched.
                if (group.group == OfferType.BASIC.name) {
                    if (OfferType.valueOf(group.group) != currentProfileOffer.offerTypeEnum) {
                        offerPairs += Pair(
                            ProductVo.create(
                                product = null,
                                group = group,
                                productDetails = null
                            ),
                            null
                        )
                    }
                } else {
                    // Groups with a null or empty product list are skipped.
                    if (!group.availableProducts.isNullOrEmpty()) {
                        // A lone product is listed without a partner, whatever its frequency.
                        if (group.availableProducts.size == 1) {
                            group.availableProducts.firstOrNull()?.let { product ->
                                val productDetails =
                                    productDetailList.firstOrNull { details ->
                                        details.productId == product.productId
                                    }

                                offerPairs += Pair(
                                    ProductVo.create(
                                        product = product,
                                        group = group,
                                        productDetails = productDetails
                                    ),
                                    null
                                )
                            }
                        } else {
                            // A group with several products keeps its cheapest monthly product,
                            // paired with its cheapest yearly one. If there is no monthly product,
                            // the cheapest yearly one stands alone with no partner. Products of
                            // any other frequency are ignored, and a group with neither frequency
                            // adds nothing.
                            var monthlyProduct: Product? = null
                            var yearlyProduct: Product? = null
                            group.availableProducts.forEach { product ->
                                if (product.frequency == OfferFrequency.MONTHLY.jsonValue) {
                                    // Only a strictly lower price replaces the kept product, so
                                    // the first of several equal prices wins. The !! is needed
                                    // because a captured var cannot be smart-cast inside the
                                    // lambda.
                                    if (monthlyProduct == null || product.price < monthlyProduct!!.price) {
                                        monthlyProduct = product
                                    }
                                }
                                if (product.frequency == OfferFrequency.YEARLY.jsonValue) {
                                    if (yearlyProduct == null || product.price < yearlyProduct!!.price) {
                                        yearlyProduct = product
                                    }
                                }
                            }

                            monthlyProduct?.let { product ->
                                val monthlyPlan = productDetailList.firstOrNull { details ->
                                    details.productId == product.productId
                                }
                                offerPairs.add(
                                    Pair(
                                        ProductVo.create(
                                            product = product,
                                            group = group,
                                            productDetails = monthlyPlan
                                        ),
                                        yearlyProduct?.let { yearly ->
                                            val yearlyPlan =
                                                productDetailList.firstOrNull { details ->
                                                    details.productId == yearly.productId
                                                }
                                            ProductVo.create(
                                                product = yearly,
                                                group = group,
                                                productDetails = yearlyPlan
                                            )
                                        }
                                    )
                                )
                            }
                                ?: yearlyProduct?.let { product ->
                                    val yearlyPlan = productDetailList.firstOrNull { details ->
                                        details.productId == product.productId
                                    }
                                    offerPairs.add(
                                        Pair(
                                            ProductVo.create(
                                                product = product,
                                                group = group,
                                                productDetails = yearlyPlan
                                            ),
                                            null
                                        )
                                    )
                                }
                        }
                    }
                }
            }

            return offerPairs
        }

        /**
         * Get formatted date for offer status.
         *
         * @param context The context for string
         * @param profileOffer The offer of the user
         * @return The subscription text of the offer
         */
        fun getSubscriptionDateText(context: Context, profileOffer: ProfileOffer): String =
            context.getString(
                R.string.profile_home_offer_subscription_date,
                dateFormat.format(profileOffer.subscriptionDate)
            )

        /**
         * Compute the discount of the yearly price against twelve monthly prices.
         *
         * @param amountYearly  the offer price per year
         * @param amountMonthly the offer price per month
         * @return the discount percent, rounded to 2 decimals
         */
        fun computeDiscountPercent(amountYearly: Double, amountMonthly: Double): Double {
            // Twelve monthly payments are compared with one yearly payment. For example, monthly
            // 10 and yearly 100 gives 120, and (120 - 100) / 120 * 100 ≈ 16.67. The value passes
            // through Float before rounding.
            val yearlyFromMonthly = amountMonthly * 12
            return NumberUtils.roundToDecimals(
                ((yearlyFromMonthly - amountYearly) / yearlyFromMonthly * 100).toFloat(),
                2
            ).toDouble()
        }

        /**
         * Premium by its pid alone: the Orange premium offers, the unlimited emitter offer and the
         * PMNA premium offers.
         */
        fun isPremiumOffer(offerPid: String): Boolean =
            offerPid == OFFER_PREMIUM_ORANGE || offerPid == OFFER_PREMIUM_ORANGE_MOBILE ||
                    EMITTER_OFFER_SILVER.equals(offerPid, ignoreCase = true) || isPremiumPmna(offerPid)

        fun isPremiumPmna(offerPid: String?): Boolean {
            return offerPid == OFFER_PREMIUM_PMNA12 || offerPid == OFFER_PREMIUM_PMNA6
        }

        fun getEmitterOfferInfo(context: Context, profileOffer: ProfileOffer): String {
            return when {
                // Non-emitter offers get an empty string rather than null.
                isEmitterOffer(profileOffer) -> context.getString(R.string.emitter_content_offer_info)
                else -> ""
            }
        }

        fun getEmitterOfferTitle(context: Context, profileOffer: ProfileOffer): String {
            return when {
                isEmitterOffer(profileOffer) -> context.getString(
                    R.string.emitter_content_offer_title,
                    profileOffer.senderName
                )

                else -> ""
            }
        }

        /**
         * Get value of productChangeCodeNumber (2 or 4) from the current product
         * and the product to subscribe.
         *
         * @param currentProductId the current product id registered for the user
         *
         * @return value of productChangeCodeNumber
         */
        fun getProductChangeCode(currentProductId: String, productToSubscribe: ProductVo): Int {
            // The result depends only on these id pairs. From digiposte_premium_v1 it is always 2.
            // From the monthly Pro SKU it is 4 only when moving to digiposte_premium_v1. From the
            // yearly premium id it is 2 only when moving to the yearly Pro SKU. Any other current
            // id gives 4.
            return when (currentProductId) {
                "digiposte_premium_v1" -> 2

                SKU_DIGIPOSTE_PRO_MONTHLY ->
                    if (productToSubscribe.productId == "digiposte_premium_v1") {
                        4
                    } else 2

                "digiposte_premium_v1_annuel" ->
                    if (productToSubscribe.productId == SKU_DIGIPOSTE_PRO_YEARLY) {
                        2
                    } else 4

                else -> 4
            }
        }

        fun getMaxCollectorsLabel(
            context: Context,
            hasUnlimitedCollectors: Boolean,
            maxCollectors: Int
        ) = when {
            hasUnlimitedCollectors -> context.getString(R.string.offer_common_unlimited)
            else -> "/$maxCollectors"
        }

        fun getCollectorsUsagePercent(profileOffer: ProfileOffer) =
            if (profileOffer.maxNbCollectors != -1) {
                (profileOffer.currentNbCollectors.toDouble() / profileOffer.maxNbCollectors * 100).toInt()
            } else {
                100
            }

        @ColorRes
        fun getOfferColor(offertType: OfferType) = when (offertType) {
            OfferType.PREMIUM -> R.color.sunflower_yellow
            OfferType.PRO -> R.color.fresh_eggplant
            else -> R.color.malibu
        }

        /**
         * Format the size rounded up, followed by its unit.
         */
        fun formatSize(size: Long, context: Context): String {
            val sizeToDisplay: Double
            val unit: String

            val decimalFormat = DecimalFormat("#")
            when {
                // Units are binary, with 1 KB = 1024 bytes. This split differs from
                // formatSizeNumber, which changes unit at 100 of the current one.
                size < 1_048_576L -> {
                    sizeToDisplay = size / 1024.0
                    unit = context.getString(R.string.unit_kilo_byte)
                }

                size < 1_073_741_824L -> {
                    sizeToDisplay = size / 1_048_576.0
                    unit = context.getString(R.string.unit_mega_byte)
                }

                size < 1_099_511_627_776L -> {
                    sizeToDisplay = size / 1_073_741_824.0
                    unit = context.getString(R.string.unit_giga_byte)
                }

                else -> {
                    sizeToDisplay = size / 1_099_511_627_776.0
                    unit = context.getString(R.string.unit_tera_byte)
                }
            }
            // Values always round up to a whole number. For example, 1_500_000 bytes is about 1.43
            // MB and shows as "2 MB".
            decimalFormat.roundingMode = RoundingMode.CEILING
            return "${decimalFormat.format(sizeToDisplay)} $unit"
        }

        /**
         * Format the size number in the unit given by [getSizeUnit], with fewer decimals for larger values.
         */
        fun formatSizeNumber(size: Long): String {
            val sizeToDisplay: Double

            var decimalFormat = DecimalFormat("#.##")
            when {
                // Each unit is used until the value reaches 100 of it, not 1024. So 102_400 bytes
                // shows as 0.1 in MB. Below 10 units two decimals are kept, and from 10 to 100
                // only one. These thresholds must stay equal to the ones in getSizeUnit.
                size < 102_400L -> {
                    sizeToDisplay = size / 1024.0
                    if (size >= 10_240L) {
                        decimalFormat = DecimalFormat("#.#")
                    }
                }

                size < 104_857_600L -> {
                    sizeToDisplay = size / 1_048_576.0
                    if (size >= 10_485_760L) {
                        decimalFormat = DecimalFormat("#.#")
                    }
                }

                size < 107_374_182_400L -> {
                    sizeToDisplay = size / 1_073_741_824.0
                    if (size >= 10_737_418_240L) {
                        decimalFormat = DecimalFormat("#.#")
                    }
                }

                size < 109_951_162_777_600L -> {
                    sizeToDisplay = size / 1_099_511_627_776.0
                    if (size >= 10_995_116_277_760L) {
                        decimalFormat = DecimalFormat("#.#")
                    }
                }

                else -> {
                    sizeToDisplay = size / 1_099_511_627_776.0
                    decimalFormat = DecimalFormat("#")
                }
            }
            // Values round up. For example, 15_000 bytes is 14.648 KB and shows as "14.7".
            decimalFormat.roundingMode = RoundingMode.CEILING
            return decimalFormat.format(sizeToDisplay)
        }

        fun getSizeUnit(size: Long, context: Context): String =
            when {
                // The else branch covers 100 GB and above as TB. This matches the last two
                // branches of formatSizeNumber.
                size < 102_400L ->
                    context.getString(
                        R.string.unit_kilo_byte
                    )

                size < 104_857_600L ->
                    context.getString(
                        R.string.unit_mega_byte
                    )

                size < 107_374_182_400L ->
                    context.getString(
                        R.string.unit_giga_byte
                    )

                else -> context.getString(R.string.unit_tera_byte)
            }
    }
}
