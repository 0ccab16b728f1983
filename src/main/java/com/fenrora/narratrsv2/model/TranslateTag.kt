package com.fenrora.narratrsv2.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.attribute
import com.parse.ktx.delegates.listAttribute
import com.parse.ktx.delegates.stringAttribute

@ParseClassName("TranslateTag")
class TranslateTag : ParseObject() {
    var tag: String by stringAttribute()
    var text: String? by attribute()
    var translateText: MutableList<TranslateText>? by listAttribute()

    // Returns the last translation whose language is "en", or null if there is none.
    fun getEnglish(): TranslateText? {
        // isNullOrEmpty covers both a missing and an empty list; either returns null without
        // scanning.
        if (translateText.isNullOrEmpty().not()) {
            // The delegate is read again here; the check above keeps it non-null.
            return translateText!!.lastOrNull { it.language == "en" }
        }
        return null
    }
}
