/*
 * Holds one document's metadata as a Realm-persisted object that Gson also fills from server JSON,
 * where @SerializedName maps snake_case keys such as sender_name onto camelCase fields. Every
 * public getter and setter goes through a realmGet$/realmSet$ pair, which on a plain instance
 * reads or writes the Java field and on a Realm-managed proxy is overridden to reach the database,
 * so callers must use the accessors rather than the fields. Upload and offline states are stored
 * as strings, with enum wrappers converting both ways. The nested constant classes give field
 * names for building queries.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxyInterface;

import java.util.Date;
import java.util.List;

/**
 * Implementing the Realm proxy interface is what requires the realmGet$ and realmSet$ methods
 * further down. Every field except userTagsAsStrings and senderTagsAsStrings has such a pair, and
 * each public accessor is a one-line wrapper over its pair.
 */
public class Document extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxyInterface {
    /**
     * The server sends this as "id", but Realm queries must name it "identifier"
     * (Attributes.IDENTIFIER), so the two spellings are not interchangeable.
     */
    @SerializedName("id")
    private String identifier;

    private boolean certified;
    private String title;
    /**
     * Primitive booleans such as this keep their initial false when the JSON has no matching key,
     * because Gson leaves unmatched fields untouched.
     */
    private boolean favorite;
    private String category;
    private String subtitle;
    private String filename;
    private String summary;
    private String mimetype;

    /**
     * JSON key creation_date fills this field; queries and sorts refer to it as creationDate
     * through Attributes.CREATION_DATE.
     */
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
    /**
     * The RealmList fields hold links to other Realm objects. On an instance built with new they
     * stay null until a setter or deserialization assigns a list.
     */
    private RealmList<AssetDocument> assets;
    private RealmList<Reminder> reminders;

    /**
     * Both this field and digishootData hold a GeolocalizedData, read from different JSON keys and
     * kept as separate links. The boolean geolocalized below is set on its own and is not derived
     * from either.
     */
    @SerializedName("geolocalize_data")
    private GeolocalizedData geolocalizedData;

    private boolean geolocalized;

    @SerializedName("digishoot_data")
    private GeolocalizedData digishootData;

    private boolean invoice;
    private RealmList<Share> shares;
    /**
     * Filled from the JSON key reference_doc; in queries it is named isAssetDocument.
     */
    @SerializedName("reference_doc")
    private boolean isAssetDocument;
    /**
     * Tags arrive from JSON as plain strings here, beside the typed userTags list. Nothing in this
     * class copies one into the other, and unlike the other fields these lists have no
     * realmGet$/realmSet$ pair.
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
    /**
     * A single linked DocumentType, read and written as one object by getDocumentTypes and
     * setDocumentTypes.
     */
    private DocumentType documentTypes;
    private boolean read;
    private boolean owner;
    /**
     * Upload state kept as a raw string; getUploadStatusEnum and setUploadStatusEnum convert it to
     * and from UploadDocumentStatus.
     */
    private String uploadStatus;
    /**
     * Starts false: the constructor writes it through realmSet$isTempFile.
     */
    private boolean isTempFile;
    private boolean isAddedFromMembership;
    private String virtualNaturePid;
    /**
     * Stored as an int, so it holds values only up to Integer.MAX_VALUE. The class passes the
     * value through unchanged.
     */
    private int size;
    /**
     * JSON key document_counts; kept as an int like size.
     */
    @SerializedName("document_counts")
    private int documentCounts;
    private boolean shared;
    /**
     * Offline state as a raw string, converted through OfflineStatus by the enum accessors.
     */
    private String offlineStatus;
    @SerializedName("folder_id")
    private String folderId;

    private boolean isRealFilename;
    private String virtualAssetDocumentId;

    private String tempDocumentIdentifier;

    /**
     * Returns a fixed French label when no filename is stored, so callers never get null. For
     * example, a null filename yields the label, and "scan.pdf" yields "scan.pdf". The stored
     * value itself stays null, and realmGet$filename is called twice: once for the test and once
     * for the result.
     */
    public String getFilename() {
        return realmGet$filename() != null ? realmGet$filename() : "Document de santé";
    }

