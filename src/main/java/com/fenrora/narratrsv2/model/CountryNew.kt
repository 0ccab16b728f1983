/*
 * Maps one country record onto typed properties, each keyed by its own property name.
 */
package com.fenrora.narratrsv2.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.BooleanParseDelegate
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("ProxyCountry")
class CountryNew : ParseObject() {
    /**
     * Stored in a column called id, separate from the object's objectId; the identity lambda
     * writes values unchanged.
     */
    var id: String by StringParseDelegate(null) { it }
    var name: String by StringParseDelegate(null) { it }
    var code: String by StringParseDelegate(null) { it }
    var currency: String? by ParseDelegate(null)
    var isActive: Boolean by BooleanParseDelegate(null)
    var isActiveNarrators: Boolean by BooleanParseDelegate(null)

}
