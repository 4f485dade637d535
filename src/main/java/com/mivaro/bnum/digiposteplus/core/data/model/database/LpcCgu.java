/*
 * Holds a terms-of-use version and its href as a Realm object. The two getters and setters forward
 * to realmGet$ and realmSet$ accessors, which Realm's proxy overrides once the object is managed,
 * so stored values come only through them.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxyInterface;

/**
 * Terms of use version of the La Poste Connect profile, stored by Realm like {@link Cgu}.
 */
public class LpcCgu extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxyInterface {

    private String version;

    private String href;

    /**
     * Realm requires this public no-argument constructor.
     */
    public LpcCgu() {
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    public String getHref() {
        return realmGet$href();
    }

    public void setHref(String href) {
        realmSet$href(href);
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(String value) {
        this.version = value;
    }

    @Override
    public String realmGet$href() {
        return href;
    }

    @Override
    public void realmSet$href(String value) {
        this.href = value;
    }
}
