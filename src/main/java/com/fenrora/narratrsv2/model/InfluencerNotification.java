/*
 * Typed view of the Parse class "influencerNotification": a title and content addressed to an
 * influencer. It also carries a target string, a read flag, a sendBy list and optional pointers to
 * a campaign, an FAQ or a message.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.List;

@ParseClassName("influencerNotification")
public class InfluencerNotification extends ParseObject {
    public InfluencerNotification() {

    }

    /**
     * Pointers on this class are untyped ParseObject, so the caller casts them, and each is null
     * when unset.
     */
    public ParseObject getInfluencer() {
        return getParseObject("influencer");
    }

    public void setInfluencer(ParseObject influencer) {
        put("influencer", influencer);
    }

    public String getTitle() {
        return getString("title");
    }

    public void setTitle(String title) {
        put("title", title);
    }

    public String getContent() {
        return getString("content");
    }

    public void setContent(String content) {
        put("content", content);
    }

    /**
     * target is free text, and no values are checked here.
     */
    public String getTarget() {
        return getString("target");
    }

    public void setTarget(String target) {
        put("target", target);
    }

    /**
     * Reads false when isRead is absent, so a new notification counts as unread.
     */
    public boolean getIsRead() {
        return getBoolean("isRead");
    }

    public void setIsRead(boolean isRead) {
        put("isRead", isRead);
    }

    public ParseObject getCampaign() {
        return getParseObject("campaign");
    }

    public void setCampaign(ParseObject value) {
        put("campaign", value);
    }

    public ParseObject getFaq() {
        return getParseObject("faq");
    }

    public void setFaq(ParseObject value) {
        put("faq", value);
    }

    public  ParseObject getMessage() {
        return getParseObject("message");
    }

    public void setMessage(ParseObject value) {
        put("message", value);
    }

    /**
     * getList returns null when sendBy is unset, not an empty list.
     */
    public List<String> getSendBy() {
        return getList("sendBy");
    }

    public void setSendBy(List<String> list) {
        put("sendBy", list);
    }
}
