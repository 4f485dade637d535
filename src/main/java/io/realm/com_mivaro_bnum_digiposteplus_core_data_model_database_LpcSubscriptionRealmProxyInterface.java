package io.realm;

import java.util.Date;

/**
 * Accessors of the LpcSubscription fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public Date realmGet$statusAt();
    public void realmSet$statusAt(Date value);
}
