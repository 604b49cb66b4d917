// Stand-in for FFmpegKit's StatisticsCallback (com.arthenica:ffmpeg-kit, not served).
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
