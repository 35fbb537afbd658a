// Replacement for FFmpegKit's LogCallback (com.arthenica.ffmpegkit, not served).
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface LogCallback {
    void apply(Log log);
}
