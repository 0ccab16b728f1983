/*
 * Typed view of the Parse class "influencerMessage": one message with its influencer pointer, its
 * text and an optional Media attachment.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("influencerMessage")
public class InfluencerMessage  extends ParseObject {
    public InfluencerMessage() {

    }

    public Influencer getInfluencer() {
        return (Influencer)getParseObject("influencer");
    }

    public void setInfluencer(Influencer value) {
        put("influencer", value);
    }

    public String getMessage() {
        return getString("message");
    }

    public void setMessage(String message) {
        put("message", message);
    }

    /**
     * Returns null when no media is attached. The cast to Media throws if the pointer comes back
     * as another class.
     */
    public Media getMedia() {
        return (Media)getParseObject("media");
    }

    public void setMedia(Media media) {
        put("media", media);
    }

}
