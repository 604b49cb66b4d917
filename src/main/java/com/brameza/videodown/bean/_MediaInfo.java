/*
 * Describes one media file by its path, display name, duration, size and last-modified value,
 * along with isPlay and isSelect flags for playback and selection state. Instances are plain
 * mutable holders whose setters never check their input. The title field is filled only through
 * setTitle, because neither constructor takes a title.
 */
package com.brameza.videodown.bean;

import android.annotation.SuppressLint;

import java.io.Serializable;

@SuppressLint("ParcelCreator")
public class _MediaInfo implements Serializable, Cloneable{
    private long lastModified;
    private String title;  //标题
    private String displayName; // 显示名称
    private long duration; // 持续时间
    private long size; // 大小
    private String url; // 媒体文件路径
    private boolean isPlay;//是否正在播放
    private boolean isSelect;//是否选中


    /**
     * Leaves isPlay and isSelect false and title null. Its parameter order differs from the
     * seven-argument constructor, which takes duration first, so swapping the long arguments still
     * compiles but stores the wrong values.
     */
    public _MediaInfo(long lastModified, String displayName, long duration, long size, String url) {
        this.lastModified = lastModified;
        this.displayName = displayName;
        this.duration = duration;
        this.size = size;
        this.url = url;
    }

    /**
     * Leaves every field at its default of 0, null or false, to be filled through the setters.
     */
    public _MediaInfo() {
    }

    public _MediaInfo(long duration, String url, String displayName, long lastModified, long size, boolean isPlay, boolean isSelect) {
        this.lastModified = lastModified;
        this.url = url;
        this.displayName = displayName;
        this.duration = duration;
        this.size = size;
        this.isPlay = isPlay;
        this.isSelect = isSelect;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getDuration() {
        return duration;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }



    @Override
    public String toString() {
        // Labels the output MediaInfo and quotes the string fields, for example
        // MediaInfo{lastModified=0, title='null', displayName='a.mp4', duration=5000, ...}.
        return "MediaInfo{" +
                "lastModified=" + lastModified +
                ", title='" + title + '\'' +
                ", displayName='" + displayName + '\'' +
                ", duration=" + duration +
                ", size=" + size +
                ", url='" + url + '\'' +
                ", isPlay=" + isPlay +
                ", isSelect=" + isSelect +
                '}';
    }
}
