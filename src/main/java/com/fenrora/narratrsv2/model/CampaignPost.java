/*
 * Maps the Parse class "campaignPost" onto typed getters and setters and manages the post's media.
 * The media sit in fixed numbered slots rather than one list: eleven picture keys (pictureOne,
 * picture1 to picture10) hold Media objects, and eleven video keys (video, video1 to video10) hold
 * only ParseFiles. prepareMedia is the write path: it calls clearMedias to empty every slot, then
 * routes each Media by getIsVideoFile to addMediaToVideo or addMediaToPicture, which fill the
 * first empty numbered slot. getArrayMedias is the read path and flattens all slots back into one
 * list. All state lives in the ParseObject's key map, and nothing here saves it.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Binds this subclass to the Parse class name "campaignPost", which stored data and queries use
 * instead of the Java class name.
 */
@ParseClassName("campaignPost")
public class CampaignPost extends ParseObject {
    /**
     * These are the named values for postType, but setPostType takes any string and does not check
     * it against them.
     */
    public static final String POST_TYPE_PHOTO = "photo";
    public static final String POST_TYPE_VIDEO = "video";
    public static final String POST_TYPE_STORY = "story";
    public static final String POST_TYPE_CAROUSEL = "carousel";

	/**
	 * Parse creates subclass instances through a public no-argument constructor, so this one must
	 * stay.
	 */
	public CampaignPost() {
		super();
	}

    /**
     * Returns null when the key is unset; the cast throws ClassCastException if the key holds a
     * ParseObject that is not an Influencer.
     */
    public Influencer getInfluencer(){
        return (Influencer) getParseObject("influencer");
    }
    public void setInfluencer(Influencer influencer){
        put("influencer", influencer);
    }
    public Campaign getCampaign(){
        return (Campaign) getParseObject("campaign");
    }
    public void setCampaign(Campaign campaign){
        put("campaign", campaign);
    }
    /**
     * pictureOne is a slot apart from picture1 to picture10. clearMedias empties it and
     * getArrayMedias lists it first, but addMediaToPicture never fills it, so only setPictureOne
     * writes it.
     */
    public Media getPictureOne(){
        return (Media) getParseObject("pictureOne");
    }
    public void setPictureOne(Media picture){
        put("pictureOne", picture);
    }
    public void removePictureOne(){
        remove("pictureOne");
    }
    /**
     * The unnumbered video key behaves like pictureOne: clearMedias and getArrayMedias handle it,
     * but addMediaToVideo never fills it.
     */
    public ParseFile getVideo(){
        return getParseFile("video");
    }
    public void setVideo(ParseFile file){
        put("video", file);
    }
    public void removeVideo(){
        remove("video");
    }

    public String getTitle(){
        return getString("title");
    }
    public void setTitle(String title){
        put("title", title);
    }

    public String getContent(){
        return getString("content");
    }
    public void setContent(String content){
        put("content", content);
    }

    /**
     * getList returns null when hashtags was never set, and the element type is not checked, so a
     * stored list of non-strings fails with ClassCastException only when an element is read as a
     * String.
     */
    public List<String> getHashtags(){
        return getList("hashtags");
    }
    public void setHashtags(List<String> hashtags){
        put("hashtags", hashtags);
    }

	/**
	 * getBoolean yields false for an unset key, so this flag and the boolean flags below read
	 * false until written, and unset cannot be told apart from explicitly false.
	 */
	public boolean getIsSelected() {
		return getBoolean("isSelected");
	}
	public void setIsSelected(boolean isSelected) {
		put("isSelected", isSelected);
	}

    public boolean getIsMustBeModified() {
        return getBoolean("isMustBeModified");
    }
    public void setIsMustBeModified(boolean isMustBeModified) {
        put("isMustBeModified", isMustBeModified);
    }

    public boolean getIsRejected() {
        return getBoolean("isRejected");
    }
    public void setIsRejected(boolean isRejected) {
        put("isRejected", isRejected);
    }

