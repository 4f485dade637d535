/*
 * Stores one profile's document categories as a Realm object: an identifier string plus a linked
 * list of AssetCategory, both read and written through the realmGet$/realmSet$ methods of the
 * generated proxy interface.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface;

public class ProfileDocuments extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface {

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

    private String identifier;
    private RealmList<AssetCategory> categories;

    public ProfileDocuments() {
    }

    @Nullable
    public RealmList<AssetCategory> getCategories() {
        return realmGet$categories();
    }

    @Nullable
    public String getIdentifier() {
        return realmGet$identifier();
    }

    /**
     * Replaces the list reference as a whole; the value passed as offer becomes categories.
     */
    public void setCategories(@Nullable RealmList<AssetCategory> offer) {
        realmSet$categories(offer);
    }

    public void setIdentifier(@Nullable String identifier) {
        realmSet$identifier(identifier);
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
    public RealmList<AssetCategory> realmGet$categories() {
        return categories;
    }

    @Override
    public void realmSet$categories(RealmList<AssetCategory> value) {
        this.categories = value;
    }
}
