// Stand-in for the public ParseQuery#fromNetwork() of later Parse Android SDKs (not served by any
// registry here; in parse-android 1.13.1, the served SDK, it is package-private).
package com.fenrora.narratrsv2.webservices

import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseQueryAccess

/**
 * `query.fromNetwork()` for the Kotlin code in this package (ParseNewAPI). Kotlin skips the
 * invisible package-private member and resolves the call to this extension (same package, so the
 * call sites need no import).
 */
fun <T : ParseObject> ParseQuery<T>.fromNetwork(): ParseQuery<T> = ParseQueryAccess.fromNetwork(this)
