/*
 * Holds an image url with its width and height stored as longs.
 */
package com.fenrora.narratrsv2.model.instagram;

public class InstaResolution {
    private String url;
    private long width;
    private long height;
}
