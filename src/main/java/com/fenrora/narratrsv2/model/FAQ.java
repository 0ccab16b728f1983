/*
 * Typed view of the Parse class "faq", holding a base title and content plus per-locale variants,
 * a country, a language and an online flag. Each getter reads one server field by key. Each setter
 * stages a value with put, which changes only the local object until it is saved. Per-locale
 * values come in pairs of keys, such as title_kr and kr.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("faq")
public class FAQ extends ParseObject {
    public FAQ() {

    }

    public String getTitle() {
        return getString("title");
    }

    public void setTitle(String value) {
        put("title", value);
    }

    public String getCountry() {
        return getString("country");
    }

    public void setCountry(String value) {
        put("country", value);
    }

    public String getLanguage() {
        return getString("language");
    }

    public void setLanguage(String value) {
        put("language", value);
    }

    public String getContent() {
        return getString("content");
    }

    public void setContent(String value) {
        put("content", value);
    }

    /**
     * getBoolean yields false when isOnline is absent or not a boolean, so an entry that was never
     * set reads as offline.
     */
    public boolean getIsOnline() {
        return getBoolean("isOnline");
    }

    public void setIsOnline(boolean value) {
        put("isOnline", value);
    }

    /**
     * Like every string getter here, this returns null when title_hk is missing or is not a
     * string.
     */
    public String getTitle_hk() {
        return getString("title_hk");
    }

    public void setTitle_hk(String value) {
        put("title_hk", value);
    }

    public String getHk() {
        return getString("hk");
    }

    public void setHk(String value) {
        put("hk", value);
    }

    public String getTitle_ind() {
        return getString("title_ind");
    }

    public void setTitle_ind(String value) {
        put("title_ind", value);
    }

    public String getInd() {
        return getString("ind");
    }

    public void setInd(String value) {
        put("ind", value);
    }

    public String getTitle_kr() {
        return getString("title_kr");
    }

    public void setTitle_kr(String value) {
        put("title_kr", value);
    }

    public String getKr() {
        return getString("kr");
    }

    public void setKr(String value) {
        put("kr", value);
    }

    /**
     * The keys tw and th pair with title_tw and title_th the same way the other locales do, though
     * their getters and setters are declared in the reverse order.
     */
    public String getTw() {
        return getString("tw");
    }

    public void setTw(String tw) {
        put("tw", tw);
    }

    public String getTitle_tw() {
        return getString("title_tw");
    }

    public void setTitle_tw(String value) {
        put("title_tw", value);
    }

    public String getTh() {
        return getString("th");
    }

    public void setTh(String th) {
        put("th", th);
    }

    public String getTitle_th() {
        return getString("title_th");
    }

    public void setTitle_th(String value) {
        put("title_th", value);
    }
}
