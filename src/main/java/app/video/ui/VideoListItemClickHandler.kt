package app.video.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.ui.VideoTextActivity
import com.brameza.videodown.ui.VoiceVideoActivity
import com.brameza.videodown.ui.image.ImageClearLogoActivity
import com.brameza.videodown.ui.video.VideoAddAudioActivity
import com.brameza.videodown.ui.video.VideoAddSrcActivity
import com.brameza.videodown.ui.video.VideoAdjustActivity
import com.brameza.videodown.ui.video.VideoClearAudioActivity
import com.brameza.videodown.ui.video.VideoClearLogoActivity
import com.brameza.videodown.ui.video.VideoCoverActivity
import com.brameza.videodown.ui.video.VideoCutSizeActivity
import com.brameza.videodown.ui.video.VideoCutTimeActivity
import com.brameza.videodown.ui.video.VideoDaoActivity
import com.brameza.videodown.ui.video.VideoEpilogueActivity
import com.brameza.videodown.ui.video.VideoExtractAudioActivity
import com.brameza.videodown.ui.video.VideoGifActivity
import com.brameza.videodown.ui.video.VideoListActivity
import com.brameza.videodown.ui.video.VideoMd5Activity
import com.brameza.videodown.ui.video.VideoMirrorActivity
import com.brameza.videodown.ui.video.VideoRatateActivity
import com.brameza.videodown.ui.video.VideoStepActivity
import com.brameza.videodown.ui.video.VideoWaterActivity
import com.brameza.videodown.ui.video.VideoZipActivity

