package com.fenrora.narratrsv2.model.instagram;

/**
 * The token owner's profile (users/self). The underscore names match the JSON keys; any field may
 * be null when absent, is_business reads false then.
 */
public class InstaData {
    private String id;
    private String username;
    private String full_name;
    private String profile_picture;
    private String bio;
    private String website;
    private boolean is_business;
    private InstaCounts counts;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getProfile_picture() {
        return profile_picture;
    }

    public String getBio() {
        return bio;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isIs_business() {
        return is_business;
    }

    public InstaCounts getCounts() {
        return counts;
    }
}
