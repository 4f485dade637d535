/*
 * Stores one tag of the element type of DocumentUniverse's housings list: an identifier and a
 * name, persisted by Realm and filled by Gson, which takes the identifier from the JSON "id".
 * Public accessors call the realmGet$/realmSet$ methods rather than the fields, so that a
 * Realm-managed proxy can redirect them to the stored row.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxyInterface;

public class DocumentTagHousing extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxyInterface {

    /**
     * Constants match the Java field names, so IDENTIFIER is "identifier", not the JSON key "id".
     */
    public static final class Attributes{

        public static final String IDENTIFIER = "identifier";
        public static final String NAME = "name";

        private Attributes(){}

    }

    @SerializedName("id")
    private String identifier;

    private String name;

    public DocumentTagHousing() {
        super();
    }

    //GETTERS

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getName() {
        return realmGet$name();
    }

    //SETTERS

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Proxy-interface accessors; on an unmanaged tag they use the fields directly.
     */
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
