/*
 * Maps the Parse class "chatMessage" to a typed object whose delegated properties read and write
 * Parse fields for the sender, recipient targeting and linked campaign records.
 */
package com.fenrora.narratrsv2.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.BooleanParseDelegate
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("chatMessage")
class ChatMessage : ParseObject() {
    var fromInfluencer: Influencer? by ParseDelegate(null)
    /**
     * This property is declared non-null and uses a string delegate, and the identity lambda
     * passes the stored text through unchanged.
     */
    var toInfluencerSelection: String by StringParseDelegate(null) { it }
    var toGlobal: Boolean by BooleanParseDelegate(null)
    var toCountry: CountryNew? by ParseDelegate(null)
    var message: String? by ParseDelegate(null)
    var media: Media? by ParseDelegate(null)
    var campaign: Campaign? by ParseDelegate(null)
    var campaignJoined: InfluencerCampaign? by ParseDelegate(null)
    var post: CampaignPost? by ParseDelegate(null)
    var isGeneralInCampaignDetails: Boolean by BooleanParseDelegate(null)
    var isAutoMessage: Boolean by BooleanParseDelegate(null)
    var isDeleted: Boolean by BooleanParseDelegate(null)

    /**
     * This is a plain backing field, so it is false on every new instance, including objects
     * fetched from the server.
     */
    var isTemporary: Boolean = false // Local-only flag, not stored in Parse
}
