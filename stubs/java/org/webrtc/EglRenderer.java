// Stand-in for WebRTC's EglRenderer (org.webrtc, not runnable on the JVM): only its frame listener type.
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
