package com.fenrora.narratrsv2.model.instagram;

/**
 * Profile counters of InstaData: posts, accounts followed and followers. 0 when absent.
 */
public class InstaCounts {
    private long media;
    private long follows;
    private long followed_by;

    public long getMedia() {
        return media;
    }

    public long getFollows() {
        return follows;
    }

    public long getFollowed_by() {
        return followed_by;
    }
}
