package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;
import java.util.List;

public class Document extends RealmObject {
    /**
     * The server key "id" lands in identifier. Realm queries must use "identifier"
     * (Attributes.IDENTIFIER), never "id".
     */
    @SerializedName("id")
    private String identifier;

    private boolean certified;
    private String title;
    private boolean favorite;
    private String category;
    private String subtitle;
    private String filename;
    private String summary;
    private String mimetype;

    @SerializedName("creation_date")
    private Date creationDate;
    @SerializedName("sender_name")
    private String senderName;
    @SerializedName("author_name")
    private String authorName;

    @SerializedName("logo_url")
    private String logoUrl;
    @SerializedName("sender_logo")
    private String senderLogo;

    private String location;
    @SerializedName("self_care_url")
    private String selfCareUrl;
    private RealmList<AssetDocument> assets;
    private RealmList<Reminder> reminders;

    /**
     * geolocalizedData and digishootData share the GeolocalizedData type but come from different
     * JSON keys. Neither setter touches the geolocalized flag, so the flag and the data can
     * disagree.
     */
    @SerializedName("geolocalize_data")
    private GeolocalizedData geolocalizedData;

    private boolean geolocalized;

    @SerializedName("digishoot_data")
    private GeolocalizedData digishootData;

    private boolean invoice;
    private RealmList<Share> shares;
    /**
     * Filled from the JSON key "reference_doc", while queries use the field name
     * "isAssetDocument".
     */
    @SerializedName("reference_doc")
    private boolean isAssetDocument;
    /**
     * Tag names arrive here as plain strings, while userTags holds UserTag objects. Nothing in
     * this class fills one from the other, so code that changes one list has to update the other
     * itself. The same holds for senderTagsAsStrings and senderTags.
     */
    @SerializedName("user_tags")
    private List<String> userTagsAsStrings;
    private RealmList<UserTag> userTags;
    @SerializedName("sender_tags")
    private List<String> senderTagsAsStrings;
    private RealmList<SenderTag> senderTags;
    @SerializedName("verification_status")
    private String verificationStatus;
    @SerializedName("verified_profile")
    private boolean verifiedProfile;
    @SerializedName("health_document")
    private boolean healthDocument;
    @SerializedName("document_logo")
    private String documentLogo;
    private DocumentType documentTypes;
    private boolean read;
    private boolean owner;
    /**
     * Holds the string form read and written by the Enum accessors. Queries on UPLOAD_STATUS
     * compare against this string, so writing it through setUploadStatusEnum keeps it in the
     * enum's JSON form. offlineStatus works the same way.
     */
    private String uploadStatus;
    private boolean isTempFile;
    private boolean isAddedFromMembership;
    private String virtualNaturePid;
    private int size;
    @SerializedName("document_counts")
    private int documentCounts;
    private boolean shared;
    private String offlineStatus;
    @SerializedName("folder_id")
    private String folderId;

    private boolean isRealFilename;
    private String virtualAssetDocumentId;

    private String tempDocumentIdentifier;

    /**
     * Never returns null. A missing filename reads back as the fixed label "Document de santé",
     * whatever the kind of document. Through this getter a caller cannot tell a null filename from
     * that label.
     */
    public String getFilename() {
        return this.filename != null ? this.filename : "Document de santé";
    }

    public boolean getCertified() {
        return this.certified;
    }

    public String getTitle() {
        return this.title;
    }


    public String getCategory() {
        return this.category;
    }

    public String getSummary() {
        return summary;
    }

    public Date getCreationDate() {
        return this.creationDate;
    }

    public boolean getOwner() {
        return owner;
    }

    public boolean getInvoice() {
        return invoice;

    }

    public boolean getRead() {
        return read;
    }

    public boolean getGeolocalized() {
        return geolocalized;
    }

    public boolean getHealthDocument() {
        return healthDocument;
    }

    public RealmList<Reminder> getReminders() {
        return reminders;
    }

    public int getSize() {
        return size;
    }

    public DocumentType getDocumentTypes() {
        return documentTypes;
    }

