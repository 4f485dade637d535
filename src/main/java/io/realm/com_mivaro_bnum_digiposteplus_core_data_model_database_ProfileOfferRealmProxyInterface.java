/*
 * Declares the accessors for ProfileOffer's persisted values: nineteen getters and then, in the
 * same order, nineteen matching setters, one pair per field, typed as String, boolean, long, int,
 * Date or double.
 */
package io.realm;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxyInterface {

  String realmGet$pid();

  String realmGet$offerType();

  String realmGet$commercialName();

  String realmGet$senderName();

  String realmGet$senderPid();

  /**
   * The boolean, long, int and double values are primitives and so can never be null, unlike the
   * String and Date ones.
   */
  boolean realmGet$isAssistanceEnabled();

  /**
   * Both safe sizes are long byte counts, while the two collector counts below are int.
   */
  long realmGet$maxSafeSizeInBytes();

  long realmGet$currentSafeSizeInBytes();

  int realmGet$maxNbCollectors();

  int realmGet$currentNbCollectors();

  boolean realmGet$canStartProProcedures();

  boolean realmGet$canAddProCollectors();

  boolean realmGet$hasOfflineModeAbility();

  boolean realmGet$hasFullContentSearchAbility();

  /**
   * subscriptionDate is a java.util.Date, the only date-typed value in this interface.
   */
  Date realmGet$subscriptionDate();

  String realmGet$frequency();

  /**
   * price is a double, the only floating-point value here.
   */
  double realmGet$price();

  String realmGet$productId();

  String realmGet$senderLogoUrl();

  void realmSet$pid(String value);

  void realmSet$offerType(String value);

  void realmSet$commercialName(String value);

  void realmSet$senderName(String value);

  void realmSet$senderPid(String value);

  void realmSet$isAssistanceEnabled(boolean value);

  void realmSet$maxSafeSizeInBytes(long value);

  void realmSet$currentSafeSizeInBytes(long value);

  void realmSet$maxNbCollectors(int value);

  void realmSet$currentNbCollectors(int value);

  void realmSet$canStartProProcedures(boolean value);

  void realmSet$canAddProCollectors(boolean value);

  void realmSet$hasOfflineModeAbility(boolean value);

  void realmSet$hasFullContentSearchAbility(boolean value);

  void realmSet$subscriptionDate(Date value);

  void realmSet$frequency(String value);

  void realmSet$price(double value);

  void realmSet$productId(String value);

  void realmSet$senderLogoUrl(String value);
}
