/*
 * Declares getter and setter pairs for the seven TimelineProcedure fields, which the proxy
 * implements and which f() calls on both the managed source and the plain copy.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxyInterface {

    public int realmGet$addDocumentsCount();
    public void realmSet$addDocumentsCount(int value);
    public int realmGet$documentsCount();
    public void realmSet$documentsCount(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$partnerName();
    public void realmSet$partnerName(String value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$userProcedureId();
    public void realmSet$userProcedureId(String value);
}
