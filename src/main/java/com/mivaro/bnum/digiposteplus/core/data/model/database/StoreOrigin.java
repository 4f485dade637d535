/*
 * Lists the possible store origins, each paired with the exact string that stands for it in JSON.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

/**
 * Store origin
 */

public enum StoreOrigin
{
	SLIMPAY("SLIMPAY"),
	APPLE("APPLE"),
	GOOGLE("GOOGLE");

	private final String jsonValue;

	StoreOrigin(String jsonValue)
	{
		this.jsonValue = jsonValue;
	}

	public String getJsonValue()
	{
		return jsonValue;
	}

	/**
	 * Matches exactly and case-sensitively: get("google") or get(null) returns null instead of
	 * throwing.
	 */
	public static StoreOrigin get(String statusJsonValue)
	{
		for (StoreOrigin status : StoreOrigin.values())
		{
			if (status.getJsonValue().equals(statusJsonValue))
			{
				return status;
			}
		}

		return null;
	}
}
