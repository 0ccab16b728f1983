/*
 * Binds the Parse class MultiLanguages to typed accessors. Each getter reads one string column
 * with getString, and each setter stages a value with put; the change reaches the server only when
 * the object is saved. Besides screenName and text, each row has one string column per short key,
 * from en through es.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * The annotation value must match the server class name. Parse uses it to build this subclass from
 * query results, which needs the class registered with the SDK before initialization.
 */
@ParseClassName("MultiLanguages")
public class MultiLanguages extends ParseObject {

    public String getScreenName() {
        return getString("screenName");
    }

    public void setScreenName(String value) {
        put("screenName", value);
    }

    public String getText() {
        return getString("text");
    }

    public void setText(String value) {
        put("text", value);
    }

    /**
     * getString returns null when the column is missing or does not hold a string, so callers must
     * handle null for any key left empty on this row.
     */
    public String getEn() {
        return getString("en");
    }

    public void setEn(String value) {
        put("en", value);
    }

    public String getCn() {
        return getString("cn");
    }

    public void setCn(String value) {
        put("cn", value);
    }

    public String getHk() {
        return getString("hk");
    }

    public void setHk(String value) {
        put("hk", value);
    }

    public String getInd() {
        return getString("ind");
    }

    public void setInd(String value) {
        put("ind", value);
    }

    public String getKr() {
        return getString("kr");
    }

    public void setKr(String value) {
        put("kr", value);
    }

    public String getJp() {
        return getString("jp");
    }

    public void setJp(String value) {
        put("jp", value);
    }

    public String getMy() {
        return getString("my");
    }

    public void setMy(String value) {
        put("my", value);
    }

    public String getTw() {
        return getString("tw");
    }

    public void setTw(String value) {
        put("tw", value);
    }

    public String getPh() {
        return getString("ph");
    }

    public void setPh(String value) {
        put("ph", value);
    }

    public String getTh() {
        return getString("th");
    }

    public void setTh(String value) {
        put("th", value);
    }

    public String getEs() {
        return getString("es");
    }

    public void setEs(String value) {
        put("es", value);
    }

}
