package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

/**
 * Door bell error codes.
 *
 * @property value the numeric value of the error code.
 */
enum class ErrorCodes(val value: Int) {
    /** Request has been processed successfully */
    OK_SUCCESS(200),

    /** An existing audio streaming is taking place and another one cannot be accepted */
    ERR_AUDIO_STREAM_BUSY(400),

    /** Topic is invalid */
    ERR_TOPIC_INVALID(404),

    /** 'uid' key is mandatory */
    ERR_UID_MANDATORY(500),

    /** uid format is not in correct form */
    ERR_UID_INVALID(501),

    /** JSON string is not in correct format */
    ERR_JSON_INVALID(502),

    /** MQTT message is not valid */
    ERR_MESSAGE_INVALID(503),

    /** MQTT message is empty */
    ERR_MESSAGE_EMPTY(504),

    /** Unknown error */
    ERR_UNKNOWN(900);

    companion object {
        /**
         * Linear search over all codes that returns null for an unlisted number, such as 401.
         * Being infix, it reads as ErrorCodes valueOf 502.
         */
        infix fun valueOf(value: Int): ErrorCodes? {
            for (v in values()) if (v.value == value) return v
            return null
        }
    }
}
