/*
 * Typed accessors over the Parse class "deals" for one deal: its parties (owner cast to
 * Influencer, account, contact, campaign), sales figures, dates, stage and payment status, plus
 * lists of comments and files. Each method reads or writes a single key of the underlying
 * ParseObject, and the getters return null for keys never set. No figure is derived from another:
 * margin and expectedRevenue are stored as given, apart from amount, costOfSales and probability,
 * so changing amount does not update them.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.Date;
import java.util.List;

/**
 * The Java name Contract maps to the Parse class "deals", so queries use "deals".
 */
@ParseClassName("deals")
public class Contract extends ParseObject {

	public Contract() {
		// A default constructor is required.
		super();
	}

    public Influencer getOwner(){
        return (Influencer) getParseObject("owner");
    }
    public void setOwner(Influencer owner){
        put("owner", owner);
    }

    /**
     * dealOwner is untyped, unlike owner, which is cast to Influencer and throws
     * ClassCastException if an object of another class is stored.
     */
    public ParseObject getDealOwner(){
        return getParseObject("dealOwner");
    }
    public void setDealOwner(ParseObject dealOwner){
        put("dealOwner", dealOwner);
    }

    public String getName(){
        return getString("name");
    }
    public void setName(String name){
        put("name", name);
    }

    public Account getAccountName(){
        return (Account) getParseObject("accountName");
    }
    public void setAccountName(Account account){
        put("accountName", account);
    }

    public Contact getContactName(){
        return (Contact) getParseObject("contactName");
    }
    public void setContactName(Contact contact){
        put("contactName", contact);
    }

    public String getMarket(){
        return getString("market");
    }
    public void setMarket(String market){
        put("market", market);
    }

    /**
     * Holds a list of platform strings rather than a single value, and is null when never set.
     */
    public List<String> getSocialPlatform(){
        return getList("socialPlatform");
    }
    public void setSocialPlatform(List<String> socialPlatform){
        put("socialPlatform", socialPlatform);
    }

    public String getBusinessType(){
        return getString("businessType");
    }
    public void setBusinessType(String businessType){
        put("businessType", businessType);
    }

    public String getDealSource(){
        return getString("dealSource");
    }
    public void setDealSource(String dealSource){
        put("dealSource", dealSource);
    }

    public String getLeadSource(){
        return getString("leadSource");
    }
    public void setLeadSource(String leadSource){
        put("leadSource", leadSource);
    }

    /**
     * The Number getters return null when unset, so a missing amount is not zero and sums over
     * deals need a null check.
     */
    public Number getAmount(){
        return getNumber("amount");
    }
    public void setAmount(Number amount){
        put("amount", amount);
    }

    public Number getCostOfSales(){
        return getNumber("costOfSales");
    }
    public void setCostOfSales(Number costOfSales){
        put("costOfSales", costOfSales);
    }

    public Number getMargin(){
        return getNumber("margin");
    }
    public void setMargin(Number margin){
        put("margin", margin);
    }

    /**
     * probability is stored as given, and this code does not fix its scale as a fraction or a
     * percent.
     */
    public Number getProbability(){
        return getNumber("probability");
    }
    public void setProbability(Number probability){
        put("probability", probability);
    }

    public Number getExpectedRevenue(){
        return getNumber("expectedRevenue");
    }
    public void setExpectedRevenue(Number expectedRevenue){
        put("expectedRevenue", expectedRevenue);
    }

    public Date getDateOpen(){
        return getDate("dateOpen");
    }
    public void setDateOpen(Date dateOpen){
        put("dateOpen", dateOpen);
    }

    public Date getDateClose(){
        return getDate("dateClose");
    }
    public void setDateClose(Date dateClose){
        put("dateClose", dateClose);
    }

    public String getStage(){
        return getString("stage");
    }
    public void setStage(String stage){
        put("stage", stage);
    }

    public Date getCampaignStartDate(){
        return getDate("campaignStartDate");
    }
    public void setCampaignStartDate(Date campaignStartDate){
        put("campaignStartDate", campaignStartDate);
    }

    public Date getCampaignEndDate(){
        return getDate("campaignEndDate");
    }
    public void setCampaignEndDate(Date campaignEndDate){
        put("campaignEndDate", campaignEndDate);
    }

    public String getPaymentStatus(){
        return getString("paymentStatus");
    }
    public void setPaymentStatus(String paymentStatus){
        put("paymentStatus", paymentStatus);
    }

    public Campaign getCampaign(){
        return (Campaign) getParseObject("campaign");
    }
    public void setCampaign(Campaign campaign){
        put("campaign", campaign);
    }

    /**
     * getList does not check element types, so getComments and getFiles assume the stored lists
     * hold Comment and Document objects, and a mismatch fails only when an element is used.
     */
    public List<Comment> getComments(){
        return getList("comments");
    }
    public void setComments(List<Comment> comments){
        put("comments", comments);
    }

    public List<Document> getFiles(){
        return getList("files");
    }
    public void setFiles(List<Document> files){
        put("files", files);
    }

    public Number getCpePhoto () {
        return getNumber("cpePhoto");
    }

    public void setCpePhoto (Number cpePhoto) {
        put("cpePhoto", cpePhoto);
    }

    public Number getCpeVideo () {
        return getNumber("cpeVideo");
    }

    public void setCpeVideo (Number cpeVideo) {
        put("cpeVideo", cpeVideo);
    }

    /**
     * percentPhoto is stored as given, and nothing here relates it to cpePhoto or cpeVideo.
     */
    public Number getPercentPhoto () {
        return getNumber("percentPhoto");
    }

    public void setPercentPhoto (Number percentPhoto) {
        put("percentPhoto", percentPhoto);
    }

    /**
     * The key is "EstimatedEngagement" with a capital E, unlike the other keys here. The getter
     * and setter agree on it, and raw queries must use that spelling.
     */
    public Number getEstimatedEngagement () {
        return getNumber("EstimatedEngagement");
    }

    public void setEstimatedEngagement (Number estimatedEngagement) {
        put("EstimatedEngagement", estimatedEngagement);
    }

    public Number getCpv () {
        return getNumber("cpv");
    }

    public void setCpv (Number cpv) {
        put("cpv", cpv);
    }

    public Number getCpc () {
        return getNumber("cpc");
    }

    public void setCpc (Number cpc) {
        put("cpc", cpc);
    }

}
