/*
 * Defines a single-string tag record that Realm stores. Its name is read and written through
 * realmGet$name/realmSet$name, so a managed proxy can serve it from the database while a plain
 * instance uses its field.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SenderTag extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxyInterface {

    public SenderTag() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    private String name;

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public static final class Attributes {

        /**
         * Equals the field name "name".
         */
        public static final String NAME = "name";

        private Attributes() {
        }
    }
}
