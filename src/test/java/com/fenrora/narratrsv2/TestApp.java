package com.fenrora.narratrsv2;

import com.fenrora.narratrsv2.application.NarratrsApp;
import com.parse.ParseTestSupport;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/** The Application Robolectric creates for each test: the app's own, plus a Parse reset after the test. */
public class TestApp extends NarratrsApp implements TestLifecycleApplication {
    @Override public void beforeTest(Method method) {}
    @Override public void prepareTest(Object test) {}
    @Override public void afterTest(Method method) {
        ParseTestSupport.reset();
    }
}
