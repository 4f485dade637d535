/*
 * Lists the two billing frequencies and ties each to its JSON string.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum OfferFrequency {

	MONTHLY("MONTHLY"),
	YEARLY("YEARLY");

	private final String jsonValue;

	OfferFrequency(final String jsonValue) {

		this.jsonValue = jsonValue;
	}

	// UTILS
	public static OfferFrequency get(final String jsonValue) {

		// Exact, case-sensitive scan; an unknown or null input returns null, so "yearly" gives
		// null.
		for (final OfferFrequency offerFrequency : OfferFrequency.values()) {
			if (offerFrequency.getJsonValue().equals(jsonValue)) {
				return offerFrequency;
			}
		}

		return null;
	}

	public String getJsonValue() {

		return this.jsonValue;
	}
}
