/*
 * Holds one postal address as a Realm object with nine fields, each reached through a public
 * getter and setter that forward to a realmGet$ or realmSet$ accessor. On an object made with new,
 * those accessors just read and write the Java fields. Once Realm manages the object, its proxy
 * subclass overrides them to read and write the database, and the fields no longer hold the data.
 * Callers must therefore go through the getters and setters, and any change to a managed Address
 * must happen inside a Realm write transaction.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxyInterface;

/**
 * Postal address of a sender or profile, stored by Realm; identifier is its primary key.
 */
public class Address extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxyInterface {

    private String identifier;
    private String alias;
    private String country;
    private String countryCode;
    private String extendedAddress;
    private String locality;
    private String street;
    /**
     * Defaults to false, both on a new object and on an address whose flag was never set.
     */
    private boolean valid;
    private String zipCode;

    /**
     * Realm needs this public no-argument constructor to build its instances, so it must stay even
     * if constructors with parameters are added.
     */
    public Address() {
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public void setAlias(String alias) {
        realmSet$alias(alias);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public String getCountryCode() {
        return realmGet$countryCode();
    }

    public void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    public String getExtendedAddress() {
        return realmGet$extendedAddress();
    }

    public void setExtendedAddress(String extendedAddress) {
        realmSet$extendedAddress(extendedAddress);
    }

    public String getLocality() {
        return realmGet$locality();
    }

    public void setLocality(String locality) {
        realmSet$locality(locality);
    }

    public String getStreet() {
        return realmGet$street();
    }

    public void setStreet(String street) {
        realmSet$street(street);
    }

    /**
     * The getter is named getValid because an isValid() here would clash with RealmObject's own
     * isValid(). That method reports whether the object is still usable in Realm, which is not the
     * same as this stored flag.
     */
    public boolean getValid() {
        return realmGet$valid();
    }

    public void setValid(boolean valid) {
        realmSet$valid(valid);
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    public void setZipCode(String zipCode) {
        realmSet$zipCode(zipCode);
    }

    /**
     * The getter above reads through this method rather than the field. On a managed object the
     * proxy overrides this method and leaves the field unset, so reading the field directly would
     * miss the stored value.
     */
    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public void realmSet$alias(String value) {
        this.alias = value;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public void realmSet$countryCode(String value) {
        this.countryCode = value;
    }

    @Override
    public String realmGet$extendedAddress() {
        return extendedAddress;
    }

    @Override
    public void realmSet$extendedAddress(String value) {
        this.extendedAddress = value;
    }

    @Override
    public String realmGet$locality() {
        return locality;
    }

    @Override
    public void realmSet$locality(String value) {
        this.locality = value;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    @Override
    public void realmSet$street(String value) {
        this.street = value;
    }

    @Override
    public boolean realmGet$valid() {
        return valid;
    }

    @Override
    public void realmSet$valid(boolean value) {
        this.valid = value;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public void realmSet$zipCode(String value) {
        this.zipCode = value;
    }
}
