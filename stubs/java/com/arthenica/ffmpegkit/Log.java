// Replacement for FFmpegKit's Log (com.arthenica.ffmpegkit, not served): one line that ffmpeg printed.
package com.arthenica.ffmpegkit;

public class Log {
    private final String message;

    Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
