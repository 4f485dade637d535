/*
 * Declares realmGet$ and realmSet$ pairs for the seven TimelineDocument fields: five Strings, the
 * int documentsCount and the boolean verifiedProfile, which the proxy class implements by reading
 * and writing its table columns.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxyInterface {
    public String realmGet$documentId();
    public int realmGet$documentsCount();
    public String realmGet$folderId();
    public String realmGet$folderName();
    public String realmGet$logoUrl();
    public String realmGet$name();
    public boolean realmGet$verifiedProfile();
    public void realmSet$documentId(String value);
    public void realmSet$documentsCount(int value);
    public void realmSet$folderId(String value);
    public void realmSet$folderName(String value);
    public void realmSet$logoUrl(String value);
    public void realmSet$name(String value);
    public void realmSet$verifiedProfile(boolean value);
}
