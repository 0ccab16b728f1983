/*
 * Bean that holds three InstaResolution variants of one image, thumbnail, low_resolution and
 * standard_resolution, with getters and setters named after the snake_case fields.
 */
package com.fenrora.narratrsv2.model.instagram;

public class InstaImages {
    /**
     * Each variant stays null until it is set.
     */
    private InstaResolution thumbnail;
    private InstaResolution low_resolution;
    private InstaResolution standard_resolution;

    public InstaResolution getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(InstaResolution thumbnail) {
        this.thumbnail = thumbnail;
    }

    public InstaResolution getLow_resolution() {
        return low_resolution;
    }

    public void setLow_resolution(InstaResolution low_resolution) {
        this.low_resolution = low_resolution;
    }

    public InstaResolution getStandard_resolution() {
        return standard_resolution;
    }

    public void setStandard_resolution(InstaResolution standard_resolution) {
        this.standard_resolution = standard_resolution;
    }
}
