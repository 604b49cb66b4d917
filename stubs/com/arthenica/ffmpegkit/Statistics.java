// Stand-in for FFmpegKit's Statistics (com.arthenica:ffmpeg-kit, not served): the time= of an ffmpeg progress line.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final double time;

    Statistics(double time) {
        this.time = time;
    }

    /** Milliseconds of output written so far. */
    public double getTime() {
        return time;
    }
}
