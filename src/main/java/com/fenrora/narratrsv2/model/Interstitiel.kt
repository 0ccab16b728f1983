/*
 * Maps the Parse class "Interstitiel" onto a ParseObject subclass whose properties read and write
 * the stored fields of the same name through Parse KTX delegates, holding text, link, media, an
 * optional date range and three boolean flags.
 */
package com.fenrora.narratrsv2.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.attribute
import com.parse.ktx.delegates.booleanAttribute
import com.parse.ktx.delegates.stringAttribute
import java.util.Date

@ParseClassName("Interstitiel")
class Interstitiel : ParseObject() {
    var application: String by stringAttribute()
    var title: String? by attribute()
    var content: String? by attribute()
    var webLinkRedirection: String? by attribute()
    var media: Media? by attribute()
    var startFrom: Date? by attribute()
    var expirationAt: Date? by attribute()
    var isOnline: Boolean by booleanAttribute()
    var isProd: Boolean by booleanAttribute()
    var onceOnly: Boolean by booleanAttribute()
}
