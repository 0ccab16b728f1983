/*
 * Parse record of the server class "InfluencerBill", linking an influencer and a campaign to an
 * amount and an attached file.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;

@ParseClassName("InfluencerBill")
public class Bills extends ParseObject {

    // Instance Variables
    public String name;
    /**
     * These public fields are plain Java fields that Parse does not store; this int is separate
     * from the "amount" value read by getAmount.
     */
    public int amount;
    public String date;

    public Influencer getInfluencer() {
        return (Influencer) getParseObject("influencer");
    }

    public void setInfluencer(Influencer influencer) {
        put("influencer", influencer);
    }

    public Campaign getCampaign() {
        return (Campaign) getParseObject("campaign");
    }

    public void setCampaign(Campaign campaign) {
        put("campaign", campaign);
    }

    public Number getAmount() {
        return getNumber("amount");
    }

    public void setAmount(Number amount) {
        put("amount", amount);
    }

    public ParseFile getBill() {
        return getParseFile("bill");
    }

    public void setBill(ParseFile file) {
        put("bill", file);
    }
}
