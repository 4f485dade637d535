/*
 * Accessors that the ProfileEmail proxy implements: a getter and a setter for each of the four
 * fields identifier, email, isValid and type.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxyInterface {
  void realmSet$identifier(String value);
  void realmSet$email(String email);
  void realmSet$isValid(boolean isValid);
  void realmSet$type(String type);

  String realmGet$identifier();
  String realmGet$email();
  boolean realmGet$isValid();
  String realmGet$type();
}
