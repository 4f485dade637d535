/*
 * Models one procedure asset entry, read from JSON by Gson and stored by Realm. The assets field
 * is a RealmList of ProcedureAssets, so an entry can hold child entries of its own type and form a
 * tree of any depth. Counters and flags are primitives, and document data sits in strings and a
 * Date. getAssetTypeEnum turns the raw asset type string into an AssetTypeEnum through that enum's
 * getType. As in the other models here, public accessors call realmGet$/realmSet$ so a Realm proxy
 * subclass can override them.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Cette entité permet de regrouper à la fois les documents (assets) et les assets
 * requis/suggérés...
 */

public class ProcedureAssets extends RealmObject
		implements com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxyInterface {

	/*****************************************************************************
	 * attributes
	 *****************************************************************************/

	@SerializedName("id")
	private String identifier;

	/**
	 * The JSON key id is mapped to identifier just above; pid has no annotation, so it takes
	 * whatever key Gson's naming policy gives it.
	 */
	private String pid;

	private String title;

	/**
	 * asset_type is kept as a raw string; getAssetTypeEnum derives the enum from it on every call
	 * and caches nothing.
	 */
	@SerializedName("asset_type")
	private String assetType;

	/**
	 * Gson parses added_to_nature into a Date using the date handling of its configured instance;
	 * a missing key leaves null.
	 */
	@SerializedName("added_to_nature")
	private Date addedToNature;

	/**
	 * Primitive counter; a missing key leaves the 0 the constructor sets.
	 */
	@SerializedName("nb_documents")
	private int nbDocuments;

	/**
	 * Nombre de documents requis pour cet élément
	 */
	@SerializedName("nb_documents_required")
	private int nbDocumentsRequired;

	/**
	 * The field is isCustom, but its accessors are getIsCustom and setIsCustom, and its Attributes
	 * constant is "isCustom".
	 */
	@SerializedName("is_custom")
	private boolean isCustom;

	@SerializedName("description")
	private String assetDescription;

	/**
	 * Unlike its neighbours, this field has no explicit JSON key, so Gson's naming policy decides
	 * it.
	 */
	private String verificationStatus;

	/**
	 * Raison du refus du document
	 */
	@SerializedName("refusal_ground")
	private String refusalGround;

	/**
	 * Stored as an int, so it holds at most 2147483647; the constructor starts it at 0.
	 */
	@SerializedName("document_size")
	private int documentSize;

	/**
	 * ID du document
	 */
	@SerializedName("document_id")
	private String documentId;

	/**
	 * No JSON annotation; as a primitive it is false until set.
	 */
	private boolean visible;

	@SerializedName("health_document")
	private boolean healthDocument;

	private String filename;

	/**
	 * Child entries of the same type; null when the JSON has no assets key, so code walking the
	 * tree must check getAssets() for null before iterating.
	 */
	@SerializedName("assets")
	private RealmList<ProcedureAssets> assets;

	/*****************************************************************************
	 * constants
	 *****************************************************************************/

	public static final class Relationships {
		/**
		 * Link field names, kept apart from the plain columns in Attributes.
		 */
		public static final String ASSETS = "assets";

		private Relationships() {
		}
	}

	public static final class Attributes {
		/**
		 * Values are Java field names, not JSON keys: ASSET_TYPE is "assetType" while the JSON key
		 * is asset_type.
		 */
		public static final String IDENTIFIER = "identifier";
		public static final String PID = "pid";
		public static final String TITLE = "title";
		public static final String ASSET_TYPE = "assetType";
		public static final String ADDED_TO_NATURE = "addedToNature";
		public static final String NB_DOCUMENTS = "nbDocuments";
		public static final String NB_DOCUMENTS_REQUIRED = "nbDocumentsRequired";
		public static final String IS_CUSTOM = "isCustom";
		public static final String ASSET_DESCRIPTION = "assetDescription";
		public static final String REFUSAL_GROUND = "refusalGround";
		public static final String DOCUMENT_SIZE = "documentSize";
		public static final String DOCUMENT_ID = "documentId";
		public static final String VISIBLE = "visible";
		public static final String HEALTH_DOCUMENT = "healthDocument";
		public static final String FILENAME = "filename";
		public static final String VERIFICATION_STATUS = "verificationStatus";

		private Attributes() {
		}
	}

	/*****************************************************************************
	 * getters
	 *****************************************************************************/

	public String getIdentifier() {
		return realmGet$identifier();
	}

	public String getPid() {
		return realmGet$pid();
	}

	public String getTitle() {
		return realmGet$title();
	}

	public String getAssetType() {
		return realmGet$assetType();
	}

	/**
	 * Goes through getAssetType so a managed proxy supplies the stored string; what happens on
	 * null or an unknown string depends on AssetTypeEnum.getType.
	 */
	public AssetTypeEnum getAssetTypeEnum() {

		return AssetTypeEnum.getType(this.getAssetType());
	}

	public Date getAddedToNature() {
		return realmGet$addedToNature();
	}

	public int getNbDocuments() {
		return realmGet$nbDocuments();
	}

	public int getNbDocumentsRequired() {
		return realmGet$nbDocumentsRequired();
	}

	public boolean getIsCustom() {
		return realmGet$isCustom();
	}

	public String getAssetDescription() {
		return realmGet$assetDescription();
	}

	public String getRefusalGround() {
		return realmGet$refusalGround();
	}

	public String getVerificationStatus() {
		return realmGet$verificationStatus();
	}

	public int getDocumentSize() {
		return realmGet$documentSize();
	}

	public String getDocumentId() {
		return realmGet$documentId();
	}

	public boolean getVisible() {
		return realmGet$visible();
	}

	public boolean getHealthDocument() {
		return realmGet$healthDocument();
	}

	public String getFilename() {
		return realmGet$filename();
	}

	public RealmList<ProcedureAssets> getAssets() {
		return realmGet$assets();
	}

	/*****************************************************************************
	 * setters
	 *****************************************************************************/

	public void setIdentifier(String identifier) {
		realmSet$identifier(identifier);
	}

	public void setPid(String pid) {
		realmSet$pid(pid);
	}

	public void setTitle(String title) {
		realmSet$title(title);
	}

	public void setAssetType(String assetType) {
		realmSet$assetType(assetType);
	}

	public void setAddedToNature(Date addedToNature) {
		realmSet$addedToNature(addedToNature);
	}

	public void setNbDocuments(int nbDocuments) {
		realmSet$nbDocuments(nbDocuments);
	}

	public void setNbDocumentsRequired(int nbDocumentsRequired) {
		realmSet$nbDocumentsRequired(nbDocumentsRequired);
	}

	public void setIsCustom(boolean isCustom) {
		realmSet$isCustom(isCustom);
	}

	public void setAssetDescription(String assetDescription) {
		realmSet$assetDescription(assetDescription);
	}

	public void setRefusalGround(String refusalGround) {
		realmSet$refusalGround(refusalGround);
	}

	public void setVerificationStatus(String verificationStatus) {
		realmSet$verificationStatus(verificationStatus);
	}

	public void setDocumentSize(int documentSize) {
		realmSet$documentSize(documentSize);
	}

	public void setDocumentId(String documentId) {
		realmSet$documentId(documentId);
	}

	public void setVisible(boolean visible) {
		realmSet$visible(visible);
	}

	public void setHealthDocument(boolean healthDocument) {
		realmSet$healthDocument(healthDocument);
	}

	public void setFilename(String filename) {
		realmSet$filename(filename);
	}

	public void setAssets(RealmList<ProcedureAssets> assets) {
		realmSet$assets(assets);
	}

	/*****************************************************************************
	 * realm proxy accessors
	 *****************************************************************************/

	@Override
	public String realmGet$identifier() {
		// Field storage for unmanaged instances; a Realm proxy subclass overrides these accessors,
		// so on a managed object the getters above reach the override rather than these fields.
		return identifier;
	}

	@Override
	public String realmGet$pid() {
		return pid;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public String realmGet$assetType() {
		return assetType;
	}

	@Override
	public Date realmGet$addedToNature() {
		return addedToNature;
	}

	@Override
	public int realmGet$nbDocuments() {
		return nbDocuments;
	}

	@Override
	public int realmGet$nbDocumentsRequired() {
		return nbDocumentsRequired;
	}

	@Override
	public boolean realmGet$isCustom() {
		return isCustom;
	}

	@Override
	public String realmGet$assetDescription() {
		return assetDescription;
	}

	@Override
	public String realmGet$verificationStatus() {
		return verificationStatus;
	}

	@Override
	public String realmGet$refusalGround() {
		return refusalGround;
	}

	@Override
	public int realmGet$documentSize() {
		return documentSize;
	}

	@Override
	public String realmGet$documentId() {
		return documentId;
	}

	@Override
	public boolean realmGet$visible() {
		return visible;
	}

	@Override
	public boolean realmGet$healthDocument() {
		return healthDocument;
	}

	@Override
	public String realmGet$filename() {
		return filename;
	}

	@Override
	public RealmList<ProcedureAssets> realmGet$assets() {
		return assets;
	}

	@Override
	public void realmSet$identifier(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public void realmSet$pid(String pid) {
		this.pid = pid;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	@Override
	public void realmSet$assetType(String assetType) {
		this.assetType = assetType;
	}

	@Override
	public void realmSet$addedToNature(Date addedToNature) {
		this.addedToNature = addedToNature;
	}

	@Override
	public void realmSet$nbDocuments(int nbDocuments) {
		this.nbDocuments = nbDocuments;
	}

	@Override
	public void realmSet$nbDocumentsRequired(int nbDocumentsRequired) {
		this.nbDocumentsRequired = nbDocumentsRequired;
	}

	@Override
	public void realmSet$isCustom(boolean isCustom) {
		this.isCustom = isCustom;
	}

	@Override
	public void realmSet$assetDescription(String assetDescription) {
		this.assetDescription = assetDescription;
	}

	@Override
	public void realmSet$verificationStatus(String verificationStatus) {
		this.verificationStatus = verificationStatus;
	}

	@Override
	public void realmSet$refusalGround(String refusalGround) {
		this.refusalGround = refusalGround;
	}

	@Override
	public void realmSet$documentSize(int documentSize) {
		this.documentSize = documentSize;
	}

	@Override
	public void realmSet$documentId(String documentId) {
		this.documentId = documentId;
	}

	@Override
	public void realmSet$visible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public void realmSet$healthDocument(boolean healthDocument) {
		this.healthDocument = healthDocument;
	}

	@Override
	public void realmSet$filename(String filename) {
		this.filename = filename;
	}

	@Override
	public void realmSet$assets(RealmList<ProcedureAssets> assets) {
		this.assets = assets;
	}

	/**
	 * live cycle methods
	 */

	public ProcedureAssets() {
		// Entered only by subclasses implementing RealmObjectProxy; plain instances go straight to
		// the defaults below.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).a();
		}
		// Sets the three counters to 0 through their setters, documentSize first, then
		// nbDocuments, then nbDocumentsRequired. On a plain instance this matches the int default.
		// Because the calls are virtual, a proxy override of these setters receives them.
		realmSet$documentSize(0);
		realmSet$nbDocuments(0);
		realmSet$nbDocumentsRequired(0);
	}
}
