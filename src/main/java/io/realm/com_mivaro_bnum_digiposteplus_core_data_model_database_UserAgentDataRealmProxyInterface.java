/*
 * Declares a realmGet$ and realmSet$ method for each of UserAgentData's seven string fields. The
 * proxy class implements them against its row, and its copy helpers call the getters on source
 * objects and the setters on detached copies.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxyInterface {

    public String realmGet$agentName();
    public void realmSet$agentName(String value);
    public String realmGet$agentVersion();
    public void realmSet$agentVersion(String value);
    public String realmGet$deviceClass();
    public void realmSet$deviceClass(String value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
    public String realmGet$deviceVersion();
    public void realmSet$deviceVersion(String value);
    public String realmGet$operatingSystemName();
    public void realmSet$operatingSystemName(String value);
    public String realmGet$operatingSystemVersion();
    public void realmSet$operatingSystemVersion(String value);
}