    public boolean getCertified() {
        return realmGet$certified();
    }

    public String getTitle() {
        return realmGet$title();
    }


    public String getCategory() {
        return realmGet$category();
    }

    public String getSummary() {
        return realmGet$summary();
    }

    public Date getCreationDate() {
        return realmGet$creationDate();
    }

    public boolean getOwner() {
        return realmGet$owner();
    }

    public boolean getInvoice() {
        return realmGet$invoice();

    }

    public boolean getRead() {
        return realmGet$read();
    }

    public boolean getGeolocalized() {
        return realmGet$geolocalized();
    }

    public boolean getHealthDocument() {
        return realmGet$healthDocument();
    }

    /**
     * Returns the live list reference, so adding to it on an unmanaged instance changes this
     * document's reminders directly.
     */
    public RealmList<Reminder> getReminders() {
        return realmGet$reminders();
    }

    public int getSize() {
        return realmGet$size();
    }

    public DocumentType getDocumentTypes() {
        return realmGet$documentTypes();
    }

    public int getDocumentCounts() {
        return realmGet$documentCounts();
    }
    public String getSenderName() {
        return realmGet$senderName();
    }

    public String getAuthorName() {
        return realmGet$authorName();
    }

    public String getDocumentLogo() {
        return realmGet$documentLogo();
    }

    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public String getSenderLogo() {
        return realmGet$senderLogo();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }
    public boolean getVerifiedProfile() {
        return realmGet$verifiedProfile();
    }
    public String getSelfCareUrl() {
        return realmGet$selfCareUrl();
    }

    public boolean getShared() {
        return realmGet$shared();
    }

    public String getLocation() {
        return realmGet$location();
    }

    public boolean getFavorite() {
        return realmGet$favorite();
    }

    /**
     * Parsing of the stored string is left to UploadDocumentStatus.get, which decides the result
     * for a null or unrecognised value.
     */
    public UploadDocumentStatus getUploadStatusEnum() {
        return UploadDocumentStatus.get(getUploadStatus());
    }

    /**
     * Same pattern as getUploadStatusEnum: the raw string from getOfflineStatus goes through
     * OfflineStatus.get.
     */
    public OfflineStatus getOfflineStatusEnum() {
        return OfflineStatus.get(getOfflineStatus());
    }

    public boolean getIsTempFile() {
        return realmGet$isTempFile();
    }

    public boolean getIsAddedFromMembership() {
        return realmGet$isAddedFromMembership();
    }

    public GeolocalizedData getGeolocalizedData() {
        return realmGet$geolocalizedData();
    }

    /**
     * Returns the second GeolocalizedData link, not the one from getGeolocalizedData.
     */
    public GeolocalizedData getDigishootData() { return realmGet$digishootData(); }

    public RealmList<UserTag> getUserTags() {
        return realmGet$userTags();
    }

    public RealmList<SenderTag> getSenderTags() {
        return realmGet$senderTags();
    }

    public RealmList<Share> getShares() {
        return realmGet$shares();
    }

    public boolean getIsRealFilename() {
        return realmGet$isRealFilename();
    }

    public boolean getIsAssetDocument() {
        return realmGet$isAssetDocument();
    }

    public RealmList<AssetDocument> getAssets() {
        return realmGet$assets();
    }

    public String getVerificationStatus() {
        return realmGet$verificationStatus();
    }

    /**
     * Unlike the other getters, this one reads the Java field directly rather than through a
     * realmGet$ accessor. It therefore returns whatever deserialization or setUserTagsAsStrings
     * last placed on this instance.
     */
    public List<String> getUserTagsAsStrings() {
        return userTagsAsStrings;
    }

    /**
     * Reads its field directly, like getUserTagsAsStrings.
     */
    public List<String> getSenderTagsAsStrings() {
        return senderTagsAsStrings;
    }

    public String getOfflineStatus() {
        return realmGet$offlineStatus();
    }

    public String getVirtualAssetDocumentId() {
        return realmGet$virtualAssetDocumentId();
    }

