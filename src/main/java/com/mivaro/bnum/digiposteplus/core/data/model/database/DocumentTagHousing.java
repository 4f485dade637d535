package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Tag read from JSON whose "id" key fills identifier.
 */
public class DocumentTagHousing extends RealmObject {

    public static final class Attributes{

        /**
         * Queries need "identifier", the field name, not the JSON key "id".
         */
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
        return identifier;
    }

    public String getName() {
        return name;
    }

    //SETTERS

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setName(String name) {
        this.name = name;
    }
}
