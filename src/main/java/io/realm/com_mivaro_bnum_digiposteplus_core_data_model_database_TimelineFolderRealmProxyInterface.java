/*
 * Declares the getter and setter pairs for TimelineFolder's two string fields.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxyInterface {
    public String realmGet$folderId();
    public String realmGet$name();
    public void realmSet$folderId(String value);
    public void realmSet$name(String value);
}
