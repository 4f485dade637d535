/*
 * Stores in Realm a sender summary attached to folders, made of a logo, a name, a pid and a
 * thumbnail, all plain strings. The fields carry no JSON annotations, so Gson reads keys named
 * like the fields. The accessors forward to realmGet$/realmSet$, which Realm's proxy overrides
 * once the object is managed.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxyInterface;

public class FolderSender extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxyInterface {

    // Database attributes
    public static final class Attributes {
        /**
         * These constants equal the field names and name them in Realm queries, so keep them in
         * step with any field rename.
         */
        public static final String LOGO = "logo";
        public static final String NAME = "name";
        public static final String PID = "pid";
        public static final String THUMBNAIL = "thumbnail";

        private Attributes() {}
    }

    // Required empty constructor
    public FolderSender() {

    }

    // String attributes

    private String logo;

    private String name;

    private String pid;

    private String thumbnail;

    // Getter / Setter

    public String getLogo() {
        return realmGet$logo();
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPid() {
        // The value is returned as stored; this class neither validates nor parses it.
        return realmGet$pid();
    }

    public void setPid(String pid) {
        realmSet$pid(pid);
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    @Override
    public String realmGet$logo() {
        return logo;
    }

    @Override
    public void realmSet$logo(String value) {
        this.logo = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$pid() {
        return pid;
    }

    @Override
    public void realmSet$pid(String value) {
        this.pid = value;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public void realmSet$thumbnail(String value) {
        // Like each setter in this class, this accepts null and stores it unchanged on an
        // unmanaged object.
        this.thumbnail = value;
    }
}
