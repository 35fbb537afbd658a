// Stand-in for WebRTC's VideoFrame (org.webrtc, not runnable on the JVM): a buffer of ARGB pixels with its rotation.
package org.webrtc;

public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();
    }

    /** The pixels the stand-in peer connection receives from the doorbell, one int (ARGB) each. */
    static class ArgbBuffer implements Buffer {
        final int[] pixels;
        private final int width;
        private final int height;

        ArgbBuffer(int[] pixels, int width, int height) {
            this.pixels = pixels;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }
}
