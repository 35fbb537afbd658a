/*
 * Splits a byte buffer into framed responses and reads the parts of each frame. A frame starts
 * with a 16-byte header whose first byte must equal HEADER_ID and whose content length is read
 * with byteArrayToInt in little-endian order; parse cuts frames off the front of a copy until the
 * remainder is too short or the id does not match.
 */
package com.renvotra.gold.Models

import com.renvotra.gold.byteArrayToInt

import java.nio.ByteOrder
import java.util.ArrayList

import kotlin.math.min

class PNNewareCommandResponse(val rawData: ByteArray? = null) {
    companion object {
        private const val HEADER_SIZE = 16
        private const val HEADER_ID: Byte = -86

        fun parse(rawData: ByteArray?): ArrayList<PNNewareCommandResponse> {
            var data = rawData?.copyOf() ?: byteArrayOf()
            val list = ArrayList<PNNewareCommandResponse>()
            var done = false

            while (!done) {
                // Whatever bytes remain when this stops are discarded without being reported.
                if (data.size < HEADER_SIZE || data[0] != HEADER_ID) {
                    done = true
                } else {
                    val headerSection = data.copyOfRange(0, HEADER_SIZE)

                    val contentLength = byteArrayToInt(headerSection, 1, 3, ByteOrder.LITTLE_ENDIAN)
                    // A truncated final frame is kept short instead of dropped: a 20-byte buffer
                    // whose header claims 10 content bytes yields one 20-byte frame, which
                    // isComplete reports as false (4 of 10).
                    val cmd = data.copyOfRange(0, min(HEADER_SIZE + contentLength, data.size))
                    list.add(PNNewareCommandResponse(cmd))
                    data = data.copyOfRange(cmd.size, data.size)
                }
            }
            return list
        }
    }

    fun getHeader(): ByteArray? {
        return if (rawData != null && rawData.size >= HEADER_SIZE) {
            rawData.copyOfRange(0, HEADER_SIZE)
        } else null
    }

    fun getContentLength(): Int {
        return getHeader()?.let { byteArrayToInt(it, 1, 3, ByteOrder.LITTLE_ENDIAN) } ?: 0
    }

    fun getContent(): ByteArray? {
        val headerRegion = getHeader()
        // Without a full header the whole buffer is returned as content.
        return rawData?.copyOfRange(headerRegion?.size ?: 0, rawData.size)
    }

    fun isComplete(): Boolean {
        return getContentLength() == (getContent()?.size ?: 0)
    }
}
