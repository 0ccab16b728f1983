/*
 * Typed view of the Parse class "influencers", the profile record that ties together identity,
 * contact details, social-network accounts, payout settings and pointers to other model objects.
 * Every accessor is a one-line bridge to a field key. The key string, not the method name, is what
 * the server sees, as with tikTokId behind getTikTokID. Setters only stage values locally with
 * put. Pointer getters return related objects whose own fields are readable only once those
 * objects have been fetched or included in the query.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.Date;
import java.util.List;

@ParseClassName("influencers")
public class Influencer extends ParseObject {
    public Influencer() {

    }

    public String getFirstName() {
        return getString("firstName");
    }

    public void setFirstName(String value) {
        put("firstName", value);
    }

    public String getLastName() {
        return getString("lastName");
    }

    public void setLastName(String value) {
        put("lastName", value);
    }

    public String getEmail() {
        return getString("email");
    }

    public void setEmail(String value) {
        put("email", value);
    }

    public Date getDateBirth() {
        return getDate("dateBirth");
    }

    public void setDateBirth(Date value) {
        put("dateBirth", value);
    }

    /**
     * dateBirth and dateBirthText are separate fields, and setting one does not update the other,
     * so both must be written to keep them consistent.
     */
    public String getDateBirthText() {
        return getString("dateBirthText");
    }

    public void setDateBirthText(String dateBirthText) {
        put("dateBirthText", dateBirthText);
    }

    public String getNationality() {
        return getString("nationality");
    }

    public void setNationality(String value) {
        put("nationality", value);
    }

    public String getCountry() {
        return getString("country");
    }

    public void setCountry(String value) {
        put("country", value);
    }

    /**
     * countryObject is a pointer stored apart from the country string. The cast assumes the
     * pointer comes back as CountryNew and throws ClassCastException otherwise. It returns null
     * when unset.
     */
    public CountryNew getCountryObject() {
        return (CountryNew)getParseObject("countryObject");
    }

    public void setCountryObject(CountryNew countryObject) {
        put("countryObject", countryObject);
    }

    /**
     * Missing booleans read as false through getBoolean, so an influencer that was never flagged
     * reads as neither Tokotown nor Narrators.
     */
    public boolean getIsTokotown() {
        return getBoolean("isTokotown");
    }

    public void setIsTokotown(boolean value) {
        put("isTokotown", value);
    }

    public boolean getIsNarrators() {
        return getBoolean("isNarrators");
    }

    public void setIsNarrators(boolean value) {
        put("isNarrators", value);
    }

    public String getPhone() {
        return getString("phone");
    }

    public void setPhone(String value) {
        put("phone", value);
    }

    /**
     * Returns the Media pointer stored under picture, which is distinct from the instagramPicture
     * and facebookPicture strings. Its own fields are readable only after it has been fetched.
     */
    public Media getPicture() {
        return (Media)getParseObject("picture");
    }

    public void setPicture(Media value) {
        put("picture", value);
    }

    public String getInstagramID() {
        return getString("instagramID");
    }

    public void setInstagramID(String value) {
        put("instagramID", value);
    }

    public String getInstagramToken() {
        return getString("instagramToken");
    }

    public void setInstagramToken(String value) {
        put("instagramToken", value);
    }

    public String getInstagramUserName() {
        return getString("instagramUserName");
    }

    public void setInstagramUserName(String value) {
        put("instagramUserName", value);
    }

    public String getInstagramFullName() {
        return getString("instagramFullName");
    }

    public void setInstagramFullName(String value) {
        put("instagramFullName", value);
    }

    /**
     * The key is spelled instagramBusinessAcccount with three c's, and the server field must match
     * that exact spelling.
     */
    public boolean getInstagramBusinessAcccount() {
        return getBoolean("instagramBusinessAcccount");
    }

    public void setInstagramBusinessAcccount(boolean value) {
        put("instagramBusinessAcccount", value);
    }

    public String getInstagramPicture() {
        return getString("instagramPicture");
    }

    public void setInstagramPicture(String value) {
        put("instagramPicture", value);
    }

    public String getInstagramBio() {
        return getString("instagramBio");
    }

    public void setInstagramBio(String value) {
        put("instagramBio", value);
    }

    public String getInstagramWebSite() {
        return getString("instagramWebSite");
    }

    public void setInstagramWebSite(String value) {
        put("instagramWebSite", value);
    }

    public String getInstagramURL() {
        return getString("instagramURL");
    }

    public void setInstagramURL(String value) {
        put("instagramURL", value);
    }

    /**
     * getNumber returns whatever Number type the server stored, or null when unset. Callers must
     * not assume Integer, and must not unbox without a null check.
     */
    public Number getInstagramMediaCount() {
        return getNumber("instagramMediaCount");
    }

    public void setInstagramMediaCount(Number value) {
        put("instagramMediaCount", value);
    }

    public Number getInstagramFollowers() {
        return getNumber("instagramFollowers");
    }

    public void setInstagramFollowers(Number value) {
        put("instagramFollowers", value);
    }

    public Number getInstagramFollows() {
        return getNumber("instagramFollows");
    }

    public void setInstagramFollows(Number value) {
        put("instagramFollows", value);
    }

    /**
     * getList returns null when the field is absent. The list is cast without checking its
     * elements, so a non-string entry only fails when it is read as a String.
     */
    public List<String> getInstagramThematic() {
        return getList("instagramThematic");
    }

    public void setInstagramThematic(List<String> list) {
        put("instagramThematic", list);
    }

    public String getFacebookID() {
        return getString("facebookID");
    }

    public void setFacebookID(String value) {
        put("facebookID", value);
    }

    public String getFacebookFirstName() {
        return getString("facebookFirstName");
    }

    public void setFacebookFirstName(String value) {
        put("facebookFirstName", value);
    }

    public String getFacebookLastName() {
        return getString("facebookLastName");
    }

    public void setFacebookLastName(String value) {
        put("facebookLastName", value);
    }

    public String getFacebookEmail() {
        return getString("facebookEmail");
    }

    public void setFacebookEmail(String value) {
        put("facebookEmail", value);
    }

    public String getFacebookPicture() {
        return getString("facebookPicture");
    }

    public void setFacebookPicture(String value) {
        put("facebookPicture", value);
    }

    public String getFacebookURL() {
        return getString("facebookURL");
    }

    public void setFacebookURL(String value) {
        put("facebookURL", value);
    }

    public String getFacebookToken() {
        return getString("facebookToken");
    }

    public void setFacebookToken(String value) {
        put("facebookToken", value);
    }


    /**
     * getDate returns null when no expiration was stored.
     */
    public Date getFacebookExpirationDate() {
        return getDate("facebookExpirationDate");
    }

    public void setFacebookExpirationDate(Date value) {
        put("facebookExpirationDate", value);
    }

    /**
     * Pointer to an InfluencerAddress row. The cast throws ClassCastException if the pointer does
     * not come back as that subclass.
     */
    public InfluencerAddress getAddress() {
        return (InfluencerAddress)getParseObject("address");
    }

    public void setAddress(InfluencerAddress value) {
        put("address", value);
    }

    /**
     * Campaigns and posts are untyped ParseObject lists, unlike the typed pointers elsewhere, so
     * the caller must cast each element. getList gives null when unset.
     */
    public List<ParseObject> getCampaigns() {
        return getList("campaigns");
    }

    public void setCampaigns(List<ParseObject> campaigns) {
        put("campaigns", campaigns);
    }

    public List<ParseObject> getPosts() {
        return getList("posts");
    }

    public void setPosts(List<ParseObject> posts) {
        put("posts", posts);
    }

    public String getGender() {
        return getString("gender");
    }

    public void setGender(String value) {
        put("gender", value);
    }

    public String getEthnicity() {
        return getString("ethnicity");
    }

    public void setEthnicity(String value) {
        put("ethnicity", value);
    }

    public String getHyperwalletUserId() {
        return getString("hyperwalletUserId");
    }

    public void setHyperwalletUserId(String value) {
        put("hyperwalletUserId", value);
    }

    /**
     * isPaypalSelected and emailPaypal are independent fields, and setting the flag does not check
     * that an email is present.
     */
    public boolean getIsPaypalSelected() {
        return getBoolean("isPaypalSelected");
    }

    public void setIsPaypalSelected(boolean value) {
        put("isPaypalSelected", value);
    }

    public String getEmailPaypal() {
        return getString("emailPaypal");
    }

    public void setEmailPaypal(String email) {
        put("emailPaypal", email);
    }

    /**
     * Stored as a Number under instagramAverageRate, and null when unset.
     */
    public Number getInstagramAverageRate() {
        return getNumber("instagramAverageRate");
    }

    public void setInstagramAverageRate(Number averageRate) {
        put("instagramAverageRate", averageRate);
    }

    // TikTok
    public String getTikTokID() {
        // The key is tikTokId with a lowercase d, unlike the method name, so queries must use that
        // spelling.
        return getString("tikTokId");
    }

    public void setTikTokID(String tikTokID) {
        put("tikTokId", tikTokID);
    }

    // YouTube
    public String getYoutubeID() {
        // The key is youtubeId, also with a lowercase d.
        return getString("youtubeId");
    }

    public void setYoutubeID(String youtubeID) {
        put("youtubeId", youtubeID);
    }

    /**
     * The key keeps the spelling personnalCode. The referral field below stores a code string
     * under friendReferral.
     */
    public String getPersonnalCode() {
        return getString("personnalCode");
    }

    public void setPersonnalCode(String personnalCode) { put("personnalCode", personnalCode); }

    public String getFriendReferral() {
        return getString("friendReferral");
    }

    public void setFriendReferral(String friendCode) { put("friendReferral", friendCode); }

    /**
     * Pointer to the last ChatMessage read, null when unset. InfluencerCampaign keeps its own
     * field of the same name, separate from this one.
     */
    public ChatMessage getLastChatMessageRead() {
        return (ChatMessage)getParseObject("lastChatMessageRead");
    }

    public void setLastChatMessageRead(ChatMessage value) {
        put("lastChatMessageRead", value);
    }
}
