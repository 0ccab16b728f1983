package com.fenrora.narratrsv2;

import com.facebook.FacebookSdk;
import com.fenrora.narratrsv2.application.NarratrsApp;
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
    @Override public void afterTest(Method method) {
        ParseTestSupport.reset();
    }
}
