/*
 * Describes a procedure that is both a Gson target and a Realm object. @SerializedName maps
 * snake_case JSON keys such as procedure_id or nb_assets_required onto camel-case fields, while
 * identifier, title, procedureUser and image carry no annotation, so Gson's naming policy picks
 * their keys. It links to one ProcedureUser and to a RealmList of ProcedurePartner objects. Public
 * accessors go through the realmGet$/realmSet$ methods so a Realm proxy subclass can override them
 * and back the values with the database. On an unmanaged instance those methods just read and
 * write the fields. Attributes and Relationships name fields as strings, keeping plain columns
 * apart from links.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Procedure extends RealmObject
		implements com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxyInterface {
	/*****************************************************************************
	 * attributes
	 *****************************************************************************/
	private String identifier;
	private String title;
	/**
	 * The JSON key procedure_id fills this field, which is separate from identifier above.
	 */
	@SerializedName("procedure_id")
	private String procedureId;
	@SerializedName("short_description")
	private String shortDesc;
	@SerializedName("description")
	private String desc;
	/**
	 * The procedure_pid key lands in pid; the matching Attributes constant is the field name
	 * "pid", not the JSON key.
	 */
	@SerializedName("procedure_pid")
	private String pid;
	/**
	 * Primitive counters: with no matching JSON key they keep the Java default 0, since Gson
	 * builds the object through the no-argument constructor.
	 */
	@SerializedName("nb_assets_provided")
	private int nbAssetsProvided;
	@SerializedName("nb_assets_required")
	private int nbAssetsRequired;

	/**
	 * Primitive boolean, so a missing pro_procedure key leaves it false.
	 */
	@SerializedName("pro_procedure")
	private boolean proProcedure;

	/**
	 * No annotation, so Gson reads this nested object under the key its naming policy derives;
	 * Realm stores it as a link to one object.
	 */
	private ProcedureUser procedureUser;

	/**
	 * Gson fills this list from associated_partners; nothing initialises it, so on an unmanaged
	 * instance it stays null when the key is absent and getAssociatedPartners returns null.
	 */
	@SerializedName("associated_partners")
	private RealmList<ProcedurePartner> associatedPartners;

	@SerializedName("user_procedure_id")
	private String userProcedureId;

	private String image;

	@SerializedName("procedure_category")
	private String procedureCategory;

	/*****************************************************************************
	 * constants
	 *****************************************************************************/
	public static final class Attributes {
		/**
		 * These values are Java field names, not the JSON keys above; keep them in step when a
		 * field is renamed.
		 */
		public static final String IDENTIFIER = "identifier";
		public static final String TITLE = "title";
		public static final String PROCEDURE_ID = "procedureId";
		public static final String PROCEDURE_CATEGORY = "procedureCategory";
		public static final String SHORT_DESC = "shortDesc";
		public static final String DESC = "desc";
		public static final String PID = "pid";
		public static final String NB_ASSETS_PROVIDED = "nbAssetsProvided";
		public static final String NB_ASSETS_REQUIRED = "nbAssetsRequired";
		public static final String USER_PROCEDURE_ID = "userProcedureId";
		public static final String PRO_PROCEDURE = "proProcedure";
		public static final String IMAGE = "image";

		private Attributes() {

		}
	}

	/**
	 * Link fields kept apart from Attributes: procedureUser points to one object,
	 * associatedPartners to a list.
	 */
	public static final class Relationships {
		public static final String PROCEDURE_USER = "procedureUser";
		public static final String ASSOCIATED_PARTNERS = "associatedPartners";

		private Relationships() {

		}
	}

	/*****************************************************************************
	 * getters
	 *****************************************************************************/
	public String getIdentifier() {

		// Getters read through the realmGet$ methods so a managed proxy answers from the database.
		return realmGet$identifier();
	}

	public String getTitle() {

		return realmGet$title();
	}

	public String getProcedureId() {

		return realmGet$procedureId();
	}

	public String getProcedureCategory() {
		return realmGet$procedureCategory();
	}

	public String getShortDesc() {

		return realmGet$shortDesc();
	}

	public String getDesc() {

		return realmGet$desc();
	}

	public String getPid() {

		return realmGet$pid();
	}

	public int getNbAssetsProvided() {

		return realmGet$nbAssetsProvided();
	}

	public int getNbAssetsRequired() {

		return realmGet$nbAssetsRequired();
	}

	public String getUserProcedureId() {

		return realmGet$userProcedureId();
	}

	/**
	 * Boxes the primitive boolean into a Boolean, so the result is always true or false and never
	 * null.
	 */
	public Boolean isProProcedure() {

		return realmGet$proProcedure();
	}

	public ProcedureUser getProcedureUser() {

		return realmGet$procedureUser();
	}

	public RealmList<ProcedurePartner> getAssociatedPartners() {

		return realmGet$associatedPartners();
	}

	public String getImage() {

		return realmGet$image();
	}

	/*****************************************************************************
	 * setters
	 *****************************************************************************/
	public void setIdentifier(final String identifier) {

		realmSet$identifier(identifier);
	}

	public void setTitle(final String title) {

		realmSet$title(title);
	}

	public void setProcedureId(String procedureId) {
		realmSet$procedureId(procedureId);
	}

	public void setShortDesc(final String shortDesc) {

		realmSet$shortDesc(shortDesc);
	}

	public void setDesc(final String desc) {

		realmSet$desc(desc);
	}

	public void setPid(final String pid) {

		realmSet$pid(pid);
	}

	public void setNbAssetsProvided(final int nbAssetsProvided) {

		realmSet$nbAssetsProvided(nbAssetsProvided);
	}

	public void setNbAssetsRequired(final int nbAssetsRequired) {

		realmSet$nbAssetsRequired(nbAssetsRequired);
	}

	/**
	 * The parameter is named procedureUserId, but it sets userProcedureId.
	 */
	public void setUserProcedureId(final String procedureUserId) {

		realmSet$userProcedureId(procedureUserId);
	}

	/**
	 * Unboxes the Boolean for the primitive realmSet$proProcedure, so passing null throws a
	 * NullPointerException; pass true or false only.
	 */
	public void setProProcedure(final Boolean proProcedure) {

		realmSet$proProcedure(proProcedure);
	}

	/**
	 * On an unmanaged object this stores the reference as given; a managed proxy routes it to its
	 * override.
	 */
	public void setProcedureUser(final ProcedureUser procedureUser) {

		realmSet$procedureUser(procedureUser);
	}

	public void setAssociatedPartners(RealmList<ProcedurePartner> associatedPartners) {

		realmSet$associatedPartners(associatedPartners);
	}

	public void setImage(final String image) {

		realmSet$image(image);
	}

	public void setProcedureCategory(String procedureCategory) {
		realmSet$procedureCategory(procedureCategory);
	}

	/*****************************************************************************
	 * realm proxy accessors
	 *****************************************************************************/
	@Override
	public String realmGet$identifier() {

		// These bodies are the field storage for unmanaged instances; a Realm proxy subclass
		// overrides them, so code added here does not run on managed objects unless the override
		// calls it.
		return this.identifier;
	}

	@Override
	public String realmGet$title() {

		return this.title;
	}

	@Override
	public String realmGet$procedureId() {

		return this.procedureId;
	}

	@Override
	public String realmGet$shortDesc() {

		return this.shortDesc;
	}

	@Override
	public String realmGet$desc() {

		return this.desc;
	}

	@Override
	public String realmGet$pid() {

		return this.pid;
	}

	@Override
	public int realmGet$nbAssetsProvided() {

		return this.nbAssetsProvided;
	}

	@Override
	public int realmGet$nbAssetsRequired() {

		return this.nbAssetsRequired;
	}

	@Override
	public boolean realmGet$proProcedure() {

		return this.proProcedure;
	}

	@Override
	public ProcedureUser realmGet$procedureUser() {

		return this.procedureUser;
	}

	@Override
	public RealmList<ProcedurePartner> realmGet$associatedPartners() {

		return this.associatedPartners;
	}

	@Override
	public String realmGet$userProcedureId() {

		return this.userProcedureId;
	}

	@Override
	public String realmGet$image() {

		return this.image;
	}

	@Override
	public String realmGet$procedureCategory() {

		return this.procedureCategory;
	}

	@Override
	public void realmSet$identifier(final String identifier) {

		this.identifier = identifier;
	}

	@Override
	public void realmSet$title(final String title) {

		this.title = title;
	}

	@Override
	public void realmSet$procedureId(final String procedureId) {

		this.procedureId = procedureId;
	}

	@Override
	public void realmSet$shortDesc(final String shortDesc) {

		this.shortDesc = shortDesc;
	}

	@Override
	public void realmSet$desc(final String desc) {

		this.desc = desc;
	}

	@Override
	public void realmSet$pid(final String pid) {

		this.pid = pid;
	}

	@Override
	public void realmSet$nbAssetsProvided(final int nbAssetsProvided) {

		this.nbAssetsProvided = nbAssetsProvided;
	}

	@Override
	public void realmSet$nbAssetsRequired(final int nbAssetsRequired) {

		this.nbAssetsRequired = nbAssetsRequired;
	}

	@Override
	public void realmSet$proProcedure(final boolean proProcedure) {

		this.proProcedure = proProcedure;
	}

	@Override
	public void realmSet$procedureUser(final ProcedureUser procedureUser) {

		this.procedureUser = procedureUser;
	}

	@Override
	public void realmSet$associatedPartners(final RealmList<ProcedurePartner> associatedPartners) {

		this.associatedPartners = associatedPartners;
	}

	@Override
	public void realmSet$userProcedureId(final String userProcedureId) {

		this.userProcedureId = userProcedureId;
	}

	@Override
	public void realmSet$image(final String image) {

		this.image = image;
	}

	@Override
	public void realmSet$procedureCategory(final String procedureCategory) {

		this.procedureCategory = procedureCategory;
	}

	/*****************************************************************************
	 * live cycle
	 *****************************************************************************/
	public Procedure() {
		// Only subclasses implementing RealmObjectProxy enter this branch; unlike NewsCard, no
		// field gets an explicit value afterwards.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).a();
		}
	}
}
