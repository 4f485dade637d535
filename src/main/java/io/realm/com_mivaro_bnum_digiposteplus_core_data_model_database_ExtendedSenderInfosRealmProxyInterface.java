/*
 * Declares the getter and setter pairs, one boolean and three strings, that the
 * ExtendedSenderInfos proxy implements over its row.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxyInterface {
    public boolean realmGet$cta();
    public void realmSet$cta(boolean value);

    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);

    public String realmGet$label();
    public void realmSet$label(String value);

    public String realmGet$value();
    public void realmSet$value(String value);
}
