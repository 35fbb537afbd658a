package com.renvotra.gold.Managers.network.webrtc

/**
 * The SDP sent to the doorbell: sdp with the candidates of candidatesAudio and candidatesVideo
 * ("candidate:..." attributes) added to its audio and video sections, each one once.
 */
class SDPAddCandidates(sdp: String, candidatesAudio: List<String>, candidatesVideo: List<String>) {

    private val lines = ArrayList<String>()

    init {
        // The sections start at each "m=" line; the session part before them takes no candidates.
        for (section in sdp.split(Regex("\r?\n(?=m=)"))) {
            val sectionLines = section.lines().filter { it.isNotBlank() }
            lines.addAll(sectionLines)
            val candidates = when {
                section.startsWith("m=audio") -> candidatesAudio
                section.startsWith("m=video") -> candidatesVideo
                else -> emptyList()
            }
            candidates.map { "a=" + it.removePrefix("a=") }
                .filter { it !in sectionLines }
                .distinct()
                .forEach { lines.add(it) }
        }
    }

    /**
     * Counts the candidates of one type ("host", "srflx", "relay") over all sections.
     */
    fun getCandidateCount(type: String): Int = lines.count { line ->
        val fields = line.split(" ")
        val typ = fields.indexOf("typ")
        line.startsWith("a=candidate:") && typ >= 0 && fields.getOrNull(typ + 1) == type
    }

    fun generate(): String = lines.joinToString("\r\n", postfix = "\r\n")
}
