// Stand-in for Google Play Billing's ProductDetails (billing is not served by the registry): read from the store's product JSON.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /**
     * Only productId and each offer's offerIdToken are read here, while Play Billing's
     * ProductDetails also parses the product type, title and prices from this JSON.
     */
    public ProductDetails(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        productId = json.getString("productId");
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            subscriptionOfferDetails = null;
        } else {
            subscriptionOfferDetails = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.getJSONObject(i).optString("offerIdToken")));
            }
        }
    }

    public String getProductId() { return productId; }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return subscriptionOfferDetails; }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() { return offerToken; }
    }
}
