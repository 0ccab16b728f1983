/*
 * Maps the Parse class ScrapListing to typed accessors for a link, an Influencer pointer, an
 * integer priority, an attached ParseFile, a country string and two timestamps, scrapAt and
 * errorAt. Each value is read from the object's local data and written with put, and is kept only
 * on save.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;

import java.util.Date;

@ParseClassName("ScrapListing")
public class ScrapListing extends ParseObject {

    public String getLink() {
        return getString("link");
    }

    public void setLink(String value) {
        put("link", value);
    }

    /**
     * The cast needs Influencer to be a registered ParseObject subclass. A missing pointer gives
     * null, and a pointer that has not been fetched holds only its object id.
     */
    public Influencer getInfluencer() {
        return (Influencer) getParseObject("influencer");
    }

    public void setInfluencer(Influencer value) {
        put("influencer", value);
    }

    /**
     * getInt gives 0 when no priority is stored.
     */
    public int getPriority() {
        return getInt("priority");
    }

    public void setPriority(int value) {
        put("priority", value);
    }

    public ParseFile getScrapFile() {
        return getParseFile("scrapFile");
    }

    public void setScrapFile(ParseFile value) {
        put("scrapFile", value);
    }

    public Date getScrapAt() {
        return getDate("scrapAt");
    }

    public void setScrapAt(Date date) {
        put("scrapAt", date);
    }

    public Date getErrorAt() {
        return getDate("errorAt");
    }

    public void setErrorAt(Date date) {
        put("errorAt", date);
    }

    public String getCountry() {
        return getString("country");
    }

    public void setCountry(String value) {
        put("country", value);
    }

}
