// Stand-in for WebRTC's AudioDeviceModule (org.webrtc.audio, not runnable on the JVM).
package org.webrtc.audio;

public interface AudioDeviceModule {
    void release();
}
