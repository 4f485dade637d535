/*
 * Holds one news card for Realm: an int id, two card colours, a title, a subtitle, an icon, a
 * colour, a redirection URL and a new flag. Each public getter and setter calls the matching
 * realmGet$ or realmSet$ method instead of touching the field. A Realm-generated proxy subclass
 * can override those methods and serve values from the database, while an unmanaged instance
 * simply reads and writes the plain Java fields. Attributes keeps field names as strings for code
 * that refers to fields by name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NewsCard extends RealmObject
		implements com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxyInterface {
	/*****************************************************************************
	 * attributes
	 *****************************************************************************/
	private int id;
	private String cardColor;
	private String cardColorDark;
	private String title;
	private String subTitle;
	private String icon;
	private String color;
	private String urlRedirection;
	private boolean isNew;

	/*****************************************************************************
	 * constants
	 *****************************************************************************/
	public static final class Attributes {

		/**
		 * Each value equals a Java field name, so renaming a field means changing its constant
		 * too.
		 */
		public static final String ID = "id";
		public static final String TITLE = "title";
		public static final String SUB_TITLE = "subTitle";
		public static final String ICON = "icon";
		public static final String COLOR = "color";
		public static final String URL_REDIRECTION = "urlRedirection";

		/**
		 * The private constructor keeps this constant holder from being instantiated outside the
		 * class.
		 */
		private Attributes() {

		}
	}

	/*****************************************************************************
	 * getters
	 *****************************************************************************/
	public int getId() {

		// Reads through realmGet$id, so a managed proxy's override supplies the value instead of
		// the raw field.
		return realmGet$id();
	}

	public String getCardColor() {
		return realmGet$cardColor();
	}

	public String getCardColorDark() {
		return realmGet$cardColorDark();
	}

	public String getTitle() {

		return realmGet$title();
	}

	public String getSubTitle() {

		return realmGet$subTitle();
	}

	public String getIcon() {

		return realmGet$icon();
	}

	public String getColor() {

		return realmGet$color();
	}

	public String getUrlRedirection() {

		return realmGet$urlRedirection();
	}

	/**
	 * Named isNew while the setter is setNew; both reach the same isNew field.
	 */
	public boolean isNew() {

		return realmGet$isNew();
	}

	/*****************************************************************************
	 * setters
	 *****************************************************************************/
	public void setId(final int id) {

		// Writes through realmSet$id, so a managed proxy's override receives the write; on an
		// unmanaged object this just sets the field.
		realmSet$id(id);
	}

	public void setCardColor(String cardColor) {
		realmSet$cardColor(cardColor);
	}

	public void setCardColorDark(String cardColorDark) {
		realmSet$cardColorDark(cardColorDark);
	}

	public void setTitle(final String title) {

		realmSet$title(title);
	}

	public void setSubTitle(final String subTitle) {

		realmSet$subTitle(subTitle);
	}

	public void setIcon(final String icon) {

		realmSet$icon(icon);
	}

	public void setColor(final String color) {

		realmSet$color(color);
	}

	public void setUrlRedirection(final String urlRedirection) {

		realmSet$urlRedirection(urlRedirection);
	}

	/**
	 * The parameter is called anew because new is a Java keyword.
	 */
	public void setNew(boolean anew) {
		realmSet$isNew(anew);
	}

	/*****************************************************************************
	 * realm proxy accessors
	 *****************************************************************************/
	@Override
	public int realmGet$id() {

		// These bodies are the storage for unmanaged instances; a proxy subclass that overrides
		// them replaces these bodies for managed objects.
		return this.id;
	}

	@Override
	public String realmGet$cardColor() {

		return this.cardColor;
	}

	@Override
	public String realmGet$cardColorDark() {

		return this.cardColorDark;
	}

	@Override
	public String realmGet$title() {

		return this.title;
	}

	@Override
	public String realmGet$subTitle() {

		return this.subTitle;
	}

	@Override
	public String realmGet$icon() {

		return this.icon;
	}

	@Override
	public String realmGet$color() {

		return this.color;
	}

	@Override
	public String realmGet$urlRedirection() {

		return this.urlRedirection;
	}

	@Override
	public boolean realmGet$isNew() {

		return this.isNew;
	}

	@Override
	public void realmSet$id(final int id) {

		this.id = id;
	}

	@Override
	public void realmSet$cardColor(final String cardColor) {

		this.cardColor = cardColor;
	}

	@Override
	public void realmSet$cardColorDark(final String cardColorDark) {

		this.cardColorDark = cardColorDark;
	}

	@Override
	public void realmSet$title(final String title) {

		this.title = title;
	}

	@Override
	public void realmSet$subTitle(final String subTitle) {

		this.subTitle = subTitle;
	}

	@Override
	public void realmSet$icon(final String icon) {

		this.icon = icon;
	}

	@Override
	public void realmSet$color(final String color) {

		this.color = color;
	}

	@Override
	public void realmSet$urlRedirection(final String urlRedirection) {

		this.urlRedirection = urlRedirection;
	}

	@Override
	public void realmSet$isNew(final boolean isNew) {

		this.isNew = isNew;
	}

	/*****************************************************************************
	 * Cycle de vie de l'objet/de la classe
	 *****************************************************************************/
	public NewsCard() {
		// Only subclasses implementing RealmObjectProxy pass this check, so a plain new NewsCard()
		// skips the a() call.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).a();
		}
		// Sets the id to 0 through the accessor; on a plain instance this equals the int default,
		// and as a virtual call it also reaches any subclass override of realmSet$id.
		this.realmSet$id(0);
	}
}
