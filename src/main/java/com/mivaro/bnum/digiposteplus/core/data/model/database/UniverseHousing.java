package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm-persisted housing address that Gson also fills. Fields with SerializedName map from
 * snake_case keys such as "postal_code".
 */
public class UniverseHousing extends RealmObject {

    private UniverseItem universeItem;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("extended_address")
    private String extendedAddress;
    @SerializedName("housing_type")
    private String housingType;
    @SerializedName("id")
    private String identifier;
    private String label;
    private String locality;
    /**
     * Named photo here, while UniverseGood and UniverseHealth use picture. The attribute constant
     * is PHOTO to match.
     */
    private boolean photo;
    @SerializedName("post_office_box")
    private String postOfficeBox;
    @SerializedName("postal_code")
    private String postalCode;
    @SerializedName("street_address")
    private String streetAddress;
    @SerializedName("sub_locality")
    private String subLocality;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * Primitive, so a missing JSON key leaves it false.
     */
    private boolean verified;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public UniverseHousing() {
        // Empty constructor
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getExtendedAddress() {
        return extendedAddress;
    }

    public String getHousingType() {
        return housingType;
    }

    /**
     * Converted from the stored housingType string on each call. Only the string is persisted.
     */
    public HousingType getHousingTypeEnum() {
        return HousingType.get(housingType);
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return label;
    }

    public String getLocality() {
        return locality;
    }

    public boolean getPhoto() {
        return photo;
    }

    public String getPostOfficeBox() {
        return postOfficeBox;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public UniverseItem getUniverseItem() {
        return universeItem;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean getVerified() {
        return verified;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setExtendedAddress(String extendedAddress) {
        this.extendedAddress = extendedAddress;
    }

    public void setHousingType(String housingType) {
        this.housingType = housingType;
    }

    /**
     * Stores the enum's JSON value, so getHousingType returns that string form. A null argument
     * throws NullPointerException.
     */
    public void setHousingTypeEnum(HousingType housingTypeEnum) {
        this.housingType = housingTypeEnum.getJsonValue();
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setPhoto(boolean photo) {
        this.photo = photo;
    }

    public void setPostOfficeBox(String postOfficeBox) {
        this.postOfficeBox = postOfficeBox;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public void setUniverseItem(UniverseItem universeItem) {
        this.universeItem = universeItem;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * UNIVERSE_ITEM must stay equal to the name of the universeItem field.
     */
    public static final class Relationships {

        public static final String UNIVERSE_ITEM = "universeItem";

        private Relationships() {
            // Empty constructor
        }

    }

    /**
     * Java field names, not JSON keys: "postalCode" here, "postal_code" in JSON. Renaming a field
     * requires changing its constant too.
     */
    public static final class Attributes {

        public static final String COUNTRY_CODE = "countryCode";
        public static final String CREATED_AT = "createdAt";
        public static final String EXTENDED_ADDRESS = "extendedAddress";
        public static final String HOUSING_TYPE = "housingType";
        public static final String IDENTIFIER = "identifier";
        public static final String LABEL = "label";
        public static final String LOCALITY = "locality";
        public static final String PHOTO = "photo";
        public static final String POSTAL_CODE = "postalCode";
        public static final String POST_OFFICE_BOX = "postOfficeBox";
        public static final String STREET_ADDRESS = "streetAddress";
        public static final String SUB_LOCALITY = "subLocality";
        public static final String UPDATED_AT = "updatedAt";
        public static final String VERIFIED = "verified";

        private Attributes() {
            // Empty constructor
        }

    }

}
