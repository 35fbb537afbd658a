// Stand-in for WebRTC's AudioSource (org.webrtc, not runnable on the JVM): the microphone is not read.
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
