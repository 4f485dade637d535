/*
 * Holds one language's description for a Group: a lang string and a list of GroupDescriptionItem
 * entries. The lang string goes through the realmGet$lang and realmSet$lang accessors. The item
 * list is read and written on its field directly.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GroupDescription extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxyInterface {
    // Attributes.
    public static final class Attributes {
        private Attributes() {}

        /**
         * GROUP_DESCRIPTION_ITEMS names the Java field, not the JSON key values.
         */
        public static final String GROUP_DESCRIPTION_ITEMS = "groupDescriptionItems";
        public static final String LANG = "lang";
    }

    // Relationships.

    public static final class Relationships {
        private Relationships() {}
        
        public static final String GROUP_DESCRIPTION_ITEMS = "groupDescriptionItems";
    }

    /**
     * Gson fills this list from the JSON key values, so a payload such as {"lang": ..., "values":
     * [...]} fills both fields.
     */
    @SerializedName("values")
    private RealmList<GroupDescriptionItem> groupDescriptionItems;

    /**
     * Has no annotation, so Gson uses lang as the JSON key.
     */
    private String lang;

    // Constructor.
    public GroupDescription() {
        // Managed Realm proxies are initialised here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }
    // Getters and setters.
    public RealmList<GroupDescriptionItem> getGroupDescriptionItems() {
        return this.groupDescriptionItems;
    }

    public void setGroupDescriptionItems(final RealmList<GroupDescriptionItem> groupDescriptionItems) {
        this.groupDescriptionItems = groupDescriptionItems;
    }

    public String getLang() {
        return this.realmGet$lang();
    }

    public void setLang(final String lang) {
        this.realmSet$lang(lang);
    }

    // Realm proxy accessors.
    @Override
    public String realmGet$lang() {
        return this.lang;
    }

    @Override
    public void realmSet$lang(final String lang) {
        this.lang = lang;
    }
}
