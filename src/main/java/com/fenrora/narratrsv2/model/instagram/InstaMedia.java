package com.fenrora.narratrsv2.model.instagram;

/**
 * One post of users/self/media/recent. The screens only count the list, so there are no
 * accessors: only reflection-based parsing fills it. The underscore names match the JSON keys.
 */
public class InstaMedia {
    private String id;
    private String type;
    private String link;
    private String created_time;
    private InstaImages images;
}
