/*
 * Enumerates five offline states, each paired with its JSON string value.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

/**
 * Enum des différents status de la table.
 */
public enum OfflineStatus {

	PENDING("PENDING"),
	PENDING_SILENT("PENDING_SILENT"),
	ERROR("ERROR"),
	DOWNLOADED("DOWNLOADED"),
	ERROR_FROM_FOLDER("ERROR_FROM_FOLDER");

	private final String jsonValue;

	OfflineStatus(final String jsonValue) {

		this.jsonValue = jsonValue;
	}

	// UTILS
	public static OfflineStatus get(final String jsonValue) {

		// Scans all five constants in order; a string matching none, null included, returns null,
		// so callers must handle a missing status.
		for (final OfflineStatus status : OfflineStatus.values()) {
			if (status.getJsonValue().equals(jsonValue)) {
				return status;
			}
		}

		return null;
	}

	public String getJsonValue() {

		return this.jsonValue;
	}
}
