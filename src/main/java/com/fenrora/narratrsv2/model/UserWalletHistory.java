/*
 * Maps the Parse class walletHistory to accessors for one entry: a Campaign pointer, a name, a
 * date, a numeric amount, a payment status and two payment id strings. Every getter returns the
 * stored value as is; nothing is computed here.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.Date;

@ParseClassName("walletHistory")
public class UserWalletHistory extends ParseObject {
    public Campaign getCampaign() {
        return (Campaign) getParseObject("campaign");
    }

    public void setCampaign(Campaign value) {
        put("campaign", value);
    }

    public String getName() {
        return getString("name");
    }

    public void setName(String value) {
        put("name", value);
    }

    /**
     * The inner call is the ParseObject getDate(String) for the key date. It does not clash with
     * this no-argument getDate because the signatures differ.
     */
    public Date getDate() {
        return getDate("date");
    }

    public void setDate(Date value) {
        put("date", value);
    }

    /**
     * getNumber returns null, not zero, when no amount is stored.
     */
    public Number getAmount() {
        return getNumber("amount");
    }

    public void setAmount(Number value) {
        put("amount", value);
    }

    public String getHyperwalletPaymentId() {
        return getString("hyperwalletPaymentId");
    }

    public void setHyperwalletPaymentId(String value) {
        put("hyperwalletPaymentId", value);
    }


    public String getPaymentStatus() {
        return getString("paymentStatus");
    }

    public void setPaymentStatus(String value) {
        put("paymentStatus", value);
    }

    public String getPaypalPaymentId() {
        return getString("paypalPaymentId");
    }

    public void setPaypalPaymentId(String value) {
        put("paypalPaymentId", value);
    }
}
