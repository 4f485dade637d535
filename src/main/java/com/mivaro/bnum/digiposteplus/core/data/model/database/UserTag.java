/*
 * Stores a single user tag name as a Realm object. getName and setName go through
 * realmGet$name/realmSet$name so a Realm proxy subclass can serve managed instances from the
 * database.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserTag extends RealmObject
    implements com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxyInterface {
  public UserTag() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).a();
    }
  }

  private String name;

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  /**
   * Common Realm object properties and constants.
   */
  public final static class Attributes {
    /**
     * Name of this tag.
     */
    public final static String NAME = "name";

    /**
     * NAME must match the name field; the private constructor keeps this holder from being
     * instantiated.
     */
    private Attributes() {
    }
  }


  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public void realmSet$name(String value) {
    this.name = value;
  }
}
