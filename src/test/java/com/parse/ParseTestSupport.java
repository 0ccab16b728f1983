package com.parse;

/**
 * Test-only access to package-private parts of parse-android 1.13.1 (same sandbox class loader as the SDK).
 */
public final class ParseTestSupport {
    private ParseTestSupport() {}

    /**
     * Forgets what Parse.initialize set up, which Parse keeps in static fields that outlive a test:
     * without it the next test's NarratrsApp.onCreate fails with "ParsePlugins is already initialized".
     */
    public static void reset() {
        Parse.destroy();
        Parse.setLocalDatastore(null);
    }
}
