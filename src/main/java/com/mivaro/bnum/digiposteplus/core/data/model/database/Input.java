/*
 * Wraps one name string as a Realm object so it can sit in a RealmList, with its getter and setter
 * routed through the Realm accessors.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxyInterface;

public class Input extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxyInterface {

    public static final class Attributes {

        public static final String NAME = "name";

        private Attributes() {
        }
    }

    /**
     * May be null, because the constructor leaves it unset.
     */
    private String name;


    /**
     * Realm needs a public no-argument constructor to create instances, so this one must stay.
     */
    public Input() {
    }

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
    public void realmSet$name(String value) {
        this.name = value;
    }
}
