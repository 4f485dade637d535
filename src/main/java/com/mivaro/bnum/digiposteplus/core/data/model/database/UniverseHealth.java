package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm-persisted health entry that Gson also fills. Civility, item type and pro type are each
 * stored as their raw JSON string and converted to an enum on demand.
 */
public class UniverseHealth extends RealmObject {

    private UniverseItem universeItem;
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
     * Primitive, so a missing JSON key leaves it false.
     */
    @SerializedName("regular_doctor")
    private boolean regularDoctor;
    private String mail;
    @SerializedName("web_site")
    private String webSite;
    @SerializedName("phone_number")
    private String phoneNumber;
    private boolean picture;
    @SerializedName("appointment_link")
    private String appointmentLink;
    /**
     * Has no SerializedName, so Gson reads it only under the key "translatedCivility". It is
     * separate from civility: setCivility and setCivilityEnum leave it unchanged.
     */
    private String translatedCivility;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public UniverseHealth() {

    }

    public String getAddress() {
        return address;
    }

    public String getAppointmentLink() {
        return appointmentLink;
    }

    public String getCivility() {
        return civility;
    }

    /**
     * Converted from the stored string on every call. Changes must go through setCivility or
     * setCivilityEnum.
     */
    public HealthCivility getCivilityEnum() {
        return HealthCivility.get(civility);
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getItemType() {
        return itemType;
    }

    public HealthItemType getItemTypeEnum() {
        return HealthItemType.get(itemType);
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean getPicture() {
        return picture;
    }

    public String getProType() {
        return proType;
    }

    public HealthProType getProTypeEnum() {
        return HealthProType.get(proType);
    }

    public boolean getRegularDoctor() {
        return regularDoctor;
    }

    public String getTranslatedCivility() {
        return translatedCivility;
    }

    public UniverseItem getUniverseItem() {
        return universeItem;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppointmentLink(String appointmentLink) {
        this.appointmentLink = appointmentLink;
    }

    public void setCivility(String civility) {
        this.civility = civility;
    }

    /**
     * Writes the enum's JSON value into civility. A null argument throws NullPointerException, and
     * translatedCivility is not updated.
     */
    public void setCivilityEnum(HealthCivility healthCivility) {
        this.civility = healthCivility.getJsonValue();
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Same rule as setCivilityEnum: only the JSON string is kept, and null throws
     * NullPointerException.
     */
    public void setItemTypeEnum(HealthItemType healthItemType) {
        this.itemType = healthItemType.getJsonValue();
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPicture(boolean picture) {
        this.picture = picture;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }

    public void setProTypeEnum(HealthProType healthProType) {
        this.proType = healthProType.getJsonValue();
    }

    public void setRegularDoctor(boolean regularDoctor) {
        this.regularDoctor = regularDoctor;
    }

    public void setTranslatedCivility(String translatedCivility) {
        this.translatedCivility = translatedCivility;
    }

    public void setUniverseItem(UniverseItem universeItem) {
        this.universeItem = universeItem;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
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
     * Java field names, not the snake_case JSON keys; for example "phoneNumber" here,
     * "phone_number" in JSON. Keep each constant equal to its field when renaming.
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

}
