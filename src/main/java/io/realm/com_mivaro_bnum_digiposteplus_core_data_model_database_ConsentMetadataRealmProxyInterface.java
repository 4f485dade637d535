/*
 * Declares the getter and setter pairs for id and expirationDate that the proxy implements, and
 * that its copy methods call through casts.
 */
package io.realm;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$expirationDate();
    public void realmSet$expirationDate(Date value);
}
