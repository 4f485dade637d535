package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model also filled by Gson. The Attributes and Relationships constants hold Java field
 * names for Realm queries, not JSON keys, so the JSON key "id" is queried as "identifier".
 */
public class DocumentType extends RealmObject {

    // Database relationships
    public static final class Relationships {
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
        // On an unmanaged instance this is null until set or deserialized.
        return contacts;
    }

    public void setContacts(RealmList<DocumentTagContact> contacts) {
        this.contacts = contacts;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
