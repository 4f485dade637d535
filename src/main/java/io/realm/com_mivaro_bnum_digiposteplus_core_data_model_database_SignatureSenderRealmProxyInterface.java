/*
 * Declares realmGet$ and realmSet$ accessors for the two String fields, category and name.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxyInterface {
    public String realmGet$category();
    public String realmGet$name();
    public void realmSet$category(String value);
    public void realmSet$name(String value);
}
