// Stand-in for FFmpegKit's AbstractSession (com.arthenica:ffmpeg-kit, not served): one run's arguments, logs and result.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSession {
    private final String[] arguments;
    private final List<Log> logs = new ArrayList<>();
    volatile String stdout = "";
    volatile ReturnCode returnCode;
    volatile String failStackTrace;

    AbstractSession(String[] arguments) {
        this.arguments = arguments;
    }

    public String[] getArguments() {
        return arguments;
    }

    public String getCommand() {
        return FFmpegKitConfig.argumentsToString(arguments);
    }

    synchronized void addLog(Log log) {
        logs.add(log);
    }

    public synchronized List<Log> getAllLogs() {
        return new ArrayList<>(logs);
    }

    public synchronized String getAllLogsAsString() {
        StringBuilder all = new StringBuilder();
        for (Log log : logs) all.append(log.getMessage()).append('\n');
        return all.toString();
    }

    /** What the run printed: stdout, then the log lines. */
    public String getOutput() {
        return stdout + getAllLogsAsString();
    }

    /** Null when the run could not start or was interrupted (see getFailStackTrace). */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
