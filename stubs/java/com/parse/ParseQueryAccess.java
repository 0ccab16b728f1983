// Stand-in for the public ParseQuery#fromNetwork() of later Parse Android SDKs (not served by any
// registry here): in parse-android 1.13.1, the served SDK, fromNetwork() is package-private.
package com.parse;

/**
 * Opens ParseQuery#fromNetwork() to code outside com.parse. It works because this class is in
 * package com.parse and is loaded by the same class loader as the SDK (one dex class loader on a
 * device, Robolectric's sandbox loader in tests).
 */
public final class ParseQueryAccess {
    private ParseQueryAccess() {}

    /** Same as query.fromNetwork(): read from the server, not from the local datastore. */
    public static <T extends ParseObject> ParseQuery<T> fromNetwork(ParseQuery<T> query) {
        return query.fromNetwork();
    }
}
