/*
 * Persists one timeline entry as a Realm object that Gson can also fill straight from JSON. The
 * @SerializedName keys map snake_case JSON names onto camelCase fields, and unannotated fields use
 * their own names as keys. Eight fields hold linked Realm objects: sender, share, membership,
 * folder, procedure, contact, reminderDetails and document. The rest are strings, dates, booleans
 * and ints. Every public getter and setter delegates to a realmGet$/realmSet$ method from the
 * generated proxy interface, and on a plain instance that method only touches the field. The
 * nested Relationships and Attributes classes spell field names as text, so callers can name a
 * field without typing the literal.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Extending RealmObject and implementing the generated proxy interface lets Realm substitute a
 * subclass that overrides each realmGet$/realmSet$ pair to read and write the database. An
 * instance built with new, or built by Gson, keeps its data in the Java fields declared here.
 */
public class TimelineEvent extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxyInterface {

    /**
     * Gson reads this field from the JSON key "id", but the Java name is identifier, and
     * Attributes.IDENTIFIER holds that name. Anything naming the field as text must use
     * "identifier", not "id".
     */
    @SerializedName("id")
    private String identifier;
    private String type;
    private Date date;
    /**
     * Kept apart from date because the JSON carries "date" and "action_date" as two separate keys.
     * Either one may be absent, which leaves that field null.
     */
    @SerializedName("action_date")
    private Date actionDate;

    private String status;
    private String category;
    /**
     * A linked Realm object rather than a scalar, so its name belongs in Relationships.SENDER and
     * not in Attributes; the same holds for the other object-typed fields.
     */
    private TimelineSender sender;

    private TimelineShare share;
    private TimelineMembership membership;
    private TimelineFolder folder;
    private TimelineProcedure procedure;
    /**
     * A plain string read from "user_procedure_id". It sits beside the procedure object, whose own
     * userProcedureId comes from that object's "id" key, and nothing in this class ties the two
     * values together.
     */
    @SerializedName("user_procedure_id")
    private String userProcedureId;

    private TimelineMembershipContact contact;
    /**
     * This is the only linked object whose JSON key ("reminder_details") differs from its field
     * name.
     */
    @SerializedName("reminder_details")
    private TimelineReminderDetails reminderDetails;
    private TimelineDocument document;
    private String message;
    @SerializedName("document_nature_pid")
    private String documentNaturePid;
    /**
     * The field name doubles as the JSON key "isArchived", unlike its snake_case neighbours. If
     * the key is absent, the field keeps its starting value of false.
     */
    private boolean isArchived;
    @SerializedName("coreg_partner_user_id")
    private String coregPartnerUserId;
    @SerializedName("verified_profile")
    private boolean verifiedProfile;
    @SerializedName("sender_email")
    private String senderEmail;
    /**
     * For this field and the int counts below, a missing JSON key leaves the Java default of 0. A
     * stored 0 therefore cannot tell an absent count from a real zero.
     */
    @SerializedName("quota_used")
    private int quotaUsed;

    /**
     * Filled from "nb_uploaded_doc", a key whose wording does not follow the field name. Searching
     * the JSON for the field name will not find it.
     */
    @SerializedName("nb_uploaded_doc")
    private int uploadedDocumentsCount;
    @SerializedName("documents_count")
    private int documentsCount;
    @SerializedName("folder_count")
    private int folderCount;
    @SerializedName("delete_documents_count")
    private int deleteDocumentsCount;

    @SerializedName("logo_url")
    private String logoUrl;

