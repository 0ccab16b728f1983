// Stand-in for the TikTok Open SDK (com.bytedance.sdk.open.aweme): TikTok sign-in is an outside
// service that is not rebuilt here, so this plain stand-in only lets the app run. Written from
// NarratrsApp and HomeActivity: authorize() answers at once, through the caller's entry activity,
// that TikTok is not available, and handleIntent() hands that answer to the event handler.
package com.bytedance.sdk.open.aweme;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.bytedance.sdk.open.aweme.api.TikTokApiEventHandler;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public final class TikTokOpenApiFactory {

    private static final String TAG = "TikTokOpenApiFactory";

    /** Extras of the response intent sent by authorize(). */
    private static final String EXTRA_RESPONSE = "tiktok_open_stub.authorize_response";
    private static final String EXTRA_ERROR_CODE = "tiktok_open_stub.error_code";
    private static final String EXTRA_ERROR_MSG = "tiktok_open_stub.error_msg";

    private static final int ERROR_UNAVAILABLE = -4;

    private static TikTokOpenConfig config;

    private TikTokOpenApiFactory() {
    }

    public static void init(TikTokOpenConfig openConfig) {
        config = openConfig;
    }

    public static TiktokOpenApi create(Activity activity) {
        return new Api(activity);
    }

    private static final class Api implements TiktokOpenApi {

        private final Activity activity;

        Api(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean handleIntent(Intent intent, TikTokApiEventHandler handler) {
            if (intent == null || handler == null || !intent.getBooleanExtra(EXTRA_RESPONSE, false)) {
                return false;
            }
            Authorization.Response response = new Authorization.Response();
            response.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, ERROR_UNAVAILABLE);
            response.errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG);
            handler.onResp(response);
            return true;
        }

        /** Answers at once: starts the entry activity with a "not available" response. */
        @Override
        public boolean authorize(Authorization.Request request) {
            if (request == null) {
                return false;
            }
            Intent answer = new Intent(activity, entryActivity(request.callerLocalEntry));
            answer.putExtra(EXTRA_RESPONSE, true);
            answer.putExtra(EXTRA_ERROR_CODE, ERROR_UNAVAILABLE);
            answer.putExtra(EXTRA_ERROR_MSG, config == null
                    ? "TikTok sign-in is not available (SDK not initialised)"
                    : "TikTok sign-in is not available in this build");
            activity.startActivity(answer);
            return true;
        }

        /** The class named by callerLocalEntry (".X" is relative to the package), else the caller. */
        private Class<?> entryActivity(String entry) {
            if (entry != null && !entry.isEmpty()) {
                String name = entry.startsWith(".") ? activity.getPackageName() + entry : entry;
                try {
                    Class<?> cls = Class.forName(name, false, activity.getClassLoader());
                    if (Activity.class.isAssignableFrom(cls)) {
                        return cls;
                    }
                } catch (ClassNotFoundException e) {
                    // handled below
                }
                Log.w(TAG, "callerLocalEntry " + entry + " is not an activity of this app; answering "
                        + activity.getClass().getName());
            }
            return activity.getClass();
        }
    }
}
