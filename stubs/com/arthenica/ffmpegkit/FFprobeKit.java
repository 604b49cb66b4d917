// Stand-in for FFmpegKit's FFprobeKit (com.arthenica:ffmpeg-kit, not served): runs Debian's ffprobe.
package com.arthenica.ffmpegkit;

public class FFprobeKit {
    /** Probes the file's format and streams as JSON, waiting for ffprobe to finish. */
    public static MediaInformationSession getMediaInformation(String path) {
        MediaInformationSession session = new MediaInformationSession(new String[]{"-v", "error", "-hide_banner",
                "-print_format", "json", "-show_format", "-show_streams", "-show_chapters", "-i", path});
        FFmpegKitConfig.run("ffprobe", session, null, null);
        return session;
    }
}
