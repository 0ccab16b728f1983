/*
 * Typed view of the Parse class "medias": a createdBy pointer, a Media picture pointer and a
 * ParseFile video.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;

@ParseClassName("medias")
public class MediaBlog extends ParseObject {
    public MediaBlog() {

    }

    public ParseObject getCreatedBy() {
        return getParseObject("createdBy");
    }

    public void setCreatedBy(ParseObject value) {
        put("createdBy", value);
    }

    /**
     * The picture goes through a Media row with its own sized files, while the video is stored as
     * a bare ParseFile on this object.
     */
    public Media getPicture() {
        return (Media)getParseObject("picture");
    }

    public void setPicture(Media value) {
        put("picture", value);
    }

    public ParseFile getVideo() {
        return getParseFile("video");
    }

    public void setVideo(ParseFile value) {
        put("video", value);
    }

}
