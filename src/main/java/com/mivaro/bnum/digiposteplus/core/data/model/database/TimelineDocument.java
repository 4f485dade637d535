/*
 * Holds one timeline entry as a Realm-stored object that Gson can fill from JSON. The entry has a
 * document id, a folder id and name, a logo URL, a name, a document count and a verified-profile
 * flag. @SerializedName maps the snake_case keys onto the fields, and the JSON key
 * "document_counts" feeds documentsCount. Getters and setters delegate to realmGet$/realmSet$ so a
 * Realm proxy can redirect storage; on a plain instance they use the fields directly.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Document of timeline.
 */
public class TimelineDocument extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxyInterface {

    /**
     * Each string equals a Java field name, for queries by name. DOCUMENT_ID is "documentId"
     * although the JSON sends "id", and DOCUMENTS_COUNT is "documentsCount" although the JSON
     * sends "document_counts".
     */
    public static final class Attributes {
        /* Attributes of Timeline document */
        public static final String DOCUMENT_ID = "documentId";
        public static final String DOCUMENTS_COUNT = "documentsCount";
        public static final String FOLDER_ID = "folderId";
        public static final String FOLDER_NAME = "folderName";
        public static final String LOGO_URL = "logoUrl";
        public static final String NAME = "name";
        public static final String VERIFIED_PROFILE = "verifiedProfile";

        private Attributes() {
        }
    }

    //region Attributes
    @SerializedName("id")
    private String documentId;
    /**
     * This is a primitive int, so if the JSON has no "document_counts" key it stays 0, and a
     * missing count cannot be told apart from a real zero.
     */
    @SerializedName("document_counts")
    private int documentsCount;
    @SerializedName("folder_id")
    private String folderId;
    @SerializedName("folder_name")
    private String folderName;
    @SerializedName("logo_url")
    private String logoUrl;
    private String name;
    /**
     * This is a primitive boolean, so an absent "verified_profile" key reads as false.
     */
    @SerializedName("verified_profile")
    private boolean verifiedProfile;
    //endregion

    public TimelineDocument() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public String getDocumentId() {
        return realmGet$documentId();
    }

    public void setDocumentId(String documentId) {
        realmSet$documentId(documentId);
    }

    /**
     * Never null. Returns 0 when no count was parsed or set.
     */
    public int getDocumentsCount() {
        return realmGet$documentsCount();
    }

    /**
     * Stores the value as given, with no range check, so a negative count is kept unchanged.
     */
    public void setDocumentsCount(int documentsCount) {
        realmSet$documentsCount(documentsCount);
    }

    public String getFolderId() {
        return realmGet$folderId();
    }

    public void setFolderId(String folderId) {
        realmSet$folderId(folderId);
    }

    public String getFolderName() {
        return realmGet$folderName();
    }

    public void setFolderName(String folderName) {
        realmSet$folderName(folderName);
    }

    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public void setLogoUrl(String logoUrl) {
        realmSet$logoUrl(logoUrl);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Uses the "get" prefix rather than "is". Returns false when the flag was never parsed or set.
     */
    public boolean getVerifiedProfile() {
        return realmGet$verifiedProfile();
    }

    public void setVerifiedProfile(boolean verifiedProfile) {
        realmSet$verifiedProfile(verifiedProfile);
    }

    //region RealmMethods

    @Override
    public String realmGet$documentId() {
        return documentId;
    }

    @Override
    public void realmSet$documentId(String s) {
        this.documentId = s;
    }

    @Override
    public int realmGet$documentsCount() {
        return documentsCount;
    }

    @Override
    public void realmSet$documentsCount(int i) {
        this.documentsCount = i;
    }

    @Override
    public String realmGet$folderId() {
        return folderId;
    }

    @Override
    public void realmSet$folderId(String s) {
        this.folderId = s;
    }

    @Override
    public String realmGet$folderName() {
        return folderName;
    }

    @Override
    public void realmSet$folderName(String s) {
        this.folderName = s;
    }

    @Override
    public String realmGet$logoUrl() {
        return logoUrl;
    }

    @Override
    public void realmSet$logoUrl(String s) {
        this.logoUrl = s;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String s) {
        this.name = s;
    }

    @Override
    public boolean realmGet$verifiedProfile() {
        // Primitive field read: unlike the String fields, which can be null, this always yields
        // true or false.
        return verifiedProfile;
    }

    @Override
    public void realmSet$verifiedProfile(boolean b) {
        this.verifiedProfile = b;
    }

    //endregion

}
