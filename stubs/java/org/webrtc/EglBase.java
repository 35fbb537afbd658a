// Stand-in for WebRTC's EglBase (org.webrtc, not runnable on the JVM): no GL here, the renderers draw with Android's canvas.
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    static EglBase create() {
        Context context = new Context() {
        };
        return new EglBase() {
            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void detachCurrent() {
            }
        };
    }

    Context getEglBaseContext();

    void detachCurrent();
}
