/*
 * Maps the procedure kind strings found in stored and JSON data to four constants and back.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum ProcedureType {
	GENERIC("GENERIC"),
	PERSONAL("PERSONAL"),
	SEGMENTED("SEGMENTED"),
	SPECIFIC("SPECIFIC");

	private final String jsonValue;

	private ProcedureType(String jsonValue) {
		this.jsonValue = jsonValue;
	}

	/**
	 * Returns null for null or unmatched text; a match must be exact, so "generic" finds nothing.
	 */
	public static ProcedureType get(String jsonType) {
		ProcedureType[] procedureStatuses = values();
		for(ProcedureType procedureStatus : procedureStatuses) {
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
