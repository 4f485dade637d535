/*
 * Declares the getter and setter pairs that the ConnectionHistoryEntry proxy implements for its
 * four properties, including the UserAgentData link.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UserAgentData;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxyInterface {
    public String realmGet$identifier();
    /**
     * The proxy's implementation never stores a new value here; it either returns or throws.
     */
    public void realmSet$identifier(String value);
    public String realmGet$clientIp();
    public void realmSet$clientIp(String value);
    public Date realmGet$connectedAt();
    public void realmSet$connectedAt(Date value);
    public UserAgentData realmGet$userAgentData();
    public void realmSet$userAgentData(UserAgentData value);
}
