/*
 * Stores a tag contact's identifier and name as a Realm object that Gson can fill from JSON, with
 * the public accessors routed through the realmGet$/realmSet$ pairs so that managed proxies can
 * intercept them.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface;

public class DocumentTagContact extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface {
    /**
     * JSON key "id" maps here, while queries use Attributes.IDENTIFIER, the field name
     * "identifier".
     */
    @SerializedName("id")
    private String identifier;

    private String name;


    public String getIdentifier() {
        return realmGet$identifier();
    }
    public String getName() {
        return realmGet$name();
    }

    public void setIdentifier(String id) {
        realmSet$identifier(id);
    }
    public void setName(String name) { realmSet$name(name); }


    /**
     * Field names for Realm queries; they must match the Java fields exactly.
     */
    public static final class Attributes {

        public static final String IDENTIFIER = "identifier";
        public static final String NAME = "name";

        private Attributes() { }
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }
}
