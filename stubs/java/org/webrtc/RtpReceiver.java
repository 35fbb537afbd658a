// Stand-in for WebRTC's RtpReceiver (org.webrtc, not runnable on the JVM): only named in observer callbacks.
package org.webrtc;

public class RtpReceiver {
    RtpReceiver() {
    }
}
