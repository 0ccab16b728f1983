/*
 * An in-memory holder that tags one item as a picture or a video. For a picture it keeps the
 * Media, and for a video it keeps the ParseFile plus an optional thumbnail Media. It is not stored
 * by Parse.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseFile;

public class MediaContainer {

    public static final String TYPE_PICTURE = "Picture";
    public static final String TYPE_VIDEO = "Video";

    /**
     * The no-argument form leaves type null, so it matches neither TYPE_PICTURE nor TYPE_VIDEO.
     */
    public MediaContainer() {
        this.type = null;
        this.mediaPicture = null;
        this.mediaVideo = null;
    }

    public MediaContainer(Media mediaPicture) {
        this.type = TYPE_PICTURE;
        this.mediaPicture = mediaPicture;
        this.mediaVideo = null;
        this.mediaVideoThumbnail = null;
    }

    public MediaContainer(ParseFile mediaVideo) {
        this.type = TYPE_VIDEO;
        this.mediaPicture = null;
        this.mediaVideo = mediaVideo;
        this.mediaVideoThumbnail = null;
    }

    public MediaContainer(ParseFile mediaVideo, Media mediaVideoThumbnail) {
        this.type = TYPE_VIDEO;
        this.mediaPicture = null;
        this.mediaVideo = mediaVideo;
        this.mediaVideoThumbnail = mediaVideoThumbnail;
    }


    public String type;
    public Media mediaPicture;
    public ParseFile mediaVideo;
    public Media mediaVideoThumbnail;
}
