// Replacement for FFmpegKit's FFmpegSession (com.arthenica.ffmpegkit, not served): one run of ffmpeg.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final long sessionId;
    private volatile ReturnCode returnCode;

    FFmpegSession(long sessionId) {
        this.sessionId = sessionId;
    }

    void complete(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** Null while ffmpeg still runs. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
