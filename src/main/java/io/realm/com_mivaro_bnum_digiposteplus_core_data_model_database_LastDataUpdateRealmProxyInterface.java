/*
 * Declares getters and setters for name and updatedAt, implemented by the LastDataUpdate proxy.
 */
package io.realm;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
}
