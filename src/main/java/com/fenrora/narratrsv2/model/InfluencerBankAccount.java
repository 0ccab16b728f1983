/*
 * Typed view of the Parse class "InfluencerBankAccount". It holds one influencer's bank payout
 * details as string fields and links back to its owner through an influencer pointer, rather than
 * being referenced from the Influencer record.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("InfluencerBankAccount")
public class InfluencerBankAccount extends ParseObject {

    public InfluencerBankAccount() {

    }

    /**
     * The cast to Influencer throws ClassCastException if the pointer does not come back as that
     * subclass. Returns null when unset.
     */
    public Influencer getInfluencer() {
        return (Influencer)getParseObject("influencer");
    }

    public void setInfluencer(Influencer influencer) {
        put("influencer", influencer);
    }

    /**
     * All bank fields are strings, so numeric-looking values such as account numbers keep their
     * leading zeros and are not validated here.
     */
    public String getIdentificationNumber() {
        return getString("identificationNumber");
    }
    public void setIdentificationNumber(String value) {
        put("identificationNumber", value);
    }

    public String getBeneficiaryName() {
        return getString("beneficiaryName");
    }
    public void setBeneficiaryName(String value) {
        put("beneficiaryName", value);
    }

    public String getSwiftCode() {
        return getString("swiftCode");
    }
    public void setSwiftCode(String value) {
        put("swiftCode", value);
    }

    public String getBankName() {
        return getString("bankName");
    }
    public void setBankName(String value) {
        put("bankName", value);
    }

    public String getBranchCode() {
        return getString("branchCode");
    }
    public void setBranchCode(String value) {
        put("branchCode", value);
    }

    public String getAccountNumber() {
        return getString("accountNumber");
    }
    public void setAccountNumber(String value) {
        put("accountNumber", value);
    }

    /**
     * The key is bandAddress, spelled as written, and the server column must match it.
     */
    public String getBandAddress() {
        return getString("bandAddress");
    }
    public void setBandAddress(String value) {
        put("bandAddress", value);
    }

    public String getContactNumber() {
        return getString("contactNumber");
    }
    public void setContactNumber(String value) {
        put("contactNumber", value);
    }
}
