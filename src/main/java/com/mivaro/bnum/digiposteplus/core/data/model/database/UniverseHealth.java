/*
 * Holds one health-contact record as a Realm object that Gson can also fill from JSON, mapping
 * snake_case keys such as first_name, phone_number and regular_doctor onto camelCase fields. Every
 * public getter and setter delegates to the matching realmGet$ or realmSet$ method, so the same
 * code works whether or not Realm manages the object. Three coded values are stored as raw
 * strings: civility, item type and professional type. Each has a companion Enum getter and setter
 * that converts through HealthCivility, HealthItemType or HealthProType. The nested Relationships
 * and Attributes classes give the field names as constants, covering every field between them.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxyInterface;

import java.util.Date;

public class UniverseHealth extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxyInterface {

    /**
     * Link to the owning UniverseItem. It is the only field listed under Relationships instead of
     * Attributes.
     */
    private UniverseItem universeItem;
    /**
     * Raw civility code as received or set. getCivilityEnum and setCivilityEnum translate it to
     * and from HealthCivility.
     */
    private String civility;
    @SerializedName("created_at")
    private Date createdAt;
    private String name;
    @SerializedName("first_name")
    private String firstName;
    private String address;
    @SerializedName("item_type")
    private String itemType;
    @SerializedName("pro_type")
    private String proType;
    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("id")
    private String identifier;
    /**
     * Primitive, so a record parsed without regular_doctor reads false.
     */
    @SerializedName("regular_doctor")
    private boolean regularDoctor;
    private String mail;
    @SerializedName("web_site")
    private String webSite;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * Primitive flag, false by default when never set.
     */
    private boolean picture;
    @SerializedName("appointment_link")
    private String appointmentLink;
    private String translatedCivility;

    /**
     * Public no-argument constructor required by Realm to create instances.
     */
    public UniverseHealth() {

    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getAppointmentLink() {
        return realmGet$appointmentLink();
    }

    public String getCivility() {
        return realmGet$civility();
    }

    /**
     * Passes the raw civility string to HealthCivility.get. Since setCivility stores any string
     * unchecked, the result depends on how that lookup treats unknown values.
     */
    public HealthCivility getCivilityEnum() {
        return HealthCivility.get(realmGet$civility());
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getItemType() {
        return realmGet$itemType();
    }

    /**
     * Looks up the raw itemType string through HealthItemType.get. The stored string itself is not
     * changed.
     */
    public HealthItemType getItemTypeEnum() {
        return HealthItemType.get(realmGet$itemType());
    }

    public String getMail() {
        return realmGet$mail();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public boolean getPicture() {
        return realmGet$picture();
    }

    public String getProType() {
        return realmGet$proType();
    }

    /**
     * Looks up the raw proType string through HealthProType.get, the same way as the other Enum
     * getters.
     */
    public HealthProType getProTypeEnum() {
        return HealthProType.get(realmGet$proType());
    }

    public boolean getRegularDoctor() {
        return realmGet$regularDoctor();
    }

    public String getTranslatedCivility() {
        return realmGet$translatedCivility();
    }

    public UniverseItem getUniverseItem() {
        return realmGet$universeItem();
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public String getWebSite() {
        return realmGet$webSite();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setAppointmentLink(String appointmentLink) {
        realmSet$appointmentLink(appointmentLink);
    }

    public void setCivility(String civility) {
        realmSet$civility(civility);
    }

    /**
     * Writes the enum's JSON value into civility, matching the form a parsed record carries.
     * Passing null throws NullPointerException.
     */
    public void setCivilityEnum(HealthCivility healthCivility) {
        realmSet$civility(healthCivility.getJsonValue());
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setItemType(String itemType) {
        realmSet$itemType(itemType);
    }

    /**
     * Stores healthItemType.getJsonValue() as itemType. A null argument throws
     * NullPointerException.
     */
    public void setItemTypeEnum(HealthItemType healthItemType) {
        realmSet$itemType(healthItemType.getJsonValue());
    }

    public void setMail(String mail) {
        realmSet$mail(mail);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public void setPicture(boolean picture) {
        realmSet$picture(picture);
    }

    public void setProType(String proType) {
        realmSet$proType(proType);
    }

    /**
     * Stores healthProType.getJsonValue() as proType. A null argument throws NullPointerException.
     */
    public void setProTypeEnum(HealthProType healthProType) {
        realmSet$proType(healthProType.getJsonValue());
    }

    public void setRegularDoctor(boolean regularDoctor) {
        realmSet$regularDoctor(regularDoctor);
    }

    public void setTranslatedCivility(String translatedCivility) {
        realmSet$translatedCivility(translatedCivility);
    }

    public void setUniverseItem(UniverseItem universeItem) {
        realmSet$universeItem(universeItem);
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public void setWebSite(String webSite) {
        realmSet$webSite(webSite);
    }

    /**
     * Name of the relationship field, kept apart from the scalar names in Attributes.
     */
    public static final class Relationships {

        public static final String UNIVERSE_ITEM = "universeItem";

        private Relationships() {
            // Empty constructor
        }
    }

    /**
     * Constants hold Java field names, not JSON keys. For example, PHONE_NUMBER is "phoneNumber"
     * while the parsed key is phone_number. With the one Relationships entry they cover all
     * seventeen fields, so a renamed field needs its constant renamed as well.
     */
    public static final class Attributes {

        public static final String ADDRESS = "address";
        public static final String APPOINTMENT_LINK = "appointmentLink";
        public static final String CIVILITY = "civility";
        public static final String CREATED_AT = "createdAt";
        public static final String FIRST_NAME = "firstName";
        public static final String IDENTIFIER = "identifier";
        public static final String ITEM_TYPE = "itemType";
        public static final String MAIL = "mail";
        public static final String NAME = "name";
        public static final String PHONE_NUMBER = "phoneNumber";
        public static final String PICTURE = "picture";
        public static final String PRO_TYPE = "proType";
        public static final String REGULAR_DOCTOR = "regularDoctor";
        public static final String TRANSLATED_CIVILITY = "translatedCivility";
        public static final String UPDATED_AT = "updatedAt";
        public static final String WEB_SITE = "webSite";

        private Attributes() {
            // Empty constructor
        }

    }

    /**
     * The public accessors delegate to these realmGet$/realmSet$ pairs. For a managed object,
     * Realm's proxy subclass overrides them to reach the database, so callers should go through
     * them rather than read the fields.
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
    public String realmGet$civility() {
        return civility;
    }

    @Override
    public void realmSet$civility(String value) {
        this.civility = value;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public String realmGet$itemType() {
        return itemType;
    }

    @Override
    public void realmSet$itemType(String value) {
        this.itemType = value;
    }

    @Override
    public String realmGet$proType() {
        return proType;
    }

    @Override
    public void realmSet$proType(String value) {
        this.proType = value;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        this.updatedAt = value;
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
    public boolean realmGet$regularDoctor() {
        return regularDoctor;
    }

    @Override
    public void realmSet$regularDoctor(boolean value) {
        this.regularDoctor = value;
    }

    @Override
    public String realmGet$mail() {
        return mail;
    }

    @Override
    public void realmSet$mail(String value) {
        this.mail = value;
    }

    @Override
    public String realmGet$webSite() {
        return webSite;
    }

    @Override
    public void realmSet$webSite(String value) {
        this.webSite = value;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        this.phoneNumber = value;
    }

    @Override
    public boolean realmGet$picture() {
        return picture;
    }

    @Override
    public void realmSet$picture(boolean value) {
        this.picture = value;
    }

    @Override
    public String realmGet$appointmentLink() {
        return appointmentLink;
    }

    @Override
    public void realmSet$appointmentLink(String value) {
        this.appointmentLink = value;
    }

    /**
     * Only these two methods, and the public pair built on them, read or change
     * translatedCivility. No other setter in this class writes it.
     */
    @Override
    public String realmGet$translatedCivility() {
        return translatedCivility;
    }

    @Override
    public void realmSet$translatedCivility(String value) {
        this.translatedCivility = value;
    }
}
