/*
 * Holds one profile offer, filled by Gson from JSON and stored by Realm, with collector counts,
 * storage sizes, price, frequency, offer type, sender details and feature flags. Every public
 * getter and setter goes through a realmGet$/realmSet$ pair, and those pairs are the only code
 * that reads or writes the fields. On a plain instance the pairs simply return or assign the
 * field, while a RealmObjectProxy subclass can supply its own. Frequency and offer type are kept
 * as raw strings, and enum views are built from them on each call.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * {@link RealmObject} for associated Gson records
 */
public class ProfileOffer extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface {

    private String commercialName;
    /**
     * The JSON key and the Java name differ: Gson reads "actual_nb_collectors", while the Realm
     * field and Attributes.CURRENT_NB_COLLECTORS use "currentNbCollectors".
     */
    @SerializedName("actual_nb_collectors")
    private int currentNbCollectors;
    @SerializedName("actual_safe_size")
    private long currentSafeSizeInBytes;
    private String frequency;
    private boolean hasFullContentSearchAbility;
    private boolean hasOfflineModeAbility;
    private boolean isAssistanceEnabled;
    /**
     * Starts at -1 from the constructor. Gson builds the object through the no-arg constructor, so
     * a payload without "max_nb_collectors" leaves -1 in place instead of 0.
     */
    @SerializedName("max_nb_collectors")
    private int maxNbCollectors;
    /**
     * Same rule as maxNbCollectors: -1L stays when "max_safe_size" is missing, and a value larger
     * than int is held in the long without loss.
     */
    @SerializedName("max_safe_size")
    private long maxSafeSizeInBytes;
    /**
     * The JSON key is "type", but Realm and Attributes.OFFER_TYPE use "offerType".
     */
    @SerializedName("type") private String offerType;

    private double price;

    /**
     * pid and productId are separate fields with separate JSON keys, "pid" by naming policy and
     * "product_id" by annotation; nothing here links or checks one against the other.
     */
    private String pid;
    @SerializedName("product_id")
    private String productId;
    /**
     * These unannotated booleans default to false when absent from the JSON or never set.
     */
    private boolean canStartProProcedures;
    private boolean canAddProCollectors;
    @SerializedName("sender_logo_url")
    private String senderLogoUrl;
    @SerializedName("sender_name")
    private String senderName;
    @SerializedName("sender_pid")
    private String senderPid;

    /**
     * Read from "subscription_date"; stays null when the key is missing.
     */
    @SerializedName("subscription_date")
    private Date subscriptionDate;

    /**
     * Leaves every field at its Java default (null, 0 or false) except the three written below.
     */
    public ProfileOffer() {
        // Managed proxies need their Realm context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        // The defaults go through realmSet$ rather than plain field assignment, so they reach a
        // proxy's storage as well. Example: parsing {"max_safe_size": 1024} gives
        // maxSafeSizeInBytes 1024 and leaves maxNbCollectors at -1.
        realmSet$maxNbCollectors(-1);
        realmSet$maxSafeSizeInBytes(-1L);
        // 0.0 is already the Java default for a double, so this write changes nothing on a plain
        // instance; it only makes the starting price go through the accessor like the other
        // defaults.
        realmSet$price(0.0);
    }

    /**
     * Each getter below returns its realmGet$ result unchanged, with no null checks or conversion.
     */
    public String getCommercialName() {
        return realmGet$commercialName();
    }

    public int getCurrentNbCollectors() {
        return realmGet$currentNbCollectors();
    }

    public long getCurrentSafeSizeInBytes() {
        return realmGet$currentSafeSizeInBytes();
    }

    public String getFrequency() {
        return realmGet$frequency();
    }

    /**
     * Converts the stored string on every call and caches nothing. The result for a null or
     * unknown string is whatever OfferFrequency.get returns for it.
     */
    public OfferFrequency getFrequencyEnum() {
        return OfferFrequency.get(getFrequency());
    }

    public int getMaxNbCollectors() {
        return realmGet$maxNbCollectors();
    }

    public long getMaxSafeSizeInBytes() {
        return realmGet$maxSafeSizeInBytes();
    }

    public String getOfferType() {
        return realmGet$offerType();
    }

    /**
     * Same as getFrequencyEnum: the stored string is passed to OfferType.get on every call.
     */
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

    public String getSenderLogoUrl() {
        return realmGet$senderLogoUrl();
    }

    public String getSenderName() {
        return realmGet$senderName();
    }

    public String getSenderPid() {
        return realmGet$senderPid();
    }

    public Date getSubscriptionDate() {
        return realmGet$subscriptionDate();
    }

    /**
     * The getter keeps the field's "is" prefix, while the matching setter below is
     * setAssistanceEnabled.
     */
    public boolean isAssistanceEnabled() {
        return realmGet$isAssistanceEnabled();
    }

