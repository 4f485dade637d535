/*
 * Describes one product offer with its id, name, offer type, frequency and price, stored with
 * Realm and readable from JSON through Gson. Public getters and setters go through the realmGet$
 * and realmSet$ interface accessors. The type and frequency strings also have enum views through
 * OfferType and OfferFrequency. Two integer limit fields sit only behind those interface
 * accessors, with no public getter, setter or Attributes constant.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxyInterface;

public class Product extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxyInterface {
	/**
	 * Read from "product_id", but Attributes.PRODUCT_ID names the Java field productId instead.
	 */
	@SerializedName("product_id")
	private String    productId;
	private String    frequency;
	private String    name;
	/**
	 * Gson maps the JSON key "type" to this field, so Attributes.OFFER_TYPE is "offerType", not
	 * "type".
	 */
	@SerializedName("type")
	private String    offerType;
	private double    price;
	private int       maxNbCollectorsFromCharacteristics;
	private int       maxSafeSizeFromCharacteristics;

	/**
	 * Price starts at 0, so a JSON object without a "price" key yields a zero price.
	 */
	public Product() {
		realmSet$price(0);
	}

	public String getFrequency() {
		return realmGet$frequency();
	}

	public String getProductId() {
		return realmGet$productId();
	}

	public double getPrice() {
		return realmGet$price();
	}

	public String getName() {
		return realmGet$name();
	}

	public String getOfferType() {
		return realmGet$offerType();
	}

	public void setFrequency(String frequency) {
		realmSet$frequency(frequency);
	}

	public void setProductId(String productId) {
		realmSet$productId(productId);
	}

	public void setPrice(double price) {
		realmSet$price(price);
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public void setOfferType(String offerType) {
		realmSet$offerType(offerType);
	}

	/**
	 * Hands the text-to-constant lookup for the stored string to OfferType.get.
	 */
	public OfferType getOfferTypeEnum() {
		return OfferType.get(getOfferType());
	}

	/**
	 * Hands the lookup for the stored frequency string to OfferFrequency.get.
	 */
	public OfferFrequency getFrequencyEnum() {
		return OfferFrequency.get(getFrequency());
	}

	/**
	 * Stores offerType.getJsonValue(); a null argument throws NullPointerException.
	 */
	public void setOfferTypeEnum(OfferType offerType) {
		setOfferType(offerType.getJsonValue());
	}

	/**
	 * Stores frequency.getJsonValue(); a null argument throws NullPointerException.
	 */
	public void setFrequencyEnum(OfferFrequency frequency) {
		setFrequency(frequency.getJsonValue());
	}

	/**
	 * Field names for the plain values, matching the Java fields rather than the JSON keys.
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

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$productId(String value) {
        this.productId = value;
    }

    @Override
    public String realmGet$frequency() {
        return frequency;
    }

    @Override
    public void realmSet$frequency(String value) {
        this.frequency = value;
    }

    /**
     * Reachable only through this accessor pair; no public getter or setter wraps it.
     */
    @Override
    public int realmGet$maxNbCollectorsFromCharacteristics() {
        return maxNbCollectorsFromCharacteristics;
    }

    @Override
    public void realmSet$maxNbCollectorsFromCharacteristics(int value) {
        this.maxNbCollectorsFromCharacteristics = value;
    }

    /**
     * Like the collector limit above, reachable only through these interface accessors.
     */
    @Override
    public int realmGet$maxSafeSizeFromCharacteristics() {
        return maxSafeSizeFromCharacteristics;
    }

    @Override
    public void realmSet$maxSafeSizeFromCharacteristics(int value) {
        this.maxSafeSizeFromCharacteristics = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$offerType() {
        return offerType;
    }

    @Override
    public void realmSet$offerType(String value) {
        this.offerType = value;
    }

    /**
     * Read by getPrice; holds the constructor's 0 until set.
     */
    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(double value) {
        this.price = value;
    }
}
