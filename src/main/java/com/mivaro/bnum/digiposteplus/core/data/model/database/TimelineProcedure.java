/*
 * Describes a procedure linked from a timeline event, with a partner name, name, type, reason and
 * two document counts, read from JSON by Gson and stored by Realm. Every field carries
 * @SerializedName, although for name, type and reason the key equals the field name. Public
 * accessors delegate to realmGet$/realmSet$ so a Realm proxy subclass can override storage; on a
 * plain instance those methods just read or write the fields. Attributes lists the Java field
 * names as text.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimelineProcedure extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxyInterface {

    /**
     * The procedure's JSON "id" lands in a field named userProcedureId. TimelineEvent also has a
     * userProcedureId, but it is read from that event's own "user_procedure_id" key, so the two
     * come from different keys.
     */
    @SerializedName("id")
    private String userProcedureId;
    @SerializedName("partner_name")
    private String partnerName;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("reason")
    private String reason;

    /**
     * Both counts are ints, so a key missing from the JSON leaves 0. Nothing here checks how
     * addDocumentsCount relates to documentsCount.
     */
    @SerializedName("add_documents_count")
    private int addDocumentsCount;

    @SerializedName("documents_count")
    private int documentsCount;

    /**
     * a() is called only when this is a Realm proxy subclass; plain and Gson-made instances skip
     * it.
     */
    public TimelineProcedure() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public int getAddDocumentsCount() {
        return realmGet$addDocumentsCount();
    }

    public int getDocumentsCount() {
        return realmGet$documentsCount();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPartnerName() {
        return realmGet$partnerName();
    }

    public String getReason() {
        return realmGet$reason();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUserProcedureId() {
        return realmGet$userProcedureId();
    }

    public void setAddDocumentsCount(int addDocumentsCount) {
        realmSet$addDocumentsCount(addDocumentsCount);
    }

    public void setDocumentsCount(int documentsCount) {
        realmSet$documentsCount(documentsCount);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPartnerName(String partnerName) {
        realmSet$partnerName(partnerName);
    }

    public void setReason(String reason) {
        realmSet$reason(reason);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUserProcedureId(String userProcedureId) {
        realmSet$userProcedureId(userProcedureId);
    }

    /**
     * Proxy-interface accessors: on an unmanaged instance they touch the fields directly, and
     * Realm's subclass overrides them.
     */
    @Override
    public int realmGet$addDocumentsCount() {
        return addDocumentsCount;
    }

    @Override
    public int realmGet$documentsCount() {
        return documentsCount;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$partnerName() {
        return partnerName;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userProcedureId() {
        return userProcedureId;
    }

    @Override
    public void realmSet$addDocumentsCount(int addDocumentsCount) {
        this.addDocumentsCount = addDocumentsCount;
    }

    @Override
    public void realmSet$documentsCount(int documentsCount) {
        this.documentsCount = documentsCount;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$partnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userProcedureId(String userProcedureId) {
        this.userProcedureId = userProcedureId;
    }

    /**
     * Values are field names, not JSON keys. USER_PROCEDURE_ID is "userProcedureId" although Gson
     * reads "id", and ADD_DOCUMENTS_COUNT is "addDocumentsCount" although the key is
     * "add_documents_count".
     */
    public static final class Attributes {
        public static final String USER_PROCEDURE_ID = "userProcedureId";
        public static final String PARTNER_NAME = "partnerName";
        public static final String NAME = "name";
        public static final String TYPE = "type";
        public static final String REASON = "reason";
        public static final String ADD_DOCUMENTS_COUNT = "addDocumentsCount";
        public static final String DOCUMENTS_COUNT = "documentsCount";

        private Attributes() {
            // Prevent instantiation
        }
    }

}
