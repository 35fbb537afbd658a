// Replacement for FFmpegKit (com.arthenica.ffmpegkit, not served): it hands each command to the machine's ffmpeg
// program (Debian's ffmpeg), so a conversion does the real work. Only the members the app calls are here.
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegKit {
    private static final AtomicLong sessionIds = new AtomicLong(1);
    private static final Map<Long, Process> running = new ConcurrentHashMap<>();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    // FFmpegKit's return code of a cancelled session
    private static final int CANCELLED = 255;

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(sessionIds.getAndIncrement());
        List<String> arguments = new ArrayList<>();
        arguments.add("ffmpeg");
        // As in the library, ffmpeg never waits for an answer on its input (an existing output file ends the run).
        arguments.add("-nostdin");
        arguments.addAll(parseArguments(command));
        executor.execute(() -> {
            int returnCode;
            try {
                Process process = new ProcessBuilder(arguments).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                running.put(session.getSessionId(), process);
                readLog(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8), logCallback, statisticsCallback);
                returnCode = process.waitFor();
                if (running.remove(session.getSessionId()) == null) returnCode = CANCELLED;
            } catch (IOException | InterruptedException e) {
                logCallback.apply(new Log(e.toString()));
                returnCode = 1;
            }
            session.complete(new ReturnCode(returnCode));
            completeCallback.apply(session);
        });
        return session;
    }

    public static void cancel(long sessionId) {
        Process process = running.remove(sessionId);
        if (process != null) process.destroy();
    }

    /** ffmpeg ends its progress lines with a carriage return, its other lines with a new line. */
    private static void readLog(Reader reader, LogCallback logCallback, StatisticsCallback statisticsCallback) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            if (line.length() == 0) continue;
            String message = line.toString();
            line.setLength(0);
            logCallback.apply(new Log(message));
            Matcher time = TIME.matcher(message);
            if (time.find()) {
                int milliseconds = ((Integer.parseInt(time.group(1)) * 60 + Integer.parseInt(time.group(2))) * 60
                        + Integer.parseInt(time.group(3))) * 1000 + Integer.parseInt((time.group(4) + "00").substring(0, 3));
                try {
                    statisticsCallback.apply(new Statistics(milliseconds));
                } catch (RuntimeException e) {
                    // as in the library: a callback's own failure is logged, the session goes on
                    logCallback.apply(new Log("statistics callback: " + e));
                }
            }
        }
    }

    /** Splits the command at spaces; a quoted part (single or double quotes) is one argument, without its quotes. */
    static List<String> parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArgument = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else current.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArgument = true;
            } else if (c == ' ') {
                if (inArgument) arguments.add(current.toString());
                current.setLength(0);
                inArgument = false;
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) arguments.add(current.toString());
        return arguments;
    }
}
