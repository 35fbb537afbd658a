// Replacement for FFmpegKit's StatisticsCallback (com.arthenica.ffmpegkit, not served).
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
