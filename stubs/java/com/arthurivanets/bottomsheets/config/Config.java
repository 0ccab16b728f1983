// Stand-in for the default config of the Arthur Ivanets "bottomsheets" library: not served by any
// registry here. The app only calls Config.Builder(activity).build().
package com.arthurivanets.bottomsheets.config;

import android.app.Activity;

import androidx.annotation.NonNull;

public final class Config implements BaseConfig {

    private static final int DEFAULT_DIM_COLOR = 0x99000000;

    private final int dimColor;

    private Config(Builder builder) {
        dimColor = builder.dimColor;
    }

    @Override
    public int getDimColor() {
        return dimColor;
    }

    public static final class Builder {

        private final int dimColor = DEFAULT_DIM_COLOR;

        public Builder(@NonNull Activity activity) {
        }

        @NonNull
        public Config build() {
            return new Config(this);
        }
    }
}
