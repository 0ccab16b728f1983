/*
 * Typed view of the Parse class "influencerConversation": a titled thread between an influencer
 * and a campaign, holding its InfluencerMessage list and a closed flag.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.List;

@ParseClassName("influencerConversation")
public class InfluencerConversation extends ParseObject {
    public InfluencerConversation() {

    }

    public Campaign getCampaign() {
        return (Campaign)getParseObject("campaign");
    }

    public void setCampaign(Campaign value) {
        put("campaign", value);
    }

    public Influencer getInfluencer() {
        return (Influencer)getParseObject("influencer");
    }

    public void setInfluencer(Influencer value) {
        put("influencer", value);
    }

    public String getTitle() {
        return getString("title");
    }

    public void setTitle(String title) {
        put("title", title);
    }

    public List<InfluencerMessage> getMessages() {
        // getList is not element-typed, so the double cast through List<?> retypes it unchecked. A
        // non-InfluencerMessage element only fails when read, and null is returned when unset.
        return (List<InfluencerMessage>)(List<?>)getList("messages");
    }

    public void setMessages(List<InfluencerMessage> messages) {
        put("messages", messages);
    }

    public boolean getIsClose() {
        return getBoolean("isClose");
    }

    public void setIsClose(boolean isClose) {
        put("isClose", isClose);
    }

}
