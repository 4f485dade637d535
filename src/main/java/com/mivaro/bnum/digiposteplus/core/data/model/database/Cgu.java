/*
 * Stores one Cgu record as a Realm object with a version string and an href. Its getters and
 * setters delegate to realmGet$/realmSet$, so a managed instance reads and writes the database
 * while an unmanaged one uses the plain fields.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxyInterface;

public class Cgu extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxyInterface {

    private String version;

    private String href;

    public String getHref() {
        return realmGet$href();
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setHref(String href) {
        realmSet$href(href);
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    /**
     * Constants equal to the two Java field names, one per stored field.
     */
    public static final class Attributes {
        public static final String HREF = "href";
        public static final String VERSION = "version";

        private Attributes() {}
    }

    @Override
    public String realmGet$href() {
        return href;
    }

    @Override
    public void realmSet$href(String value) {
        this.href = value;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(String value) {
        this.version = value;
    }
}
