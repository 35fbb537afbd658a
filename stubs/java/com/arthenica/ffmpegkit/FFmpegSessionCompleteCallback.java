// Replacement for FFmpegKit's FFmpegSessionCompleteCallback (com.arthenica.ffmpegkit, not served).
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
