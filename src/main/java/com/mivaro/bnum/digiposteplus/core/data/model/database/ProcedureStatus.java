/*
 * Maps the procedure stage strings found in stored and JSON data to four constants and back.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum ProcedureStatus {
	STARTED("STARTED"),
	REQUESTED("REQUESTED"),
	VALIDATED("VALIDATED"),
	COMPLETED("COMPLETED");

	private final String jsonValue;

	private ProcedureStatus(String jsonValue) {
		this.jsonValue = jsonValue;
	}

	/**
	 * Case-sensitive scan; unknown or null input returns null instead of throwing as valueOf does.
	 */
	public static ProcedureStatus get(String jsonType) {
		ProcedureStatus[] procedureStatuses = values();
		for(ProcedureStatus procedureStatus : procedureStatuses) {
			if(procedureStatus.getJsonValue().equals(jsonType)) {
				return procedureStatus;
			}
		}
		return null;
	}

	public String getJsonValue() {
		return jsonValue;
	}
}
