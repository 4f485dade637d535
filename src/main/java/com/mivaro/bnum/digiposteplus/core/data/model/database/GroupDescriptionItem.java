/*
 * Holds a pair of strings, primary and secondary, for Realm. Each getter and setter forwards to
 * its realmGet$/realmSet$ accessor, which on a plain instance reads or assigns the private field.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GroupDescriptionItem extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionItemRealmProxyInterface {
    // Attributes.
    public static final class Attributes {
        private Attributes() {}

        /**
         * These strings match the field names exactly.
         */
        public static final String PRIMARY = "primary";
        public static final String SECONDARY = "secondary";
    }

    // Relationships.
    @SuppressWarnings("unused")
    public static final class Relationships {
        /**
         * Holds no constants, since this type has no links to other objects.
         */
        private Relationships() {}
    }

    /**
     * Both strings start as null until they are set; neither has a default.
     */
    private String primary;
    private String secondary;

    // Constructor.
    public GroupDescriptionItem() {
        // Managed Realm proxies are initialised here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }
    // Getters and setters.
    public String getPrimary() {
        // Calling the accessor without this. resolves to the same method, so overriding it changes
        // this result too.
        return realmGet$primary();
    }

    public void setPrimary(final String primary) {
        this.realmSet$primary(primary);
    }

    public String getSecondary() {
        return realmGet$secondary();
    }

    public void setSecondary(final String secondary) {
        this.realmSet$secondary(secondary);
    }

    // Realm proxy accessors.
    @Override
    public String realmGet$primary() {
        return this.primary;
    }

    @Override
    public String realmGet$secondary() {
        return this.secondary;
    }

    @Override
    public void realmSet$primary(final String primary) {
        this.primary = primary;
    }

    @Override
    public void realmSet$secondary(final String secondary) {
        this.secondary = secondary;
    }
}