	public boolean getIsPublished() {
		return getBoolean("isPublished");
	}
	public void setIsPublished(boolean isPublished) {
		put("isPublished", isPublished);
	}

    public String getUrlLive () {
        return getString("urlLive");
    }
    public void setUrlLive (String urlLive) {
        put("urlLive", urlLive);
    }

    /**
     * The Number getters return null, not zero, when a count was never stored, so arithmetic on
     * them needs a null check first.
     */
    public Number getNumberViews () {
        return getNumber("numberViews");
    }
    public void setNumberViews (Number umberViews) {
        put("numberViews", umberViews);
    }

    public Number getNumberLikes () {
        return getNumber("numberLikes");
    }
    public void setNumberLikes (Number umberLikes) {
        put("numberLikes", umberLikes);
    }

    public Number getNumberComments () {
        return getNumber("numberComments");
    }
    public void setNumberComments (Number umberComments) {
        put("numberComments", umberComments);
    }

	public String getResume() {
		return getString("resume");
	}
	public void setResume(String resume) {
		put("resume", resume);
	}

    /**
     * Like the counts, each date getter returns null until its key is set.
     */
    public Date getDateLiveStart () {
        return getDate("dateLiveStart");
    }
    public void setDateLiveStart (Date archiveDate) {
        put("dateLiveStart", archiveDate);
    }

    public Date getDateLastCrawl () {
        return getDate("dateLastCrawl");
    }
    public void setDateLastCrawl (Date lastCrawlData) {
        put("dateLastCrawl", lastCrawlData);
    }

    public Date getDateLiveEnd () {
        return getDate("dateLiveEnd");
    }
    public void setDateLiveEnd (Date endLiveData) {
        put("dateLiveEnd", endLiveData);
    }

	public String getWarning() {
		return getString("warning");
	}
	public void setWarning(String warning) {
		put("warning", warning);
	}

	public boolean getIsFraudulentPost() {
		return getBoolean("isFraudulentPost");
	}
	public void setIsFraudulentPost(boolean IsFraudulentPost) {
		put("isFraudulentPost", IsFraudulentPost);
	}

	public Number getAvgEngagement () {
		return getNumber("avgEngagement");
	}
	public void setAvgEngagement (Number avgEngagement) {
		put("avgEngagement", avgEngagement);
	}

    public String getComment () {
        return getString("comment");
    }

    public void setComment (String comment) {
        put("comment", comment);
    }

    /**
     * video1 to video10 hold bare ParseFiles, so the Media that carried a video is not kept, and
     * getArrayMedias has to wrap each file in a new Media to return it.
     */
    public ParseFile getVideo1(){
        return getParseFile("video1");
    }
    public void setVideo1(ParseFile file){
        put("video1", file);
    }
    public void removeVideo1(){
        remove("video1");
    }

    public ParseFile getVideo2(){
        return getParseFile("video2");
    }
    public void setVideo2(ParseFile file){
        put("video2", file);
    }
    public void removeVideo2(){
        remove("video2");
    }

    public ParseFile getVideo3(){
        return getParseFile("video3");
    }
    public void setVideo3(ParseFile file){
        put("video3", file);
    }
    public void removeVideo3(){
        remove("video3");
    }

    public ParseFile getVideo4(){
        return getParseFile("video4");
    }
    public void setVideo4(ParseFile file){
        put("video4", file);
    }
    public void removeVideo4(){
        remove("video4");
    }

    public ParseFile getVideo5(){
        return getParseFile("video5");
    }
    public void setVideo5(ParseFile file){
        put("video5", file);
    }
    public void removeVideo5(){
        remove("video5");
    }

    public ParseFile getVideo6(){
        return getParseFile("video6");
    }
    public void setVideo6(ParseFile file){
        put("video6", file);
    }
    public void removeVideo6(){
        remove("video6");
    }

    public ParseFile getVideo7(){
        return getParseFile("video7");
    }
    public void setVideo7(ParseFile file){
        put("video7", file);
    }
    public void removeVideo7(){
        remove("video7");
    }

