/*
 * Holds one identity record of a profile in Realm, keeping its level and status as plain strings
 * while offering enum views of them. The enum getters pass the stored string to IdentityLevel.get
 * or IdentityStatus.get, and the enum setters store the enum's getJsonValue() string, so both
 * forms read and write the same field.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxyInterface;

public class LpcIdentity extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxyInterface {
    private String id;
    private String level;
    private String status;


    public LpcIdentity() {
        super();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getLevel() {
        return realmGet$level();
    }

    /**
     * Converts again on every call and caches nothing, so a later setLevel shows up here at once.
     */
    public IdentityLevel getLevelEnum() {
        return IdentityLevel.get(getLevel());
    }

    public String getStatus() {
        return realmGet$status();
    }

    public IdentityStatus getStatusEnum() {
        return IdentityStatus.get(getStatus());
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLevel(String level) {
        realmSet$level(level);
    }

    /**
     * A null argument throws NullPointerException before anything is stored.
     */
    public void setLevelEnum(IdentityLevel identityLevel) {
        setLevel(identityLevel.getJsonValue());
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setStatusEnum(IdentityStatus identityStatus) {
        setStatus(identityStatus.getJsonValue());
    }

    /**
     * The constants must change along with the field names, because Realm queries find fields by
     * these exact strings.
     */
    public static final class Attributes {
        public static final String ID = "id";
        public static final String LEVEL = "level";
        public static final String STATUS = "status";

        private Attributes() {
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(String value) {
        this.level = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }
}
