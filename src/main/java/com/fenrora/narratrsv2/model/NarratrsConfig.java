/*
 * Maps the Parse class Symbyoz_Configuration to typed accessors. It covers store links,
 * per-platform version strings, force-update flags and their message, a maintenance flag, and text
 * fields such as about, terms and privacy, plus scrap settings. Getters read the object's fetched
 * data, and setters stage changes with put until a save.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Symbyoz_Configuration")
public class NarratrsConfig extends ParseObject {

    public String getAppStore() {
        return getString("appStore");
    }

    public void setAppStore(String value) {
        put("appStore", value);
    }

    public String getPlayStore() {
        return getString("playStore");
    }

    public void setPlayStore(String value) {
        put("playStore", value);
    }

    public String getIOSVersion() {
        return getString("iOSVersion");
    }

    public void setIOSVersion(String value) {
        put("iOSVersion", value);
    }

    public String getAndroidVersion() {
        return getString("androidVersion");
    }

    public void setAndroidVersion(String value) {
        put("androidVersion", value);
    }

    /**
     * getBoolean yields false when the column is absent, so an unset flag reads the same as one
     * set to false.
     */
    public boolean getForceUpdateiOS() {
        return getBoolean("forceUpdateiOS");
    }

    public void setForceUpdateiOS(boolean value) {
        put("forceUpdateiOS", value);
    }

    public boolean getForceUpdateAndroid() {
        return getBoolean("forceUpdateAndroid");
    }

    public void setForceUpdateAndroid(boolean value) {
        put("forceUpdateAndroid", value);
    }

    public String getForceMessage() {
        return getString("forceMessage");
    }

    public void setForceMessage(String value) {
        put("forceMessage", value);
    }

    public boolean getOnMaintenance() {
        return getBoolean("onMaintenance");
    }

    public void setOnMaintenance(boolean value) {
        put("onMaintenance", value);
    }

    /**
     * The key starts with a capital P, and Parse keys are case-sensitive, so it must be spelled
     * exactly like this.
     */
    public String getPartenaires() {
        return getString("Partenaires");
    }

    public void setPartenaires(String value) {
        put("Partenaires", value);
    }

    public String getAbout() {
        return getString("about");
    }

    public void setAbout(String value) {
        put("about", value);
    }

    public String getTerms() {
        return getString("terms");
    }

    public void setTerms(String value) {
        put("terms", value);
    }

    public String getPrivacy() {
        return getString("privacy");
    }

    public void setPrivacy(String value) {
        put("privacy", value);
    }

    /**
     * The getter and the setter both use the key srapperOn, which is spelled differently from the
     * method name. They must keep the same spelling so that reads and writes hit one column.
     */
    public boolean getScrapperOn() {
        return getBoolean("srapperOn");
    }

    public void setScrapperOn(boolean value) {
        put("srapperOn", value);
    }

    /**
     * getInt returns 0 when the column is missing, so an unset limit cannot be told apart from a
     * limit of zero.
     */
    public int getScrapLimit() {
        return getInt("scrapLimit");
    }

    public void setScrapLimit(int value) {
        put("scrapLimit", value);
    }
}
