/*
 * Maps the Parse class "campaignBrief" to a typed object whose title, HTML body and start date are
 * stored as Parse fields.
 */
package com.fenrora.narratrsv2.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.ParseDelegate
import java.util.Date

@ParseClassName("campaignBrief")
class CampaignBrief : ParseObject() {
    var title: String? by ParseDelegate(null)
    var html: String? by ParseDelegate(null)
    var startAt: Date? by ParseDelegate(null)
}
