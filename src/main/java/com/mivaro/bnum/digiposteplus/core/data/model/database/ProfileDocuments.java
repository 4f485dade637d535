package com.mivaro.bnum.digiposteplus.core.data.model.database;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ProfileDocuments extends RealmObject  {

    /**
     * IDENTIFIER must equal the field name below for Realm queries to match.
     */
    public static final class Attributes {
        public static final String IDENTIFIER = "identifier";

        private Attributes() {
            // cannot be instantiated
        }
    }

    public static final class Relationships {
        public static final String CATEGORIES = "categories";

        private Relationships() {
            // cannot be instantiated
        }
    }

    /**
     * This is not a Realm primary key, so several objects may share the same identifier.
     */
    private String identifier;
    private RealmList<AssetCategory> categories;

    public ProfileDocuments() {
    }

    @Nullable
    public RealmList<AssetCategory> getCategories() {
        return categories;
    }

    @Nullable
    public String getIdentifier() {
        return identifier;
    }

    public void setCategories(@Nullable RealmList<AssetCategory> offer) {
        this.categories = offer;
    }

    public void setIdentifier(@Nullable String identifier) {
        this.identifier = identifier;
    }
}
