/*
 * Lists the states a transaction can report, each tied to the text it has in JSON.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

/**
 * The possible states of a given Transaction.
 */
public enum TransactionState {
  PENDING("PENDING"),
  WAIT_2FA("WAIT_2FA"),
  VALID("VALID"),
  INVALID_CREDENTIALS("INVALID_CREDENTIALS"),
  INVALID_DATA("INVALID_DATA"),
  CHECK_ACCOUNT("CHECK_ACCOUNT"),
  DEMATERIALISATION_NEEDED("DEMATERIALISATION_NEEDED"),
  BAD_2FA("BAD_2FA"),
  ERROR("ERROR");

  private final String jsonValue;

  TransactionState(String jsonValue) {
    this.jsonValue = jsonValue;
  }

  /**
   * Scans values() in order and returns the first exact, case-sensitive match. It returns null
   * when nothing matches or jsonValue is null; for example "BAD_2FA" gives BAD_2FA and "bad_2fa"
   * gives null.
   */
  public static TransactionState get(String jsonValue) {
    TransactionState[] transactionStates = values();
    for (TransactionState transactionState : transactionStates) {
      if (transactionState.getJsonValue().equals(jsonValue)) {
        return transactionState;
      }
    }

    return null;
  }

  public String getJsonValue() {
    return jsonValue;
  }
}
