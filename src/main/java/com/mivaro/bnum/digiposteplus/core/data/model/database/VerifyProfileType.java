/*
 * Lists the three verification states of a user profile, each tied to the same text in JSON.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

/**
 * User possible verify profile types.
 */
public enum VerifyProfileType {
  NO_VERIFIED("NO_VERIFIED"),
  PENDING("PENDING"),
  VERIFIED("VERIFIED");

  private final String jsonValue;

  VerifyProfileType(String jsonValue) {
    this.jsonValue = jsonValue;
  }

  /**
   * Returns the first constant whose JSON text equals jsonValue; "PENDING" gives PENDING, while an
   * unknown or null value gives null.
   */
  public static VerifyProfileType get(String jsonValue) {
    VerifyProfileType[] verifyProfileTypes = values();
    for (VerifyProfileType verifyProfileType : verifyProfileTypes) {
      if (verifyProfileType.getJsonValue().equals(jsonValue)) {
        return verifyProfileType;
      }
    }

    return null;
  }

  public String getJsonValue() {
    return jsonValue;
  }
}
