package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-persisted product. JSON product_id and type map to productId and offerType; other keys use
 * the field names.
 */
public class Product extends RealmObject {
	@SerializedName("product_id")
	private String    productId;
	private String    frequency;
	private String    name;
	@SerializedName("type")
	private String    offerType;
	private double    price;
	private int       maxNbCollectorsFromCharacteristics;
	private int       maxSafeSizeFromCharacteristics;

	/**
	 * Price stays 0 when the JSON has no price key.
	 */
	public Product() {
		this.price = 0;
	}

	public String getFrequency() {
		return frequency;
	}

	public String getProductId() {
		return productId;
	}

	public double getPrice() {
		return price;
	}

	public String getName() {
		return name;
	}

	public String getOfferType() {
		return offerType;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOfferType(String offerType) {
		this.offerType = offerType;
	}

	/**
	 * Converts the stored string through OfferType.get; setOfferTypeEnum writes the constant's
	 * JSON value back.
	 */
	public OfferType getOfferTypeEnum() {
		return OfferType.get(getOfferType());
	}

	public OfferFrequency getFrequencyEnum() {
		return OfferFrequency.get(getFrequency());
	}

	/**
	 * A null argument throws NullPointerException, here and in setFrequencyEnum.
	 */
	public void setOfferTypeEnum(OfferType offerType) {
		setOfferType(offerType.getJsonValue());
	}

	public void setFrequencyEnum(OfferFrequency frequency) {
		setFrequency(frequency.getJsonValue());
	}

	/**
	 * Field names for Realm queries. Each value must equal its Java field name, so renaming a
	 * field means updating it.
	 */
	public static final class Attributes {
		public static final String NAME       = "name";
		public static final String PRODUCT_ID = "productId";
		public static final String PRICE      = "price";
		public static final String FREQUENCY  = "frequency";
		public static final String OFFER_TYPE = "offerType";
		private Attributes() {}
	}

	public static final class Relationships {
		public static final String OFFER_CHARACTERISTICS = "offerCharacteristics";
		private Relationships() {}
	}
}
