// Replacement for FFmpegKit's Statistics (com.arthenica.ffmpegkit, not served): how far ffmpeg has got.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    /** The position reached in the output, in milliseconds. */
    public int getTime() {
        return time;
    }
}