    public ParseFile getVideo8(){
        return getParseFile("video8");
    }
    public void setVideo8(ParseFile file){
        put("video8", file);
    }
    public void removeVideo8(){
        remove("video8");
    }

    public ParseFile getVideo9(){
        return getParseFile("video9");
    }
    public void setVideo9(ParseFile file){
        put("video9", file);
    }
    public void removeVideo9(){
        remove("video9");
    }

    public ParseFile getVideo10(){
        return getParseFile("video10");
    }
    public void setVideo10(ParseFile file){
        put("video10", file);
    }
    public void removeVideo10(){
        remove("video10");
    }

    /**
     * picture1 to picture10 store the Media object itself as a pointer, unlike the video slots,
     * which keep only the file.
     */
    public Media getPicture1(){
        return (Media) getParseObject("picture1");
    }
    public void setPicture1(Media picture){
        put("picture1", picture);
    }
    public void removePicture1(){
        remove("picture1");
    }

    public Media getPicture2(){
        return (Media) getParseObject("picture2");
    }
    public void setPicture2(Media picture){
        put("picture2", picture);
    }
    public void removePicture2(){
        remove("picture2");
    }

    public Media getPicture3(){
        return (Media) getParseObject("picture3");
    }
    public void setPicture3(Media picture){
        put("picture3", picture);
    }
    public void removePicture3(){
        remove("picture3");
    }

    public Media getPicture4(){
        return (Media) getParseObject("picture4");
    }
    public void setPicture4(Media picture){
        put("picture4", picture);
    }
    public void removePicture4(){
        remove("picture4");
    }

    public Media getPicture5(){
        return (Media) getParseObject("picture5");
    }
    public void removePicture5(){
        remove("picture5");
    }
    public void setPicture5(Media picture){
        put("picture5", picture);
    }

    public Media getPicture6(){
        return (Media) getParseObject("picture6");
    }
    public void setPicture6(Media picture){
        put("picture6", picture);
    }
    public void removePicture6(){
        remove("picture6");
    }

    public Media getPicture7(){
        return (Media) getParseObject("picture7");
    }
    public void setPicture7(Media picture){
        put("picture7", picture);
    }
    public void removePicture7(){
        remove("picture7");
    }

    public Media getPicture8(){
        return (Media) getParseObject("picture8");
    }
    public void setPicture8(Media picture){
        put("picture8", picture);
    }
    public void removePicture8(){
        remove("picture8");
    }

    public Media getPicture9(){
        return (Media) getParseObject("picture9");
    }
    public void setPicture9(Media picture){
        put("picture9", picture);
    }
    public void removePicture9(){
        remove("picture9");
    }

    public Media getPicture10(){
        return (Media) getParseObject("picture10");
    }
    public void setPicture10(Media picture){
        put("picture10", picture);
    }
    public void removePicture10(){
        remove("picture10");
    }

    public String getPostType(){
        return getString("postType");
    }
    public void setPostType(String postType){
        put("postType", postType);
    }

    public String getPostFormat(){
        return getString("postFormat");
    }
    public void setPostFormat(String postFormat){
        put("postFormat", postFormat);
    }

