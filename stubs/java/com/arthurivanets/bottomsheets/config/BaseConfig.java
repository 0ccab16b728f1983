// Stand-in for the config interface of the Arthur Ivanets "bottomsheets" library: not served by any
// registry here. The app only passes Config.Builder(activity).build() to its sheets.
package com.arthurivanets.bottomsheets.config;

import androidx.annotation.ColorInt;

public interface BaseConfig {

    /** Colour of the layer behind the sheet. */
    @ColorInt
    int getDimColor();
}
