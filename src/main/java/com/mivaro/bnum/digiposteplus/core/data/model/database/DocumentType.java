/*
 * Stores a document type in Realm. Gson can fill it from JSON, taking the identifier from the "id"
 * key, and it also holds a list of DocumentTagContact links. The public getters and setters only
 * forward to the realmGet$/realmSet$ pair. On an object Realm manages, its generated proxy serves
 * those values from the database; on a plain instance the field itself holds the value.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxyInterface;

public class DocumentType extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxyInterface {

    // Database relationships
    public static final class Relationships {
        /**
         * This must equal the contacts field name, because Realm queries refer to the link by this
         * string, so rename both together.
         */
        public static final String CONTACTS = "contacts";

        private Relationships() {}
    }

    // Database attributes
    public static final class Attributes {
        public static final String IDENTIFIER = "identifier";

        private Attributes() {}
    }

    // Required empty constructor
    public DocumentType() {

    }

    /// Database relationship - Contact

    private RealmList<DocumentTagContact> contacts;

    /// Database attribute - Identifier

    @SerializedName("id")
    private String identifier;

    // Getter / Setter

    public RealmList<DocumentTagContact> getContacts() {
        return realmGet$contacts();
    }

    public void setContacts(RealmList<DocumentTagContact> contacts) {
        realmSet$contacts(contacts);
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    @Override
    public String realmGet$identifier() {
        // Gson writes this field by reflection and does not call the setter, so an unmanaged
        // instance built from JSON returns exactly what "id" held, or null when the key was
        // absent.
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public RealmList<DocumentTagContact> realmGet$contacts() {
        return contacts;
    }

    @Override
    public void realmSet$contacts(RealmList<DocumentTagContact> value) {
        this.contacts = value;
    }
}
