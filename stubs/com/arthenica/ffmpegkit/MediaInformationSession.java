// Stand-in for FFmpegKit's MediaInformationSession (com.arthenica:ffmpeg-kit, not served): one ffprobe run.
package com.arthenica.ffmpegkit;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaInformationSession extends AbstractSession {
    MediaInformationSession(String[] arguments) {
        super(arguments);
    }

    /** Null when ffprobe failed or printed no JSON. */
    public MediaInformation getMediaInformation() {
        if (!ReturnCode.isSuccess(returnCode)) return null;
        try {
            return new MediaInformation(new JSONObject(stdout));
        } catch (JSONException e) {
            return null;
        }
    }
}