    /**
     * A proxy subclass's constructor runs this one, and only then is this a RealmObjectProxy, so
     * a() is called on proxies alone. new TimelineEvent() and Gson-made instances fail the check
     * and do nothing here.
     */
    public TimelineEvent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    /**
     * Each getter reads through its realmGet$ method rather than the field, so on a Realm proxy
     * the overriding method supplies the stored value. Reading the field directly on a managed
     * object would bypass that.
     */
    public Date getActionDate() {
        return realmGet$actionDate();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public TimelineMembershipContact getContact() {
        return realmGet$contact();
    }

    public String getCoregPartnerUserId() {
        return realmGet$coregPartnerUserId();
    }

    public Date getDate() {
        return realmGet$date();
    }

    public int getDeleteDocumentsCount() {
        return realmGet$deleteDocumentsCount();
    }

    public TimelineDocument getDocument() {
        return realmGet$document();
    }

    public String getDocumentNaturePid() {
        return realmGet$documentNaturePid();
    }

    public int getDocumentsCount() {
        return realmGet$documentsCount();
    }

    public TimelineFolder getFolder() {
        return realmGet$folder();
    }

    public int getFolderCount() {
        return realmGet$folderCount();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    /**
     * Uses the get prefix for this boolean, as getVerifiedProfile does, so the accessor pair is
     * getIsArchived/setIsArchived rather than isArchived.
     */
    public boolean getIsArchived() {
        return realmGet$isArchived();
    }

    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public TimelineMembership getMembership() {
        return realmGet$membership();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public TimelineProcedure getProcedure() {
        return realmGet$procedure();
    }

    public int getQuotaUsed() {
        return realmGet$quotaUsed();
    }

    public TimelineReminderDetails getReminderDetails() {
        return realmGet$reminderDetails();
    }

    public TimelineSender getSender() {
        return realmGet$sender();
    }

    public String getSenderEmail() {
        return realmGet$senderEmail();
    }

    public TimelineShare getShare() {
        return realmGet$share();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getType() {
        return realmGet$type();
    }

    public int getUploadedDocumentsCount() {
        return realmGet$uploadedDocumentsCount();
    }

    public String getUserProcedureId() {
        return realmGet$userProcedureId();
    }

    public boolean getVerifiedProfile() {
        return realmGet$verifiedProfile();
    }

    /**
     * Each setter writes through its realmSet$ method. On a managed proxy the override writes to
     * the Realm, which Realm only allows inside a write transaction; on a plain instance the value
     * is just stored in the field.
     */
    public void setActionDate(Date actionDate) {
        realmSet$actionDate(actionDate);
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setContact(TimelineMembershipContact contact) {
        realmSet$contact(contact);
    }

    public void setCoregPartnerUserId(String coregPartnerUserId) {
        realmSet$coregPartnerUserId(coregPartnerUserId);
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setDeleteDocumentsCount(int deleteDocumentsCount) {
        realmSet$deleteDocumentsCount(deleteDocumentsCount);
    }

    public void setDocument(TimelineDocument document) {
        realmSet$document(document);
    }

    public void setDocumentNaturePid(String documentNaturePid) {
        realmSet$documentNaturePid(documentNaturePid);
    }

    public void setDocumentsCount(int documentsCount) {
        realmSet$documentsCount(documentsCount);
    }

    public void setFolder(TimelineFolder timelineFolder) {
        realmSet$folder(timelineFolder);
    }

    public void setFolderCount(int folderCount) {
        realmSet$folderCount(folderCount);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setIsArchived(boolean archived) {
        realmSet$isArchived(archived);
    }

    public void setLogoUrl(String logoUrl) {
        realmSet$logoUrl(logoUrl);
    }

    public void setMembership(TimelineMembership timelineMembership) {
        realmSet$membership(timelineMembership);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setProcedure(TimelineProcedure timelineProcedure) {
        realmSet$procedure(timelineProcedure);
    }

    public void setQuotaUsed(int quotaUsed) {
        realmSet$quotaUsed(quotaUsed);
    }

    public void setReminderDetails(TimelineReminderDetails reminderDetails) {
        realmSet$reminderDetails(reminderDetails);
    }

    public void setSender(TimelineSender sender) {
        realmSet$sender(sender);
    }

    public void setSenderEmail(String senderEmail) {
        realmSet$senderEmail(senderEmail);
    }

    public void setShare(TimelineShare share) {
        realmSet$share(share);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUploadedDocumentsCount(int uploadedDocumentsCount) {
        realmSet$uploadedDocumentsCount(uploadedDocumentsCount);
    }

    public void setUserProcedureId(String userProcedureId) {
        realmSet$userProcedureId(userProcedureId);
    }

    public void setVerifiedProfile(boolean val) {
        realmSet$verifiedProfile(val);
    }

    /**
     * These realmGet$/realmSet$ methods implement the generated proxy interface. Here each one
     * only returns or assigns its field, and a proxy subclass overrides them to use Realm storage
     * instead.
     */
    @Override
    public Date realmGet$actionDate() {
        return actionDate;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public TimelineMembershipContact realmGet$contact() {
        return contact;
    }

    @Override
    public String realmGet$coregPartnerUserId() {
        return coregPartnerUserId;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$deleteDocumentsCount() {
        return deleteDocumentsCount;
    }

    @Override
    public TimelineDocument realmGet$document() {
        return document;
    }

    @Override
    public String realmGet$documentNaturePid() {
        return documentNaturePid;
    }

    @Override
    public int realmGet$documentsCount() {
        return documentsCount;
    }

    @Override
    public TimelineFolder realmGet$folder() {
        return folder;
    }

    @Override
    public int realmGet$folderCount() {
        return folderCount;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public boolean realmGet$isArchived() {
        return isArchived;
    }

    @Override
    public String realmGet$logoUrl() {
        return logoUrl;
    }

    @Override
    public TimelineMembership realmGet$membership() {
        return membership;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public TimelineProcedure realmGet$procedure() {
        return procedure;
    }

    @Override
    public int realmGet$quotaUsed() {
        return quotaUsed;
    }

    @Override
    public TimelineReminderDetails realmGet$reminderDetails() {
        return reminderDetails;
    }

    @Override
    public TimelineSender realmGet$sender() {
        return sender;
    }

    @Override
    public String realmGet$senderEmail() {
        return senderEmail;
    }

    @Override
    public TimelineShare realmGet$share() {
        return share;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$uploadedDocumentsCount() {
        return uploadedDocumentsCount;
    }

    @Override
    public String realmGet$userProcedureId() {
        return userProcedureId;
    }

    @Override
    public boolean realmGet$verifiedProfile() {
        return verifiedProfile;
    }

    /**
     * Stores the reference as given, with no copy. On a plain instance, a Date or linked object
     * set here stays shared with the caller, who can still change it.
     */
    @Override
    public void realmSet$actionDate(Date actionDate) {
        this.actionDate = actionDate;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$contact(TimelineMembershipContact contact) {
        this.contact = contact;
    }

    @Override
    public void realmSet$coregPartnerUserId(String coregPartnerUserId) {
        this.coregPartnerUserId = coregPartnerUserId;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$deleteDocumentsCount(int deleteDocumentsCount) {
        this.deleteDocumentsCount = deleteDocumentsCount;
    }

    @Override
    public void realmSet$document(TimelineDocument document) {
        this.document = document;
    }

    @Override
    public void realmSet$documentNaturePid(String documentNaturePid) {
        this.documentNaturePid = documentNaturePid;
    }

    @Override
    public void realmSet$documentsCount(int documentsCount) {
        this.documentsCount = documentsCount;
    }

    @Override
    public void realmSet$folder(TimelineFolder folder) {
        this.folder = folder;
    }

    @Override
    public void realmSet$folderCount(int folderCount) {
        this.folderCount = folderCount;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$isArchived(boolean isArchived) {
        this.isArchived = isArchived;
    }

    @Override
    public void realmSet$logoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public void realmSet$membership(TimelineMembership membership) {
        this.membership = membership;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$procedure(TimelineProcedure procedure) {
        this.procedure = procedure;
    }

    @Override
    public void realmSet$quotaUsed(int quotaUsed) {
        this.quotaUsed = quotaUsed;
    }

    @Override
    public void realmSet$reminderDetails(TimelineReminderDetails reminderDetails) {
        this.reminderDetails = reminderDetails;
    }

    @Override
    public void realmSet$sender(TimelineSender sender) {
        this.sender = sender;
    }

    @Override
    public void realmSet$senderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    @Override
    public void realmSet$share(TimelineShare share) {
        this.share = share;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$uploadedDocumentsCount(int uploadedDocumentsCount) {
        this.uploadedDocumentsCount = uploadedDocumentsCount;
    }

    @Override
    public void realmSet$userProcedureId(String userProcedureId) {
        this.userProcedureId = userProcedureId;
    }

    @Override
    public void realmSet$verifiedProfile(boolean verifiedProfile) {
        this.verifiedProfile = verifiedProfile;
    }

    /**
     * Text names of the eight object-typed fields. Each value must equal the Java field name, not
     * the JSON key, so rename the constant together with its field.
     */
    public static final class Relationships {
        public static final String SENDER = "sender";
        public static final String SHARE = "share";
        public static final String MEMBERSHIP = "membership";
        public static final String FOLDER = "folder";
        public static final String PROCEDURE = "procedure";
        public static final String CONTACT = "contact";
        public static final String REMINDER_DETAILS = "reminderDetails";
        public static final String DOCUMENT = "document";

        private Relationships() {
            // Prevent instantiation
        }
    }

    /**
     * Text names of scalar fields. Values are Java names, not JSON keys: ACTION_DATE is
     * "actionDate" although Gson reads "action_date", and IDENTIFIER is "identifier" although the
     * key is "id".
     */
    public static final class Attributes {
        public static final String IDENTIFIER = "identifier";
        public static final String TYPE = "type";
        public static final String DATE = "date";
        public static final String ACTION_DATE = "actionDate";
        public static final String STATUS = "status";
        public static final String CATEGORY = "category";
        public static final String MESSAGE = "message";

        public static final String DOCUMENT_NATURE_PID = "documentNaturePid";
        public static final String IS_ARCHIVED = "isArchived";
        public static final String COREG_PARTNER_USER_ID = "coregPartnerUserId";
        public static final String USER_PROCEDURE_ID = "userProcedureId";
        public static final String VERIFIED_PROFILE = "verifiedProfile";
        public static final String QUOTA_USED = "quotaUsed";
        public static final String LOGO_URL = "logoUrl";

        /**
         * These name int count fields, which hold 0 when the JSON omitted the key. Filtering by
         * these names sees missing counts as zero.
         */
        public static final String FOLDER_COUNT = "folderCount";
        public static final String DOCUMENTS_COUNT = "documentsCount";
        public static final String DELETE_DOCUMENTS_COUNT = "deleteDocumentsCount";

        private Attributes() {
            // Prevent instantiation
        }
    }
}
