/*
 * Holds a timeline reminder's identifier and message as a Realm-persisted object. The public
 * getters and setters do not touch the fields directly. They go through the realmGet$/realmSet$
 * accessors, so a Realm-generated proxy subclass can override those accessors and serve managed
 * instances from the database, while an unmanaged instance just reads and writes its own fields.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimelineReminderDetails extends RealmObject
    implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxyInterface {
  /**
   * The proxy branch runs only for Realm-created subclass instances; an object built with new
   * skips it.
   */
  public TimelineReminderDetails() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).a();
    }
  }

  private String identifier;
  private String message;

  public String getIdentifier() {
    return realmGet$identifier();
  }

  public String getMessage() {
    return realmGet$message();
  }

  public void setIdentifier(String identifier) {
    realmSet$identifier(identifier);
  }

  public void setMessage(String message) {
    realmSet$message(message);
  }

  /**
   * Common Realm object properties and constants
   */
  public final static class Attributes {
    /**
     * Identifier of a timeline reminder.
     */
    public final static String IDENTIFIER = "identifier";

    /**
     * Message text of a timeline reminder.
     */
    public final static String MESSAGE = "message";

    private Attributes() {
    }
  }


  @Override
  public String realmGet$identifier() {
    return identifier;
  }

  @Override
  public String realmGet$message() {
    return message;
  }

  @Override
  public void realmSet$identifier(String value) {
    this.identifier = value;
  }

  @Override
  public void realmSet$message(String value) {
    this.message = value;
  }
}
