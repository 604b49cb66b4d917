// Stand-in for FFmpegKit's FFmpegSession (com.arthenica:ffmpeg-kit, not served): one ffmpeg run.
package com.arthenica.ffmpegkit;

public class FFmpegSession extends AbstractSession {
    FFmpegSession(String[] arguments) {
        super(arguments);
    }
}
