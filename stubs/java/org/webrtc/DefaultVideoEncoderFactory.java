// Stand-in for WebRTC's DefaultVideoEncoderFactory (org.webrtc, not runnable on the JVM).
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