    public boolean isCanAddProCollectors() {
        return realmGet$canAddProCollectors();
    }

    public boolean isCanStartProProcedures() {
        return realmGet$canStartProProcedures();
    }

    public boolean isHasFullContentSearchAbility() {
        return realmGet$hasFullContentSearchAbility();
    }

    public boolean isHasOfflineModeAbility() {
        return realmGet$hasOfflineModeAbility();
    }

    /**
     * Each setter below hands its argument to realmSet$ as given, with no range or null checks; a
     * negative count or a null string is stored.
     */
    public void setAssistanceEnabled(final boolean isAssistanceEnabled) {
        realmSet$isAssistanceEnabled(isAssistanceEnabled);
    }

    public void setCanAddProCollectors(final boolean canAddProCollectors) {
        realmSet$canAddProCollectors(canAddProCollectors);
    }

    public void setCanStartProProcedures(final boolean canStartProProcedures) {
        realmSet$canStartProProcedures(canStartProProcedures);
    }

    public void setCommercialName(final String commercialName) {
        realmSet$commercialName(commercialName);
    }

    public void setCurrentNbCollectors(final int currentNbCollectors) {
        realmSet$currentNbCollectors(currentNbCollectors);
    }

    public void setCurrentSafeSizeInBytes(final long currentSafeSizeInBytes) {
        realmSet$currentSafeSizeInBytes(currentSafeSizeInBytes);
    }

    public void setFrequency(final String frequency) {
        realmSet$frequency(frequency);
    }

    /**
     * Writes the enum's getJsonValue() string into the same field setFrequency uses, so both
     * setters feed the same value. A null argument throws a NullPointerException before anything
     * is written.
     */
    public void setFrequencyEnum(final OfferFrequency frequency) {
        realmSet$frequency(frequency.getJsonValue());
    }

    public void setHasFullContentSearchAbility(final boolean hasFullContentSearchAbility) {
        realmSet$hasFullContentSearchAbility(hasFullContentSearchAbility);
    }

    public void setHasOfflineModeAbility(final boolean hasOfflineModeAbility) {
        realmSet$hasOfflineModeAbility(hasOfflineModeAbility);
    }

    public void setMaxNbCollectors(final int maxNbCollectors) {
        realmSet$maxNbCollectors(maxNbCollectors);
    }

    public void setMaxSafeSizeInBytes(final long maxSafeSizeInBytes) {
        realmSet$maxSafeSizeInBytes(maxSafeSizeInBytes);
    }

    public void setOfferType(final String offerType) {
        realmSet$offerType(offerType);
    }

    /**
     * Like setFrequencyEnum, this stores the JSON string form in the one offerType field, and a
     * null type throws before the write.
     */
    public void setOfferTypeEnum(final OfferType type) {
        realmSet$offerType(type.getJsonValue());
    }

    public void setPid(final String pid) {
        realmSet$pid(pid);
    }

    public void setPrice(final double price) {
        realmSet$price(price);
    }

    public void setProductId(final String productId) {
        realmSet$productId(productId);
    }

    public void setSenderLogoUrl(final String senderLogoUrl) {
        realmSet$senderLogoUrl(senderLogoUrl);
    }

    public void setSenderName(final String senderName) {
        realmSet$senderName(senderName);
    }

    public void setSenderPid(final String senderPid) {
        realmSet$senderPid(senderPid);
    }

    public void setSubscriptionDate(final Date subscriptionDate) {
        realmSet$subscriptionDate(subscriptionDate);
    }

    /**
     * The accessor pairs below are the only code that touches the fields directly; a new field
     * needs a matching pair here and in the proxy interface.
     */
    @Override
    public boolean realmGet$canAddProCollectors() {
        return canAddProCollectors;
    }

    @Override
    public boolean realmGet$canStartProProcedures() {
        return canStartProProcedures;
    }

    @Override
    public String realmGet$commercialName() {
        return commercialName;
    }

    @Override
    public int realmGet$currentNbCollectors() {
        return currentNbCollectors;
    }

    @Override
    public long realmGet$currentSafeSizeInBytes() {
        return currentSafeSizeInBytes;
    }

    @Override
    public String realmGet$frequency() {
        return frequency;
    }

    @Override
    public boolean realmGet$hasFullContentSearchAbility() {
        return hasFullContentSearchAbility;
    }

    @Override
    public boolean realmGet$hasOfflineModeAbility() {
        return hasOfflineModeAbility;
    }

    @Override
    public boolean realmGet$isAssistanceEnabled() {
        return isAssistanceEnabled;
    }

    @Override
    public int realmGet$maxNbCollectors() {
        return maxNbCollectors;
    }

