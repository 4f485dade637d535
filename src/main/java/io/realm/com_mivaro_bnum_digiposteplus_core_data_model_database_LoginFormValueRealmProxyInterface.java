/*
 * Declares a getter and setter pair for each of the three LoginFormValue fields, order, value and
 * membership, which the proxy class implements.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxyInterface {
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public Membership realmGet$membership();
    public void realmSet$membership(Membership value);
}
