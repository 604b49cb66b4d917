/*
 * Main-screen entries in click-position order, each pairing a view id with the activity class name
 * the tap should start and the "INTENT_KEY" extra it should carry. The tests read this table by
 * index. MainMenuTest taps each id and compares the started intent's component and extra, and
 * AppRunner.openEntry/openTool take a position into this list.
 */
package com.brameza.videodown.start

import com.brameza.videodown.R

/** The main screen's 30 entries in MainMenuClickListener's positions: view, screen it opens, tag under "INTENT_KEY". */
object MainMenu {
    const val MAIN = "com.brameza.videodown.ui.MainActivity"
    /**
     * A package prefix, joined with a relative name so the result equals
     * intent.component.className exactly.
     */
    private const val UI = "com.brameza.videodown.ui."
    /**
     * Many entries open this same picker and differ only in their tag.
     */
    private const val VIDEO_LIST = UI + "video.VideoListActivity"
    private const val IMAGE_LIST = UI + "image.ImageListActivity"

    /**
     * A null tag means the test expects no "INTENT_KEY" extra. ScreenWalkTest then does not look
     * for an input row to tap.
     */
    class Entry(val id: Int, val screen: String, val tag: String? = null)

    /**
     * Order is position: MainMenuTest expects only indices 0 and 11 to open without storage
     * access, so inserting or reordering entries shifts those numbers and every openEntry/openTool
     * position.
     */
    val entries = listOf(
        Entry(R.id.view_set, UI + "PersonActivity"),
        Entry(R.id.view_video_zip, VIDEO_LIST, "VIDEO_TAG_ZIP"),
        Entry(R.id.view_video_md5, VIDEO_LIST, "VIDEO_TAG_MD5"),
        Entry(R.id.view_video_mirror, VIDEO_LIST, "VIDEO_TAG_MIRROR"),
        Entry(R.id.view_video_dao, VIDEO_LIST, "VIDEO_TAG_DAO"),
        Entry(R.id.view_video_merge, UI + "video.VideoMultipleListActivity", "VIDEO_TAG_MERGE"),
        Entry(R.id.view_video_gif, VIDEO_LIST, "VIDEO_TAG_GIF"),
        Entry(R.id.view_img_qsy, IMAGE_LIST, "VIDEO_TAG_IMAGE_CLEARLOGO"),
        Entry(R.id.view_video_cover, VIDEO_LIST, "VIDEO_TAG_COVER"),
        Entry(R.id.view_video_xuan, VIDEO_LIST, "VIDEO_TAG_XUANZ"),
        Entry(R.id.view_audio_cut, UI + "audio.AudioListActivity", "AUDIO_TAG_AUDIO_CUT"),
        Entry(R.id.btn_vip, UI + "PayVipActivity"),
        Entry(R.id.view_video_tz, VIDEO_LIST, "VIDEO_TAG_ADJUST"),
        Entry(R.id.view_video_c_audio, VIDEO_LIST, "VIDEO_TAG_CLEARAUDIO"),
        Entry(R.id.view_link_text, UI + "LinkTextActivity"),
        Entry(R.id.view_video_text, VIDEO_LIST, "VIDEO_TAG_VIDEO_TEXT"),
        Entry(R.id.view_img_text, IMAGE_LIST, "IMG_TAG_IMG_TEXT"),
        Entry(R.id.view_img_san, IMAGE_LIST, "IMG_TAG_TRIPLE_COVER"),
        Entry(R.id.view_forbidden_word, UI + "ForbiddenWordActivity"),
        Entry(R.id.view_video_voice, UI + "VoiceBigActivity"),
        Entry(R.id.view_video_logo, VIDEO_LIST, "VIDEO_TAG_MOVE_LOGO"),
        Entry(R.id.view_video_add_wei, VIDEO_LIST, "VIDEO_TAG_ADD_END"),
        Entry(R.id.view_video_dwon, UI + "video.VideoExtractActivity"),
        Entry(R.id.view_extract_audio, VIDEO_LIST, "VIDEO_TAG_EXTRACT_AUDIO"),
        Entry(R.id.view_video_cut_size, VIDEO_LIST, "VIDEO_TAG_CUTSIZE"),
        Entry(R.id.view_video_clear_logo, VIDEO_LIST, "VIDEO_TAG_CLEARLOGO"),
        Entry(R.id.view_video_cut_time, VIDEO_LIST, "VIDEO_TAG_CUTTIME"),
        Entry(R.id.view_video_add_logo, VIDEO_LIST, "VIDEO_TAG_ADDLOGO"),
        Entry(R.id.view_video_add_audio, VIDEO_LIST, "VIDEO_TAG_ADDAUDIO"),
        Entry(R.id.view_video_step, VIDEO_LIST, "VIDEO_TAG_STEP"),
    )
}
