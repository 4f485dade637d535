/*
 * Holds one universe entry as a Realm database object that Gson can also fill from JSON. It
 * carries text details, creation and update dates, a type string, and three lists of linked
 * documents, procedures and timeline events. Each public getter and setter forwards to the
 * matching realmGet$ or realmSet$ method. On a plain instance those methods read or write the
 * private field directly, while a Realm-managed proxy subclass overrides them so the same calls go
 * to the database. The nested Attributes and Relationships classes give the field names that
 * queries refer to.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class UniverseItem extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxyInterface {
    /**
     * Realm requires a public no-argument constructor on its model classes, so this one must stay
     * even if other constructors are added.
     */
    public UniverseItem() {
        // managed proxies need their object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    /**
     * Reads go through realmGet$ rather than the field so that a managed object is served by
     * Realm, whose proxy does not keep these Java fields filled.
     */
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
     * Converts the stored string through UniverseType.get, which returns null when the type is
     * null or matches no constant, so callers must handle null; "HOUSING" gives HOUSING but
     * "housing" gives null.
     */
    public UniverseType getTypeEnum() {
        return UniverseType.get(this.getType());
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * Writes go through realmSet$ so that on a managed object the value reaches the database; this
     * needs an open write transaction, as any Realm change does.
     */
    public void setAllDataAreLoaded(boolean allDataAreLoaded) {
        realmSet$allDataAreLoaded(allDataAreLoaded);
    }

    public void setCreatedAt(Date date) {
        realmSet$createdAt(date);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setDocuments(RealmList<Document> realmList) {
        realmSet$documents(realmList);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setItemIdentifier(String itemIdentifier) {
        realmSet$itemIdentifier(itemIdentifier);
    }

    public void setNotifications(RealmList<TimelineEvent> realmList) {
        realmSet$notifications(realmList);
    }

    public void setPotentialSenderPid(String potentialSenderPid) {
        realmSet$potentialSenderPid(potentialSenderPid);
    }

    public void setProcedures(RealmList<ProcedureUser> realmList) {
        realmSet$procedures(realmList);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Stores the enum's JSON string, so getType and getTypeEnum stay in step; the argument must
     * not be null, because getJsonValue is called on it.
     */
    public void setTypeEnum(UniverseType type) {
        realmSet$type(type.getJsonValue());
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * These realmGet$ and realmSet$ pairs implement the Realm proxy interface and are the only
     * members that touch the fields, so new accessors should go through them too.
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
        return documents;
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
    public RealmList<TimelineEvent> realmGet$notifications() {
        return notifications;
    }

    @Override
    public String realmGet$potentialSenderPid() {
        return potentialSenderPid;
    }

    @Override
    public RealmList<ProcedureUser> realmGet$procedures() {
        return procedures;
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
    public void realmSet$allDataAreLoaded(boolean allDataAreLoaded) {
        this.allDataAreLoaded = allDataAreLoaded;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$documents(RealmList<Document> documents) {
        this.documents = documents;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$itemIdentifier(String itemIdentifier) {
        this.itemIdentifier = itemIdentifier;
    }

    @Override
    public void realmSet$notifications(RealmList<TimelineEvent> notifications) {
        this.notifications = notifications;
    }

    @Override
    public void realmSet$potentialSenderPid(String potentialSenderPid) {
        this.potentialSenderPid = potentialSenderPid;
    }

    @Override
    public void realmSet$procedures(RealmList<ProcedureUser> procedures) {
        this.procedures = procedures;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Gson reads this from the JSON key created_at, while the Realm field name stays createdAt,
     * which is what Attributes.CREATED_AT holds.
     */
    @SerializedName("created_at")
    private Date createdAt;

    /**
     * These fields carry no SerializedName, so Gson binds them under the naming policy of whatever
     * Gson instance parses them.
     */
    private String displayName;
    private String identifier;
    private String itemIdentifier;
    private String potentialSenderPid;

    /**
     * To-many links to other Realm objects; on an unmanaged instance each stays null until a
     * setter assigns a list.
     */
    private RealmList<Document> documents;
    private RealmList<ProcedureUser> procedures;
    private RealmList<TimelineEvent> notifications;

    /**
     * Defaults to false on a new instance.
     */
    private boolean allDataAreLoaded;

    /**
     * Raw type string behind getTypeEnum; because it is a plain String, values outside
     * UniverseType can be stored, and they then read back as a null enum.
     */
    private String type;

    @SerializedName("updated_at")
    private Date updatedAt;

    /**
     * Realm field names for building queries; each must match a Java field name exactly, not its
     * JSON key, or Realm rejects the query at run time.
     */
    public static final class Attributes {

        private Attributes() {
        }

        public static final String CREATED_AT = "createdAt";
        public static final String DISPLAY_NAME = "displayName";
        public static final String POTENTIAL_SENDER_PID = "potentialSenderPid";
        public static final String IDENTIFIER = "identifier";
        public static final String ITEM_IDENTIFIER = "itemIdentifier";
        public static final String TYPE = "type";
        public static final String UPDATED_AT = "updatedAt";
        public static final String ALL_DATA_ARE_LOADED = "allDataAreLoaded";

    }

    /**
     * Names of the three list fields, kept apart from Attributes because they point at other Realm
     * objects rather than holding values.
     */
    public static final class Relationships {

        private Relationships() {
        }

        public static final String DOCUMENTS = "documents";
        public static final String NOTIFICATIONS = "notifications";
        public static final String PROCEDURES = "procedures";

    }
}
