/*
 * Typed view of the Parse class "address", holding one postal address: type, street, city, postal
 * code, state, a country string and a country pointer.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("address")
public class InfluencerAddress extends ParseObject {
    public InfluencerAddress() {

    }

    /**
     * type is free text, and no values are checked here.
     */
    public String getType() {
        return getString("type");
    }

    public void setType(String value) {
        put("type", value);
    }

    public String getStreet() {
        return getString("street");
    }

    public void setStreet(String value) {
        put("street", value);
    }

    public String getCity() {
        return getString("city");
    }

    public void setCity(String value) {
        put("city", value);
    }

    public String getPostalCode() {
        return getString("postalCode");
    }

    public void setPostalCode(String value) {
        put("postalCode", value);
    }

    public String getState() {
        return getString("state");
    }

    public void setState(String value) {
        put("state", value);
    }

    public String getCountry() {
        return getString("country");
    }

    public void setCountry(String value) {
        put("country", value);
    }

    /**
     * countryObject is a CountryNew pointer stored apart from the country string, so writing one
     * leaves the other unchanged. The cast throws ClassCastException if the pointer comes back as
     * another class.
     */
    public CountryNew getCountryObject() {
        return (CountryNew)getParseObject("countryObject");
    }

    public void setCountryObject(CountryNew countryObject) {
        put("countryObject", countryObject);
    }
}
