/*
 * Parse-backed record stored under the server class "account", where each getter and setter reads
 * or writes one named field through ParseObject's get and put calls. Related records are kept as
 * plain ParseObject pointers or lists of them rather than typed subclasses. Setters only change
 * the local object; the values reach the server when the object is saved.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.List;

/**
 * The class name must match the server class exactly for Parse to map fetched rows onto this
 * subclass.
 */
@ParseClassName("account")
public class Account extends ParseObject
{
    public ParseObject getOwner() {
        // Returns null when the field is unset; a pointer that has not been fetched has only its
        // object id available.
        return getParseObject("owner");
    }

    public void setOwner(ParseObject owner) {
        put("owner", owner);
    }

    public String getName() {
        return getString("name");
    }

    public void setName(String name) {
        put("name", name);
    }

    public ParseObject getParentAccount() {
        return getParseObject("parentAccount");
    }

    public void setParentAccount(ParseObject parentAccount) {
        put("parentAccount", parentAccount);
    }

    public String getType() {
        return getString("type");
    }

    public void setType(String type) {
        put("type", type);
    }

    public String getIndustry() {
        return getString("industry");
    }

    public void setIndustry(String industry) {
        put("industry", industry);
    }

    public String getPaymentTerms() {
        return getString("paymentTerms");
    }

    public void setPaymentTerms(String paymentTerms) {
        put("paymentTerms", paymentTerms);
    }

    public String getPhone() {
        return getString("phone");
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    public String getFax() {
        return getString("fax");
    }

    public void setFax(String fax) {
        put("fax", fax);
    }

    public String getWebsite() {
        return getString("website");
    }

    public void setWebsite(String website) {
        put("website", website);
    }

    public List<ParseObject> getAddress() {
        // getList casts without checking, so the element type is not verified until the elements
        // are used; the result is null when the field is absent.
        return getList("address");
    }

    public void setAddress(List<ParseObject> address) {
        put("address", address);
    }

    public List<ParseObject> getContacts() {
        return getList("contacts");
    }

    public void setContacts(List<ParseObject> contacts) {
        put("contacts", contacts);
    }

    public List<ParseObject> getDeals() {
        return getList("deals");
    }

    public void setDeals(List<ParseObject> deals) {
        put("deals", deals);
    }

    public List<ParseObject> getComments() {
        return getList("comments");
    }

    public void setComments(List<ParseObject> comments) {
        put("comments", comments);
    }

    public List<ParseObject> getFiles() {
        return getList("files");
    }

    public void setFiles(List<ParseObject> files) {
        put("files", files);
    }
}
