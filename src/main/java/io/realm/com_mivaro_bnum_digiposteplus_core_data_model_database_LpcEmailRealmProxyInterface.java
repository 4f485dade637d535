/*
 * Declares the getter and setter pairs for five LpcEmail fields that its Realm proxy overrides.
 * The String, int, boolean and Date types here fix what each accessor reads and writes.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the LpcEmail fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxyInterface {
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$kind();
    public void realmSet$kind(String value);
    public int realmGet$checked();
    public void realmSet$checked(int value);
    public boolean realmGet$primary();
    public void realmSet$primary(boolean value);
    public Date realmGet$checkedAt();
    public void realmSet$checkedAt(Date value);
}
