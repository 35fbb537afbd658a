// Stand-in for WebRTC's VideoDecoderFactory (org.webrtc, not runnable on the JVM): frames arrive decoded.
package org.webrtc;

public interface VideoDecoderFactory {
}
