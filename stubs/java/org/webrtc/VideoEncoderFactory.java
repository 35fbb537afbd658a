// Stand-in for WebRTC's VideoEncoderFactory (org.webrtc, not runnable on the JVM): the stand-in sends no video.
package org.webrtc;

public interface VideoEncoderFactory {
}
