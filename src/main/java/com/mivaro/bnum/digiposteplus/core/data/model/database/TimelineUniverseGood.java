/*
 * Realm-persisted good entry for a timeline that holds an id, a name and a type as strings. Gson
 * fills it from JSON, and callers use getters that delegate to the Realm proxy accessors.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimelineUniverseGood extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxyInterface {

    /**
     * Only this field is renamed for JSON, from id; name and type keep their field names.
     */
    @SerializedName("id")
    private String goodId;

    private String name;

    /**
     * Free-form string with no enum conversion, unlike ProfilePhone's type.
     */
    private String type;

    /**
     * Proxy instances get their Realm context injected here; a plain instance built with new skips
     * the branch.
     */
    public TimelineUniverseGood() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getGoodId() {
        return realmGet$goodId();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getType() {
        return realmGet$type();
    }

    public void setGoodId(String goodId) {
        realmSet$goodId(goodId);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public String realmGet$goodId() {
        return goodId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$goodId(String goodId) {
        this.goodId = goodId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * GOOD_ID is "goodId", the Java field name, not the JSON key id.
     */
    public static final class Attributes {
        public static final String GOOD_ID = "goodId";
        public static final String NAME = "name";
        public static final String TYPE = "type";

        private Attributes() {
        }
    }
}