    public int getDocumentCounts() {
        return documentCounts;
    }
    public String getSenderName() {
        return senderName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getDocumentLogo() {
        return documentLogo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getSenderLogo() {
        return senderLogo;
    }

    public String getIdentifier() {
        return identifier;
    }
    public boolean getVerifiedProfile() {
        return verifiedProfile;
    }
    public String getSelfCareUrl() {
        return selfCareUrl;
    }

    public boolean getShared() {
        return shared;
    }

    public String getLocation() {
        return location;
    }

    public boolean getFavorite() {
        return favorite;
    }

    /**
     * Parses the stored string on every call. For a null or unknown string the result is whatever
     * UploadDocumentStatus.get gives back.
     */
    public UploadDocumentStatus getUploadStatusEnum() {
        return UploadDocumentStatus.get(getUploadStatus());
    }

    /**
     * Parses the stored string on every call. A null or unknown string yields whatever
     * OfflineStatus.get returns.
     */
    public OfflineStatus getOfflineStatusEnum() {
        return OfflineStatus.get(getOfflineStatus());
    }

    public boolean getIsTempFile() {
        return isTempFile;
    }

    public boolean getIsAddedFromMembership() {
        return isAddedFromMembership;
    }

    public GeolocalizedData getGeolocalizedData() {
        return geolocalizedData;
    }

    public GeolocalizedData getDigishootData() { return digishootData; }

    public RealmList<UserTag> getUserTags() {
        return userTags;
    }

    public RealmList<SenderTag> getSenderTags() {
        return senderTags;
    }

    public RealmList<Share> getShares() {
        return shares;
    }

    public boolean getIsRealFilename() {
        return isRealFilename;
    }

    public boolean getIsAssetDocument() {
        return isAssetDocument;
    }

    public RealmList<AssetDocument> getAssets() {
        return assets;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public List<String> getUserTagsAsStrings() {
        return userTagsAsStrings;
    }

    public List<String> getSenderTagsAsStrings() {
        return senderTagsAsStrings;
    }

    public String getOfflineStatus() {
        return offlineStatus;
    }

    public String getVirtualAssetDocumentId() {
        return virtualAssetDocumentId;
    }

    public String getVirtualNaturePid() {
        return virtualNaturePid;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public String getTempDocumentIdentifier() {
        return tempDocumentIdentifier;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setCertified(boolean writable) {
        this.certified = writable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreationDate(Date createdDate) {
        this.creationDate = createdDate;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public void setReminders(RealmList<Reminder> reminders) {
        this.reminders = reminders;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setDocumentTypes(DocumentType documentTypes) {
        this.documentTypes = documentTypes;
    }

    public void setDocumentCounts(int documentCounts) {
        this.documentCounts = documentCounts;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setFavorite(boolean favorite) { this.favorite = favorite; }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setDocumentLogo(String documentLogo) {
        this.documentLogo = documentLogo;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setSenderLogo(String senderLogo) {
        this.senderLogo = senderLogo;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setVerifiedProfile(boolean verifiedProfile) {
        this.verifiedProfile = verifiedProfile;
    }

    public void setSelfCareUrl(String selfCareUrl) {
        this.selfCareUrl = selfCareUrl;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public void setOfflineStatus(String offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    /**
     * Stores the enum's JSON value rather than its name. A null status throws
     * NullPointerException.
     */
    public void setOfflineStatusEnum(OfflineStatus status) {
        setOfflineStatus(status.getJsonValue());
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Same rule as setOfflineStatusEnum: stores getJsonValue(), and a null argument throws
     * NullPointerException.
     */
    public void setUploadStatusEnum(UploadDocumentStatus uploadDocumentStatus) {
        setUploadStatus(uploadDocumentStatus.getJsonValue());
    }

    public void setTempDocumentIdentifier(String tempDocumentIdentifier) {
        this.tempDocumentIdentifier = tempDocumentIdentifier;
    }

    public void setIsTempFile(boolean isTempFile) {
        this.isTempFile = isTempFile;
    }

    public void setIsAddedFromMembership(boolean isAddedFromMembership) {
        this.isAddedFromMembership = isAddedFromMembership;
    }
    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public void setGeolocalizedData(GeolocalizedData geolocalizedData) {
        this.geolocalizedData = geolocalizedData;
    }

    public void setDigishootData(GeolocalizedData data) {
        this.digishootData = data;
    }

    public void setRead(boolean isRead) {
        this.read = isRead;
    }

    public void setGeolocalized(boolean geolocalized) {
        this.geolocalized = geolocalized;
    }

    public void setHealthDocument(boolean healthDocument) {
        this.healthDocument = healthDocument;
    }



    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

    public void setUserTags(RealmList<UserTag> userTags) {
        this.userTags = userTags;
    }

    public void setSenderTags(RealmList<SenderTag> senderTags) {
        this.senderTags = senderTags;
    }

    public void setShares(RealmList<Share> shares) {
        this.shares = shares;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public void setIsRealFilename(boolean isRealFilename) {
        this.isRealFilename = isRealFilename;
    }

    public void setIsAssetDocument(boolean isAssetDocument) {
        this.isAssetDocument = isAssetDocument;
    }

    public void setAssets(RealmList<AssetDocument> assets) {
        this.assets = assets;
    }

    public void setUserTagsAsStrings(List<String> userTagsAsStrings) {
        this.userTagsAsStrings = userTagsAsStrings;
    }

    public void setSenderTagsAsStrings(List<String> senderTagsAsStrings) {
        this.senderTagsAsStrings = senderTagsAsStrings;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setVirtualNaturePid(String virtualNaturePid) {
        this.virtualNaturePid = virtualNaturePid;
    }

    public void setVirtualAssetDocumentId(String virtualAssetDocumentId) {
        this.virtualAssetDocumentId = virtualAssetDocumentId;

    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    /**
     * Realm needs a public no-argument constructor to create instances. isTempFile starts false,
     * so a document is temporary only once setIsTempFile(true) is called.
     */
    public Document() {
        this.isTempFile = false;
    }

    /**
     * Field names for Realm queries and sorts. They follow the Java fields, not the JSON keys:
     * CREATION_DATE is "creationDate" though the server sends "creation_date". Renaming a field
     * means updating its constant here.
     */
    public static final class Attributes {

        public static final String FAVORITE = "favorite";
        public static final String GEOLOCALIZED = "geolocalized";
        public static final String FILENAME = "filename";
        public static final String MIMETYPE = "mimetype";
        public static final String IDENTIFIER = "identifier";
        public static final String CERTIFIED = "certified";
        public static final String TITLE = "title";
        public static final String SUBTITLE = "subtitle";
        public static final String CATEGORY = "category";
        public static final String SUMMARY = "summary";
        public static final String CREATION_DATE = "creationDate";
        public static final String SENDER_NAME = "senderName";
        public static final String AUTHOR_NAME = "authorName";
        public static final String LOCATION = "location";
        public static final String SIZE = "size";
        public static final String READ = "read";
        public static final String OWNER = "owner";
        public static final String INVOICE = "invoice";
        public static final String HEALTH_DOCUMENT = "healthDocument";
        public static final String SENDER_LOGO = "senderLogo";
        public static final String IS_ASSET_DOCUMENT = "isAssetDocument";
        public static final String UPLOAD_STATUS = "uploadStatus";
        public static final String TEMP_DOCUMENT_IDENTIFIER = "tempDocumentIdentifier";
        public static final String IS_TEMP_FILE = "isTempFile";
        public static final String IS_ADDED_FROM_MEMBERSHIP = "isAddedFromMembership";
        public static final String VERIFICATION_STATUS = "verificationStatus";
        public static final String LOGO_URL = "logoUrl";
        public static final String DOCUMENT_LOGO = "documentLogo";
        public static final String VERIFIED_PROFILE = "verifiedProfile";
        public static final String SELF_CARE_URL = "selfCareUrl";
        public static final String SHARED = "shared";
        public static final String IS_REAL_FILENAME = "isRealFilename";
        public static final String OFFLINE_STATUS = "offlineStatus";
        public static final String VIRTUAL_ASSET_DOCUMENT_ID = "virtualAssetDocumentId";
        public static final String VIRTUAL_NATURE_PID = "virtualNaturePid";
        public static final String DOCUMENT_COUNTS = "documentCounts";
        public static final String FOLDER_ID = "folderId";

        private Attributes() { }
    }

    /**
     * Names of the list and linked-object fields, for Realm queries. Like Attributes, they follow
     * the Java field names.
     */
    public static final class Relationships {

        public static final String REMINDERS = "reminders";
        public static final String GEOLOCALIZED_DATA = "geolocalizedData";
        public static final String DIGISHOOT_DATA = "digishootData";
        public static final String SHARES = "shares";
        public static final String UNIVERSES = "universes";
        public static final String USER_TAGS = "userTags";
        public static final String SENDER_TAGS = "senderTags";
        public static final String ASSETS = "assets";
        public static final String USER_TAGS_AS_STRINGS = "userTagsAsStrings";
        public static final String SENDER_TAGS_AS_STRINGS = "senderTagsAsStrings";

        private Relationships() { }
    }
}