/** 处理视频列表项点击事件 */
class VideoListItemClickHandler(val activity: VideoListActivity) :
    Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    /**
     * Opens the tool screen named by sourcePath for the tapped row; an unmatched tag does nothing.
     */
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Lazy, so videoList is indexed only by branches that read item; the extract-audio confirm
        // branch passes position instead.
        val item by lazy { activity.videoList[position] }
        when (activity.sourcePath) {
            "VIDEO_TAG_MD5" -> {
                // Screens opened this way read the path string from "INTENT_KEY"; a null url is
                // passed through as null.
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoMd5Activity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_CUTSIZE" -> {
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoCutSizeActivity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_CUTTIME" -> {
                val videoPath1: String? = item.url
                val bundle1 = Bundle()
                val intent1 = Intent(
                    activity,
                    VideoCutTimeActivity::class.java
                )
                bundle1.putString(
                    "INTENT_KEY",
                    videoPath1
                )
                intent1.putExtras(bundle1)
                activity.startActivity(intent1)
            }

            "VIDEO_TAG_ADD_END" -> {
                val bundle = Bundle()
                val intent1 = Intent(
                    activity,
                    VideoEpilogueActivity::class.java
                )
                // This screen gets the whole item as a Serializable under "INTENT_KEY", so it must
                // read it with the matching getter, not as a string.
                bundle.putSerializable(
                    "INTENT_KEY",
                    item
                )
                intent1.putExtras(bundle)
                activity.startActivity(intent1)
            }

            "VIDEO_TAG_ZIP" -> {
                val videoPath3: String? = item.url
                val bundle3 = Bundle()
                val intent3 = Intent(
                    activity,
                    VideoZipActivity::class.java
                )
                bundle3.putString(
                    "INTENT_KEY",
                    videoPath3
                )
                intent3.putExtras(bundle3)
                activity.startActivity(intent3)
            }

            "VIDEO_TAG_XUANZ" -> {
                val videoPath4: String? = item.url
                val bundle4 = Bundle()
                val intent4 = Intent(
                    activity,
                    VideoRatateActivity::class.java
                )
                bundle4.putString(
                    "INTENT_KEY",
                    videoPath4
                )
                intent4.putExtras(bundle4)
                activity.startActivity(intent4)
            }

            "VIDEO_TAG_ADDAUDIO" -> {
                val videoPath13: String? = item.url
                val bundle28 = Bundle()
                bundle28.putString(
                    "INTENT_KEY",
                    videoPath13
                )
                val intent28 = Intent(activity, VideoAddAudioActivity::class.java)
                intent28.putExtras(bundle28)
                activity.startActivity(intent28)
            }

            "VIDEO_TAG_CLEARLOGO" -> {
                val videoPath14: String? = item.url
                val bundle29 = Bundle()
                bundle29.putString(
                    "INTENT_KEY",
                    videoPath14
                )
                val intent29 = Intent(activity, VideoClearLogoActivity::class.java)
                intent29.putExtras(bundle29)
                activity.startActivity(intent29)
            }

            "VIDEO_TAG_VOICE" -> {
                val bundle5 = Bundle()
                val intent5 = Intent(
                    activity,
                    VoiceVideoActivity::class.java
                )
                // The whole item is passed as a Serializable here, not just its url.
                bundle5.putSerializable(
                    "INTENT_KEY",
                    item
                )
                intent5.putExtras(bundle5)
                activity.startActivity(intent5)
            }

            "VIDEO_TAG_GIF" -> {
                val videoPath5: String? = item.url
                val bundle50 = Bundle()
                val intent50 = Intent(
                    activity,
                    VideoGifActivity::class.java
                )
                bundle50.putString(
                    "INTENT_KEY",
                    videoPath5
                )
                intent50.putExtras(bundle50)
                activity.startActivity(intent50)
            }

            "VIDEO_TAG_DAO" -> {
                val videoPath6: String? = item.url
                val bundle6 = Bundle()
                val intent6 = Intent(
                    activity,
                    VideoDaoActivity::class.java
                )
                bundle6.putString(
                    "INTENT_KEY",
                    videoPath6
                )
                intent6.putExtras(bundle6)
                activity.startActivity(intent6)
            }

            "VIDEO_TAG_ADJUST" -> {
                val videoPath7: String? = item.url
                val bundle7 = Bundle()
                val intent7 = Intent(
                    activity,
                    VideoAdjustActivity::class.java
                )
                bundle7.putString(
                    "INTENT_KEY",
                    videoPath7
                )
                intent7.putExtras(bundle7)
                activity.startActivity(intent7)
            }

            "VIDEO_TAG_MIRROR" -> {
                val videoPath8: String? = item.url
                val bundle8 = Bundle()
                val intent8 = Intent(
                    activity,
                    VideoMirrorActivity::class.java
                )
                bundle8.putString(
                    "INTENT_KEY",
                    videoPath8
                )
                intent8.putExtras(bundle8)
                activity.startActivity(intent8)
            }

            "VIDEO_TAG_STEP" -> {
                val videoPath9: String? = item.url
                val bundle9 = Bundle()
                val intent9 = Intent(
                    activity,
                    VideoStepActivity::class.java
                )
                bundle9.putString(
                    "INTENT_KEY",
                    videoPath9
                )
                intent9.putExtras(bundle9)
                activity.startActivity(intent9)
            }

            "VIDEO_TAG_COVER" -> {
                val videoPath10: String? = item.url
                val bundle10 = Bundle()
                val intent10 = Intent(
                    activity,
                    VideoCoverActivity::class.java
                )
                bundle10.putString(
                    "INTENT_KEY",
                    videoPath10
                )
                intent10.putExtras(bundle10)
                activity.startActivity(intent10)
            }

            "VIDEO_TAG_ADDLOGO" -> {
                val videoPath11: String? = item.url
                val bundle11 = Bundle()
                val intent11 = Intent(
                    activity,
                    VideoAddSrcActivity::class.java
                )
                bundle11.putString(
                    "INTENT_KEY",
                    videoPath11
                )
                intent11.putExtras(bundle11)
                activity.startActivity(intent11)
            }

            "VIDEO_TAG_MOVE_LOGO" -> {
                val bundle12 = Bundle()
                // The whole item is passed here too, so the receiving screen needs the full item,
                // not only the path.
                bundle12.putSerializable(
                    "INTENT_KEY",
                    item
                )
                val intent12 = Intent(activity, VideoWaterActivity::class.java)
                intent12.putExtras(bundle12)
                activity.startActivity(intent12)
            }

            "VIDEO_TAG_CLEARAUDIO" -> {
                val videoPath12: String? = item.url
                val bundle27 = Bundle()
                bundle27.putString(
                    "INTENT_KEY",
                    videoPath12
                )
                val intent27 = Intent(activity, VideoClearAudioActivity::class.java)
                intent27.putExtras(bundle27)
                activity.startActivity(intent27)
            }

            "VIDEO_TAG_VIDEO_TEXT" -> {
                val bundle13 = Bundle()
                // The whole item is passed here too, so the receiving screen needs the full item,
                // not only the path.
                bundle13.putSerializable(
                    "INTENT_KEY",
                    item
                )
                val intent13 = Intent(activity, VideoTextActivity::class.java)
                intent13.putExtras(bundle13)
                activity.startActivity(intent13)
            }

            "VIDEO_TAG_IMAGE_CLEARLOGO" -> {
                // This screen is started through its own start helper with the url, not through a
                // Bundle.
                ImageClearLogoActivity.ImageClearLogoLauncher.start(activity, item.url)
            }

            "VIDEO_TAG_EXTRACT_AUDIO" -> {
                val videoPath15: String? = item.url
                val bundle30 = Bundle()
                bundle30.putString(
                    "INTENT_KEY",
                    videoPath15
                )
                val intent30 = Intent(activity, VideoExtractAudioActivity::class.java)
                intent30.putExtras(bundle30)
                activity.startActivity(intent30)
            }

            "VIDEO_TAG_EXTRACT_ADD_AUDIO" -> {
                // The work starts only after the user confirms, and ExtractAudioConfirm gets the
                // row position rather than the item.
                ConfirmDialog(
                    activity,
                    ExtractAudioConfirm(
                        activity,
                        position
                    )
                ).showMessage("确定提取该视频音频？")
            }
        }
    }
}
