// Stand-in for WebRTC's WebRtcAudioUtils (org.webrtc.voiceengine, in no served package): the stand-in has no audio
// engine for these switches to act on.
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {
    private WebRtcAudioUtils() {
    }

    public static void setWebRtcBasedAutomaticGainControl(boolean enable) {
    }

    public static void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
    }

    public static void setWebRtcBasedNoiseSuppressor(boolean enable) {
    }
}
