/*
 * Describes who sent a signature as two strings, a category and a name, stored by Realm and
 * fillable by Gson. Neither field has @SerializedName, so their JSON keys follow Gson's field
 * naming for these names. The Attributes strings match the field names, for queries. Getters and
 * setters delegate to realmGet$/realmSet$ so a Realm proxy can redirect storage.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Signature sender.
 */

public class SignatureSender extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxyInterface {

    public static final class Attributes {
        /* Attributes of signature sender */
        public static final String CATEGORY = "category";
        public static final String NAME = "name";

        private Attributes() {
        }
    }

    private String category;
    private String name;

    /**
     * Public no-argument constructor, which Realm requires of every model class.
     */
    public SignatureSender() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    //region RealmMethods
    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String s) {
        this.category = s;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String s) {
        this.name = s;
    }
    //endregion

}