    /**
     * Removes each of the twenty-two media keys, pictureOne and video included, that currently
     * reads non-null. Afterwards every picture and video getter returns null, so the fill methods
     * start again from slot 1. The removals change only this object in memory until it is saved.
     */
    public void clearMedias(){
        if(this.getPictureOne() != null){
            this.removePictureOne();
        }
        if(this.getPicture1() != null){
            this.removePicture1();
        }
        if(this.getPicture2() != null){
            this.removePicture2();
        }
        if(this.getPicture3() != null){
            this.removePicture3();
        }
        if(this.getPicture4() != null){
            this.removePicture4();
        }
        if(this.getPicture5() != null){
            this.removePicture5();
        }
        if(this.getPicture6() != null){
            this.removePicture6();
        }
        if(this.getPicture7() != null){
            this.removePicture7();
        }
        if(this.getPicture8() != null){
            this.removePicture8();
        }
        if(this.getPicture9() != null){
            this.removePicture9();
        }
        if(this.getPicture10() != null){
            this.removePicture10();
        }
        if(this.getVideo() != null){
            this.removeVideo();
        }
        if(this.getVideo1() != null){
            this.removeVideo1();
        }
        if(this.getVideo2() != null){
            this.removeVideo2();
        }
        if(this.getVideo3() != null){
            this.removeVideo3();
        }
        if(this.getVideo4() != null){
            this.removeVideo4();
        }
        if(this.getVideo5() != null){
            this.removeVideo5();
        }
        if(this.getVideo6() != null){
            this.removeVideo6();
        }
        if(this.getVideo7() != null){
            this.removeVideo7();
        }
        if(this.getVideo8() != null){
            this.removeVideo8();
        }
        if(this.getVideo9() != null){
            this.removeVideo9();
        }
        if(this.getVideo10() != null){
            this.removeVideo10();
        }
    }

    /**
     * Replaces all media with the given list; clearing first makes repeated calls replace the
     * media rather than append to them. Order within each kind is kept: for example, [photoA,
     * videoB, photoC] gives picture1 = A, video1 = B's file, picture2 = C. Items beyond ten of one
     * kind are dropped without error. A null list throws NullPointerException at size(), after
     * clearMedias has already emptied the slots.
     */
    public void prepareMedia(List<Media> mediaList){
        this.clearMedias();

        for (int counterM = 0; counterM < mediaList.size(); counterM++) {
            Media media = mediaList.get(counterM);

            // A Media whose getIsVideoFile is true goes to the video slots; any other goes to the
            // picture slots.
            if(media.getIsVideoFile() == true){
                this.addMediaToVideo(media);
            }else{
                this.addMediaToPicture(media);
            }
        }
    }

    /**
     * Writes the Media into the lowest-numbered empty slot from picture1 to picture10 and ignores
     * pictureOne. With picture1 and picture2 set and picture3 empty, it lands in picture3. Gaps
     * are filled first, so if only picture2 was removed, the next call refills picture2. With all
     * ten slots full, the call does nothing.
     */
    public void addMediaToPicture(Media media){
        if(this.getPicture1() == null){
            this.setPicture1(media);
        }else if(this.getPicture2() == null){
            this.setPicture2(media);
        }else if(this.getPicture3() == null){
            this.setPicture3(media);
        }else if(this.getPicture4() == null){
            this.setPicture4(media);
        }else if(this.getPicture5() == null){
            this.setPicture5(media);
        }else if(this.getPicture6() == null){
            this.setPicture6(media);
        }else if(this.getPicture7() == null){
            this.setPicture7(media);
        }else if(this.getPicture8() == null){
            this.setPicture8(media);
        }else if(this.getPicture9() == null){
            this.setPicture9(media);
        }else if(this.getPicture10() == null){
            this.setPicture10(media);
        }
    }

    /**
     * Runs the same first-empty-slot search over video1 to video10 and ignores the unnumbered
     * video key. It stores media.getMediaFile() rather than the Media, so the other fields of that
     * Media are not kept on the post, and an eleventh video is dropped.
     */
    public void addMediaToVideo(Media media){
        if(this.getVideo1() == null){
            this.setVideo1(media.getMediaFile());
        }else if(this.getVideo2() == null){
            this.setVideo2(media.getMediaFile());
        }else if(this.getVideo3() == null){
            this.setVideo3(media.getMediaFile());
        }else if(this.getVideo4() == null){
            this.setVideo4(media.getMediaFile());
        }else if(this.getVideo5() == null){
            this.setVideo5(media.getMediaFile());
        }else if(this.getVideo6() == null){
            this.setVideo6(media.getMediaFile());
        }else if(this.getVideo7() == null){
            this.setVideo7(media.getMediaFile());
        }else if(this.getVideo8() == null){
            this.setVideo8(media.getMediaFile());
        }else if(this.getVideo9() == null){
            this.setVideo9(media.getMediaFile());
        }else if(this.getVideo10() == null){
            this.setVideo10(media.getMediaFile());
        }
    }

