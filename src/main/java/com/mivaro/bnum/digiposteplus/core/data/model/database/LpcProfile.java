package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Root profile object stored by Realm. Nested objects and lists are stored as linked Realm
 * objects, not as copies inside this row.
 */
public class LpcProfile extends RealmObject {
    private String userId;
    private String kind;

    /**
     * Informations personnelles
     **/
    private LpcCivility civility;
    private String language;

    /**
     * Audit
     **/
    private String createdBy;
    private Date createdAt;
    private String lastUpdatedBy;
    private Date lastUpdatedAt;

    /**
     * Contacts
     **/
    private String primaryPhone;
    private RealmList<LpcPhone> phones;
    /**
     * Same rule as primaryPhone: the primary address and the emails list are not kept in step by
     * this class.
     */
    private String primaryEmail;
    private RealmList<LpcEmail> emails;

    /**
     * Préférences
     **/
    private LpcOptins optins;
    private LpcProfileNotifications notifications;
    private RealmList<LpcSubscription> subscriptions;

    /**
     * Unset status reads as 0.
     */
    private int status;
    private String password;

    /**
     * Conditions d'utilisation
     **/
    private RealmList<LpcTermsOfUse> termsOfUse;

    /**
     * Relations
     **/
    private LpcRelationships relationships;


    public LpcProfile() {
        super();
    }

    public LpcCivility getCivility() {
        return this.civility;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    /**
     * On an object built with the constructor, this is null until setEmails is called.
     */
    public RealmList<LpcEmail> getEmails() {
        return this.emails;
    }

    public String getKind() {
        return this.kind;
    }

    public String getLanguage() {
        return this.language;
    }

    public Date getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public String getLastUpdatedBy() {
        return this.lastUpdatedBy;
    }

    public LpcProfileNotifications getNotifications() {
        return this.notifications;
    }

    public LpcOptins getOptins() {
        return this.optins;
    }

    public String getPassword() {
        return this.password;
    }

    public RealmList<LpcPhone> getPhones() {
        return this.phones;
    }

    public String getPrimaryEmail() {
        return this.primaryEmail;
    }

    public String getPrimaryPhone() {
        return this.primaryPhone;
    }

    public LpcRelationships getRelationships() {
        return this.relationships;
    }

    public int getStatus() {
        return this.status;
    }

    public RealmList<LpcSubscription> getSubscriptions() {
        return this.subscriptions;
    }

    public RealmList<LpcTermsOfUse> getTermsOfUse() {
        return this.termsOfUse;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setCivility(LpcCivility civility) {
        this.civility = civility;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Replaces the whole list rather than merging into it.
     */
    public void setEmails(RealmList<LpcEmail> emails) {
        this.emails = emails;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastUpdatedAt(Date lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setNotifications(LpcProfileNotifications notifications) {
        this.notifications = notifications;
    }

    public void setOptins(LpcOptins optins) {
        this.optins = optins;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Replaces the whole list; entries not in the new list are dropped from this profile.
     */
    public void setPhones(RealmList<LpcPhone> phones) {
        this.phones = phones;
    }

    public void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public void setRelationships(LpcRelationships relationships) {
        this.relationships = relationships;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscriptions(RealmList<LpcSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public void setTermsOfUse(RealmList<LpcTermsOfUse> termsOfUse) {
        this.termsOfUse = termsOfUse;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Names of the fields that link to other Realm objects, kept apart from Attributes, which
     * holds plain values. Each must match its field name for Realm queries.
     */
    public static final class Relationships {
        public static final String RELATIONSHIPS = "relationships";
        public static final String EMAILS = "emails";
        public static final String CIVILITY = "civility";
        public static final String PHONES = "phones";
        public static final String SUBSCRIPTIONS = "subscriptions";
        public static final String OPTINS = "optins";
        public static final String NOTIFICATIONS = "notifications";
        public static final String TERMS_OF_USE = "termsOfUse";

        private Relationships() {
        }
    }

    /**
     * Names of the plain value fields for Realm queries. A field rename must be mirrored here,
     * since a wrong name only fails at query time.
     */
    public static final class Attributes {
        public static final String USER_ID = "userId";
        public static final String KIND = "kind";
        public static final String LANGUAGE = "language";
        public static final String CREATED_BY = "createdBy";
        public static final String CREATED_AT = "createdAt";
        public static final String LAST_UPDATED_BY = "lastUpdatedBy";
        public static final String LAST_UPDATED_AT = "lastUpdatedAt";
        public static final String PRIMARY_PHONE = "primaryPhone";
        public static final String PRIMARY_EMAIL = "primaryEmail";
        public static final String STATUS = "status";
        public static final String PASSWORD = "password";

        private Attributes() {
        }
    }
}
