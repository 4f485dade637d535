/*
 * Stores a timeline sender's name, logo URL and pid as a Realm object that Gson can also fill from
 * JSON. Each public accessor delegates to its realmGet$/realmSet$ counterpart, which a Realm proxy
 * subclass can override for managed objects.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimelineSender extends RealmObject
    implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxyInterface {
  public TimelineSender() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).a();
    }
  }

  private String name;

  /**
   * Gson reads and writes this field under the JSON key logo_url; the other fields use their own
   * names as keys.
   */
  @SerializedName("logo_url")
  private String logoUrl;

  private String pid;

  public String getLogoUrl() {
    return realmGet$logoUrl();
  }

  public String getName() {
    return realmGet$name();
  }

  public String getPid() {
    return realmGet$pid();
  }

  public void setLogoUrl(String logoUrl) {
    realmSet$logoUrl(logoUrl);
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public void setPid(String pid) {
    realmSet$pid(pid);
  }

  /**
   * Common Realm object properties and constants
   */
  public final static class Attributes {
    /**
     * Name of this sender.
     */
    public final static String NAME = "name";

    /**
     * URL of this sender's logo.
     */
    public final static String LOGO_URL = "logoUrl";

    /**
     * PID of this sender.
     */
    public final static String PID = "pid";

    /**
     * The private constructor stops this holder of name constants from being instantiated.
     * LOGO_URL matches the Java field name logoUrl, not the JSON key logo_url.
     */
    private Attributes() {
    }
  }


  @Override
  public String realmGet$logoUrl() {
    return logoUrl;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public String realmGet$pid() {
    return pid;
  }

  @Override
  public void realmSet$logoUrl(String value) {
    this.logoUrl = value;
  }

  @Override
  public void realmSet$name(String value) {
    this.name = value;
  }

  @Override
  public void realmSet$pid(String value) {
    this.pid = value;
  }
}
