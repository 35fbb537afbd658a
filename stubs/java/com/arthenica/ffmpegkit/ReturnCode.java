// Replacement for FFmpegKit's ReturnCode (com.arthenica.ffmpegkit, not served): ffmpeg's exit status.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == 0;
    }
}
