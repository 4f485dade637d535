/*
 * Wraps the Play Billing client for a fragment: it connects on demand, loads subscription product
 * details, launches subscription purchases or changes, restores an existing subscription, and
 * turns billing response codes into alert dialogs. Public entry points go through
 * runWhenConnected. It runs the requested work at once when billingReady is set, or after
 * startConnection reports success, and otherwise hands the response code to the caller's listener.
 * A purchase flow records its product id in pendingProductId before launching, and
 * onPurchasesUpdated later matches the returned purchases against it, verifies the signature
 * through BillingSecurity and reports to subscriptionFlowListener. pendingProductId survives
 * recreation through saveState and restoreState.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.content.Context
import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription
import com.mivaro.bnum.digiposteplus.core.data.model.database.StoreOrigin
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.showAlertWithDefaults
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.vo.ProductVo
import java.io.IOException

/**
 * Acts as the billing client's PurchasesUpdatedListener, so every result of a launched flow
 * arrives in onPurchasesUpdated. mFragment supplies the activity for launching, the attached check
 * and the activity finished after an error alert.
 */
class BillingActionHelper(
    private val context: Context,
    private val mFragment: BaseFragment,
    private val subscriptionFlowListener: SubscriptionFlowListener
) : PurchasesUpdatedListener {

    /**
     * Shared error callback for every flow. errorCode is a BillingClient.BillingResponseCode,
     * either from the client or chosen here, such as ERROR, FEATURE_NOT_SUPPORTED or
     * ITEM_NOT_OWNED.
     */
    interface CommonBillingListener {
        fun onBillingError(errorCode: Int)
    }

    interface SubscriptionFlowListener : CommonBillingListener {
        /**
         * Receives null when the result was OK but no returned purchase contained the pending
         * product id, or the matching one failed signature verification.
         */
        fun onSubscriptionPurchased(purchase: Purchase?)
    }

    interface SubscriptionDetailListListener : CommonBillingListener {
        fun onSkuDetailsLoaded(skuDetails: List<ProductDetails>)
    }

    interface PurchaseDetailListener : CommonBillingListener {
        fun onPurchaseRestored(purchase: Purchase)
    }

    private var billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Product id of the purchase flow in progress. It is set just before launchBillingFlow and
     * cleared when the launch fails or when onPurchasesUpdated handles the result; while it is
     * null, purchase updates are ignored.
     */
    private var pendingProductId: String? = null
    /**
     * Set only by a successful setup and cleared on disconnect; runWhenConnected reads it to
     * decide whether to reconnect.
     */
    private var billingReady = false
    /**
     * Holds the finish flag of the most recent showBillingError call, which the alert's positive
     * button reads.
     */
    private var finishOnError = false

    /**
     * Runs runnable only when setup returns OK; on any other code the runnable is dropped and the
     * listener, if given, gets that code. A disconnect only clears billingReady, so the next
     * runWhenConnected call reconnects.
     */
    private fun startConnection(runnable: Runnable?, listener: CommonBillingListener?) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingReady = true
                    runnable?.run()
                } else {
                    listener?.onBillingError(result.responseCode)
                }
            }

            override fun onBillingServiceDisconnected() {
                billingReady = false
            }
        })
    }

    /**
     * Saves only the pending product id; the connection itself is rebuilt by restoreState.
     */
    fun saveState(outState: Bundle) {
        outState.putString(BUNDLE_SAVE_SKU_ID, pendingProductId)
    }

    /**
     * Reconnects only when a purchase was in flight, so purchase updates can reach
     * onPurchasesUpdated with the restored pendingProductId. No callback is passed because nothing
     * waits on the connection itself.
     */
    fun restoreState(savedState: Bundle) {
        pendingProductId = savedState.getString(BUNDLE_SAVE_SKU_ID)
        if (!pendingProductId.isNullOrEmpty()) {
            startConnection(null, null)
        }
    }

    /**
     * In the connected case the work runs synchronously; otherwise it runs from the setup
     * callback, or not at all if setup fails.
     */
    private fun runWhenConnected(runnable: Runnable, listener: CommonBillingListener) {
        if (billingReady) {
            runnable.run()
        } else {
            startConnection(runnable, listener)
        }
    }

    /**
     * Acts only while a flow is pending. OK reports the matching verified purchase or null, and
     * any other code, USER_CANCELED included, goes to onBillingError. pendingProductId is cleared
     * either way, so a later update is ignored.
     */
    override fun onPurchasesUpdated(responseCode: BillingResult, list: MutableList<Purchase>?) {
        pendingProductId?.let { productId ->
            if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                subscriptionFlowListener.onSubscriptionPurchased(findPurchaseBySku(productId, list))
            } else {
                subscriptionFlowListener.onBillingError(responseCode.responseCode)
            }
            pendingProductId = null
        }
    }

    /**
     * Takes the first purchase whose product list contains sku and keeps it only if its signature
     * verifies. For example, purchases for products a and b with sku b yield the b purchase, or
     * null if its verification fails.
     */
    private fun findPurchaseBySku(sku: String, purchases: MutableList<Purchase>?): Purchase? = purchases?.firstOrNull {
        it.products.contains(sku)
    }?.verifyPurchase()

    /**
     * mode, oldPurchaseToken and currentProductId are all null for a new subscription; only
     * onOfferPurchasesRetrieved passes values, when an existing Google subscription is being
     * replaced.
     */
    private fun subscribeToProduct(
        productToSubscribe: ProductVo,
        mode: Int?,
        oldPurchaseToken: String?,
        currentProductId: String?
    ) {
        runWhenConnected(Runnable {
            launchSubscriptionFlow(productToSubscribe, mode, currentProductId, oldPurchaseToken)
        }, subscriptionFlowListener)
    }

    private fun launchSubscriptionFlow(product: ProductVo, mode: Int?, currentProductId: String?, oldPurchaseToken: String?) {
        if (!isSubscriptionSupported()) {
            subscriptionFlowListener.onBillingError(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED)
            return
        }

        // Pairs the product details with the offer token of their first subscription offer; if the
        // details, the offer list or that token is null, the flow stops with ERROR.
        val productDetails = product.productDetails?.let { productDetails ->
            val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken?.let { offerToken -> productDetails to offerToken }
            offerToken
        } ?: run {
            subscriptionFlowListener.onBillingError(BillingClient.BillingResponseCode.ERROR)
            return
        }

        NewRelicHelper.recordEvent(
            groupId = "Profile",
            type = "Offer",
            name = "Subscribe to offer",
            attributes = mutableMapOf(
                "product_id" to productDetails.first.productId
            ).apply {
                mode?.let { put("mode", it.toString()) }
                currentProductId?.let { put("current_product_id", it) }
            }
        )

        // Set before launching so that onPurchasesUpdated can match the asynchronous result to
        // this product.
        pendingProductId = productDetails.first.productId

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails.first)
                .setOfferToken(productDetails.second)
                .build()
        )

        // Update parameters are attached only when an old purchase token exists, which makes the
        // flow a change of an existing subscription; without a token it is a plain purchase.
        val billingParams = BillingFlowParams.newBuilder().run {
            oldPurchaseToken?.let {
                setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().run {
                    b(it)
                    mode?.let {
                        d(it)
                    }
                    build()
                })
            }
            setProductDetailsParamsList(productDetailsParamsList)
        }

        // A non-OK launch code is reported at once and clears the pending id here; with no
        // activity available, ERROR is reported instead.
        mFragment.baseActivity?.let { activity ->
            val responseCode = billingClient.launchBillingFlow(activity, billingParams.build()).responseCode
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                subscriptionFlowListener.onBillingError(responseCode)
                pendingProductId = null
            }
        } ?: subscriptionFlowListener.onBillingError(BillingClient.BillingResponseCode.ERROR)
    }

    /**
     * Logs an event only when the subscriptions feature is unavailable; callers turn false into
     * FEATURE_NOT_SUPPORTED.
     */
    private fun isSubscriptionSupported(): Boolean {
        val responseCode = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
            NewRelicHelper.recordEvent(
                groupId = "Profile",
                type = "Offer",
                name = "Subscription unavailable",
                attributes = hashMapOf("error_code" to responseCode.responseCode.toString())
            )
        }
        return responseCode.responseCode == BillingClient.BillingResponseCode.OK
    }

    fun restorePurchases(purchaseDetailListener: PurchaseDetailListener) {
        runWhenConnected({
            queryPurchases(purchaseDetailListener)
        }, purchaseDetailListener)
    }

    /**
     * The outcome depends on how many subscription purchases the query returns. None gives
     * ITEM_NOT_OWNED; exactly one is restored only if its signature verifies; two or more give
     * ERROR and nothing is restored.
     */
    private fun queryPurchases(purchaseDetailListener: PurchaseDetailListener) {
        if (!isSubscriptionSupported()) {
            purchaseDetailListener.onBillingError(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED)
            return
        }

        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { result, purchasesList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                when {
                    purchasesList.isEmpty() -> purchaseDetailListener.onBillingError(
                        BillingClient.BillingResponseCode.ITEM_NOT_OWNED
                    )

                    purchasesList.size == 1 -> {
                        purchasesList.first().let { purchase ->
                            if (purchase.verifyPurchase() != null) {
                                purchaseDetailListener.onPurchaseRestored(purchase)
                            } else {
                                purchaseDetailListener.onBillingError(BillingClient.BillingResponseCode.ERROR)
                                NewRelicHelper.recordEvent(
                                    groupId = "Profile",
                                    type = "Offer",
                                    name = "Purchase not valid",
                                    attributes = purchase.orderId.takeIf { it != null }?.let {
                                        hashMapOf("order_id" to it)
                                    }
                                )
                            }
                        }
                    }

                    else -> {
                        purchaseDetailListener.onBillingError(BillingClient.BillingResponseCode.ERROR)
                        NewRelicHelper.recordEvent(
                            groupId = "Profile",
                            type = "Offer",
                            name = "Too many purchases to restore"
                        )
                    }
                }
            } else {
                purchaseDetailListener.onBillingError(result.responseCode)
            }
        }
    }

    /**
     * Returns the receiver when BillingSecurity accepts its originalJson and signature against the
     * embedded public key, and null otherwise. An IOException from parsing the key is logged and
     * counted as invalid.
     */
    private fun Purchase.verifyPurchase(): Purchase? {
        val base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtDsy999p+uJIXS0fKscbm8ie/aj8cRuZTsIhw7FB5kvODsuOFkbx6jJKWj1gC25D5EOTm35/E5M30qKSrXquYs9WK6fX4Js3GBotxqqpnQIEZJrLb624ouaYBVcegLNaDJUKZ6+wIwOblMZB9GEWvdObpMXaRTCD4Gv21saLLJrsFExeJUtyoBS9VACIz98DJJsZaaDJVF+7v/R32fcwxkFeCQggbUCh2KODlrDaHPkpY4CZWqysxnFzY1qsqAnFAXjMAwaIRhqNesa1fXpGI3Txk+EOE7Zkkltn0QRmf6bdyMvqwQ5KFGApvXiELqZ6l6mItyUoj61EAzjzK1A+0wIDAQAB"
        val signature = this.signature
        val signedData = this.originalJson
        return this.takeIf {
            try {
                BillingSecurity.isPurchaseValid(base64EncodedPublicKey, signedData, signature)
            } catch (e: IOException) {
                NewRelicHelper.recordException(e)
                false
            }
        }
    }

    fun querySubscriptionDetails(
        skuList: List<String>,
        subscriptionDetailListener: SubscriptionDetailListListener
    ) {
        runWhenConnected({
            queryProductDetails(skuList, subscriptionDetailListener)
        }, subscriptionDetailListener)
    }

    private fun queryProductDetails(
        skuList: List<String>,
        subscriptionDetailListener: SubscriptionDetailListListener
    ) {
        // "fff" is the product details feature type
        val featureSupportResult = billingClient.isFeatureSupported("fff")
        if (featureSupportResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Builds one subscription-type product entry per requested id, in skuList order.
            val subscriptions = ArrayList<QueryProductDetailsParams.Product>(skuList.size)
            for(sku in skuList) subscriptions.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(BillingClient.ProductType.SUBS).build())
            val params = QueryProductDetailsParams.newBuilder().setProductList(subscriptions).build()
            billingClient.queryProductDetailsAsync(params) { result, skuDetailsList ->
                onProductDetailsQueried(subscriptionDetailListener, result, skuDetailsList)
            }
        } else {
            subscriptionDetailListener.onBillingError(featureSupportResult.responseCode)
        }
    }

    private fun onProductDetailsQueried(
        subscriptionDetailListener: SubscriptionDetailListListener,
        response: BillingResult,
        skuDetailsList: MutableList<ProductDetails>
    ) {
        // Drops the result once the fragment is detached, so the listener is not called after the
        // screen is gone; no error is reported in that case.
        if (!mFragment.isAdded) {
            return
        }

        if (response.responseCode == BillingClient.BillingResponseCode.OK) {
            subscriptionDetailListener.onSkuDetailsLoaded(skuDetailsList)
        } else {
            subscriptionDetailListener.onBillingError(response.responseCode)
        }
    }

    /**
     * Only a ready connection is ended.
     */
    fun endConnection() {
        with(billingClient) {
            if (isReady) {
                endConnection()
            }
        }
    }

    /**
     * Maps a response code to a message. USER_CANCELED and OK show nothing; ITEM_NOT_OWNED shows
     * the not-owned text, and an unlisted code such as DEVELOPER_ERROR falls back to the generic
     * text.
     */
    fun showBillingError(errorCode: Int, finish: Boolean) {
        val resId = when (errorCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> R.string.billing_error_service_unavailable
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> R.string.billing_error_billing_unavailable_android
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> R.string.billing_error_subscription_not_supported_android
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> R.string.billing_error_subscription_not_owned_android
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.OK -> null
            else -> R.string.billing_error_other
        }
        resId?.let {
            // Stored in a field so the button callback reads the flag of the latest call; when it
            // is true, pressing OK finishes the hosting activity.
            finishOnError = finish
            DigiposteAlertBuilder(context)
                .showAlertWithDefaults(
                    titleRes = R.string.common_error,
                    messageRes = resId,
                    positiveButton = R.string.common_ok,
                    onPositive = {
                        if (finishOnError) {
                            mFragment.baseActivity?.finish()
                        }
                    }
                )
        }
    }

    /**
     * Takes the change path only when the offer exists, is not BASIC, and the subscription list
     * has a Google-store entry with a product id. In that case it queries current purchases and
     * returns, leaving the launch to onOfferPurchasesRetrieved; any other case falls through to a
     * plain subscription.
     */
    fun subscribeToOffer(
        productToSubscribe: ProductVo,
        offer: ProfileOffer?,
        subscriptions: List<ProfileSubscription>?
    ) {
        (offer != null && offer.getOfferTypeEnum() != OfferType.BASIC)
            .takeIf { it }
            ?.let {
                subscriptions?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    it.find {
                            subscription ->
                        subscription.storeOriginEnum == StoreOrigin.GOOGLE
                    }?.productId?.let { currentProductId ->
                        billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        ) { result, purchasesList ->
                            onOfferPurchasesRetrieved(this@BillingActionHelper, productToSubscribe, currentProductId, result, purchasesList)
                        }
                        // Returns so the plain subscription below is not also started.
                        return
                    }
                }
            }
        subscribeToProduct(productToSubscribe, null, null, null)
    }

    companion object {
        private const val BUNDLE_SAVE_SKU_ID = "BUNDLE_SAVE_SKU_ID"

        /**
         * Picks the most recent purchase as the one being replaced. With purchase times 1000 and
         * 2000, the token of the 2000 one is used; an empty list yields a null token, so the
         * launch gets no update parameters. The change code comes from OfferUtils for the current
         * and new products.
         */
        private fun onOfferPurchasesRetrieved(
            helper: BillingActionHelper,
            productToSubscribe: ProductVo,
            currentProductId: String,
            result: BillingResult,
            purchasesList: MutableList<Purchase>
        ) {
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val oldPurchaseToken =
                    purchasesList.maxByOrNull { purchase: Purchase -> purchase.purchaseTime }?.purchaseToken
                helper.subscribeToProduct(
                    productToSubscribe, OfferUtils.getProductChangeCode(
                        currentProductId, productToSubscribe
                    ), oldPurchaseToken, currentProductId
                )
            } else {
                NewRelicHelper.recordEvent(
                    groupId = "Profile",
                    type = "Offer",
                    name = "Retrieve purchase history error",
                    attributes = hashMapOf("error_code" to result.responseCode.toString())
                )
                // A failed lookup goes to the flow listener, so the caller sees it on the same
                // error path as a failed purchase.
                helper.subscriptionFlowListener.onBillingError(result.responseCode)
            }
        }
    }
}
