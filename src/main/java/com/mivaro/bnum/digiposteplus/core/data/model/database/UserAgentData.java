/*
 * Describes the client a user connects with: the agent's name and version, the operating system's
 * name and version, and the device's class, name and version. It is stored as a Realm object and
 * mapped to JSON by Gson under snake_case keys. Every public getter and setter goes through a
 * realmGet$/realmSet$ accessor, which a Realm proxy subclass can override for managed instances.
 * The device class is kept only as a String; the enum getter and setter convert on the fly through
 * DeviceClassEnum, so both views share the one deviceClass field.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserAgentData extends RealmObject
    implements com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxyInterface {
  public UserAgentData() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).a();
    }
  }

  @SerializedName("operating_system_name")
  private String operatingSystemName;

  @SerializedName("device_class")
  private String deviceClass;

  @SerializedName("operating_system_version")
  private String operatingSystemVersion;

  @SerializedName("agent_version")
  private String agentVersion;

  @SerializedName("device_version")
  private String deviceVersion;

  @SerializedName("agent_name")
  private String agentName;

  @SerializedName("device_name")
  private String deviceName;

  public String getAgentName() {
    return realmGet$agentName();
  }

  public String getAgentVersion() {
    return realmGet$agentVersion();
  }

  public String getDeviceClass() {
    return realmGet$deviceClass();
  }

  /**
   * Converts the stored text on each call rather than caching it, so the result reflects later
   * changes made through setDeviceClass. What it returns for null or unknown text depends on
   * DeviceClassEnum.get.
   */
  public DeviceClassEnum getDeviceClassEnum() {
    return DeviceClassEnum.get(getDeviceClass());
  }

  public String getDeviceName() {
    return realmGet$deviceName();
  }

  public String getDeviceVersion() {
    return realmGet$deviceVersion();
  }

  public String getOperatingSystemName() {
    return realmGet$operatingSystemName();
  }

  public String getOperatingSystemVersion() {
    return realmGet$operatingSystemVersion();
  }

  public void setAgentName(String agentName) {
    realmSet$agentName(agentName);
  }

  public void setAgentVersion(String agentVersion) {
    realmSet$agentVersion(agentVersion);
  }

  /**
   * Accepts any text without checking it against DeviceClassEnum, so a value unknown to the enum
   * can be stored and later read back through getDeviceClassEnum.
   */
  public void setDeviceClass(String deviceClass) {
    realmSet$deviceClass(deviceClass);
  }

  /**
   * Stores the enum's JSON text in deviceClass, so getDeviceClass then returns that text. The
   * argument must be non-null because getJsonValue is called on it directly.
   */
  public void setDeviceClassEnum(DeviceClassEnum deviceClassEnum) {
    realmSet$deviceClass(deviceClassEnum.getJsonValue());
  }

  public void setDeviceName(String deviceName) {
    realmSet$deviceName(deviceName);
  }

  public void setDeviceVersion(String deviceVersion) {
    realmSet$deviceVersion(deviceVersion);
  }

  public void setOperatingSystemName(String operatingSystemName) {
    realmSet$operatingSystemName(operatingSystemName);
  }

  public void setOperatingSystemVersion(String operatingSystemVersion) {
    realmSet$operatingSystemVersion(operatingSystemVersion);
  }

  /**
   * Common Realm object properties and constants
   */
  public final static class Attributes {
    /**
     * User device's Operating System name.
     */
    public final static String OPERATING_SYSTEM_NAME = "operatingSystemName";

    /**
     * User device class.
     */
    public final static String DEVICE_CLASS = "deviceClass";

    /**
     * User device's Operating System version.
     */
    public final static String OPERATING_SYSTEM_VERSION = "operatingSystemVersion";

    /**
     * User agent version.
     */
    public final static String AGENT_VERSION = "agentVersion";

    /**
     * User device version.
     */
    public final static String DEVICE_VERSION = "deviceVersion";

    /**
     * User agent name.
     */
    public final static String AGENT_NAME = "agentName";

    /**
     * User device name.
     */
    public final static String DEVICE_NAME = "deviceName";

    /**
     * The constants are the camelCase Java field names, not the snake_case JSON keys, so
     * DEVICE_CLASS is deviceClass rather than device_class. The private constructor prevents
     * instantiation.
     */
    private Attributes() {
    }
  }


  @Override
  public String realmGet$agentName() {
    return agentName;
  }

  @Override
  public String realmGet$agentVersion() {
    return agentVersion;
  }

  @Override
  public String realmGet$deviceClass() {
    return deviceClass;
  }

  @Override
  public String realmGet$deviceName() {
    return deviceName;
  }

  @Override
  public String realmGet$deviceVersion() {
    return deviceVersion;
  }

  @Override
  public String realmGet$operatingSystemName() {
    return operatingSystemName;
  }

  @Override
  public String realmGet$operatingSystemVersion() {
    return operatingSystemVersion;
  }

  @Override
  public void realmSet$agentName(String value) {
    this.agentName = value;
  }

  @Override
  public void realmSet$agentVersion(String value) {
    this.agentVersion = value;
  }

  @Override
  public void realmSet$deviceClass(String value) {
    this.deviceClass = value;
  }

  @Override
  public void realmSet$deviceName(String value) {
    this.deviceName = value;
  }

  @Override
  public void realmSet$deviceVersion(String value) {
    this.deviceVersion = value;
  }

  @Override
  public void realmSet$operatingSystemName(String value) {
    this.operatingSystemName = value;
  }

  @Override
  public void realmSet$operatingSystemVersion(String value) {
    this.operatingSystemVersion = value;
  }
}
