/*
 * Declares getter and setter pairs for the LpcOptins fields that its Realm proxy overrides. There
 * are four int counters and a Date, statusAt, which is the only one of the five that can hold
 * null.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the LpcOptins fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxyInterface {
    public int realmGet$mailsFromGroup();
    public void realmSet$mailsFromGroup(int value);
    public int realmGet$mailsFromPartner();
    public void realmSet$mailsFromPartner(int value);
    public int realmGet$smsFromGroup();
    public void realmSet$smsFromGroup(int value);
    public int realmGet$smsFromPartner();
    public void realmSet$smsFromPartner(int value);
    public Date realmGet$statusAt();
    public void realmSet$statusAt(Date value);
}
