package com.fenrora.narratrsv2.core;

import android.content.Context;
import android.util.Log;

import com.fenrora.narratrsv2.R;

/**
 * Backend settings, read once at start from res/values/config.xml (the Parse Server the app talks
 * to, the Instagram API base URL). shared(Context, int) must run before Parse.initialize and
 * AppCore.shared read them.
 */
public class Config {
    private static String TAG = "Config";

    public static String PARSE_APP_ID;
    public static String PARSE_CLIENT_KEY;
    public static String PARSE_URL_SERVER;
    public static String INSTAGRAM_API_URL;

    public static void shared(Context context, int environment)
    {
        PARSE_APP_ID = context.getString(R.string.parse_app_id);
        PARSE_CLIENT_KEY = context.getString(R.string.parse_client_key);
        PARSE_URL_SERVER = context.getString(R.string.parse_server_url);
        INSTAGRAM_API_URL = context.getString(R.string.instagram_api_url);
        Log.d(TAG, "shared() :: environment " + environment + " -> " + PARSE_URL_SERVER);
    }
}
