package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm model for a folder. Child folders sit in the folders list, while the parent is held only
 * as the parentFolderId string, and nothing here keeps the two in step.
 */
public class Folder extends RealmObject {

    // Database relationships
    public static final class Relationships {
        /**
         * FOLDER_SENDERS names the field. The JSON key filling it is "senders".
         */
        public static final String DOCUMENTS = "documents";
        public static final String FOLDERS = "folders";
        public static final String FOLDER_SENDERS = "folderSenders";

        private Relationships() {}
    }

    // Database attributes
    public static final class Attributes {
        /**
         * Only createdAt ("created_at"), identifier ("id"), updatedAt ("updated_at") and
         * folderSenders ("senders") have JSON keys that differ from these field names.
         */
        public static final String CREATED_AT = "createdAt";
        public static final String FAVORITE = "favorite";
        public static final String IDENTIFIER = "identifier";
        public static final String LOCATION = "location";
        public static final String NAME = "name";
        /**
         * The raw JSON string is stored. The enum accessors below convert it in both directions.
         */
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
        return createdAt;
    }

    public void setCreatedAt(Date mCreatedAt) {
        this.createdAt = mCreatedAt;
    }

    /**
     * A primitive boolean, so a missing "favorite" key leaves it false and cannot be told apart
     * from an explicit false.
     */
    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String folderName) {
        this.name = folderName;
    }

    public String getOfflineStatus() {
        return offlineStatus;
    }

    public void setOfflineStatus(String offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    /**
     * The result for a null or unrecognised stored string depends on OfflineStatus.get.
     */
    public OfflineStatus getOfflineStatusEnum(){
        return OfflineStatus.get(getOfflineStatus());
    }

    /**
     * Stores getJsonValue(), so the text kept in the database is the form OfflineStatus.get reads
     * back. A null argument throws NullPointerException.
     */
    public void setOfflineStatusEnum(OfflineStatus offlineStatus) {
        this.offlineStatus = offlineStatus.getJsonValue();
    }

    public String getParentFolderId() {
        return parentFolderId;
    }

    public void setParentFolderId(String parentFolder) {
        this.parentFolderId = parentFolder;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date mUpdatedAt) {
        this.updatedAt = mUpdatedAt;
    }

    public RealmList<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(RealmList<Document> documents) {
        this.documents = documents;
    }

    public RealmList<Folder> getFolders() {
        return folders;
    }

    public void setFolders(RealmList<Folder> mFolders) {
        this.folders = mFolders;
    }

    public RealmList<FolderSender> getFolderSenders() { return folderSenders; }

    public void setFolderSenders(RealmList<FolderSender> folderSenders) { this.folderSenders = folderSenders; }
}
