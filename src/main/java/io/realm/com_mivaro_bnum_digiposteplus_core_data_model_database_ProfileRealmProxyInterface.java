/*
 * Declares the accessors for Profile's persisted values: twenty-one getters and twenty-one
 * setters, one pair per field. offer and subscription link single ProfileOffer and
 * ProfileSubscription objects, and verifiedDocuments holds a RealmList of AssetDocument. The rest
 * are strings, primitives and one Date.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface {

  ProfileOffer realmGet$offer();

  ProfileSubscription realmGet$subscription();

  /**
   * The list is the only value whose setter is declared next to its getter; every other setter
   * follows after all getters.
   */
  RealmList<AssetDocument> realmGet$verifiedDocuments();

  void realmSet$verifiedDocuments(RealmList<AssetDocument> value);

  String realmGet$identifier();

  String realmGet$firstName();

  String realmGet$lastName();

  String realmGet$primaryEmail();

  String realmGet$gender();

  /**
   * dateOfBirth is kept as a String, while lastConnexionDate is a java.util.Date.
   */
  String realmGet$dateOfBirth();

  String realmGet$locale();

  String realmGet$userType();

  String realmGet$login();

  /**
   * completion is a primitive int, so it has no null state, as with the boolean and double values
   * below.
   */
  int realmGet$completion();

  String realmGet$status();

  Date realmGet$lastConnexionDate();

  boolean realmGet$newOffer();

  boolean realmGet$salaried();

  double realmGet$idXiti();

  String realmGet$verifyProfile();

  String realmGet$ccuUserId();

  String realmGet$tosVersion();

  /**
   * The link setters take a whole ProfileOffer or ProfileSubscription object rather than an
   * identifier.
   */
  void realmSet$offer(ProfileOffer value);

  void realmSet$subscription(ProfileSubscription value);

  void realmSet$identifier(String value);

  void realmSet$firstName(String value);

  void realmSet$lastName(String value);

  void realmSet$primaryEmail(String value);

  void realmSet$gender(String value);

  void realmSet$dateOfBirth(String value);

  void realmSet$locale(String value);

  void realmSet$userType(String value);

  void realmSet$login(String value);

  void realmSet$completion(int value);

  void realmSet$status(String value);

  void realmSet$lastConnexionDate(Date value);

  void realmSet$newOffer(boolean value);

  void realmSet$salaried(boolean value);

  void realmSet$idXiti(double value);

  void realmSet$verifyProfile(String value);

  void realmSet$ccuUserId(String value);

  void realmSet$tosVersion(String value);
}
