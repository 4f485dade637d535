/*
 * Declares the getter and setter pairs for the four FolderSender string fields (pid, logo, name
 * and thumbnail) that the proxy class implements.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxyInterface {
    public String realmGet$logo();
    public String realmGet$name();
    public String realmGet$pid();
    public String realmGet$thumbnail();
    public void realmSet$logo(String value);
    public void realmSet$name(String value);
    public void realmSet$pid(String value);
    public void realmSet$thumbnail(String value);
}
