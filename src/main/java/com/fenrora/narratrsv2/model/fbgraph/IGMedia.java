/*
 * Plain holder whose public snake_case fields are named after Instagram Graph media fields, plus
 * an isHeader flag that is not part of that data.
 */
package com.fenrora.narratrsv2.model.fbgraph;

public class IGMedia {
	public boolean isHeader;
	/**
	 * These are the media_type values the Graph API uses for videos, images and carousels.
	 */
	public static final String TYPE_VIDEO = "VIDEO";
	public static final String TYPE_IMAGE = "IMAGE";
	public static final String TYPE_CAROUSEL = "CAROUSEL_ALBUM";
	public String id;
	public String ig_id;
	public String caption;
	public String media_type;
	public String media_url;
	public String shortcode;
	public boolean is_comment_enabled;
	public int comments_count;
	public int like_count;
	public String username;
	public String timestamp;


    public String permalink;
}
