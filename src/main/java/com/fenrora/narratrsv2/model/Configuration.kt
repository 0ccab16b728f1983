/*
 * Maps one server-side configuration record onto typed Kotlin properties through Parse delegates.
 * Each delegate gets a null name, so it uses the property name itself as the column key, and
 * renaming a property changes which column it reads and writes. The subclass must be registered
 * with Parse before queries can return it as this type.
 */
package com.fenrora.narratrsv2.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.BooleanParseDelegate
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.ListParseDelegate
import com.parse.ktx.delegates.ParseDelegate

@ParseClassName("Symbyoz_Configuration")
class Configuration : ParseObject() {

    var appStore: String? by ParseDelegate(null)
    var playStore: String? by ParseDelegate(null)

    var iOSVersion: String? by ParseDelegate(null)
    var androidVersion: String? by ParseDelegate(null)

    /**
     * Boolean delegates read false when the column is absent.
     */
    var forceUpdateiOS: Boolean by BooleanParseDelegate(null)
    var forceUpdateAndroid: Boolean by BooleanParseDelegate(null)

    var forceMessage: String? by ParseDelegate(null)

    var onMaintenance: Boolean by BooleanParseDelegate(null)
    var Partenaires: String? by ParseDelegate(null)
    var about: String? by ParseDelegate(null)
    var terms: String? by ParseDelegate(null)
    var privacy: String? by ParseDelegate(null)
    var srapperOn: Boolean by BooleanParseDelegate(null)
    /**
     * Int delegates read 0 when the column is absent.
     */
    var scrapLimit: Int by IntParseDelegate(null)

    var defaultInfluencerEarningRate: Int by IntParseDelegate(null)
    var minLimitOnlinetInfluencers: Int by IntParseDelegate(null)
    var isMissingTagOn: Boolean by BooleanParseDelegate(null)

    var urlInfluManager: String? by ParseDelegate(null)
    var tokenInfluManager: String? by ParseDelegate(null)
    var annonce: String? by ParseDelegate(null)
    var annonceLink: String? by ParseDelegate(null)

    var postFormat: List<String>? by ListParseDelegate(null)

}
