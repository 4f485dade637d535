/*
 * Models a partner that a Procedure lists among its associated partners: an identifier read from
 * the JSON key id, a name, and a logo URL read from logo_url. Gson fills the fields on parsing and
 * Realm stores them. Each public getter and setter goes through its realmGet$/realmSet$ pair so a
 * Realm proxy subclass can override storage. The Attributes constants carry Java field names, not
 * JSON keys, which matters for identifier and logoUrl.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProcedurePartner extends RealmObject
		implements com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxyInterface {
	/*****************************************************************************
	 * attributes
	 *****************************************************************************/
	@SerializedName("id")
	private String identifier;
	/**
	 * name has no annotation, so its JSON key comes from Gson's naming policy.
	 */
	private String name;
	@SerializedName("logo_url")
	private String logoUrl;

	/*****************************************************************************
	 * constants
	 *****************************************************************************/
	public static final class Attributes {

		public static final String IDENTIFIER = "identifier";
		public static final String NAME = "name";
		public static final String LOGO_URL = "logoUrl";

		private Attributes() {

		}
	}

	/*****************************************************************************
	 * getters
	 *****************************************************************************/

	public String getIdentifier() {

		// Reads through realmGet$identifier, so a managed proxy supplies the stored value.
		return realmGet$identifier();
	}

	public String getName() {

		return realmGet$name();
	}

	public String getLogoUrl() {

		return realmGet$logoUrl();
	}

	/*****************************************************************************
	 * setters
	 *****************************************************************************/

	public void setIdentifier(final String identifier) {

		realmSet$identifier(identifier);
	}

	public void setName(final String name) {

		realmSet$name(name);
	}

	public void setLogoUrl(final String logoUrl) {

		realmSet$logoUrl(logoUrl);
	}

	/*****************************************************************************
	 * realm proxy accessors
	 *****************************************************************************/

	@Override
	public String realmGet$identifier() {

		// Backing storage for unmanaged instances; proxy overrides replace these bodies on managed
		// objects.
		return this.identifier;
	}

	@Override
	public String realmGet$name() {

		return this.name;
	}

	@Override
	public String realmGet$logoUrl() {

		return this.logoUrl;
	}

	@Override
	public void realmSet$identifier(final String identifier) {

		this.identifier = identifier;
	}

	@Override
	public void realmSet$name(final String name) {

		this.name = name;
	}

	@Override
	public void realmSet$logoUrl(final String logoUrl) {

		this.logoUrl = logoUrl;
	}

	/*****************************************************************************
	 * live cycle
	 *****************************************************************************/
	public ProcedurePartner() {
		// Only subclasses implementing RealmObjectProxy enter this branch; no field gets a value
		// afterwards, so all three strings start null on a plain instance.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).a();
		}
	}
}
