package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model for a sender's extended profile. All five contact lists share the
 * ExtendedSenderInfos type, so they are told apart only by which list holds an entry.
 */
public class ExtendedSender extends RealmObject {

    // Database relationships
    public static final class Relationships {
        /**
         * These constants must equal the Java field names. PHONES is "phones", not the JSON key
         * "phone_numbers".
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

    private RealmList<ExtendedSenderInfos> emails;

    /**
     * The JSON key "phone_numbers" fills this list, but Realm queries and the PHONES constant use
     * "phones".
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
        // None of the lists is set in the constructor, so an unmanaged instance returns null here
        // until set or deserialized. The other list getters behave the same way.
        return addresses;
    }

    public void setAddresses(RealmList<ExtendedSenderInfos> addresses) {
        this.addresses = addresses;
    }

    public String getApplicationIconUrl() {
        return applicationIconUrl;
    }

    public void setApplicationIconUrl(String applicationIconUrl) {
        this.applicationIconUrl = applicationIconUrl;
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }

    public void setApplicationLabel(String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public void setApplicationUrl(String applicationUrl) {
        this.applicationUrl = applicationUrl;
    }

    public String getBannerCampaign() {
        return bannerCampaign;
    }

    public void setBannerCampaign(String bannerCampaign) {
        this.bannerCampaign = bannerCampaign;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public RealmList<ExtendedSenderInfos> getEmails() {
        return emails;
    }

    public void setEmails(RealmList<ExtendedSenderInfos> emails) {
        this.emails = emails;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public RealmList<ExtendedSenderInfos> getPhones() {
        return phones;
    }

    public void setPhones(RealmList<ExtendedSenderInfos> phones) {
        this.phones = phones;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public RealmList<ExtendedSenderInfos> getSocials() {
        return socials;
    }

    public void setSocials(RealmList<ExtendedSenderInfos> socials) {
        this.socials = socials;
    }

    public RealmList<ExtendedSenderInfos> getWebsites() {
        return websites;
    }

    public void setWebsites(RealmList<ExtendedSenderInfos> websites) {
        this.websites = websites;
    }
}
