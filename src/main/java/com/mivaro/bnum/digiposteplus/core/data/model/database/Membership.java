/*
 * Stores one membership record as a Realm object that Gson can also fill from JSON. It holds the
 * record's status, status detail, transaction progress and error texts, plus links to a sender, a
 * folder, consent metadata and a list of login form values. Every public getter and setter goes
 * through the matching realmGet$ or realmSet$ method, and only those methods touch the fields, so
 * an implementation of the proxy interface can change where values live without changing callers.
 * Status, status detail, transaction state and sub-state are stored as raw strings, and the Enum
 * accessors convert them on each call through each enum's get lookup and getJsonValue.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@SuppressWarnings("unused")
public class Membership extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface {

    /**
     * Field names as plain strings, for code that names fields by string; renaming a field means
     * renaming its value here too, or name-based lookups stop matching.
     */
    public static final class Attributes {

        // Attributes
        public static final String ALIAS = "alias";
        public static final String CONSENT_EXPIRATION_DATE = "consentExpirationDate";
        public static final String ENABLED = "enabled";
        public static final String ERROR_MESSAGE = "errorMessage";
        public static final String EXTENDED = "extended";
        public static final String IDENTIFIER = "identifier";
        public static final String INBOX_FOLDER_ID = "inboxFolderId";
        public static final String NOTE = "note";
        public static final String ORIGINAL_ERROR_MESSAGE = "originalErrorMessage";
        public static final String REQUEST_DATE = "requestDate";
        public static final String SENDER_NAME = "senderName";
        public static final String STATUS = "status";
        public static final String STATUS_DETAIL = "statusDetail";
        public static final String TRANSACTION_ID = "transactionId";
        public static final String TRANSACTION_LAbEL = "transactionLabel";
        public static final String TRANSACTION_STATE = "transactionState";
        public static final String TRANSACTION_SUB_STATE = "transactionSubState";
        public static final String TWO_FA_PROVIDER = "twoFaProvider";
        public static final String USER_LOGIN = "userLogin";

        /**
         * Private so the constant holder is never instantiated.
         */
        private Attributes() {
        }
    }

    /**
     * Names of the four fields that point at other model objects or at a list of them, kept apart
     * from plain attributes; each value equals one of those field names below.
     */
    public static final class Relationships {
        public static final String CONSENT_META_DATA = "consentMetadata";
        public static final String FOLDER = "folder";
        public static final String LOGIN_FORM_INPUT_VALUES = "loginFormInputValues";
        public static final String SENDER = "sender";

        private Relationships() {
        }
    }

    /**
     * The annotation maps the JSON key "id" onto this field, so a payload {"id":"m1"} leaves
     * identifier as "m1".
     */
    @SerializedName("id")
    private String identifier;
    @SerializedName("consent_meta_data")
    private ConsentMetadata consentMetadata;
    private String alias;
    /**
     * The JSON key is "enable", not "enabled"; when a payload omits it, the true written by the
     * constructor stays, because Gson builds objects through a no-arg constructor when one exists.
     */
    @SerializedName("enable")
    private boolean enabled;
    @SerializedName("error_message")
    private String errorMessage;
    private boolean extended;
    @SerializedName("inbox_folder_id")
    private String inboxFolderId;
    /**
     * Not initialised, so on a fresh plain instance getLoginFormInputValues returns null until a
     * list is set or JSON supplies one.
     */
    private RealmList<LoginFormValue> loginFormInputValues;
    private Folder folder;
    private String note;
    @SerializedName("original_error_message")
    private String originalErrorMessage;
    @SerializedName("request_date")
    private Date requestDate;
    private Sender sender;
    private String senderName;
    private String status;
    @SerializedName("status_detail")
    private String statusDetail;
    @SerializedName("transaction_id")
    private String transactionId;
    private String transactionLabel;
    /**
     * A primitive with no constructor default, so a missing JSON key leaves it false.
     */
    @SerializedName("two_fa_provider")
    private boolean twoFaProvider;
    /**
     * Has no JSON annotation; the constructor presets it to "0" so a new or parsed record without
     * the key still has a state string.
     */
    private String transactionState;
    private String transactionSubState;
    /**
     * Gson fills the user login from the JSON key "field1_value".
     */
    @SerializedName("field1_value")
    private String userLogin;

    /**
     * Runs for plain instances and proxy subclasses alike; the defaults are written through the
     * setters, and so through realmSet$, only after the proxy step, so they land wherever that
     * object keeps its values.
     */
    public Membership() {
        // Realm proxies need their object context injected before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        // Init default values
        setEnabled(true);
        // Stored as the string "0"; getTransactionStateEnum later turns it into whatever
        // TransactionState.get returns for "0".
        setTransactionState("0");
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public ConsentMetadata getConsentMetadata() {
        return realmGet$consentMetadata();
    }

    public boolean getEnabled() {
        return realmGet$enabled();
    }

    public String getErrorMessage() {
        return realmGet$errorMessage();
    }

    public boolean getExtended() {
        return realmGet$extended();
    }

    public Folder getFolder() {
        return realmGet$folder();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getInboxFolderId() {
        return realmGet$inboxFolderId();
    }

    public RealmList<LoginFormValue> getLoginFormInputValues() {
        return realmGet$loginFormInputValues();
    }

    public String getNote() {
        return realmGet$note();
    }

    public String getOriginalErrorMessage() {
        return realmGet$originalErrorMessage();
    }

    public Date getRequestDate() {
        return realmGet$requestDate();
    }

    public Sender getSender() {
        return realmGet$sender();
    }

    public String getSenderName() {
        return realmGet$senderName();
    }

    public String getStatus() {
        return realmGet$status();
    }

    /**
     * Converts on every call and matches case-sensitively: a stored "ACTIVE" gives ACTIVE, while
     * "active", an unknown string or null all give null, so callers must handle a null result.
     */
    public MembershipStatus getStatusEnum() {
        return MembershipStatus.get(getStatus());
    }

    public String getStatusDetail() {
        return realmGet$statusDetail();
    }

    /**
     * Same lookup for the detail string; for example "LOGIN_FAIL" and "LOGIN_FAILED" resolve to
     * two different constants.
     */
    public MembershipStatusDetail getStatusDetailEnum() {
        return MembershipStatusDetail.get(getStatusDetail());
    }

    public String getTransactionId() {
        return realmGet$transactionId();
    }

    public String getTransactionLabel() {
        return realmGet$transactionLabel();
    }

    public boolean getTwoFaProvider() {
        return realmGet$twoFaProvider();
    }

    public String getTransactionState() {
        return realmGet$transactionState();
    }

    public TransactionState getTransactionStateEnum() {
        return TransactionState.get(getTransactionState());
    }

    public String getTransactionSubState() {
        return realmGet$transactionSubState();
    }

    public TransactionSubState getTransactionSubStateEnum() {
        return TransactionSubState.get(getTransactionSubState());
    }

    public String getUserLogin() {
        return realmGet$userLogin();
    }

    public void setAlias(String alias) {
        realmSet$alias(alias);
    }

    public void setConsentMetadata(ConsentMetadata consentMetadata) {
        realmSet$consentMetadata(consentMetadata);
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    public void setErrorMessage(String errorMessage) {
        realmSet$errorMessage(errorMessage);
    }

    public void setExtended(boolean extended) {
        realmSet$extended(extended);
    }

    public void setFolder(Folder folder) {
        realmSet$folder(folder);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setInboxFolderId(String inboxFolderId) {
        realmSet$inboxFolderId(inboxFolderId);
    }

    public void setLoginFormInputValues(RealmList<LoginFormValue> loginFormInputValues) {
        realmSet$loginFormInputValues(loginFormInputValues);
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public void setOriginalErrorMessage(String originalErrorMessage) {
        realmSet$originalErrorMessage(originalErrorMessage);
    }

    public void setRequestDate(Date requestDate) {
        realmSet$requestDate(requestDate);
    }

    public void setSender(Sender sender) {
        realmSet$sender(sender);
    }

    public void setSenderName(String senderName) {
        realmSet$senderName(senderName);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Stores the constant's JSON value, so REFUSED stores "REFUSED"; a null argument throws
     * NullPointerException before anything is written, while setStatus(null) clears the field
     * instead.
     */
    public void setStatusEnum(MembershipStatus status) {
        setStatus(status.getJsonValue());
    }

    public void setStatusDetail(String statusDetail) {
        realmSet$statusDetail(statusDetail);
    }

    /**
     * Same contract as setStatusEnum: the stored string is statusDetail.getJsonValue(), and a null
     * argument throws before the field changes.
     */
    public void setStatusDetailEnum(MembershipStatusDetail statusDetail) {
        setStatusDetail(statusDetail.getJsonValue());
    }

    public void setTransactionId(String transactionId) {
        realmSet$transactionId(transactionId);
    }

    public void setTransactionLabel(String transactionLabel) {
        realmSet$transactionLabel(transactionLabel);
    }

    public void setTwoFaProvider(boolean twoFaProvider) {
        realmSet$twoFaProvider(twoFaProvider);
    }

    public void setTransactionState(String transactionState) {
        realmSet$transactionState(transactionState);
    }

    /**
     * Replaces the "0" preset with the constant's JSON value; a null argument throws
     * NullPointerException rather than clearing the state.
     */
    public void setTransactionStateEnum(TransactionState transactionState) {
        setTransactionState(transactionState.getJsonValue());
    }

    public void setTransactionSubState(String transactionSubState) {
        realmSet$transactionSubState(transactionSubState);
    }

    /**
     * Same pattern for the sub-state: the string from getJsonValue() is stored, and null is not
     * accepted.
     */
    public void setTransactionSubStateEnum(TransactionSubState transactionSubState) {
        setTransactionSubState(transactionSubState.getJsonValue());
    }

    public void setUserLogin(String userLogin) {
        realmSet$userLogin(userLogin);
    }

    /**
     * On a plain object each realmGet$ simply returns its field; keep these free of other logic,
     * since every public getter and, through getStatus and the others, every Enum getter passes
     * through them.
     */
    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public ConsentMetadata realmGet$consentMetadata() {
        return consentMetadata;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public String realmGet$errorMessage() {
        return errorMessage;
    }

    @Override
    public boolean realmGet$extended() {
        return extended;
    }

    @Override
    public Folder realmGet$folder() {
        return folder;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$inboxFolderId() {
        return inboxFolderId;
    }

    /**
     * On a plain instance this hands back the stored list itself, so elements added through the
     * returned list show on this object.
     */
    @Override
    public RealmList<LoginFormValue> realmGet$loginFormInputValues() {
        return loginFormInputValues;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$originalErrorMessage() {
        return originalErrorMessage;
    }

    @Override
    public Date realmGet$requestDate() {
        return requestDate;
    }

    @Override
    public Sender realmGet$sender() {
        return sender;
    }

    @Override
    public String realmGet$senderName() {
        return senderName;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$statusDetail() {
        return statusDetail;
    }

    @Override
    public String realmGet$transactionId() {
        return transactionId;
    }

    @Override
    public String realmGet$transactionLabel() {
        return transactionLabel;
    }

    @Override
    public boolean realmGet$twoFaProvider() {
        // Read by getTwoFaProvider; false unless a setter or JSON has set it.
        return twoFaProvider;
    }

    @Override
    public String realmGet$transactionState() {
        return transactionState;
    }

    @Override
    public String realmGet$transactionSubState() {
        return transactionSubState;
    }

    @Override
    public String realmGet$userLogin() {
        return userLogin;
    }

    /**
     * Setters assign without checks: null clears a String, Date or object field. Gson sets fields
     * by reflection while parsing, so JSON input does not pass through these methods.
     */
    @Override
    public void realmSet$alias(String realmValue) {
        alias = realmValue;
    }

    @Override
    public void realmSet$consentMetadata(ConsentMetadata realmValue) {
        consentMetadata = realmValue;
    }

    @Override
    public void realmSet$enabled(boolean realmValue) {
        enabled = realmValue;
    }

    @Override
    public void realmSet$errorMessage(String realmValue) {
        errorMessage = realmValue;
    }

    @Override
    public void realmSet$extended(boolean realmValue) {
        extended = realmValue;
    }

    @Override
    public void realmSet$folder(Folder realmValue) {
        folder = realmValue;
    }

    @Override
    public void realmSet$identifier(String realmValue) {
        identifier = realmValue;
    }

    @Override
    public void realmSet$inboxFolderId(String realmValue) {
        inboxFolderId = realmValue;
    }

    /**
     * Keeps the caller's list by reference, replacing any list stored before.
     */
    @Override
    public void realmSet$loginFormInputValues(RealmList<LoginFormValue> realmValue) {
        loginFormInputValues = realmValue;
    }

    @Override
    public void realmSet$note(String realmValue) {
        note = realmValue;
    }

    @Override
    public void realmSet$originalErrorMessage(String realmValue) {
        originalErrorMessage = realmValue;
    }

    @Override
    public void realmSet$requestDate(Date realmValue) {
        requestDate = realmValue;
    }

    @Override
    public void realmSet$sender(Sender realmValue) {
        sender = realmValue;
    }

    @Override
    public void realmSet$senderName(String realmValue) {
        senderName = realmValue;
    }

    @Override
    public void realmSet$status(String realmValue) {
        status = realmValue;
    }

    @Override
    public void realmSet$statusDetail(String realmValue) {
        statusDetail = realmValue;
    }

    @Override
    public void realmSet$transactionId(String realmValue) {
        transactionId = realmValue;
    }

    @Override
    public void realmSet$transactionLabel(String realmValue) {
        transactionLabel = realmValue;
    }

    @Override
    public void realmSet$twoFaProvider(boolean realmValue) {
        twoFaProvider = realmValue;
    }

    @Override
    public void realmSet$transactionState(String realmValue) {
        // Overwrites the "0" preset from the constructor; passing null leaves no state string, and
        // the Enum getter then receives null.
        transactionState = realmValue;
    }

    @Override
    public void realmSet$transactionSubState(String realmValue) {
        transactionSubState = realmValue;
    }

    @Override
    public void realmSet$userLogin(String realmValue) {
        userLogin = realmValue;
    }
}
