package com.renvotra.gold.Managers.network.webrtc

/**
 * SDP lines end in CRLF (RFC 4566); the doorbell's answer may end them in LF alone.
 */
object SDPFormatter {

    fun formatSDP(sdp: String): String =
        sdp.trim().lines().joinToString("\r\n", postfix = "\r\n") { it.trimEnd() }
}
