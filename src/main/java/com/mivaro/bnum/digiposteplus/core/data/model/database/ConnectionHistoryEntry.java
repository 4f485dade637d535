package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

/**
 * connectedAt is parsed from "connected_at" straight into a Date, so the Gson date handling must
 * accept the server's timestamp text.
 */
public class ConnectionHistoryEntry extends RealmObject {

    private String identifier;

    @SerializedName("client_ip")
    private String clientIp;

    @SerializedName("connected_at")
    private Date connectedAt;

    @SerializedName("user_agent_data")
    private UserAgentData userAgentData;

    public String getClientIp() {
        return clientIp;
    }

    public Date getConnectedAt() {
        return connectedAt;
    }

    public String getIdentifier() {
        return identifier;
    }

    public UserAgentData getUserAgentData() {
        return userAgentData;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setConnectedAt(Date connectedAt) {
        this.connectedAt = connectedAt;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setUserAgentData(UserAgentData userAgentData) {
        this.userAgentData = userAgentData;
    }

    /**
     * Plain values only. userAgentData is a linked Realm object, so it is listed under
     * Relationships instead.
     */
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
}
