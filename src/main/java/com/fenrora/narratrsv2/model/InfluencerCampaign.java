/*
 * Typed view of the Parse class "campaignInfluencers", the join row between one Campaign and one
 * Influencer that tracks the influencer's progress through a campaign. Progress is a set of
 * independent boolean flags: ask to join, pre-selected, selected, contract accepted, posted and
 * refused. No ordering among them is enforced here, so any combination can be stored. Payout
 * bounds, expected reach and engagement, a form answer and a read marker sit on the same row.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("campaignInfluencers")
public class InfluencerCampaign extends ParseObject {
    public InfluencerCampaign() {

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

    /**
     * Unset flags read as false through getBoolean, so a new row reads as not yet joined,
     * selected, posted or refused.
     */
    public boolean getIsContractAccepted() {
        return getBoolean("isContractAccepted");
    }

    public void setIsContractAccepted(boolean value) {
        put("isContractAccepted", value);
    }

    public boolean getIsAskToJoin() {
        return getBoolean("isAskToJoin");
    }

    public void setIsAskToJoin(boolean value) {
        put("isAskToJoin", value);
    }

    public boolean getIsPreSelected() {
        return getBoolean("isPreSelected");
    }

    public void setIsPreSelected(boolean value) {
        put("isPreSelected", value);
    }

    public boolean getIsSelected() {
        return getBoolean("isSelected");
    }

    public void setIsSelected(boolean value) {
        put("isSelected", value);
    }

    public boolean getIsPosted() {
        return getBoolean("isPosted");
    }

    public void setIsPosted(boolean value) {
        put("isPosted", value);
    }

    public boolean getIsRefused() {
        return getBoolean("isRefused");
    }

    public void setIsRefused(boolean value) {
        put("isRefused", value);
    }

    /**
     * whyRefused is stored separately from isRefused, so a reason can exist while the flag is
     * false.
     */
    public String getWhyRefused() {
        return getString("whyRefused");
    }

    public void setWhyRefused(String value) {
        put("whyRefused", value);
    }

    /**
     * getDouble returns a primitive double that is 0 when the field is missing, and it is boxed
     * here. The getter therefore never returns null, and an unset minimum reads as 0.0.
     */
    public Double getPayoutMin() {
        return getDouble("payoutMin");
    }

    /**
     * No check keeps payoutMin at or below payoutMax.
     */
    public void setPayoutMin(Double value) {
        put("payoutMin", value);
    }

    public Double getPayoutMax() {
        return getDouble("payoutMax");
    }

    public void setPayoutMax(Double value) {
        put("payoutMax", value);
    }

    public Double getExpectedEngagement() { return getDouble("expectedEngagement"); }

    public void setExpectedEngagement(Double value) { put("expectedEngagement", value); }

    public Double getExpectedReach() { return getDouble("expectedReach"); }

    public void setExpectedReach(Double value) { put("expectedReach", value); }

    public String getCustomFormAnswer() {
        return getString("customFormAnswer");
    }

    public void setCustomFormAnswer(String formAnswer) {
        put("customFormAnswer", formAnswer);
    }

    public ChatMessage getLastChatMessageRead() {
        return (ChatMessage)getParseObject("lastChatMessageRead");
    }

    public void setLastChatMessageRead(ChatMessage value) {
        put("lastChatMessageRead", value);
    }
}
