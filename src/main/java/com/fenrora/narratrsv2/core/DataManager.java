package com.fenrora.narratrsv2.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Settings kept across launches in the app's SharedPreferences: the chosen language, the Instagram
 * token, the Instagram scrapper flag and whether the social medias panel shows on the home screen.
 * AppCore.shared(Context) creates it.
 */
public class DataManager {

    private static String TAG = "DataManager";

    private static final String PREFERENCES_NAME = "narratrsPreferences";
    private static final String KEY_LOCAL_LANGUAGE = "localLanguage";
    private static final String KEY_INSTAGRAM_ACCESS_TOKEN = "instagramAccessToken";
    private static final String KEY_INSTA_SCRAPPER_ON = "instaScrapperOn";
    private static final String KEY_SOCIAL_MEDIAS_HOME_SHOW = "socialMediasHomeShow";

    // ISO 3 code read by ParseTranslationAPI and the language spinners ("ENG", "HKG", "TWN", ...)
    private static final String DEFAULT_LANGUAGE = "ENG";

    private SharedPreferences preferences;

    public DataManager(Context context) {
        Log.d(TAG, "DataManager initialized");
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    // LANGUAGE

    /**
     * Never null: callers compare it with equalsIgnoreCase. English until a language is chosen.
     */
    public String getLocalLanguage() {
        String language = preferences.getString(KEY_LOCAL_LANGUAGE, DEFAULT_LANGUAGE);
        if (language == null || language.isEmpty()) {
            language = DEFAULT_LANGUAGE;
        }
        return language;
    }

    /**
     * A null code is ignored, so the stored language stays as it was.
     */
    public void setLocalLanguage(String language) {
        Log.d(TAG, "setLocalLanguage() :: " + language);
        if (language != null) {
            preferences.edit().putString(KEY_LOCAL_LANGUAGE, language).apply();
        }
    }

    // INSTAGRAM

    /**
     * Null while no account has been connected.
     */
    public String getInstagramAccessToken() {
        return preferences.getString(KEY_INSTAGRAM_ACCESS_TOKEN, null);
    }

    public void setInstagramAccessToken(String token) {
        Log.d(TAG, "setInstagramAccessToken()");
        preferences.edit().putString(KEY_INSTAGRAM_ACCESS_TOKEN, token).apply();
    }

    /**
     * On unless stored otherwise: AppCore rereads it at every start, and one successful scrap
     * turns it off in memory for the rest of the session only.
     */
    public boolean getInstaScrapperOn() {
        return preferences.getBoolean(KEY_INSTA_SCRAPPER_ON, true);
    }

    // HOME

    /**
     * The panel shows until the user closes it once.
     */
    public boolean isSocialMediasHomeShow() {
        return preferences.getBoolean(KEY_SOCIAL_MEDIAS_HOME_SHOW, true);
    }

    public void setSocialMediasHomeShow(boolean show) {
        Log.d(TAG, "setSocialMediasHomeShow() :: " + show);
        preferences.edit().putBoolean(KEY_SOCIAL_MEDIAS_HOME_SHOW, show).apply();
    }
}
