/*
 * Gson-mapped channel record: each property binds to the JSON key in its SerializedName annotation
 * and starts as null, so any key missing from the input stays null and callers must null-check
 * every field.
 */
package com.pelvivio.lib.chat.model

import com.google.gson.annotations.SerializedName

@Deprecated(message = "Will be deleted")
class Channel {
    @SerializedName("academicYearId")
    var academicYearId: Long? = null

    @SerializedName("channelId")
    var channelId: Long? = null

    @SerializedName("channelTypeId")
    var channelTypeId: Int? = null

    /**
     * Dates are Double rather than Long, so Gson accepts fractional or exponent-form numbers here.
     */
    @SerializedName("createdDate")
    var createdDate: Double? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("institutionId")
    var institutionId: Long? = null

    @SerializedName("isDefault")
    var isDefault: Boolean? = null

    /**
     * Each entry is parsed with Member's own key mappings.
     */
    @SerializedName("members")
    var members: List<Member>? = null

    @SerializedName("modifiedDate")
    var modifiedDate: Double? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("naturalName")
    var naturalName: String? = null

    @SerializedName("photoUrl")
    var photoUrl: String? = null

    @SerializedName("roomJid")
    var roomJid: String? = null

    @SerializedName("sportId")
    var sportId: Long? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("subject")
    var subject: String? = null
}
