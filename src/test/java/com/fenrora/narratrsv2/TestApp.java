package com.fenrora.narratrsv2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.FacebookSdk;
import com.fenrora.narratrsv2.application.NarratrsApp;
import com.fenrora.narratrsv2.core.AppCore;
import com.parse.ParseTestSupport;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The Application Robolectric creates for each test: the app's own, plus a Parse reset after the
 * test, and no Facebook background calls.
 */
public class TestApp extends NarratrsApp implements TestLifecycleApplication {
    /** The Facebook SDK's background work (app settings, install ping, app events: its outside host) is held, never run. */
    @Override public void onCreate() {
        FacebookSdk.setExecutor(command -> { });
        super.onCreate();
    }

    @Override public void beforeTest(Method method) {}
    @Override public void prepareTest(Object test) {}

    /**
     * Lets the replies of calls still under way reach this test's main looper (until none has come
     * for half a second), not the next test's, which would meet them with Parse reset; then resets
     * Parse and forgets this test's signed-in profile.
     */
    @Override public void afterTest(Method method) {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 5000;
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        forgetSession();
    }

    /** What a new process no longer holds: Parse's set-up and the signed-in profile. */
    static void forgetSession() {
        ParseTestSupport.reset();
        AppCore.influencerInfos = null;
    }
}
