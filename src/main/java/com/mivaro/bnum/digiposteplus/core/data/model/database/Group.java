/*
 * Holds one named group for Realm and Gson, with a list of Product entries and a list of
 * GroupDescription entries. The group string passes through realmGet$group and realmSet$group.
 * Both list getters and setters read and write their fields directly. The Gson annotations map
 * snake_case JSON keys onto the camelCase fields.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Group extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxyInterface {
    // Attributes.
    public static final class Attributes {
        private Attributes() {}

        /**
         * Field-name strings; the two list names also appear in Relationships with the same
         * values.
         */
        public static final String AVAILABLE_PRODUCTS = "availableProducts";
        public static final String GROUP = "group";
        public static final String GROUP_DESCRIPTIONS = "groupDescriptions";
    }

    // Relationships.
    @SuppressWarnings("unused")
    public static final class Relationships {
        private Relationships() {}

        public static final String AVAILABLE_PRODUCTS = "availableProducts";
        public static final String GROUP_DESCRIPTIONS = "groupDescriptions";
    }

    /**
     * Gson reads and writes this list under the JSON key available_products; without the
     * annotation it would use availableProducts.
     */
    @SerializedName("available_products")
    private RealmList<Product> availableProducts;

    /**
     * Has no annotation, so Gson uses group as its JSON key.
     */
    private String group;

    /**
     * Mapped from the JSON key group_descriptions.
     */
    @SerializedName("group_descriptions")
    private RealmList<GroupDescription> groupDescriptions;

    // Constructor.
    public Group() {
        // Managed Realm proxies are initialised here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }
    // Getters and setters.
    public RealmList<Product> getAvailableProducts() {
        return this.availableProducts;
    }
    public void setAvailableProducts(final RealmList<Product> availableProducts) {
        this.availableProducts = availableProducts;
    }
    public String getGroup() {
        return this.realmGet$group();
    }

    public void setGroup(final String group) {
        this.realmSet$group(group);
    }

    public RealmList<GroupDescription> getGroupDescriptions() {
        return this.groupDescriptions;
    }

    public void setGroupDescriptions(final RealmList<GroupDescription> groupDescriptions) {
        this.groupDescriptions = groupDescriptions;
    }

    // Realm proxy accessors.
    @Override
    public String realmGet$group() {
        return this.group;
    }

    @Override
    public void realmSet$group(final String group) {
        this.group = group;
    }
}
