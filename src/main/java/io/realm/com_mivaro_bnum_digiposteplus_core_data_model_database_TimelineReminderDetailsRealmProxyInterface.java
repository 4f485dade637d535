/*
 * Declares the two getter and setter pairs that the proxy implements and f() uses to copy fields.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxyInterface {

    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
}
