/*
 * Builds a display object for one offer from a stored group, plus an optional product and optional
 * billing details.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer.vo

import com.android.billingclient.api.ProductDetails
import com.mivaro.bnum.digiposteplus.core.data.model.database.Group
import com.mivaro.bnum.digiposteplus.core.data.model.database.GroupDescriptionItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType
import com.mivaro.bnum.digiposteplus.core.data.model.database.Product
import io.realm.RealmList
import java.util.Locale

class ProductVo(
    val name: String,
    val productId: String?,
    val frequency: String?,
    val offerType: OfferType,
    val price: Double,
    val descriptions: RealmList<GroupDescriptionItem>?,
    val productDetails: ProductDetails?,
) {
    companion object {
        fun create(
            product: Product?,
            group: Group,
            productDetails: ProductDetails?
        ): ProductVo {
            // OfferType.valueOf throws if group.group names no constant, and price falls back to
            // 0.0 without a product. Descriptions depend on the uppercased display language:
            // "français" becomes "FRANÇAIS", which contains "FR", so the FR entry is chosen. The
            // safe call only covers null groupDescriptions, because first throws when no entry has
            // the wanted lang.
            return ProductVo(
                group.group,
                product?.productId,
                product?.frequency,
                OfferType.valueOf(group.group),
                product?.price ?: 0.0,
                if (Locale.getDefault().displayLanguage.uppercase(Locale.ROOT).contains("FR")) {
                    // langue française
                    group.groupDescriptions?.first { it.lang == "FR" }?.groupDescriptionItems
                } else {
                    // applicat sur app avec langue différente de francaise
                    group.groupDescriptions?.first { it.lang == "EN" }?.groupDescriptionItems
                },
                productDetails
            )
        }
    }

}
