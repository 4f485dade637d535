/*
 * Enumerates the statuses a document upload can have, from WAITING and PENDING through the error
 * kinds to SUCCESS, each with its JSON text.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

/**
 * Possible statuses of a document upload.
 */
public enum UploadDocumentStatus {
  WAITING("WAITING"),
  PENDING("PENDING"),
  GENERIC_ERROR("GENERIC_ERROR"),
  SIZE_LIMIT_ERROR("SIZE_LIMIT_ERROR"),
  LINK_ERROR("LINK_ERROR"),
  SUCCESS("SUCCESS");

  private final String jsonValue;

  UploadDocumentStatus(String jsonValue) {
    this.jsonValue = jsonValue;
  }

  /**
   * Returns the constant whose JSON text equals jsonValue exactly, or null for an unknown or null
   * value.
   */
  public static UploadDocumentStatus get(String jsonValue) {
    UploadDocumentStatus[] uploadStatuses = values();
    for (UploadDocumentStatus uploadStatus : uploadStatuses) {
      if (uploadStatus.getJsonValue().equals(jsonValue)) {
        return uploadStatus;
      }
    }

    return null;
  }

  public String getJsonValue() {
    return jsonValue;
  }
}
