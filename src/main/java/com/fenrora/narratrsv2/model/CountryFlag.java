/*
 * A plain in-memory holder pairing an int flag image id with a country code and display name;
 * nothing here touches Parse.
 */
package com.fenrora.narratrsv2.model;

public class CountryFlag {
    public String fullName;
    public int imgCountryFlag;
    public String textCountryCode;

    public CountryFlag() {

    }

    public CountryFlag(int imgCountryFlagId, String textCountryCode) {
        // The name is set to empty, not null, when none is given.
        this.fullName = "";
        this.imgCountryFlag = imgCountryFlagId;
        this.textCountryCode = textCountryCode;
    }

    public CountryFlag(String fullName, int imgCountryFlagId, String textCountryCode) {
        this.fullName = fullName;
        this.imgCountryFlag = imgCountryFlagId;
        this.textCountryCode = textCountryCode;
    }
}
