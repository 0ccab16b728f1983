/*
 * Typed view of the Parse class "Symbyoz_Media", describing one stored picture or video. It holds
 * an original file and four more files for large, medium, mini and thumb sizes, plus size, width
 * and height numbers, a geo point, an Exif string and a video flag. Each file getter returns a
 * ParseFile reference whose bytes are fetched separately. Unset fields read as null.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;

@ParseClassName("Symbyoz_Media")
public class Media extends ParseObject {
    public Media() {

    }

    public String getTitle() {
        return getString("title");
    }

    public void setTitle(String value) {
        put("title", value);
    }

    public String getType() {
        return getString("type");
    }

    public void setType(String value) {
        put("type", value);
    }

    public ParseFile getMediaFile() {
        return getParseFile("mediaFile");
    }

    public void setMediaFile(ParseFile mediaFile) {
        put("mediaFile", mediaFile);
    }

    public ParseFile getMediaLarge() {
        return getParseFile("mediaLarge");
    }

    public void setMediaLarge(ParseFile mediaLarge) {
        put("mediaLarge", mediaLarge);
    }

    public ParseFile getMediaMedium() {
        return getParseFile("mediaMedium");
    }

    public void setMediaMedium(ParseFile mediaMedium) {
        put("mediaMedium", mediaMedium);
    }

    public ParseFile getMediaMini() {
        return getParseFile("mediaMini");
    }

    public void setMediaMini(ParseFile mediaMini) {
        put("mediaMini", mediaMini);
    }

    public ParseFile getMediaThumb() {
        return getParseFile("mediaThumb");
    }

    public void setMediaThumb(ParseFile mediaThumb) {
        put("mediaThumb", mediaThumb);
    }

    /**
     * size, width and height come back as whatever Number type was stored, or as null when unset.
     */
    public Number getSize() {
        return getNumber("size");
    }

    public void setSize(Number size) {
        put("size", size);
    }

    public Number getWidth() {
        return getNumber("width");
    }

    public void setWidth(Number value) {
        put("width", value);
    }

    public Number getHeight() {
        return getNumber("height");
    }

    public void setHeight(Number value) {
        put("height", value);
    }

    /**
     * getParseGeoPoint returns null when no location was stored.
     */
    public ParseGeoPoint getLocation() {
        return getParseGeoPoint("location");
    }

    public void setLocation(ParseGeoPoint location) {
        put("location", location);
    }

    /**
     * The key is Exif with a capital E, unlike the other keys, which are lowercase.
     */
    public String getExif() {
        return getString("Exif");
    }

    public void setExif(String exif) {
        put("Exif", exif);
    }

    /**
     * This boxes the primitive result of getBoolean, so it reads false, never null, when
     * isVideoFile is unset.
     */
    public Boolean getIsVideoFile() {
        return getBoolean("isVideoFile");
    }

    public void setIsVideoFile(Boolean value) {
        put("isVideoFile", value);
    }
}
