/*
 * Holds one housing record as a Realm object that Gson can also fill from JSON. @SerializedName
 * maps snake_case keys such as postal_code, street_address and housing_type onto camelCase fields.
 * Every public getter and setter goes through the matching realmGet$ or realmSet$ method, so reads
 * and writes reach Realm's proxy when the object is managed. The housing type is stored as a raw
 * string and converted to HousingType by the Enum accessors. Relationships and Attributes give the
 * field names as constants.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxyInterface;

import java.util.Date;

public class UniverseHousing extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxyInterface {

    /**
     * Link to the owning UniverseItem, named by Relationships.UNIVERSE_ITEM.
     */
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
     * This class uses photo where the other universe records use picture, so queries need
     * Attributes.PHOTO here.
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
     * Primitive flag, so it reads false when never set or missing from the parsed data.
     */
    private boolean verified;

    /**
     * Realm requires this public no-argument constructor to create instances.
     */
    public UniverseHousing() {
        // Empty constructor
    }

    public String getCountryCode() {
        return realmGet$countryCode();
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getExtendedAddress() {
        return realmGet$extendedAddress();
    }

    public String getHousingType() {
        return realmGet$housingType();
    }

    /**
     * Converts the raw housingType string with HousingType.get. setHousingType stores any string
     * unchecked, so the outcome rests on that lookup's handling of unknown values.
     */
    public HousingType getHousingTypeEnum() {
        return HousingType.get(realmGet$housingType());
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getLabel() {
        return realmGet$label();
    }

    public String getLocality() {
        return realmGet$locality();
    }

    public boolean getPhoto() {
        return realmGet$photo();
    }

    public String getPostOfficeBox() {
        return realmGet$postOfficeBox();
    }

    public String getPostalCode() {
        return realmGet$postalCode();
    }

    public String getStreetAddress() {
        return realmGet$streetAddress();
    }

    public String getSubLocality() {
        return realmGet$subLocality();
    }

    public UniverseItem getUniverseItem() {
        return realmGet$universeItem();
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public boolean getVerified() {
        return realmGet$verified();
    }

    public void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setExtendedAddress(String extendedAddress) {
        realmSet$extendedAddress(extendedAddress);
    }

    public void setHousingType(String housingType) {
        realmSet$housingType(housingType);
    }

    /**
     * Stores housingTypeEnum.getJsonValue(), the same text form a parsed housing_type carries. A
     * null argument throws NullPointerException before the write.
     */
    public void setHousingTypeEnum(HousingType housingTypeEnum) {
        realmSet$housingType(housingTypeEnum.getJsonValue());
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public void setLocality(String locality) {
        realmSet$locality(locality);
    }

    public void setPhoto(boolean photo) {
        realmSet$photo(photo);
    }

    public void setPostOfficeBox(String postOfficeBox) {
        realmSet$postOfficeBox(postOfficeBox);
    }

    public void setPostalCode(String postalCode) {
        realmSet$postalCode(postalCode);
    }

    public void setStreetAddress(String streetAddress) {
        realmSet$streetAddress(streetAddress);
    }

    public void setSubLocality(String subLocality) {
        realmSet$subLocality(subLocality);
    }

    public void setUniverseItem(UniverseItem universeItem) {
        realmSet$universeItem(universeItem);
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public void setVerified(boolean verified) {
        realmSet$verified(verified);
    }

    /**
     * Holds the name of the single relationship field, kept apart from the scalar names.
     */
    public static final class Relationships {

        public static final String UNIVERSE_ITEM = "universeItem";

        private Relationships() {
            // Empty constructor
        }

    }

    /**
     * Values are Java field names, not JSON keys. For example, POSTAL_CODE is "postalCode" while
     * the parsed key is postal_code. These fourteen plus UNIVERSE_ITEM cover all fifteen fields,
     * so renaming a field means renaming its constant.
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

    /**
     * The public accessors delegate to these realmGet$/realmSet$ pairs. On a managed object,
     * Realm's proxy subclass overrides them to read and write the database, so the public methods
     * must call them instead of the fields.
     */
    @Override
    public UniverseItem realmGet$universeItem() {
        return universeItem;
    }

    @Override
    public void realmSet$universeItem(UniverseItem value) {
        this.universeItem = value;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public void realmSet$countryCode(String value) {
        this.countryCode = value;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(Date value) {
        this.createdAt = value;
    }

    @Override
    public String realmGet$extendedAddress() {
        return extendedAddress;
    }

    @Override
    public void realmSet$extendedAddress(String value) {
        this.extendedAddress = value;
    }

    @Override
    public String realmGet$housingType() {
        return housingType;
    }

    @Override
    public void realmSet$housingType(String value) {
        this.housingType = value;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public String realmGet$locality() {
        return locality;
    }

    @Override
    public void realmSet$locality(String value) {
        this.locality = value;
    }

    @Override
    public boolean realmGet$photo() {
        return photo;
    }

    @Override
    public void realmSet$photo(boolean value) {
        this.photo = value;
    }

    @Override
    public String realmGet$postOfficeBox() {
        return postOfficeBox;
    }

    @Override
    public void realmSet$postOfficeBox(String value) {
        this.postOfficeBox = value;
    }

    @Override
    public String realmGet$postalCode() {
        return postalCode;
    }

    @Override
    public void realmSet$postalCode(String value) {
        this.postalCode = value;
    }

    @Override
    public String realmGet$streetAddress() {
        return streetAddress;
    }

    @Override
    public void realmSet$streetAddress(String value) {
        this.streetAddress = value;
    }

    @Override
    public String realmGet$subLocality() {
        return subLocality;
    }

    @Override
    public void realmSet$subLocality(String value) {
        this.subLocality = value;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        this.updatedAt = value;
    }

    /**
     * Last accessor pair. It backs getVerified and setVerified, and like photo it holds a
     * primitive that cannot be null.
     */
    @Override
    public boolean realmGet$verified() {
        return verified;
    }

    @Override
    public void realmSet$verified(boolean value) {
        this.verified = value;
    }
}
