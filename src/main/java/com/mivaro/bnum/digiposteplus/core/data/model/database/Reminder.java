/*
 * Holds a dated, titled reminder, read by Gson from JSON and stored by Realm. It can point to a
 * document in two ways: a Document object and a separate documentId string. A user procedure is
 * kept only as an id. Every access goes through realmGet$/realmSet$ pairs, and field names for the
 * link and for scalar values are kept in separate constant holders.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * {@link RealmObject} for associated Gson records
 */
public class Reminder extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxyInterface {

    private Date date;
    /**
     * Unannotated, so Gson fills it only from a key matched by the field naming policy. It is
     * separate from documentId, and setting one never updates the other.
     */
    private Document document;                // attached document
    /**
     * Read from "document_id"; this string can be set while document is null, or differ from it.
     */
    @SerializedName("document_id")
    private String documentId;                // attached document id
    /**
     * The JSON key is "id", but Realm and Attributes.IDENTIFIER use "identifier".
     */
    @SerializedName("id")
    private String identifier;
    private String title;
    /**
     * Read from "procedure_id"; only the id string is stored, with no object reference like
     * document has.
     */
    @SerializedName("procedure_id")
    private String userProcedureId;           // attached user procedure

    /**
     * No defaults are written, so every field is null until Gson or a setter fills it.
     */
    public Reminder() {
        // Managed proxies need their Realm context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public Date getDate() {
        return realmGet$date();
    }

    public Document getDocument() {
        return realmGet$document();
    }

    public String getDocumentId() {
        return realmGet$documentId();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUserProcedureId() {
        return realmGet$userProcedureId();
    }

    public void setDate(final Date date) {
        realmSet$date(date);
    }

    /**
     * Replaces only the Document reference; documentId keeps its old value and must be updated
     * separately if it needs to match.
     */
    public void setDocument(final Document document) {
        realmSet$document(document);
    }

    public void setDocumentId(final String documentId) {
        realmSet$documentId(documentId);
    }

    public void setIdentifier(final String identifier) {
        realmSet$identifier(identifier);
    }

    public void setTitle(final String title) {
        realmSet$title(title);
    }

    public void setUserProcedureId(final String userProcedureId) {
        realmSet$userProcedureId(userProcedureId);
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public Document realmGet$document() {
        return document;
    }

    @Override
    public String realmGet$documentId() {
        return documentId;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$userProcedureId() {
        return userProcedureId;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$document(Document document) {
        this.document = document;
    }

    @Override
    public void realmSet$documentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$userProcedureId(String userProcedureId) {
        this.userProcedureId = userProcedureId;
    }

    /**
     * Holds the field name of the one object link, "document", apart from the scalar names in
     * Attributes.
     */
    public static final class Relationships {

        public static final String DOCUMENT = "document";

        private Relationships() {}
    }

    /**
     * Each constant is the Java field name rather than the JSON key, for example USER_PROCEDURE_ID
     * is "userProcedureId" while the JSON says "procedure_id".
     */
    public static final class Attributes {

        public static final String DATE = "date";
        public static final String DOCUMENT_ID = "documentId";
        public static final String IDENTIFIER = "identifier";
        public static final String TITLE = "title";
        public static final String USER_PROCEDURE_ID = "userProcedureId";

        private Attributes() {}
    }
}
