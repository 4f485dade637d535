/*
 * Names the two sub-states a transaction can carry, OTP and STRONG_AUTH, each paired with its JSON
 * text.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

/**
 * The possible sub-states of a given Transaction.
 */
public enum TransactionSubState {
  OTP("OTP"),
  STRONG_AUTH("STRONG_AUTH");

  private final String jsonValue;

  TransactionSubState(String jsonValue) {
    this.jsonValue = jsonValue;
  }

  /**
   * Looks up a constant by its JSON text; an unknown, differently cased or null value returns
   * null, so callers must handle null.
   */
  public static TransactionSubState get(String jsonValue) {
    TransactionSubState[] transactionSubStates = values();
    for (TransactionSubState transactionSubState : transactionSubStates) {
      if (transactionSubState.getJsonValue().equals(jsonValue)) {
        return transactionSubState;
      }
    }

    return null;
  }

  public String getJsonValue() {
    return jsonValue;
  }
}
