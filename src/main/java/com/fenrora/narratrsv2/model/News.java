/*
 * Wraps the Parse class blog with typed accessors for a title, content, SEO title and description,
 * a hashtag list, a media list and two visibility flags. Reads use the ParseObject getters, and
 * writes use put, which stays local until the object is saved.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.List;

@ParseClassName("blog")
public class News extends ParseObject {

    public String getTitle() {
        return getString("title");
    }

    public void setTitle(String aValue) {
        put("title", aValue);
    }

    public String getContent() {
        return getString("content");
    }

    public void setContent(String aValue) {
        put("content", aValue);
    }

    /**
     * getList returns null, not an empty list, when the column is missing. The element type is not
     * checked, so an item that is not a String fails only when it is used as one.
     */
    public List<String> getHashtags() {
        return getList("hashtags");
    }

    public void setHashtags(List<String> aValue) {
        put("hashtags", aValue);
    }

    public List<MediaBlog> getMedias() {
        return getList("medias");
    }

    public void setMedias(List<MediaBlog> aValue) {
        put("medias", aValue);
    }

    public String getSeoTitle() {
        return getString("seoTitle");
    }

    public void setSeoTitle(String aValue) {
        put("seoTitle", aValue);
    }

    public String getSeoDescription() {
        return getString("seoDescription");
    }

    public void setSeoDescription(String aValue) {
        put("seoDescription", aValue);
    }

    /**
     * Both flags read as false when their column is absent.
     */
    public boolean getIsOnline() {
        return getBoolean("isOnline");
    }

    public void setIsOnline(boolean aValue) {
        put("isOnline", aValue);
    }

    public boolean getIsOnMobileApp() {
        return getBoolean("isOnMobileApp");
    }

    public void setIsOnMobileApp(boolean aValue) {
        put("isOnMobileApp", aValue);
    }

}
