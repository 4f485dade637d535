/*
 * Describes one catalog offer as a Realm-persisted object that Gson can also fill from JSON. It
 * holds scalar fields for name, product id, type, price, frequency, pid and two integer limits,
 * plus a list of OfferCharacteristic children. No public getter or setter touches a field
 * directly. Each one goes through the matching realmGet$/realmSet$ method of the Realm proxy
 * interface, which a Realm-managed proxy overrides to read and write the stored row. The enum
 * getters and setters convert between the stored strings and OfferType or OfferFrequency.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxyInterface;

public class CatalogOffer extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxyInterface {

    /**
     * Names of linked-object fields as strings. OFFER_CHARACTERISTICS matches the Java field
     * offerCharacteristics, not the JSON key offer_characteristics.
     */
    public static final class Relationships{

        public static final String OFFER_CHARACTERISTICS = "offerCharacteristics";

        private Relationships(){}

    }

    /**
     * Scalar field names as strings, each equal to the Java field name. So PRODUCT_ID is
     * "productId" and OFFER_TYPE is "offerType", even though Gson reads those values from
     * "product_id" and "type".
     */
    public static final class Attributes{

        public static final String NAME = "name";
        public static final String PRODUCT_ID = "productId";
        public static final String OFFER_TYPE = "offerType";
        public static final String PRICE = "price";
        public static final String FREQUENCY = "frequency";
        public static final String PID = "pid";
        public static final String MAX_NB_COLLECTORS_FROM_CHARACTERISTICS = "maxNbCollectorsFromCharacteristics";
        public static final String MAX_SAFE_SIZE_FROM_CHARACTERISTICS = "maxSafeSizeFromCharacteristics";

        private Attributes(){}

    }

    private String name;

    /**
     * Gson fills this from the JSON key "product_id" instead of the field name.
     */
    @SerializedName("product_id")
    private String productId;

    /**
     * Filled from the JSON key "type" and kept as the raw string; getOfferTypeEnum converts it
     * anew on each read.
     */
    @SerializedName("type")
    private String offerType;

    private double price;

    private String frequency;

    private String pid;

    private int maxNbCollectorsFromCharacteristics;

    private int maxSafeSizeFromCharacteristics;

    @SerializedName("offer_characteristics")
    private RealmList<OfferCharacteristic> offerCharacteristics;

    /**
     * Sets price to 0 through realmSet$price rather than assigning the field, so the default goes
     * through the same accessor a proxy overrides.
     */
    public CatalogOffer() {
        super();
        //default values
        realmSet$price(0);
    }

    //GETTERS

    public String getFrequency() {
        return realmGet$frequency();
    }

    /**
     * Converts the stored frequency string on every call via OfferFrequency.get; nothing is
     * cached, so a later setFrequency shows at once.
     */
    public OfferFrequency getFrequencyEnum() {
        return OfferFrequency.get(getFrequency());
    }

    public int getMaxNbCollectorsFromCharacteristics() {
        return realmGet$maxNbCollectorsFromCharacteristics();
    }

    public int getMaxSafeSizeFromCharacteristics() {
        return realmGet$maxSafeSizeFromCharacteristics();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * On an unmanaged offer that was never given a list, this returns null, because the field
     * starts null.
     */
    public RealmList<OfferCharacteristic> getOfferCharacteristics() {
        return realmGet$offerCharacteristics();
    }

    public String getOfferType() {
        return realmGet$offerType();
    }

    public OfferType getOfferTypeEnum() {
        return OfferType.get(getOfferType());
    }

    public String getPid() {
        return realmGet$pid();
    }

    public double getPrice() {
        return realmGet$price();
    }

    public String getProductId() {
        return realmGet$productId();
    }

    //SETTERS

    public void setFrequency(String frequency) {
        realmSet$frequency(frequency);
    }

    /**
     * Stores frequency.getJsonValue(), so a null argument throws NullPointerException; clear the
     * value with setFrequency(null) instead.
     */
    public void setFrequencyEnum(OfferFrequency frequency) {
        realmSet$frequency(frequency.getJsonValue());
    }

    public void setMaxNbCollectorsFromCharacteristics(int maxNbCollectorsFromCharacteristics) {
        realmSet$maxNbCollectorsFromCharacteristics(maxNbCollectorsFromCharacteristics);
    }

    public void setMaxSafeSizeFromCharacteristics(int maxSafeSizeFromCharacteristics) {
        realmSet$maxSafeSizeFromCharacteristics(maxSafeSizeFromCharacteristics);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOfferCharacteristics(RealmList<OfferCharacteristic> offerCharacteristics) {
        realmSet$offerCharacteristics(offerCharacteristics);
    }

    public void setOfferType(String offerType) {
        realmSet$offerType(offerType);
    }

    /**
     * Same rule as setFrequencyEnum: a null OfferType throws NullPointerException, while
     * setOfferType(null) clears the value.
     */
    public void setOfferTypeEnum(OfferType offerType) {
        realmSet$offerType(offerType.getJsonValue());
    }

    public void setPid(String pid) {
        realmSet$pid(pid);
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public void setProductId(String productId) {
        realmSet$productId(productId);
    }

    /**
     * Plain field accessors required by the generated proxy interface. On an unmanaged instance
     * they read and write the fields, and every public getter and setter above routes through
     * them.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$productId(String value) {
        this.productId = value;
    }

    @Override
    public String realmGet$offerType() {
        return offerType;
    }

    @Override
    public void realmSet$offerType(String value) {
        this.offerType = value;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(double value) {
        this.price = value;
    }

    @Override
    public String realmGet$frequency() {
        return frequency;
    }

    @Override
    public void realmSet$frequency(String value) {
        this.frequency = value;
    }

    @Override
    public String realmGet$pid() {
        return pid;
    }

    @Override
    public void realmSet$pid(String value) {
        this.pid = value;
    }

    @Override
    public int realmGet$maxNbCollectorsFromCharacteristics() {
        return maxNbCollectorsFromCharacteristics;
    }

    @Override
    public void realmSet$maxNbCollectorsFromCharacteristics(int value) {
        this.maxNbCollectorsFromCharacteristics = value;
    }

    @Override
    public int realmGet$maxSafeSizeFromCharacteristics() {
        return maxSafeSizeFromCharacteristics;
    }

    @Override
    public void realmSet$maxSafeSizeFromCharacteristics(int value) {
        this.maxSafeSizeFromCharacteristics = value;
    }

    @Override
    public RealmList<OfferCharacteristic> realmGet$offerCharacteristics() {
        return offerCharacteristics;
    }

    @Override
    public void realmSet$offerCharacteristics(RealmList<OfferCharacteristic> value) {
        this.offerCharacteristics = value;
    }
}
