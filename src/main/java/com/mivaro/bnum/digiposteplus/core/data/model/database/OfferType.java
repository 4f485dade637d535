/*
 * Lists the five offer types, each tied to its JSON string.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum OfferType {

	BASIC("BASIC"),
	EMETTEUR("EMETTEUR"),
	FIDELITE("FIDELITE"),
	PREMIUM("PREMIUM"),
	PRO("PRO");

	private final String jsonValue;

	OfferType(final String jsonValue) {

		this.jsonValue = jsonValue;
	}

	// UTILS
	public static OfferType get(final String jsonValue) {

		// Case-sensitive match on jsonValue: "PRO" yields PRO, while "pro" or null yields null.
		for (final OfferType offer : OfferType.values()) {
			if (offer.getJsonValue().equals(jsonValue)) {
				return offer;
			}
		}

		return null;
	}

	public String getJsonValue() {

		return this.jsonValue;
	}
}
