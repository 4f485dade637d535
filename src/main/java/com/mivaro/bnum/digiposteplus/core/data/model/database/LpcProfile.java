/*
 * Stores a whole user profile as one Realm object graph. It has scalar fields such as identifiers,
 * language, audit data, status and password, plus links to a civility record, opt-ins,
 * notification settings and relationships, and lists of phones, emails, subscriptions and terms of
 * use. Each public accessor forwards to a realmGet$ or realmSet$ method, which a Realm-managed
 * proxy overrides so reads and writes reach the database; on an unmanaged copy they just use the
 * fields. The nested Relationships constants name the link and list fields, and the Attributes
 * constants name the scalar ones.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxyInterface;

import java.util.Date;

public class LpcProfile extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxyInterface {
    private String userId;
    private String kind;

    /**
     * Informations personnelles
     **/
    private LpcCivility civility;
    /**
     * A free string; this class does not check its format.
     */
    private String language;

    /**
     * Audit
     **/
    private String createdBy;
    /**
     * The audit authors and dates are plain fields, and nothing in this class sets them, so
     * callers must fill them in on create and on update.
     */
    private Date createdAt;
    private String lastUpdatedBy;
    private Date lastUpdatedAt;

    /**
     * Contacts
     **/
    private String primaryPhone;
    /**
     * On a new unmanaged profile this list is null until setPhones is called, so callers must
     * check before adding to it; a managed profile returns a list backed by the database instead.
     */
    private RealmList<LpcPhone> phones;
    /**
     * Like primaryPhone, kept as a separate string next to its list; this class does not check
     * that it matches an entry there, or the entry whose primary flag is set.
     */
    private String primaryEmail;
    private RealmList<LpcEmail> emails;

    /**
     * Préférences
     **/
    private LpcOptins optins;
    /**
     * The single-object links may be null until set, so callers must check before reading inside
     * them.
     */
    private LpcProfileNotifications notifications;
    /**
     * Every RealmList here is a to-many link; on a managed profile, removing an element only
     * unlinks it and does not delete the linked object from the database.
     */
    private RealmList<LpcSubscription> subscriptions;

    /**
     * Stored as an int with no range check in this class.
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


    /**
     * Realm needs a public no-argument constructor to create profile instances.
     */
    public LpcProfile() {
        super();
    }

    public LpcCivility getCivility() {
        return realmGet$civility();
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public RealmList<LpcEmail> getEmails() {
        return realmGet$emails();
    }

    public String getKind() {
        return realmGet$kind();
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public Date getLastUpdatedAt() {
        return realmGet$lastUpdatedAt();
    }

    public String getLastUpdatedBy() {
        return realmGet$lastUpdatedBy();
    }

    public LpcProfileNotifications getNotifications() {
        return realmGet$notifications();
    }

    /**
     * Returns null when no opt-ins object has been linked, so check before reading its flags.
     */
    public LpcOptins getOptins() {
        return realmGet$optins();
    }

    public String getPassword() {
        return realmGet$password();
    }

    public RealmList<LpcPhone> getPhones() {
        return realmGet$phones();
    }

    public String getPrimaryEmail() {
        return realmGet$primaryEmail();
    }

    public String getPrimaryPhone() {
        return realmGet$primaryPhone();
    }

    public LpcRelationships getRelationships() {
        return realmGet$relationships();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public RealmList<LpcSubscription> getSubscriptions() {
        return realmGet$subscriptions();
    }

    public RealmList<LpcTermsOfUse> getTermsOfUse() {
        return realmGet$termsOfUse();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setCivility(LpcCivility civility) {
        realmSet$civility(civility);
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    /**
     * Replaces the whole list rather than merging with the current one, so entries missing from
     * the new list are no longer linked from this profile.
     */
    public void setEmails(RealmList<LpcEmail> emails) {
        realmSet$emails(emails);
    }

    public void setKind(String kind) {
        realmSet$kind(kind);
    }

    public void setLanguage(String language) {
        realmSet$language(language);
    }

    public void setLastUpdatedAt(Date lastUpdatedAt) {
        realmSet$lastUpdatedAt(lastUpdatedAt);
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        realmSet$lastUpdatedBy(lastUpdatedBy);
    }

    public void setNotifications(LpcProfileNotifications notifications) {
        realmSet$notifications(notifications);
    }

    public void setOptins(LpcOptins optins) {
        realmSet$optins(optins);
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public void setPhones(RealmList<LpcPhone> phones) {
        realmSet$phones(phones);
    }

    public void setPrimaryEmail(String primaryEmail) {
        realmSet$primaryEmail(primaryEmail);
    }

    public void setPrimaryPhone(String primaryPhone) {
        realmSet$primaryPhone(primaryPhone);
    }

    public void setRelationships(LpcRelationships relationships) {
        realmSet$relationships(relationships);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setSubscriptions(RealmList<LpcSubscription> subscriptions) {
        realmSet$subscriptions(subscriptions);
    }

    public void setTermsOfUse(RealmList<LpcTermsOfUse> termsOfUse) {
        realmSet$termsOfUse(termsOfUse);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * Names the link and list fields; each must match its field name exactly, because Realm
     * resolves query paths by name, for example EMAILS + "." + LpcEmail.Attributes.ADDRESS gives
     * "emails.address".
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
     * Names the scalar fields; renaming a field without updating its constant makes any query
     * built from that constant fail at run time.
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

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userId = value;
    }

    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public void realmSet$kind(String value) {
        this.kind = value;
    }

    @Override
    public LpcCivility realmGet$civility() {
        return civility;
    }

    @Override
    public void realmSet$civility(LpcCivility value) {
        this.civility = value;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public void realmSet$language(String value) {
        this.language = value;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public void realmSet$createdBy(String value) {
        this.createdBy = value;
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
    public String realmGet$lastUpdatedBy() {
        return lastUpdatedBy;
    }

    @Override
    public void realmSet$lastUpdatedBy(String value) {
        this.lastUpdatedBy = value;
    }

    @Override
    public Date realmGet$lastUpdatedAt() {
        return lastUpdatedAt;
    }

    @Override
    public void realmSet$lastUpdatedAt(Date value) {
        this.lastUpdatedAt = value;
    }

    @Override
    public String realmGet$primaryPhone() {
        return primaryPhone;
    }

    @Override
    public void realmSet$primaryPhone(String value) {
        this.primaryPhone = value;
    }

    /**
     * Hands back the stored list itself, not a copy, so a caller that changes it changes this
     * profile's data.
     */
    @Override
    public RealmList<LpcPhone> realmGet$phones() {
        return phones;
    }

    @Override
    public void realmSet$phones(RealmList<LpcPhone> value) {
        this.phones = value;
    }

    @Override
    public String realmGet$primaryEmail() {
        return primaryEmail;
    }

    @Override
    public void realmSet$primaryEmail(String value) {
        this.primaryEmail = value;
    }

    @Override
    public RealmList<LpcEmail> realmGet$emails() {
        return emails;
    }

    @Override
    public void realmSet$emails(RealmList<LpcEmail> value) {
        this.emails = value;
    }

    @Override
    public LpcOptins realmGet$optins() {
        return optins;
    }

    @Override
    public void realmSet$optins(LpcOptins value) {
        this.optins = value;
    }

    @Override
    public LpcProfileNotifications realmGet$notifications() {
        return notifications;
    }

    @Override
    public void realmSet$notifications(LpcProfileNotifications value) {
        this.notifications = value;
    }

    @Override
    public RealmList<LpcSubscription> realmGet$subscriptions() {
        return subscriptions;
    }

    @Override
    public void realmSet$subscriptions(RealmList<LpcSubscription> value) {
        this.subscriptions = value;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$password(String value) {
        this.password = value;
    }

    @Override
    public RealmList<LpcTermsOfUse> realmGet$termsOfUse() {
        return termsOfUse;
    }

    @Override
    public void realmSet$termsOfUse(RealmList<LpcTermsOfUse> value) {
        this.termsOfUse = value;
    }

    /**
     * Returns the linked object itself; on a managed profile, changing it needs a Realm write
     * transaction like any other change to the database.
     */
    @Override
    public LpcRelationships realmGet$relationships() {
        return relationships;
    }

    @Override
    public void realmSet$relationships(LpcRelationships value) {
        this.relationships = value;
    }
}
