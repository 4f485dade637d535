/*
 * Holds a folder referenced from a timeline event: an identifier read from the JSON key "id" into
 * folderId, plus a name. Getters and setters go through the realmGet$/realmSet$ pair, which
 * touches the field on a plain instance and is overridden by a Realm proxy.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimelineFolder extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxyInterface {
    
    @SerializedName("id")
    private String folderId;
    private String name;
    
    /**
     * Calls a() only when this is a Realm proxy subclass; plain and Gson-made instances skip it.
     */
    public TimelineFolder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }
    
    public String getFolderId() {
        return realmGet$folderId();
    }
    
    public String getName() {
        return realmGet$name();
    }
    
    public void setFolderId(String folderId) {
        realmSet$folderId(folderId);
    }
    
    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String realmGet$folderId() {
        return folderId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$folderId(String folderId) {
        this.folderId = folderId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Holds Java field names, so FOLDER_ID is "folderId", not the JSON key "id".
     */
    public static final class Attributes {
        public static final String FOLDER_ID = "folderId";
        public static final String NAME = "name";

        private Attributes() {
            // Prevent instantiation
        }
    }
}
