package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm entity filled from JSON by Gson. The server key "id" is stored in identifier.
 */
public class DocumentTagContact extends RealmObject {
    @SerializedName("id")
    private String identifier;

    private String name;


    public String getIdentifier() {
        return identifier;
    }
    public String getName() {
        return name;
    }

    public void setIdentifier(String id) {
        this.identifier = id;
    }
    public void setName(String name) { this.name = name; }


    /**
     * Query names follow the Java fields, so use "identifier", not "id".
     */
    public static final class Attributes {

        public static final String IDENTIFIER = "identifier";
        public static final String NAME = "name";

        private Attributes() { }
    }
}
