/*
 * Gson maps two optional message slots, connectivity and global. Each slot is a Message whose
 * content holds the title, description and button label text.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

/**
 * Generic response model for App messages
 */
class GenericMessageResponse  {

    @SerializedName("connectivityMsg")
    var connectivityMsg : Message? = null

    @SerializedName("globalMsg")
    var globalMsg: Message? = null

    class Message {

        @SerializedName("msg_content")
        var messageContent: MessageContents? = null

        /**
         * Stays false when the key is absent from the JSON, but an explicit JSON null sets it to
         * null.
         */
        @SerializedName("enable_feature")
        var enableFeature: Boolean? = false
    }

    class MessageContents {

        @SerializedName("description")
        var description: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("btn")
        var buttonLabel: String? = null
    }

}
