/*
 * Pairs a name with the Date it was last updated, as a Realm object whose getters and setters
 * route through the realmGet$/realmSet$ accessors.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxyInterface;

import java.util.Date;

public class LastDataUpdate extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxyInterface {

    public static final class Attributes {

        public static final String NAME = "name";
        public static final String UPDATED_AT = "updatedAt";

        private Attributes() {
        }
    }

    /**
     * No uniqueness is enforced here, so several records can share a name unless callers prevent
     * it.
     */
    private String name;
    private Date updatedAt;

    public LastDataUpdate() {
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * Stores the Date reference as given, with no copy, so changing the argument later also
     * changes this unmanaged object's value.
     */
    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        this.updatedAt = value;
    }
}
