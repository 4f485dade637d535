/*
 * Describes a shared set of documents as a Realm-stored object that Gson can also fill from JSON,
 * with @SerializedName mapping snake_case keys such as "short_url" and "security_code" onto
 * camelCase fields. Each public getter and setter goes through the matching realmGet$/realmSet$
 * method rather than the field, so a Realm proxy subclass that overrides those methods can route
 * every read and write to the database. On a plain, unmanaged instance the same calls just read
 * and write the fields. The nested constant classes give the field names as strings, for building
 * queries by name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Share
 */
public class Share extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxyInterface {

    /**
     * Names of the fields that link to other Realm objects; each string must equal the Java field
     * name exactly, or a query built from it will not find the field.
     */
    public static final class Relationships {
        /* Relations of Share */
        public static final String DOCUMENTS = "documents";
        public static final String USER_PROCEDURE = "userProcedure";

        private Relationships() {
        }
    }

    /**
     * These strings follow the Java field names, not the JSON keys: DESC is "desc" although the
     * server sends "description", and IDENTIFIER is "identifier" although the server sends "id".
     */
    public static final class Attributes {
        /* Attributes of Share */
        public static final String CREATED_AT = "createdAt";
        public static final String DESC = "desc";
        public static final String END_DATE = "endDate";
        public static final String IDENTIFIER = "identifier";
        public static final String LAST_VIEW_AT = "lastViewAt";
        public static final String SECURITY_CODE = "securityCode";
        public static final String SHORT_ID = "shortId";
        public static final String SHORT_URL = "shortUrl";
        public static final String START_DATE = "startDate";
        public static final String TITLE = "title";
        public static final String UPDATED_AT = "updatedAt";
        public static final String USER_PROCEDURE_ID = "userProcedureId";

        private Attributes() {
        }
    }

    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("description")
    private String desc;
    @SerializedName("end_date")
    private Date endDate;
    /**
     * Filled from the JSON key "id", but stored and queried under the name "identifier".
     */
    @SerializedName("id")
    private String identifier;
    @SerializedName("last_view_at")
    private Date lastViewAt;
    @SerializedName("short_id")
    private String shortId;
    @SerializedName("start_date")
    private Date startDate;
    /**
     * Held separately from the userProcedure link below; setting either one leaves the other
     * unchanged, so a caller that needs both must set both.
     */
    @SerializedName("user_procedure_id")
    private String userProcedureId;
    @SerializedName("short_url")
    private String shortUrl;
    @SerializedName("security_code")
    private String securityCode;
    @SerializedName("updated_at")
    private Date updatedAt;
    private RealmList<Document> documents;
    private ProcedureUser userProcedure;
    private String title;

    /**
     * Public no-argument constructor, which Realm requires of every model class.
     */
    public Share() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    /**
     * On a plain instance this returns the list last passed to setDocuments or parsed from JSON,
     * or null if neither happened.
     */
    public RealmList<Document> getDocuments() {
        return realmGet$documents();
    }

    /**
     * Replaces the whole list reference; it does not merge the new documents into the old list.
     */
    public void setDocuments(RealmList<Document> documents) {
        realmSet$documents(documents);
    }

    public String getSecurityCode() {
        return realmGet$securityCode();
    }

    public void setSecurityCode(String securityCode) {
        realmSet$securityCode(securityCode);
    }

    public Date getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(Date endDate) {
        realmSet$endDate(endDate);
    }

    public Date getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(Date startDate) {
        realmSet$startDate(startDate);
    }

    public ProcedureUser getUserProcedure() {
        return realmGet$userProcedure();
    }

    public void setUserProcedure(ProcedureUser userProcedure) {
        realmSet$userProcedure(userProcedure);
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public Date getLastViewAt() {
        return realmGet$lastViewAt();
    }

    public void setLastViewAt(Date lastViewAt) {
        realmSet$lastViewAt(lastViewAt);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public String getShortUrl() {
        return realmGet$shortUrl();
    }

    public void setShortUrl(String shortUrl) {
        realmSet$shortUrl(shortUrl);
    }

    public String getShortId() {
        return realmGet$shortId();
    }

    public void setShortId(String shortId) {
        realmSet$shortId(shortId);
    }

    public String getUserProcedureId() {
        return realmGet$userProcedureId();
    }

    public void setUserProcedureId(String userProcedureId) {
        realmSet$userProcedureId(userProcedureId);
    }

    //region RealmMethods

    @Override
    public Date realmGet$createdAt() {
        // Plain field access. These overrides are the points a Realm proxy replaces, so the public
        // getters and setters above must keep calling them instead of the fields, or managed
        // objects would bypass the database.
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(Date date) {
        this.createdAt = date;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String s) {
        this.desc = s;
    }

    @Override
    public RealmList<Document> realmGet$documents() {
        return documents;
    }

    @Override
    public void realmSet$documents(RealmList<Document> realmList) {
        this.documents = realmList;
    }

    @Override
    public Date realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(Date date) {
        this.endDate = date;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String s) {
        this.identifier = s;
    }

    @Override
    public Date realmGet$lastViewAt() {
        return lastViewAt;
    }

    @Override
    public void realmSet$lastViewAt(Date date) {
        this.lastViewAt = date;
    }

    @Override
    public Date realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(Date date) {
        this.startDate = date;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String s) {
        this.title = s;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date date) {
        this.updatedAt = date;
    }

    @Override
    public String realmGet$shortUrl() {
        return shortUrl;
    }

    @Override
    public void realmSet$shortUrl(String s) {
        this.shortUrl = s;
    }

    @Override
    public String realmGet$securityCode() {
        return securityCode;
    }

    @Override
    public void realmSet$securityCode(String s) {
        this.securityCode = s;
    }

    @Override
    public String realmGet$shortId() {
        return shortId;
    }

    @Override
    public void realmSet$shortId(String s) {
        this.shortId = s;
    }

    @Override
    public String realmGet$userProcedureId() {
        return userProcedureId;
    }

    @Override
    public void realmSet$userProcedureId(String s) {
        this.userProcedureId = s;
    }

    @Override
    public ProcedureUser realmGet$userProcedure() {
        return userProcedure;
    }

    @Override
    public void realmSet$userProcedure(ProcedureUser procedureUser) {
        this.userProcedure = procedureUser;
    }

    //endregion
}
