// Stand-in for FFmpegKit's FFmpegKit (com.arthenica:ffmpeg-kit, not served): runs Debian's ffmpeg with the
// command's arguments (see FFmpegKitConfig).
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    /** Starts the command on a background thread and returns at once; the callbacks run on that thread. */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(FFmpegKitConfig.parseArguments(command));
        FFmpegKitConfig.asyncExecutor.execute(() -> {
            FFmpegKitConfig.run("ffmpeg", session, logCallback, statisticsCallback);
            if (completeCallback != null) completeCallback.apply(session);
        });
        return session;
    }
}