    @Override
    public long realmGet$maxSafeSizeInBytes() {
        return maxSafeSizeInBytes;
    }

    @Override
    public String realmGet$offerType() {
        return offerType;
    }

    @Override
    public String realmGet$pid() {
        return pid;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public String realmGet$senderLogoUrl() {
        return senderLogoUrl;
    }

    @Override
    public String realmGet$senderName() {
        return senderName;
    }

    @Override
    public String realmGet$senderPid() {
        return senderPid;
    }

    @Override
    public Date realmGet$subscriptionDate() {
        return subscriptionDate;
    }

    /**
     * Plain assignment with no validation, so a value set here is returned unchanged by the
     * matching realmGet$.
     */
    @Override
    public void realmSet$canAddProCollectors(boolean canAddProCollectors) {
        this.canAddProCollectors = canAddProCollectors;
    }

    @Override
    public void realmSet$canStartProProcedures(boolean canStartProProcedures) {
        this.canStartProProcedures = canStartProProcedures;
    }

    @Override
    public void realmSet$commercialName(String commercialName) {
        this.commercialName = commercialName;
    }

    @Override
    public void realmSet$currentNbCollectors(int currentNbCollectors) {
        this.currentNbCollectors = currentNbCollectors;
    }

    @Override
    public void realmSet$currentSafeSizeInBytes(long currentSafeSizeInBytes) {
        this.currentSafeSizeInBytes = currentSafeSizeInBytes;
    }

    @Override
    public void realmSet$frequency(String frequency) {
        this.frequency = frequency;
    }

    @Override
    public void realmSet$hasFullContentSearchAbility(boolean hasFullContentSearchAbility) {
        this.hasFullContentSearchAbility = hasFullContentSearchAbility;
    }

    @Override
    public void realmSet$hasOfflineModeAbility(boolean hasOfflineModeAbility) {
        this.hasOfflineModeAbility = hasOfflineModeAbility;
    }

    @Override
    public void realmSet$isAssistanceEnabled(boolean isAssistanceEnabled) {
        this.isAssistanceEnabled = isAssistanceEnabled;
    }

    @Override
    public void realmSet$maxNbCollectors(int maxNbCollectors) {
        this.maxNbCollectors = maxNbCollectors;
    }

    @Override
    public void realmSet$maxSafeSizeInBytes(long maxSafeSizeInBytes) {
        this.maxSafeSizeInBytes = maxSafeSizeInBytes;
    }

    @Override
    public void realmSet$offerType(String offerType) {
        this.offerType = offerType;
    }

    @Override
    public void realmSet$pid(String pid) {
        this.pid = pid;
    }

    @Override
    public void realmSet$price(double price) {
        this.price = price;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override
    public void realmSet$senderLogoUrl(String senderLogoUrl) {
        this.senderLogoUrl = senderLogoUrl;
    }

    @Override
    public void realmSet$senderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public void realmSet$senderPid(String senderPid) {
        this.senderPid = senderPid;
    }

    @Override
    public void realmSet$subscriptionDate(Date subscriptionDate) {
        this.subscriptionDate = subscriptionDate;
    }

    /**
     * Each constant equals the Java field name, not the JSON key: OFFER_TYPE is "offerType"
     * although the JSON says "type". Renaming a field means updating its constant here too.
     */
    public static final class Attributes {

        public static final String CAN_ADD_PRO_COLLECTORS = "canAddProCollectors";
        public static final String CAN_START_PRO_PROCEDURES = "canStartProProcedures";
        public static final String COMMERCIAL_NAME = "commercialName";
        public static final String CURRENT_NB_COLLECTORS = "currentNbCollectors";
        public static final String CURRENT_SAFE_SIZE_IN_BYTES = "currentSafeSizeInBytes";
        public static final String FREQUENCY = "frequency";
        public static final String HAS_FULL_CONTENT_SEARCH_ABILITY = "hasFullContentSearchAbility";
        public static final String HAS_OFFLINE_MODE_ABILITY = "hasOfflineModeAbility";
        public static final String IS_ASSISTANCE_ENABLED = "isAssistanceEnabled";
        public static final String MAX_NB_COLLECTORS = "maxNbCollectors";
        public static final String MAX_SAFE_SIZE_IN_BYTES = "maxSafeSizeInBytes";
        public static final String OFFER_TYPE = "offerType";
        public static final String PID = "pid";
        public static final String PRICE = "price";
        public static final String PRODUCT_ID = "productId";
        public static final String SENDER_LOGO_URL = "senderLogoUrl";
        public static final String SENDER_NAME = "senderName";
        public static final String SENDER_PID = "senderPid";
        public static final String SUBSCRIPTION_DATE = "subscriptionDate";
        /**
         * The private constructor keeps this holder of constants from being instantiated.
         */
        private Attributes() {}
    }
}
