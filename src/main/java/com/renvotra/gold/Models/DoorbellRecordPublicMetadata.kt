/*
 * Carries a Base64 IV, cipher text and key index for a recording. decodedIV decodes the IV and
 * trims it to its trailing bytes according to its length.
 */
package com.renvotra.gold.Models

import android.util.Base64
import com.google.gson.annotations.SerializedName
import com.renvotra.neware.model.BasicConvertibleObject

class DoorbellRecordPublicMetadata : BasicConvertibleObject() {

    @SerializedName(value = "iv")
    var iv: String ?= null

    @SerializedName(value = "cipher")
    var cipher: String ?= null

    @SerializedName(value = "index")
    var keyIndex: Int = 0

    val decodedIV: ByteArray
        get()
    {
        val realIv = Base64.decode(iv, Base64.DEFAULT)
        val ivSize = realIv.size

        // 16 or more bytes keep the last 12 (16 bytes give indices 4 to 15), 12 to 15 bytes keep
        // the last 8, and shorter arrays are returned whole.
        return if(ivSize >= 16)
        {
            realIv.copyOfRange(ivSize - 12, ivSize)
        }
        else if(ivSize >= 12)
        {
            realIv.copyOfRange(ivSize - 8, ivSize)
        }
        else
        {
            realIv
        }
    }
}
