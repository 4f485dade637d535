/*
 * Stores a sender profile in Realm: an identifier, application and banner links, a slogan, and
 * five lists of ExtendedSenderInfos entries for addresses, emails, phones, socials and websites.
 * Gson fills it from JSON by field name, except phones, which it reads from "phone_numbers". Each
 * public getter and setter only forwards to the matching realmGet$ or realmSet$ method. Those
 * bodies read or write the plain field, which serves unmanaged copies, while Realm's generated
 * proxy overrides them for managed objects so values go to and from the database. No value is
 * checked or defaulted anywhere in the class.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface;

public class ExtendedSender extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface {

    // Database relationships
    public static final class Relationships {
        /**
         * These are the names of the five list links, spelled exactly as the fields so they can be
         * passed to Realm queries, and a renamed field needs its constant renamed too.
         */
        public static final String ADDRESSES = "addresses";
        public static final String EMAILS = "emails";
        public static final String PHONES = "phones";
        public static final String SOCIALS = "socials";
        public static final String WEBSITES = "websites";

        private Relationships() {}
    }

    // Database attributes
    public static final class Attributes {
        /**
         * Each constant equals its field's Java name, which is what Realm matches in queries, so
         * these stay valid only while the field names are unchanged.
         */
        public static final String APPLICATION_ICON_URL = "applicationIconUrl";
        public static final String APPLICATION_LABEL = "applicationLabel";
        public static final String APPLICATION_URL = "applicationUrl";
        public static final String BANNER_CAMPAIGN = "bannerCampaign";
        public static final String BANNER_IMAGE_URL = "bannerImageUrl";
        public static final String BANNER_LINK = "bannerLink";
        public static final String IDENTIFIER = "identifier";
        public static final String SLOGAN = "slogan";

        private Attributes() {}
    }

    // Required empty constructor
    public ExtendedSender() {

    }

    // Relationship

    private RealmList<ExtendedSenderInfos> addresses;

    /**
     * Each list here stays null on a new or deserialized unmanaged instance until it is set or
     * present in the JSON, so callers of the getters must handle null before iterating.
     */
    private RealmList<ExtendedSenderInfos> emails;

    /**
     * This is the only field whose JSON key differs from its name; the other fields carry no
     * annotation, so Gson derives their keys from the field names themselves.
     */
    @SerializedName(value = "phone_numbers")
    private RealmList<ExtendedSenderInfos> phones;

    private RealmList<ExtendedSenderInfos> socials;

    private RealmList<ExtendedSenderInfos> websites;

    // Attributes

    /// Identifier

    private String identifier;

    /// application_icon_url

    private String applicationIconUrl;

    /// application_label

    private String applicationLabel;

    /// application_url

    private String applicationUrl;

    /// banner_campaign

    private String bannerCampaign;

    /// banner_image_url

    private String bannerImageUrl;

    /// banner_link

    private String bannerLink;

    /// slogan

    private String slogan;

    // Getter / Setter

    public RealmList<ExtendedSenderInfos> getAddresses() {
        // On a managed object this returns the live list from the proxy, so changes to it must
        // happen inside a Realm write transaction; on an unmanaged object it returns the plain
        // field.
        return realmGet$addresses();
    }

    public void setAddresses(RealmList<ExtendedSenderInfos> addresses) {
        // This replaces the whole list reference through realmSet$addresses, and on an unmanaged
        // object the caller's list itself is kept, so later edits to that list show through here.
        realmSet$addresses(addresses);
    }

    public String getApplicationIconUrl() {
        // Like each string getter in this class, this returns null when the value was never set,
        // and none of them substitutes a default.
        return realmGet$applicationIconUrl();
    }

    public void setApplicationIconUrl(String applicationIconUrl) {
        realmSet$applicationIconUrl(applicationIconUrl);
    }

    public String getApplicationLabel() {
        return realmGet$applicationLabel();
    }

    public void setApplicationLabel(String applicationLabel) {
        realmSet$applicationLabel(applicationLabel);
    }

    public String getApplicationUrl() {
        return realmGet$applicationUrl();
    }

    public void setApplicationUrl(String applicationUrl) {
        realmSet$applicationUrl(applicationUrl);
    }

    public String getBannerCampaign() {
        return realmGet$bannerCampaign();
    }

    public void setBannerCampaign(String bannerCampaign) {
        realmSet$bannerCampaign(bannerCampaign);
    }

    public String getBannerImageUrl() {
        return realmGet$bannerImageUrl();
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        realmSet$bannerImageUrl(bannerImageUrl);
    }

    public String getBannerLink() {
        return realmGet$bannerLink();
    }

    public void setBannerLink(String bannerLink) {
        realmSet$bannerLink(bannerLink);
    }

    public RealmList<ExtendedSenderInfos> getEmails() {
        return realmGet$emails();
    }

    public void setEmails(RealmList<ExtendedSenderInfos> emails) {
        realmSet$emails(emails);
    }

    public String getIdentifier() {
        // This class declares no primary key, so nothing in it makes the identifier unique among
        // stored senders.
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public RealmList<ExtendedSenderInfos> getPhones() {
        // This is backed by the field Gson fills from the "phone_numbers" key, so the getter name
        // and the JSON key differ.
        return realmGet$phones();
    }

    public void setPhones(RealmList<ExtendedSenderInfos> phones) {
        realmSet$phones(phones);
    }

    public String getSlogan() {
        return realmGet$slogan();
    }

    public void setSlogan(String slogan) {
        realmSet$slogan(slogan);
    }

    public RealmList<ExtendedSenderInfos> getSocials() {
        return realmGet$socials();
    }

    public void setSocials(RealmList<ExtendedSenderInfos> socials) {
        realmSet$socials(socials);
    }

    public RealmList<ExtendedSenderInfos> getWebsites() {
        return realmGet$websites();
    }

    public void setWebsites(RealmList<ExtendedSenderInfos> websites) {
        realmSet$websites(websites);
    }

    @Override
    public String realmGet$identifier() {
        // The realmGet$/realmSet$ bodies from here on serve unmanaged instances. They must keep
        // returning and assigning the exact field, because the public accessors above have no
        // other path to the data.
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public String realmGet$applicationIconUrl() {
        return applicationIconUrl;
    }

    @Override
    public void realmSet$applicationIconUrl(String value) {
        this.applicationIconUrl = value;
    }

    @Override
    public String realmGet$applicationLabel() {
        return applicationLabel;
    }

    @Override
    public void realmSet$applicationLabel(String value) {
        this.applicationLabel = value;
    }

    @Override
    public String realmGet$applicationUrl() {
        return applicationUrl;
    }

    @Override
    public void realmSet$applicationUrl(String value) {
        this.applicationUrl = value;
    }

    @Override
    public String realmGet$bannerCampaign() {
        return bannerCampaign;
    }

    @Override
    public void realmSet$bannerCampaign(String value) {
        this.bannerCampaign = value;
    }

    @Override
    public String realmGet$bannerImageUrl() {
        return bannerImageUrl;
    }

    @Override
    public void realmSet$bannerImageUrl(String value) {
        this.bannerImageUrl = value;
    }

    @Override
    public String realmGet$bannerLink() {
        return bannerLink;
    }

    @Override
    public void realmSet$bannerLink(String value) {
        this.bannerLink = value;
    }

    @Override
    public String realmGet$slogan() {
        return slogan;
    }

    @Override
    public void realmSet$slogan(String value) {
        this.slogan = value;
    }

    @Override
    public RealmList<ExtendedSenderInfos> realmGet$addresses() {
        return addresses;
    }

    @Override
    public void realmSet$addresses(RealmList<ExtendedSenderInfos> value) {
        this.addresses = value;
    }

    @Override
    public RealmList<ExtendedSenderInfos> realmGet$emails() {
        return emails;
    }

    @Override
    public void realmSet$emails(RealmList<ExtendedSenderInfos> value) {
        this.emails = value;
    }

    @Override
    public RealmList<ExtendedSenderInfos> realmGet$phones() {
        return phones;
    }

    @Override
    public void realmSet$phones(RealmList<ExtendedSenderInfos> value) {
        this.phones = value;
    }

    @Override
    public RealmList<ExtendedSenderInfos> realmGet$socials() {
        return socials;
    }

    @Override
    public void realmSet$socials(RealmList<ExtendedSenderInfos> value) {
        this.socials = value;
    }

    @Override
    public RealmList<ExtendedSenderInfos> realmGet$websites() {
        return websites;
    }

    @Override
    public void realmSet$websites(RealmList<ExtendedSenderInfos> value) {
        // Like the other list setters, this assigns without a null check, so passing null leaves
        // an unmanaged sender with no websites list.
        this.websites = value;
    }
}
