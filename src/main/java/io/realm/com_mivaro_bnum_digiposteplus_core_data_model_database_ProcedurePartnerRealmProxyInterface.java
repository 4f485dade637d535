/*
 * Declares the getter and setter pairs for identifier, logoUrl and name that the ProcedurePartner
 * proxy implements over its table row.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
