// Stand-in for WebRTC's RendererCommon (org.webrtc, not runnable on the JVM).
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
    }

    public enum ScalingType {
        SCALE_ASPECT_BALANCED
    }
}