    public String getVirtualNaturePid() {
        return realmGet$virtualNaturePid();
    }

    public String getMimetype() {
        return realmGet$mimetype();
    }

    public String getUploadStatus() {
        return realmGet$uploadStatus();
    }

    public String getTempDocumentIdentifier() {
        return realmGet$tempDocumentIdentifier();
    }

    public String getFolderId() {
        return realmGet$folderId();
    }

    public void setFilename(String filename) {
        realmSet$filename(filename);
    }

    /**
     * Stores the argument into the certified flag read back by getCertified.
     */
    public void setCertified(boolean writable) {
        realmSet$certified(writable);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setCreationDate(Date createdDate) {
        realmSet$creationDate(createdDate);
    }

    public void setOwner(boolean owner) {
        realmSet$owner(owner);
    }

    /**
     * Stores the given list reference as is; later changes made through that reference show
     * through getReminders on an unmanaged instance.
     */
    public void setReminders(RealmList<Reminder> reminders) {
        realmSet$reminders(reminders);
    }

    public void setSize(int size) {
        realmSet$size(size);
    }

    /**
     * Replaces the single DocumentType link; passing null clears it.
     */
    public void setDocumentTypes(DocumentType documentTypes) {
        realmSet$documentTypes(documentTypes);
    }

    public void setDocumentCounts(int documentCounts) {
        realmSet$documentCounts(documentCounts);
    }

    public void setSummary(String summary) {
        realmSet$summary(summary);
    }

    public void setSenderName(String senderName) {
        realmSet$senderName(senderName);
    }

    public void setAuthorName(String authorName) {
        realmSet$authorName(authorName);
    }

    public void setFavorite(boolean favorite) { realmSet$favorite(favorite); }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public void setDocumentLogo(String documentLogo) {
        realmSet$documentLogo(documentLogo);
    }

    public void setLogoUrl(String logoUrl) {
        realmSet$logoUrl(logoUrl);
    }

    public void setSenderLogo(String senderLogo) {
        realmSet$senderLogo(senderLogo);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setVerifiedProfile(boolean verifiedProfile) {
        realmSet$verifiedProfile(verifiedProfile);
    }

    public void setSelfCareUrl(String selfCareUrl) {
        realmSet$selfCareUrl(selfCareUrl);
    }

    public void setShared(boolean shared) {
        realmSet$shared(shared);
    }

    /**
     * Takes any string without checking it against OfflineStatus. setOfflineStatusEnum is the
     * route that writes a value the enum defines.
     */
    public void setOfflineStatus(String offlineStatus) {
        realmSet$offlineStatus(offlineStatus);
    }

    /**
     * Writes status.getJsonValue(), the same string form that getOfflineStatusEnum parses back. A
     * null status throws NullPointerException before anything is stored.
     */
    public void setOfflineStatusEnum(OfflineStatus status) {
        setOfflineStatus(status.getJsonValue());
    }

    public void setUploadStatus(String uploadStatus) {
        realmSet$uploadStatus(uploadStatus);
    }

    /**
     * Mirrors setOfflineStatusEnum: it stores the enum's JSON value and throws
     * NullPointerException on a null argument.
     */
    public void setUploadStatusEnum(UploadDocumentStatus uploadDocumentStatus) {
        setUploadStatus(uploadDocumentStatus.getJsonValue());
    }

    public void setTempDocumentIdentifier(String tempDocumentIdentifier) {
        realmSet$tempDocumentIdentifier(tempDocumentIdentifier);
    }

    public void setIsTempFile(boolean isTempFile) {
        realmSet$isTempFile(isTempFile);
    }

    public void setIsAddedFromMembership(boolean isAddedFromMembership) {
        realmSet$isAddedFromMembership(isAddedFromMembership);
    }
    public void setInvoice(boolean invoice) {
        realmSet$invoice(invoice);
    }

    /**
     * Sets only the geolocalizedData link; the separate geolocalized flag must be set through
     * setGeolocalized.
     */
    public void setGeolocalizedData(GeolocalizedData geolocalizedData) {
        realmSet$geolocalizedData(geolocalizedData);
    }

    /**
     * Writes the digishoot_data link, independent of geolocalizedData.
     */
    public void setDigishootData(GeolocalizedData data) {
        realmSet$digishootData(data);
    }

    public void setRead(boolean isRead) {
        realmSet$read(isRead);
    }

    public void setGeolocalized(boolean geolocalized) {
        realmSet$geolocalized(geolocalized);
    }

    public void setHealthDocument(boolean healthDocument) {
        realmSet$healthDocument(healthDocument);
    }



    public void setSubtitle(String subtitle) { realmSet$subtitle(subtitle); }

    /**
     * Replaces the typed tag list only; userTagsAsStrings is left unchanged.
     */
    public void setUserTags(RealmList<UserTag> userTags) {
        realmSet$userTags(userTags);
    }

    public void setSenderTags(RealmList<SenderTag> senderTags) {
        realmSet$senderTags(senderTags);
    }

    public void setShares(RealmList<Share> shares) {
        realmSet$shares(shares);
    }

    public void setVerificationStatus(String verificationStatus) {
        realmSet$verificationStatus(verificationStatus);
    }

    public void setIsRealFilename(boolean isRealFilename) {
        realmSet$isRealFilename(isRealFilename);
    }

    public void setIsAssetDocument(boolean isAssetDocument) {
        realmSet$isAssetDocument(isAssetDocument);
    }

    /**
     * Replaces the whole asset list reference; the isAssetDocument flag is not changed.
     */
    public void setAssets(RealmList<AssetDocument> assets) {
        realmSet$assets(assets);
    }

    /**
     * Assigns the field directly with no realmSet$ call, and leaves the typed userTags list
     * untouched.
     */
    public void setUserTagsAsStrings(List<String> userTagsAsStrings) {
        this.userTagsAsStrings = userTagsAsStrings;
    }

    /**
     * Same direct assignment as setUserTagsAsStrings; senderTags is untouched.
     */
    public void setSenderTagsAsStrings(List<String> senderTagsAsStrings) {
        this.senderTagsAsStrings = senderTagsAsStrings;
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public void setVirtualNaturePid(String virtualNaturePid) {
        realmSet$virtualNaturePid(virtualNaturePid);
    }

    public void setVirtualAssetDocumentId(String virtualAssetDocumentId) {
        realmSet$virtualAssetDocumentId(virtualAssetDocumentId);

    }

    public void setMimetype(String mimetype) {
        realmSet$mimetype(mimetype);
    }

    public void setFolderId(String folderId) {
        realmSet$folderId(folderId);
    }

    /**
     * Routes the initial false through realmSet$isTempFile, so every instance made with this
     * constructor starts flagged as not temporary.
     */
    public Document() {
        realmSet$isTempFile(false);
    }

    /**
     * Realm field names for queries and sorts on Document. Each value must equal the Java field
     * name, not the JSON key: CREATION_DATE is "creationDate" rather than creation_date, because
     * Realm resolves these strings against the persisted field names.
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
        /**
         * Names the field isAssetDocument, whose JSON key is reference_doc.
         */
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

        /**
         * The private constructor stops this constant holder from being instantiated; the same
         * holds for Relationships.
         */
        private Attributes() { }
    }

    /**
     * Names used for linked objects and lists, kept apart from the plain values in Attributes.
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
        /**
         * These two name the plain string lists that have no realmGet$/realmSet$ accessors.
         */
        public static final String USER_TAGS_AS_STRINGS = "userTagsAsStrings";
        public static final String SENDER_TAGS_AS_STRINGS = "senderTagsAsStrings";

        private Relationships() { }
    }

    /**
     * On a plain instance, each realmGet$/realmSet$ pair just reads or writes its field. Realm's
     * managed proxy subclass overrides these methods to read from and write to the open database,
     * which is why every public accessor above calls them instead of touching fields.
     */
    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    /**
     * Returns the raw value, possibly null; getFilename is the variant that substitutes the label.
     */
    @Override
    public String realmGet$filename() {
        return filename;
    }

    @Override
    public void realmSet$filename(String value) {
        this.filename = value;
    }

    @Override
    public String realmGet$documentLogo() {
        return documentLogo;
    }

    @Override
    public void realmSet$documentLogo(String value) {
        this.documentLogo = value;
    }

    @Override
    public String realmGet$senderLogo() {
        return senderLogo;
    }

    @Override
    public void realmSet$senderLogo(String value) {
        this.senderLogo = value;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public void realmSet$summary(String value) {
        this.summary = value;
    }

    @Override
    public String realmGet$senderName() {
        return senderName;
    }

    @Override
    public void realmSet$senderName(String value) {
        this.senderName = value;
    }

    /**
     * Returns the stored Date reference itself; the public getter passes it on unchanged.
     */
    @Override
    public Date realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public void realmSet$creationDate(Date value) {
        this.creationDate = value;
    }

    /**
     * Plain int read with no conversion. Zero is what an instance built with new holds before any
     * setter runs.
     */
    @Override
    public int realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$size(int value) {
        this.size = value;
    }

    @Override
    public String realmGet$mimetype() {
        return mimetype;
    }

    @Override
    public void realmSet$mimetype(String value) {
        this.mimetype = value;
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
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String value) {
        this.category = value;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public void realmSet$subtitle(String value) {
        this.subtitle = value;
    }

    @Override
    public String realmGet$folderId() {
        return folderId;
    }

    @Override
    public void realmSet$folderId(String value) {
        this.folderId = value;
    }

    @Override
    public String realmGet$tempDocumentIdentifier() {
        return tempDocumentIdentifier;
    }

    @Override
    public void realmSet$tempDocumentIdentifier(String value) {
        this.tempDocumentIdentifier = value;
    }

    /**
     * The flag the constructor sets to false; Attributes.IS_TEMP_FILE names it in queries.
     */
    @Override
    public boolean realmGet$isTempFile() {
        return isTempFile;
    }

    @Override
    public void realmSet$isTempFile(boolean value) {
        this.isTempFile = value;
    }

    /**
     * Raw upload string; getUploadStatusEnum is the typed view.
     */
    @Override
    public String realmGet$uploadStatus() {
        return uploadStatus;
    }

    @Override
    public void realmSet$uploadStatus(String value) {
        this.uploadStatus = value;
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
    public String realmGet$verificationStatus() {
        return verificationStatus;
    }

    @Override
    public void realmSet$verificationStatus(String value) {
        this.verificationStatus = value;
    }

    @Override
    public String realmGet$authorName() {
        return authorName;
    }

    @Override
    public void realmSet$authorName(String value) {
        this.authorName = value;
    }

    @Override
    public boolean realmGet$verifiedProfile() {
        return verifiedProfile;
    }

    @Override
    public void realmSet$verifiedProfile(boolean value) {
        this.verifiedProfile = value;
    }

    @Override
    public String realmGet$logoUrl() {
        return logoUrl;
    }

    @Override
    public void realmSet$logoUrl(String value) {
        this.logoUrl = value;
    }

    @Override
    public String realmGet$selfCareUrl() {
        return selfCareUrl;
    }

    @Override
    public void realmSet$selfCareUrl(String value) {
        this.selfCareUrl = value;
    }

    @Override
    public boolean realmGet$geolocalized() {
        return geolocalized;
    }

    @Override
    public void realmSet$geolocalized(boolean value) {
        this.geolocalized = value;
    }

    @Override
    public boolean realmGet$owner() {
        return owner;
    }

    @Override
    public void realmSet$owner(boolean value) {
        this.owner = value;
    }

    @Override
    public boolean realmGet$shared() {
        return shared;
    }

    @Override
    public void realmSet$shared(boolean value) {
        this.shared = value;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public void realmSet$read(boolean value) {
        this.read = value;
    }

    /**
     * Zero until set, like size.
     */
    @Override
    public int realmGet$documentCounts() {
        return documentCounts;
    }

    @Override
    public void realmSet$documentCounts(int value) {
        this.documentCounts = value;
    }

    /**
     * Returns the list reference itself, not a copy. It is null on a new unmanaged instance until
     * one is assigned.
     */
    @Override
    public RealmList<AssetDocument> realmGet$assets() {
        return assets;
    }

    @Override
    public void realmSet$assets(RealmList<AssetDocument> value) {
        this.assets = value;
    }

    @Override
    public boolean realmGet$certified() {
        return certified;
    }

    @Override
    public void realmSet$certified(boolean value) {
        this.certified = value;
    }

    /**
     * Returns the linked object or null; no default GeolocalizedData is created.
     */
    @Override
    public GeolocalizedData realmGet$geolocalizedData() {
        return geolocalizedData;
    }

    @Override
    public void realmSet$geolocalizedData(GeolocalizedData value) {
        this.geolocalizedData = value;
    }

    @Override
    public RealmList<SenderTag> realmGet$senderTags() {
        return senderTags;
    }

    @Override
    public void realmSet$senderTags(RealmList<SenderTag> value) {
        this.senderTags = value;
    }

    /**
     * Typed tags; the string form lives in userTagsAsStrings and is reached without any realmGet$
     * call.
     */
    @Override
    public RealmList<UserTag> realmGet$userTags() {
        return userTags;
    }

    @Override
    public void realmSet$userTags(RealmList<UserTag> value) {
        this.userTags = value;
    }

    @Override
    public RealmList<Reminder> realmGet$reminders() {
        return reminders;
    }

    @Override
    public void realmSet$reminders(RealmList<Reminder> value) {
        this.reminders = value;
    }

    /**
     * A single linked object, or null when no DocumentType has been set.
     */
    @Override
    public DocumentType realmGet$documentTypes() {
        return documentTypes;
    }

    @Override
    public void realmSet$documentTypes(DocumentType value) {
        this.documentTypes = value;
    }

    @Override
    public boolean realmGet$healthDocument() {
        return healthDocument;
    }

    @Override
    public void realmSet$healthDocument(boolean value) {
        this.healthDocument = value;
    }

    @Override
    public GeolocalizedData realmGet$digishootData() {
        return digishootData;
    }

    @Override
    public void realmSet$digishootData(GeolocalizedData value) {
        this.digishootData = value;
    }

    @Override
    public boolean realmGet$invoice() {
        return invoice;
    }

    @Override
    public void realmSet$invoice(boolean value) {
        this.invoice = value;
    }

    /**
     * Holds whatever string was last written, including the value produced by
     * setOfflineStatusEnum.
     */
    @Override
    public String realmGet$offlineStatus() {
        return offlineStatus;
    }

    @Override
    public void realmSet$offlineStatus(String value) {
        this.offlineStatus = value;
    }

    @Override
    public boolean realmGet$isAddedFromMembership() {
        return isAddedFromMembership;
    }

    @Override
    public void realmSet$isAddedFromMembership(boolean value) {
        this.isAddedFromMembership = value;
    }

    /**
     * List of Share links, returned as the stored reference.
     */
    @Override
    public RealmList<Share> realmGet$shares() {
        return shares;
    }

    @Override
    public void realmSet$shares(RealmList<Share> value) {
        this.shares = value;
    }

    /**
     * Backs the reference_doc flag read by getIsAssetDocument.
     */
    @Override
    public boolean realmGet$isAssetDocument() {
        return isAssetDocument;
    }

    @Override
    public void realmSet$isAssetDocument(boolean value) {
        this.isAssetDocument = value;
    }

    @Override
    public boolean realmGet$isRealFilename() {
        return isRealFilename;
    }

    @Override
    public void realmSet$isRealFilename(boolean value) {
        this.isRealFilename = value;
    }

    @Override
    public String realmGet$virtualAssetDocumentId() {
        return virtualAssetDocumentId;
    }

    @Override
    public void realmSet$virtualAssetDocumentId(String value) {
        this.virtualAssetDocumentId = value;
    }

    @Override
    public String realmGet$virtualNaturePid() {
        return virtualNaturePid;
    }

    /**
     * Like the other accessor pairs, this one stores the value with no validation, so an empty or
     * null id is kept as given.
     */
    @Override
    public void realmSet$virtualNaturePid(String value) {
        this.virtualNaturePid = value;
    }
}