    /**
     * Builds a new list in fixed order: pictureOne, picture1 to picture10, then video, video1 to
     * video10, skipping empty slots, so an empty post yields an empty list, never null. Passing
     * the result back to prepareMedia shifts pictureOne into picture1 and video into video1. With
     * all eleven picture keys set, the picture taken from picture10 no longer fits and is dropped.
     */
    public List<Media> getArrayMedias(){
        List<Media> arrayMedias = new ArrayList<Media>();

        if (this.getPictureOne() != null) {
            arrayMedias.add(this.getPictureOne());
        }
        if (this.getPicture1() != null) {
            arrayMedias.add(this.getPicture1());
        }
        if (this.getPicture2() != null) {
            arrayMedias.add(this.getPicture2());
        }
        if (this.getPicture3() != null) {
            arrayMedias.add(this.getPicture3());
        }
        if (this.getPicture4() != null) {
            arrayMedias.add(this.getPicture4());
        }
        if (this.getPicture5() != null) {
            arrayMedias.add(this.getPicture5());
        }
        if (this.getPicture6() != null) {
            arrayMedias.add(this.getPicture6());
        }
        if (this.getPicture7() != null) {
            arrayMedias.add(this.getPicture7());
        }
        if (this.getPicture8() != null) {
            arrayMedias.add(this.getPicture8());
        }
        if (this.getPicture9() != null) {
            arrayMedias.add(this.getPicture9());
        }
        if (this.getPicture10() != null) {
            arrayMedias.add(this.getPicture10());
        }
        if (this.getVideo() != null) {
            // Each video is wrapped in a newly created Media that carries only the file and the
            // video flag. These entries are therefore not the Media objects originally given to
            // prepareMedia and have none of their other fields.
            Media media = new Media();
            media.setIsVideoFile(true);
            media.setMediaFile(this.getVideo());

            arrayMedias.add(media);
        }
        if (this.getVideo1() != null) {
            Media media = new Media();
            media.setIsVideoFile(true);
            media.setMediaFile(this.getVideo1());

            arrayMedias.add(media);
        }
        if (this.getVideo2() != null) {
            Media media = new Media();
            media.setIsVideoFile(true);
            media.setMediaFile(this.getVideo2());

            arrayMedias.add(media);
        }
        if (this.getVideo3() != null) {
            Media media = new Media();
            media.setIsVideoFile(true);
            media.setMediaFile(this.getVideo3());

            arrayMedias.add(media);
        }
        if (this.getVideo4() != null) {
            Media media = new Media();
            media.setIsVideoFile(true);
            media.setMediaFile(this.getVideo4());

            arrayMedias.add(media);
        }
        if (this.getVideo5() != null) {
            Media media = new Media();
            media.setIsVideoFile(true);
            media.setMediaFile(this.getVideo5());

            arrayMedias.add(media);
        }
        if (this.getVideo6() != null) {
            Media media = new Media();
            media.setIsVideoFile(true);
            media.setMediaFile(this.getVideo6());

            arrayMedias.add(media);
        }
        if (this.getVideo7() != null) {
            Media media = new Media();
            media.setIsVideoFile(true);
            media.setMediaFile(this.getVideo7());

            arrayMedias.add(media);
        }
        if (this.getVideo8() != null) {
            Media media = new Media();
            media.setIsVideoFile(true);
            media.setMediaFile(this.getVideo8());

            arrayMedias.add(media);
        }
        if (this.getVideo9() != null) {
            Media media = new Media();
            media.setIsVideoFile(true);
            media.setMediaFile(this.getVideo9());

            arrayMedias.add(media);
        }
        if (this.getVideo10() != null) {
            Media media = new Media();
            media.setIsVideoFile(true);
            media.setMediaFile(this.getVideo10());

            arrayMedias.add(media);
        }

        return arrayMedias;
    }
}
