/*
 * Stores a folder in Realm that can hold documents, child folders and FolderSender entries, plus
 * its name, location, favorite flag, offline status and creation and update dates. Child folders
 * form a nested tree through the Folder list, and each folder also records a parent identifier as
 * a string; the class sets neither from the other. Gson fills the object from JSON, taking the
 * identifier from "id", the senders from "senders" and the dates from "created_at" and
 * "updated_at". Offline status is kept as a string and converted to and from OfflineStatus by two
 * extra accessors, and everything else forwards to realmGet$/realmSet$, which Realm's proxy
 * overrides for managed objects.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxyInterface;

import java.util.Date;

public class Folder extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxyInterface {

    // Database relationships
    public static final class Relationships {
        /**
         * The relationship names match the list fields, so FOLDER_SENDERS is "folderSenders", the
         * field name, not the "senders" JSON key.
         */
        public static final String DOCUMENTS = "documents";
        public static final String FOLDERS = "folders";
        public static final String FOLDER_SENDERS = "folderSenders";

        private Relationships() {}
    }

    // Database attributes
    public static final class Attributes {
        /**
         * The attribute constants follow the Java field names, so IDENTIFIER is "identifier" even
         * though the JSON key is "id", and the date constants use camelCase instead of the
         * snake_case keys.
         */
        public static final String CREATED_AT = "createdAt";
        public static final String FAVORITE = "favorite";
        public static final String IDENTIFIER = "identifier";
        public static final String LOCATION = "location";
        public static final String NAME = "name";
        public static final String OFFLINE_STATUS = "offlineStatus";
        public static final String PARENT_FOLDER_ID = "parentFolderId";
        public static final String UPDATED_AT = "updatedAt";

        private Attributes() {}
    }

    // Required empty constructor
    public Folder() {

    }

    // Relationship

    /// documents

    private RealmList<Document> documents;

    /// folders

    private RealmList<Folder> folders;

    /// folderSenders

    @SerializedName("senders")
    private RealmList<FolderSender> folderSenders;

    // Attributes

    /// createdAt

    @SerializedName("created_at")
    private Date createdAt;

    /// favorite

    private boolean favorite;

    /// identifier

    @SerializedName("id")
    private String identifier;

    /// location

    private String location;

    /// name

    private String name;

    /// offlineStatus

    private String offlineStatus;

    /// parentFolderId

    private String parentFolderId;

    /// updatedAt

    @SerializedName("updated_at")
    private Date updatedAt;

    // Getter / Setter

    public Date getCreatedAt() {
        // This date is parsed with whatever date format the reading Gson instance uses, and it is
        // null when "created_at" was missing.
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date mCreatedAt) {
        realmSet$createdAt(mCreatedAt);
    }

    public boolean getFavorite() {
        // The field is a primitive, so a folder whose JSON lacked the key reads as false, not
        // null.
        return realmGet$favorite();
    }

    public void setFavorite(boolean favorite) {
        realmSet$favorite(favorite);
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String folderName) {
        realmSet$name(folderName);
    }

    public String getOfflineStatus() {
        // This returns the raw stored string; the enum accessors below give a typed status.
        return realmGet$offlineStatus();
    }

    public void setOfflineStatus(String offlineStatus) {
        realmSet$offlineStatus(offlineStatus);
    }

    public OfflineStatus getOfflineStatusEnum(){
        // This converts the stored string through OfflineStatus.get, so whatever that lookup
        // returns for an unknown or null string is what callers receive.
        return OfflineStatus.get(getOfflineStatus());
    }

    public void setOfflineStatusEnum(OfflineStatus offlineStatus) {
        // This stores the enum's getJsonValue string because the column holds a String, and
        // passing null throws NullPointerException before anything is written.
        realmSet$offlineStatus(offlineStatus.getJsonValue());
    }

    public String getParentFolderId() {
        return realmGet$parentFolderId();
    }

    public void setParentFolderId(String parentFolder) {
        // This holds the parent folder's identifier string, not a Folder link, so reaching the
        // parent means looking it up by that identifier.
        realmSet$parentFolderId(parentFolder);
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date mUpdatedAt) {
        realmSet$updatedAt(mUpdatedAt);
    }

    public RealmList<Document> getDocuments() {
        return realmGet$documents();
    }

    public void setDocuments(RealmList<Document> documents) {
        realmSet$documents(documents);
    }

    public RealmList<Folder> getFolders() {
        // On a managed folder this is the live child list, so adding to it must happen inside a
        // Realm write transaction, and doing so does not touch the child's parentFolderId, which
        // must be set separately.
        return realmGet$folders();
    }

    public void setFolders(RealmList<Folder> mFolders) {
        realmSet$folders(mFolders);
    }

    /**
     * This list is filled from the JSON "senders" array through the annotation on the field.
     */
    public RealmList<FolderSender> getFolderSenders() { return realmGet$folderSenders(); }

    public void setFolderSenders(RealmList<FolderSender> folderSenders) { realmSet$folderSenders(folderSenders); }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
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
    public boolean realmGet$favorite() {
        return favorite;
    }

    @Override
    public void realmSet$favorite(boolean value) {
        this.favorite = value;
    }

    @Override
    public String realmGet$offlineStatus() {
        // Both the string and the enum accessors end here, so on an unmanaged folder this field is
        // the only place the status is kept.
        return offlineStatus;
    }

    @Override
    public void realmSet$offlineStatus(String value) {
        this.offlineStatus = value;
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
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        this.updatedAt = value;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(String value) {
        this.location = value;
    }

    @Override
    public String realmGet$parentFolderId() {
        return parentFolderId;
    }

    @Override
    public void realmSet$parentFolderId(String value) {
        this.parentFolderId = value;
    }

    @Override
    public RealmList<FolderSender> realmGet$folderSenders() {
        return folderSenders;
    }

    @Override
    public void realmSet$folderSenders(RealmList<FolderSender> value) {
        this.folderSenders = value;
    }

    @Override
    public RealmList<Document> realmGet$documents() {
        return documents;
    }

    @Override
    public void realmSet$documents(RealmList<Document> value) {
        this.documents = value;
    }

    @Override
    public RealmList<Folder> realmGet$folders() {
        return folders;
    }

    @Override
    public void realmSet$folders(RealmList<Folder> value) {
        // This assigns the caller's list reference, so on an unmanaged folder later changes to
        // that list are visible through getFolders.
        this.folders = value;
    }
}
