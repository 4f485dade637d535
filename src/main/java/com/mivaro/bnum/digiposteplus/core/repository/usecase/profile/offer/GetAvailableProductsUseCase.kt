/*
 * Loads the offer groups from the REST client and gathers the product ids they list. It looks
 * those ids up through the billing helper and returns the groups paired with the product details
 * it gets back. The helper's callbacks are turned into Rx with a SingleSubject, so the Single ends
 * only when the helper calls back. An empty id list or a billing error records an event and ends
 * the Single with a bare Exception.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.offer

import com.android.billingclient.api.ProductDetails
import com.mivaro.bnum.digiposteplus.core.data.model.database.Group
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.BillingActionHelper
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

class GetAvailableProductsUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    /**
     * Delegates unchanged to fetchAvailableProducts.
     */
    fun getAvailableProducts(billingActionHelper: BillingActionHelper) = fetchAvailableProducts(billingActionHelper)

    fun fetchAvailableProducts(billingActionHelper: BillingActionHelper): Single<Pair<List<Group>, List<ProductDetails>>> =
        restClient.getGroups()
            .map { groups ->
                val productIds = ArrayList<String>()
                // Groups with null product lists and products with null ids are skipped. Duplicate
                // ids are not removed: two groups listing the same id send it twice.
                groups.forEach { group ->
                    group.availableProducts?.forEach { product ->
                        product.productId?.let {
                            productIds.add(it)
                        }
                    }
                }
                Pair(groups, productIds)
            }.flatMap { pair ->
                val groups = pair.first
                // The groups pass through unchanged, and the details list stays in whatever order
                // the helper returns.
                retreveProductList(pair.second, billingActionHelper).map { sdkuList ->
                    Pair(groups, sdkuList)
                }
            }

    private fun retreveProductList(productIds: List<String>, helper: BillingActionHelper): Single<List<ProductDetails>> {
        val subject = SingleSubject.create<List<ProductDetails>>()
        if (productIds.isNotEmpty()) {
            helper.querySubscriptionDetails(productIds, object : BillingActionHelper.SubscriptionDetailListListener {

                override fun onBillingError(errorCode: Int) {
                    NewRelicHelper.recordEvent(
                        "Profile", "Offer", "Retrieve offer error",
                        hashMapOf(Pair("product_ids", productIds.joinToString()))
                    )
                    subject.onError(Exception())
                }

                override fun onSkuDetailsLoaded(productDetailList: List<ProductDetails>) {
                    subject.onSuccess(productDetailList)
                }
            })
        } else {
            NewRelicHelper.recordEvent("Profile", "Offer", "Retrieve offer id not found")
            // This error is raised before the subject is returned, but the subject replays it to
            // later subscribers, so the caller still receives it.
            subject.onError(Exception())
        }
        return subject
    }
}
