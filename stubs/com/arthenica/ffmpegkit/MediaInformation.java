// Stand-in for FFmpegKit's MediaInformation (com.arthenica:ffmpeg-kit, not served): ffprobe's JSON.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class MediaInformation {
    private final JSONObject json;

    MediaInformation(JSONObject json) {
        this.json = json;
    }

    /** Seconds, as ffprobe prints them ("2.000000"); null if unknown. */
    public String getDuration() {
        JSONObject format = json.optJSONObject("format");
        return format == null ? null : format.optString("duration", null);
    }

    public List<StreamInformation> getStreams() {
        List<StreamInformation> list = new ArrayList<>();
        JSONArray streams = json.optJSONArray("streams");
        for (int i = 0; streams != null && i < streams.length(); i++) {
            list.add(new StreamInformation(streams.optJSONObject(i)));
        }
        return list;
    }
}
