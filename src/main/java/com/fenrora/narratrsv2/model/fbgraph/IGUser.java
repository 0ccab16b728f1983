/*
 * Plain holder whose public fields are named after Instagram Graph user fields; ig_id and the
 * counts are ints.
 */
package com.fenrora.narratrsv2.model.fbgraph;

public class IGUser {
	public String biography;
	public String id;
	public int ig_id;
	public String website;
	public int followers_count;
	public int media_count;
	public int follows_count;
	public String profile_picture_url;
	public String username;
	public String name;
}
