// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback (com.arthenica:ffmpeg-kit, not served).
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
