package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Offer kept in Realm and filled from JSON; product_id, type and offer_characteristics keys map
 * onto differently named fields.
 */
public class CatalogOffer extends RealmObject {

    /**
     * Names for query paths into linked objects; each must equal the Java field name, not the JSON
     * key.
     */
    public static final class Relationships{

        public static final String OFFER_CHARACTERISTICS = "offerCharacteristics";

        private Relationships(){}

    }

    /**
     * Field names for Realm queries, e.g. "productId" rather than "product_id", so renaming a
     * field means renaming its constant.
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

    @SerializedName("product_id")
    private String productId;

    /**
     * The JSON key is "type", while queries must use "offerType".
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

    public CatalogOffer() {
        super();
        //default values
        this.price = 0;
    }

    //GETTERS

    public String getFrequency() {
        return frequency;
    }

    /**
     * Only the raw string is stored, so a value the enum does not know is still kept and written
     * back unchanged.
     */
    public OfferFrequency getFrequencyEnum() {
        return OfferFrequency.get(getFrequency());
    }

    public int getMaxNbCollectorsFromCharacteristics() {
        return maxNbCollectorsFromCharacteristics;
    }

    public int getMaxSafeSizeFromCharacteristics() {
        return maxSafeSizeFromCharacteristics;
    }

    public String getName() {
        return name;
    }

    public RealmList<OfferCharacteristic> getOfferCharacteristics() {
        return offerCharacteristics;
    }

    public String getOfferType() {
        return offerType;
    }

    public OfferType getOfferTypeEnum() {
        return OfferType.get(getOfferType());
    }

    public String getPid() {
        return pid;
    }

    public double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    //SETTERS

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * Writes the same field as setFrequency, in its JSON form; a null argument throws
     * NullPointerException.
     */
    public void setFrequencyEnum(OfferFrequency frequency) {
        this.frequency = frequency.getJsonValue();
    }

    public void setMaxNbCollectorsFromCharacteristics(int maxNbCollectorsFromCharacteristics) {
        this.maxNbCollectorsFromCharacteristics = maxNbCollectorsFromCharacteristics;
    }

    public void setMaxSafeSizeFromCharacteristics(int maxSafeSizeFromCharacteristics) {
        this.maxSafeSizeFromCharacteristics = maxSafeSizeFromCharacteristics;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferCharacteristics(RealmList<OfferCharacteristic> offerCharacteristics) {
        this.offerCharacteristics = offerCharacteristics;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    /**
     * Writes the same field as setOfferType, in its JSON form; a null argument throws
     * NullPointerException.
     */
    public void setOfferTypeEnum(OfferType offerType) {
        this.offerType = offerType.getJsonValue();
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
