/*
 * Represents one recorded connection as a Realm object that Gson can fill from snake_case JSON. It
 * holds an identifier, the client IP, the connection time and a linked UserAgentData. Public
 * accessors delegate to each field's realmGet$/realmSet$ pair, so the same calls work on a plain
 * instance and on a Realm-managed one. Attributes lists the scalar field names and Relationships
 * the single link.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxyInterface;

import java.util.Date;

public class ConnectionHistoryEntry extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxyInterface {

    private String identifier;

    @SerializedName("client_ip")
    private String clientIp;

    /**
     * Parsed into a Date by whatever Gson configuration does the reading; the JSON key
     * "connected_at" differs from the stored name "connectedAt" in Attributes.
     */
    @SerializedName("connected_at")
    private Date connectedAt;

    /**
     * A nested JSON object stored as a link to a separate UserAgentData record; it stays null when
     * the key is missing.
     */
    @SerializedName("user_agent_data")
    private UserAgentData userAgentData;

    public String getClientIp() {
        return realmGet$clientIp();
    }

    public Date getConnectedAt() {
        return realmGet$connectedAt();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public UserAgentData getUserAgentData() {
        return realmGet$userAgentData();
    }

    public void setClientIp(String clientIp) {
        realmSet$clientIp(clientIp);
    }

    public void setConnectedAt(Date connectedAt) {
        realmSet$connectedAt(connectedAt);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setUserAgentData(UserAgentData userAgentData) {
        realmSet$userAgentData(userAgentData);
    }

    public static final class Attributes {
        public static final String IDENTIFIER = "identifier";
        public static final String CLIENT_IP = "clientIp";
        public static final String CONNECTED_AT = "connectedAt";

        private Attributes() {}
    }

    public static final class Relationships {
        public static final String USER_AGENT_DATA = "userAgentData";

        private Relationships() {}
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public String realmGet$clientIp() {
        return clientIp;
    }

    @Override
    public void realmSet$clientIp(String value) {
        this.clientIp = value;
    }

    @Override
    public Date realmGet$connectedAt() {
        return connectedAt;
    }

    @Override
    public void realmSet$connectedAt(Date value) {
        this.connectedAt = value;
    }

    @Override
    public UserAgentData realmGet$userAgentData() {
        return userAgentData;
    }

    @Override
    public void realmSet$userAgentData(UserAgentData value) {
        this.userAgentData = value;
    }
}
