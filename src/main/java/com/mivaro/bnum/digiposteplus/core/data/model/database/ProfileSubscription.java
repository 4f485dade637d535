/*
 * Holds a subscription's product id and its store origin as two strings, with every access going
 * through the same realmGet$/realmSet$ pattern as the other Realm models. Store origin is kept as
 * a raw string, and a StoreOrigin enum view is built from it on each call. With no
 * @SerializedName, JSON keys follow the Gson field naming policy.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * {@link RealmObject} for subscription model
 */
public class ProfileSubscription extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxyInterface {

    private String productId;
    private String storeOrigin;

    /**
     * No defaults are written, so both fields stay null until they are set.
     */
    public ProfileSubscription() {
        // Managed proxies need their Realm context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public String getProductId() {
        return realmGet$productId();
    }

    public String getStoreOrigin() {
        return realmGet$storeOrigin();
    }

    /**
     * Converts the stored string through StoreOrigin.get on every call; what null or an unknown
     * value gives depends on that method.
     */
    public StoreOrigin getStoreOriginEnum() {
        return StoreOrigin.get(getStoreOrigin());
    }

    public void setProductId(final String productId) {
        realmSet$productId(productId);
    }

    public void setStoreOrigin(final String storeOrigin) {
        realmSet$storeOrigin(storeOrigin);
    }

    /**
     * Stores the enum's getJsonValue() string in the same field setStoreOrigin writes; a null
     * origin throws before any write.
     */
    public void setStoreOriginEnum(final StoreOrigin origin) {
        realmSet$storeOrigin(origin.getJsonValue());
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public String realmGet$storeOrigin() {
        return storeOrigin;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override
    public void realmSet$storeOrigin(String storeOrigin) {
        this.storeOrigin = storeOrigin;
    }

    /**
     * The constants match the Java field names, so a renamed field needs its constant changed too.
     */
    public static final class Attributes {

        public static final String PRODUCT_ID = "productId";
        public static final String STORE_ORIGIN = "storeOrigin";
    }
}
