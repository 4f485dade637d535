/*
 * Persists one share's title, start and expiration dates and identifier as a Realm object, and
 * maps it to JSON through Gson. Public getters and setters pass through the realmGet$/realmSet$
 * accessors, so a Realm proxy subclass can intercept them for managed instances; on a plain
 * instance they touch the fields directly. Nothing here ties the two dates together, so a start
 * date after the expiration date is stored as given.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class TimelineShare extends RealmObject
    implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxyInterface {
  public TimelineShare() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).a();
    }
  }

  private String title;

  /**
   * The JSON keys start_date and expiration_date differ from the field names. How their text
   * becomes a Date depends on the Gson configuration, not on this class.
   */
  @SerializedName("start_date")
  private Date startDate;

  @SerializedName("expiration_date")
  private Date expirationDate;

  /**
   * The JSON key id maps to shareId, so the SHARE_ID constant below is shareId, not id.
   */
  @SerializedName("id")
  private String shareId;

  public Date getExpirationDate() {
    return realmGet$expirationDate();
  }

  public String getShareId() {
    return realmGet$shareId();
  }

  public Date getStartDate() {
    return realmGet$startDate();
  }

  public String getTitle() {
    return realmGet$title();
  }

  public void setExpirationDate(Date expirationDate) {
    realmSet$expirationDate(expirationDate);
  }

  public void setShareId(String shareId) {
    realmSet$shareId(shareId);
  }

  public void setStartDate(Date startDate) {
    realmSet$startDate(startDate);
  }

  public void setTitle(String title) {
    realmSet$title(title);
  }

  /**
   * Common Realm object properties and constants
   */
  public final static class Attributes {
    /**
     * Title of this share.
     */
    public final static String TITLE = "title";

    /**
     * Date of start for this share.
     */
    public final static String START_DATE = "startDate";

    /**
     * Date of expiration for this share.
     */
    public final static String EXPIRATION_DATE = "expirationDate";

    /**
     * Identifier of this share.
     */
    public final static String SHARE_ID = "shareId";

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private Attributes() {
    }
  }


  @Override
  public Date realmGet$expirationDate() {
    return expirationDate;
  }

  @Override
  public String realmGet$shareId() {
    return shareId;
  }

  @Override
  public Date realmGet$startDate() {
    return startDate;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public void realmSet$expirationDate(Date value) {
    this.expirationDate = value;
  }

  @Override
  public void realmSet$shareId(String value) {
    this.shareId = value;
  }

  @Override
  public void realmSet$startDate(Date value) {
    this.startDate = value;
  }

  @Override
  public void realmSet$title(String value) {
    this.title = value;
  }
}
