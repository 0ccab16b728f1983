/*
 * Parse object for the "TranslateText" class: a language code with plain and HTML content, which
 * TranslateTag.getEnglish matches against "en".
 */
package com.fenrora.narratrsv2.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.attribute
import com.parse.ktx.delegates.stringAttribute

@ParseClassName("TranslateText")
class TranslateText : ParseObject() {
    var language: String by stringAttribute()
    var content: String? by attribute()
    var contentHTML: String? by attribute()
}
