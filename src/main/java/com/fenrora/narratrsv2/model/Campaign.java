/*
 * Parse record of the server class "campaign" exposing its fields through getters and setters that
 * each read or write one key. Pointer getters cast the stored object to its model subclass, lists
 * are returned as stored, and Number, Date and String getters return null for an unset key while
 * boolean and int getters return false and 0. Values set here stay local until the object is
 * saved. Several keys differ from their method names, so code that queries the server directly
 * must use the key strings shown here.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.Date;
import java.util.List;

@ParseClassName("campaign")
public class Campaign extends ParseObject
{
    // region Pointers
    public Account getAccount() {
        // The cast only works if Account is registered as the Parse subclass for this pointer's
        // class; returns null when unset.
        return (Account) getParseObject("account");
    }

    public void setAccount(Account account) {
        put("account", account);
    }

    public Contract getDeal() {
        // The "deal" key holds a Contract object, so code searching by field name must look for
        // "deal", not "contract".
        return (Contract) getParseObject("deal");
    }

    public void setDeal(Contract deal) {
        put("deal", deal);
    }

    public Media getImgBrand() {
        return (Media) getParseObject("imgBrand");
    }

    public void setImgBrand(Media imgBrand) {
        put("imgBrand", imgBrand);
    }
    // endregion

    // region Data type String - Boolean
    public String getName() {
        return getString("name");
    }

    public void setName(String name) {
        put("name", name);
    }

    public String getState() {
        // Returns the stored text as is; the set of possible states is not checked here.
        return (String) getString("state");
    }

    public void setState(String state) {
        put("state", state);
    }

    public boolean getIsConfidential() {
        // getBoolean yields false for an unset key, so a missing flag reads the same as one set to
        // false.
        return getBoolean("isConfidential");
    }

    public void setIsConfidential(boolean isConfidential) {
        put("isConfidential", isConfidential);
    }

    public String getNda() {
        return getString("nda");
    }

    public void setNda(String nda) {
        put("nda", nda);
    }

    public String getCountry() {
        // Returns the stored country text; getIsWorldWide is a separate flag, and this class does
        // not relate the two.
        return (String) getString("country");
    }

    public void setCountry(String country) {
        put("country", country);
    }

    public boolean getIsWorldWide() {
        return getBoolean("isWorldWide");
    }

    public void setIsWorldWide(boolean isWorldWide) {
        put("isWorldWide", isWorldWide);
    }
    // endregion

    // region Data type List
    public List<String> getSocialPlatform() {
        // getList does not check element types, so a stored list holding non-strings fails only
        // when an element is read as a String.
        return getList("socialPlatform");
    }

    public void setSocialPlatform(List<String> socialPlatform) {
        put("socialPlatform", socialPlatform);
    }

    public List<String> getTypePost() {
        return getList("typePost");
    }

    public void setTypePost(List<String> typePost) {
        put("typePost", typePost);
    }

    public List<String> getGender() {
        return getList("gender");
    }

    public void setGender(List<String> gender) {
        put("gender", gender);
    }
    // endregion

    // region Followers and campaign image
    public Number getFollowerMini() {
        // Returns null when unset, so callers comparing follower bounds must handle a missing
        // minimum or maximum.
        return getNumber("followerMini");
    }

    public void setFollowerMini(Number followerMini) {
        put("followerMini", followerMini);
    }

    public Number getFollowerMaxi() {
        return getNumber("followerMaxi");
    }

    public void setFollowerMaxi(Number followerMaxi) {
        put("followerMaxi", followerMaxi);
    }

    public boolean getIsNeedPostalAdress() {
        // The key is spelled "isNeedPostalAdress" and must be written that way in any direct
        // query.
        return getBoolean("isNeedPostalAdress");
    }

    public void setIsNeedPostalAdress(boolean isNeedPostalAdress) {
        put("isNeedPostalAdress", isNeedPostalAdress);
    }

    public Media getImgCampaign() {
        return (Media) getParseObject("imgCampaign");
    }

    public void setImgCampaign(Media imgCampaign) {
        put("imgCampaign", imgCampaign);
    }
    // endregion

    // region Brief and product
    public String getBrief() {
        return getString("brief");
    }

    public void setBrief(String brief) {
        put("brief", brief);
    }

    public List<String> getHashtags() {
        return getList("hashtags");
    }

    public void setHashtags(List<String> hashtags) {
        put("hashtags", hashtags);
    }

    public List<CampaignBrief> getCampaignBriefs() {
        // Elements are cast to CampaignBrief only when read, which needs that subclass registered
        // with Parse.
        return getList("campaignBriefs");
    }

    public void setCampaignBriefs(List<CampaignBrief> campaignBriefs) {
        put("campaignBriefs", campaignBriefs);
    }

    public String getUrlProduct() {
        return getString("urlProduct");
    }

    public void setUrlProduct(String urlProduct) {
        put("urlProduct", urlProduct);
    }
    // endregion

    // region Pointer
    public ParseObject getCampaignStatistic() {
        // Returned as a plain ParseObject, so its fields are read by key rather than through a
        // model class.
        return getParseObject("campaignStatistic");
    }

    public void setCampaignStatistic(ParseObject campaignStatistic) {
        put("campaignStatistic", campaignStatistic);
    }

    public ParseObject getCampaignReports() {
        return getParseObject("campaignReports");
    }

    public void setCampaignReports(ParseObject campaignReports) {
        put("campaignReports", campaignReports);
    }


    public List<InfluencerCampaign> getInfluencers() {
        // Holds InfluencerCampaign links rather than Influencer objects, and elements are cast
        // only when read.
        return getList("influencers");
    }

    public void setInfluencers(List<InfluencerCampaign> influencers) {
        put("influencers", influencers);
    }

    public List<CampaignPost> getCampaignPosts() {
        // The setter accepts any ParseObject list while this getter's elements are typed as
        // CampaignPost; the cast happens only when an element is used.
        return getList("campaignPosts");
    }

    public void setCampaignPosts(List<ParseObject> campaignPosts) {
        put("campaignPosts", campaignPosts);
    }
    // endregion

    // region Schedule, statistics and settings
    public Date getRecruitementEnd() {
        // The key keeps the spelling "recruitementEnd", unlike the "recruitmentProgress" key
        // below.
        return getDate("recruitementEnd");
    }

    public void setRecruitementEnd(Date recruitementEnd) {
        put("recruitementEnd", recruitementEnd);
    }

    public Date getRecruitementStart() {
        return getDate("recruitementStart");
    }

    public void setRecruitementStart(Date recruitementStart) {
        put("recruitementStart", recruitementStart);
    }

    public Number getRecruitmentProgress() {
        // Stored as a Number; its range and unit are not enforced here.
        return getNumber("recruitmentProgress");
    }

    public void setRecruitmentProgress(Number recruitmentProgress) {
        put("recruitmentProgress", recruitmentProgress);
    }

    public Number getSubmissionProgress() {
        return getNumber("submissionProgress");
    }

    public void setSubmissionProgress(Number submissionProgress) {
        put("submissionProgress", submissionProgress);
    }

    public Number getPostingProgress() {
        return getNumber("postingProgress");
    }

    public void setPostingProgress(Number postingProgress) {
        put("postingProgress", postingProgress);
    }

    public Date getSubmissionStart() {
        return getDate("submissionStart");
    }

    public void setSubmissionStart(Date submissionStart) {
        put("submissionStart", submissionStart);
    }

    public Date getSubmissionEnd() {
        return getDate("submissionEnd");
    }

    public void setSubmissionEnd(Date submissionEnd) {
        put("submissionEnd", submissionEnd);
    }

    public Date getPostingStart() {
        return getDate("postingStart");
    }

    public void setPostingStart(Date postingStart) {
        put("postingStart", postingStart);
    }

    public Date getPostingEnd() {
        return getDate("postingEnd");
    }

    public void setPostingEnd(Date postingEnd) {
        put("postingEnd", postingEnd);
    }

    public List<Comment> getComments() {
        // Elements are typed as Comment and cast on read; the list is null when the key is absent.
        return getList("comments");
    }

    public void setComments(List<Comment> comments) {
        put("comments", comments);
    }

    public List<Document> getFiles() {
        // The "files" key holds Document objects.
        return getList("files");
    }

    public void setFiles(List<Document> files) {
        put("files", files);
    }

    public Number getCpe() {
        // cpe, cpc, reach and the media numbers below are stored values; nothing in this class
        // computes them from other fields.
        return getNumber("cpe");
    }

    public void setCpe (Number cpe) {
        put("cpe", cpe);
    }

    public Number getCpc() {
        return getNumber("cpc");
    }

    public void setCpc (Number cpc) {
        put("cpc", cpc);
    }

    public Number getReach() {
        return getNumber("reach");
    }

    public void setReach (Number reach) {
        put("reach", reach);
    }

    public Number getPaidMedia() {
        return getNumber("paidMedia");
    }

    public void setPaidMedia (Number paidMedia) {
        put("paidMedia", paidMedia);
    }

    public Number getEarnedMedia() {
        return getNumber("earnedMedia");
    }

    public void setEarnedMedia(Number earnedMedia) {
        put("earnedMedia", earnedMedia);
    }

    public Number getEngagement() {
        return getNumber("engagement");
    }

    public void setEngagement(Number engagement) {
        put("engagement", engagement);
    }

    public List<MediaBlog> getMedias() {
        // Elements are typed as MediaBlog, separate from the Media pointers used for the brand and
        // campaign images.
        return getList("medias");
    }

    public void setMedias(List<MediaBlog> medias) {
        put("medias", medias);
    }


    public String getContentType() {
        // The key starts with an upper-case C, unlike the other keys of this class, and Parse keys
        // are case-sensitive.
        return getString("ContentType");
    }

    public void setContentType(String contentType) {
        put("ContentType", contentType);
    }

    public Number getPostLimit() {
        // Number getters can return any Number subclass, so use intValue or doubleValue rather
        // than casting.
        return getNumber("postLimit");
    }

    public void setPostLimit(Number postLimit) {
        put("postLimit", postLimit);
    }

    public Number getPercentPhoto() {
        return getNumber("percentPhoto");
    }

    public void setPercentPhoto (Number percentPhoto) {
        put("percentPhoto", percentPhoto);
    }

    public Number getBudget() {
        // budget and fixAmountByPost are separate keys, and the currency key is a separate string;
        // amounts are not converted here.
        return getNumber("budget");
    }

    public void setBudget(Number budget) {
        put("budget", budget);
    }

    public boolean getIsAllowBoomerang() {
        return getBoolean("isAllowBoomerang");
    }

    public void setIsAllowBoomerang(boolean isAllowBoomerang) {
        put("isAllowBoomerang", isAllowBoomerang);
    }

    public boolean getIsrequiredContentCreation() {
        // The key "isrequiredContentCreation" has a lower-case r, matching the method name rather
        // than the camel case used elsewhere.
        return getBoolean("isrequiredContentCreation");
    }

    public void setIsrequiredContentCreation(boolean isrequiredContentCreation) {
        put("isrequiredContentCreation", isrequiredContentCreation);
    }

    public boolean getIsPerformanceCampaign() {
        return getBoolean("isPerformanceCampaign");
    }

    public void setIsPerformanceCampaign(boolean isPerformanceCampaign) {
        put("isPerformanceCampaign", isPerformanceCampaign);
    }

    public Number getFixAmountByPost() {
        return getNumber("fixAmountByPost");
    }

    public void setFixAmountByPost(Number fixAmountByPost) {
        put("fixAmountByPost", fixAmountByPost);
    }

    public String getCurrency() {
        return getString("currency");
    }

    public void setCurrency(String currency) {
        put("currency", currency);
    }

    public String getModeration() {
        // Stored as free text; allowed values are not checked here.
        return getString("moderation");
    }

    public void setModeration(String moderation) {
        put("moderation", moderation);
    }

    public String getTimeZone() {
        return getString("timeZone");
    }

    public void setTimeZone(String timeZone) {
        put("timeZone", timeZone);
    }

    public Date getLocalizedPostingStart() {
        // Kept in its own key, separate from postingStart; this class sets neither from the other.
        return getDate("localizedPostingStart");
    }

    public void setLocalizedPostingStart(Date localizedPostingStart) {
        put("localizedPostingStart", localizedPostingStart);
    }

    public Date getLocalizedPostingEnd() {
        return getDate("localizedPostingEnd");
    }

    public void setLocalizedPostingEnd(Date localizedPostingEnd) {
        put("localizedPostingEnd", localizedPostingEnd);
    }

    public CampaignSurvey getCustomForm() {
        // Returns null when no form is linked; the cast needs CampaignSurvey registered for that
        // pointer.
        return (CampaignSurvey) getParseObject("customForm");
    }

    public void setCustomForm(CampaignSurvey customForm) {
        put("customForm", customForm);
    }

    public int getNumberPhotosPost() {
        // Backed by the key "photoPost"; getInt returns 0 when the key is unset, so a missing
        // count reads as zero.
        return getInt("photoPost");
    }

    public void setNumberPhotosPost(int numberPhotosPost) {
        put("photoPost", numberPhotosPost);
    }

    public int getNumberVideosPost() {
        return getInt("videoPost");
    }

    public void setNumberVideosPost(int numberVideosPost) {
        put("videoPost", numberVideosPost);
    }

    public int getNumberStoriesPost() {
        return getInt("storyPost");
    }

    public void setNumberStoriesPost(int numberStoriesPost) {
        put("storyPost", numberStoriesPost);
    }

    public int getNumberCarousselPost() {
        // Backed by the key "carousselPost"; an unset count reads as 0, like the other three
        // counts.
        return getInt("carousselPost");
    }

    public void setNumberCarousselPost(int numberCarousselPost) {
        put("carousselPost", numberCarousselPost);
    }
    // endregion
}
