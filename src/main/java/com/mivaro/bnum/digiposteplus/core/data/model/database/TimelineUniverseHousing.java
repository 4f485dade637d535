/*
 * Realm-persisted housing entry for a timeline with an id, a label and a housing type. Gson fills
 * it from JSON, and its getters delegate to the Realm proxy accessors so managed copies read from
 * the database.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimelineUniverseHousing extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxyInterface {

    /**
     * Gson renames two JSON keys: id into housingId and housing_type into housingType; label keeps
     * its own name.
     */
    @SerializedName("id")
    private String housingId;

    private String label;

    @SerializedName("housing_type")
    private String housingType;

    public TimelineUniverseHousing() {
        // Only a Realm proxy subclass takes this branch, so a plain instance built with new stays
        // unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through the accessor, not the field, so a proxy's override can serve the stored value.
     */
    public String getHousingId() {
        return realmGet$housingId();
    }

    public String getHousingType() {
        return realmGet$housingType();
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setHousingId(String housingId) {
        realmSet$housingId(housingId);
    }

    public void setHousingType(String housingType) {
        realmSet$housingType(housingType);
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    @Override
    public String realmGet$housingId() {
        return housingId;
    }

    @Override
    public String realmGet$housingType() {
        return housingType;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$housingId(String housingId) {
        this.housingId = housingId;
    }

    @Override
    public void realmSet$housingType(String housingType) {
        this.housingType = housingType;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    /**
     * Field names as strings; HOUSING_TYPE is "housingType", not the JSON key housing_type.
     */
    public static final class Attributes {
        public static final String HOUSING_ID = "housingId";
        public static final String LABEL = "label";
        public static final String HOUSING_TYPE = "housingType";

        private Attributes() {
        }
    }
}
