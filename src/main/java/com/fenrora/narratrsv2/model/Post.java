/*
 * Plain holder for either a header entry that carries a title or an entry that wraps a
 * CampaignPost; both kinds carry isFromOwner.
 */
package com.fenrora.narratrsv2.model;

public class Post {
    public boolean isHeader;
    public String title;
    public boolean isFromOwner;
    public CampaignPost post;

    /**
     * Leaves isHeader and isFromOwner false, and title and post null.
     */
    public Post() {
    }

    public Post(boolean isHeader, String title, boolean isFromOwner) {
        this.isHeader = isHeader;
        this.title = title;
        this.isFromOwner = isFromOwner;
        post = null;
    }

    public Post(CampaignPost post, boolean isFromOwner) {
        this.isHeader = false;
        this.title = null;
        this.isFromOwner = isFromOwner;
        this.post = post;
    }
}
