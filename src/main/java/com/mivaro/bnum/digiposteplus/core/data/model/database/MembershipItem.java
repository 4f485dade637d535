/*
 * Stores one item of a membership as a Realm object that Gson can also fill, holding its
 * identifiers, display name, type, timestamps, a loaded flag and lists of documents, timeline
 * events and procedures. The public getters and setters go through realmGet$ and realmSet$, which
 * alone touch the fields, so a proxy implementation can redirect storage without changing callers.
 * The type is kept as a string and converted to MembershipType on each call of getTypeEnum or
 * setTypeEnum. Attributes and Relationships hold field names as strings, and each constant's value
 * equals the name of one field declared below.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MembershipItem extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxyInterface {

    public static final class Attributes {

        // Attributes
        public static final String ALL_DATA_ARE_LOADED = "allDataAreLoaded";
        public static final String CREATED_AT = "createdAt";
        public static final String DISPLAY_NAME = "displayName";
        public static final String IDENTIFIER = "identifier";
        public static final String ITEM_IDENTIFIER = "itemIdentifier";
        public static final String POTENTIAL_SENDER_PID = "potentialSenderPid";
        public static final String TYPE = "type";
        public static final String UPDATED_AT = "updatedAt";

        private Attributes() {
        }
    }

    public static final class Relationships {
        public static final String DOCUMENTS = "documents";
        public static final String NOTIFICATIONS = "notifications";
        public static final String PROCEDURES = "procedures";

        private Relationships() {
        }
    }

    /**
     * No default is set, so a new item starts with false until setAllDataAreLoaded(true) is called
     * or JSON sets it.
     */
    private boolean allDataAreLoaded;
    /**
     * Only the two timestamps carry JSON key annotations, "created_at" and "updated_at"; Gson
     * matches the other fields by its field naming.
     */
    @SerializedName("created_at")
    private Date createdAt;
    private String displayName;
    /**
     * The three lists are not initialised, so on a fresh plain instance their getters return null
     * rather than an empty list.
     */
    private RealmList<Document> documents;
    private RealmList<TimelineEvent> notifications;
    private RealmList<ProcedureUser> procedures;
    private String identifier;
    private String itemIdentifier;
    private String potentialSenderPid;
    private String type;
    @SerializedName("updated_at")
    private Date updatedAt;

    /**
     * Unlike Membership, no defaults are written, so every field starts as null or false.
     */
    public MembershipItem() {
        // Realm proxies need their object context injected before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public boolean getAllDataAreLoaded() {
        return realmGet$allDataAreLoaded();
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public RealmList<Document> getDocuments() {
        return realmGet$documents();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getItemIdentifier() {
        return realmGet$itemIdentifier();
    }

    public RealmList<TimelineEvent> getNotifications() {
        return realmGet$notifications();
    }

    public String getPotentialSenderPid() {
        return realmGet$potentialSenderPid();
    }

    public RealmList<ProcedureUser> getProcedures() {
        return realmGet$procedures();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Only the exact string "CONTACT" gives MembershipType.CONTACT; any other type string,
     * including null, gives null.
     */
    public MembershipType getTypeEnum() {
        return MembershipType.get(getType());
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setAllDataAreLoaded(boolean allDataAreLoaded) {
        realmSet$allDataAreLoaded(allDataAreLoaded);
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setDocuments(RealmList<Document> documents) {
        realmSet$documents(documents);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setItemIdentifier(String itemIdentifier) {
        realmSet$itemIdentifier(itemIdentifier);
    }

    public void setNotifications(RealmList<TimelineEvent> notifications) {
        realmSet$notifications(notifications);
    }

    public void setPotentialSenderPid(String potentialSenderPid) {
        realmSet$potentialSenderPid(potentialSenderPid);
    }

    public void setProcedures(RealmList<ProcedureUser> procedures) {
        realmSet$procedures(procedures);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Stores type.getJsonValue(), which is "CONTACT" for the only constant; a null argument throws
     * NullPointerException before the field changes.
     */
    public void setTypeEnum(MembershipType type) {
        setType(type.getJsonValue());
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * On a plain object each realmGet$ returns its field directly, and every public getter relies
     * on that.
     */
    @Override
    public boolean realmGet$allDataAreLoaded() {
        return allDataAreLoaded;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public RealmList<Document> realmGet$documents() {
        // Hands back the stored list itself on a plain instance, so changes made through it show
        // on this item.
        return documents;
    }

    @Override
    public RealmList<TimelineEvent> realmGet$notifications() {
        return notifications;
    }

    @Override
    public RealmList<ProcedureUser> realmGet$procedures() {
        return procedures;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$itemIdentifier() {
        return itemIdentifier;
    }

    @Override
    public String realmGet$potentialSenderPid() {
        return potentialSenderPid;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$allDataAreLoaded(boolean realmValue) {
        allDataAreLoaded = realmValue;
    }

    @Override
    public void realmSet$createdAt(Date realmValue) {
        createdAt = realmValue;
    }

    @Override
    public void realmSet$displayName(String realmValue) {
        displayName = realmValue;
    }

    /**
     * Keeps the caller's list by reference; null clears the documents.
     */
    @Override
    public void realmSet$documents(RealmList<Document> realmValue) {
        documents = realmValue;
    }

    @Override
    public void realmSet$notifications(RealmList<TimelineEvent> realmValue) {
        notifications = realmValue;
    }

    @Override
    public void realmSet$procedures(RealmList<ProcedureUser> realmValue) {
        procedures = realmValue;
    }

    @Override
    public void realmSet$identifier(String realmValue) {
        identifier = realmValue;
    }

    @Override
    public void realmSet$itemIdentifier(String realmValue) {
        itemIdentifier = realmValue;
    }

    @Override
    public void realmSet$potentialSenderPid(String realmValue) {
        potentialSenderPid = realmValue;
    }

    @Override
    public void realmSet$type(String realmValue) {
        type = realmValue;
    }

    @Override
    public void realmSet$updatedAt(Date realmValue) {
        // Like every setter here, assigns without checks, so null clears the timestamp.
        updatedAt = realmValue;
    }
}
