/*
 * Holds a card message's link, title, description, picture and note, and serializes them to JSON
 * for the messaging SDK with a fixed type tag.
 */
package com.peldavio.qiyu.customproduct

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

class CustomH5Attachment : MsgAttachment {

    companion object {
        const val type = 3
    }

    var appUrl: String = ""
    var title: String = ""
    var desc: String = ""
    var picture: String = ""
    var note: String = ""

    override fun toJson(send: Boolean): String {
        val data = JSONObject()
        // If any put throws, the error is only printed and the JSON built so far is still
        // returned.
        try {
            data.put("appUrl", appUrl)
            data.put("title", title)
            data.put("desc", desc)
            data.put("picture", picture)
            data.put("note", note)
            data.put("type", type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data.toString()
    }
}
