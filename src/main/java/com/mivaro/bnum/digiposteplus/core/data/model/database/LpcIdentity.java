package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

/**
 * Identity entry stored by Realm. level and status are kept as raw strings, and the enum views are
 * derived from them.
 */
public class LpcIdentity extends RealmObject {
    private String id;
    private String level;
    private String status;


    public LpcIdentity() {
        super();
    }

    public String getId() {
        return this.id;
    }

    public String getLevel() {
        return this.level;
    }

    /**
     * Maps the stored string to the enum on every read; nothing is cached.
     */
    public IdentityLevel getLevelEnum() {
        return IdentityLevel.get(getLevel());
    }

    public String getStatus() {
        return this.status;
    }

    public IdentityStatus getStatusEnum() {
        return IdentityStatus.get(getStatus());
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Stores the enum's JSON value, so getLevelEnum can map it back. A null argument throws
     * NullPointerException.
     */
    public void setLevelEnum(IdentityLevel identityLevel) {
        setLevel(identityLevel.getJsonValue());
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Same rule as setLevelEnum: the JSON value is stored, and null throws.
     */
    public void setStatusEnum(IdentityStatus identityStatus) {
        setStatus(identityStatus.getJsonValue());
    }

    public static final class Attributes {
        public static final String ID = "id";
        public static final String LEVEL = "level";
        public static final String STATUS = "status";

        private Attributes() {
        }
    }
}
