/*
 * Routes a tap on a video list item to the screen named by the list activity's sourcePath tag.
 * Most tags open an activity with the item's url string under INTENT_KEY. Some instead serialize
 * the whole item under the same key, one goes through ImageClearLogoActivity's launcher, and one
 * asks for confirmation through ConfirmDialog. A sourcePath matching no tag leaves the tap with no
 * effect.
 */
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
     * Implementing Function3 lets an instance stand in for a three-argument click lambda; adapter
     * and view are ignored, and only position is used.
     */
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Lazy, so videoList is indexed only by branches that read item: the confirm-dialog branch
        // uses position alone, and an unmatched tag never touches the list. When item is read,
        // position must be within videoList or the lookup throws.
        val item by lazy { activity.videoList[position] }
        // Tags are matched by exact, case-sensitive string equality, and at most one branch runs
        // per tap.
        when (activity.sourcePath) {
            "VIDEO_TAG_MD5" -> {
                // url is nullable; a null value is stored as null under INTENT_KEY, so the
                // receiving screen has to cope with a missing path.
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
                // VIDEO_TAG_CUTSIZE is the same tag that CutSizeClickListener passes to
                // FfmpegRunner when this screen's crop runs.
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
                // Same url-under-INTENT_KEY form as the MD5 branch; only the target activity
                // differs.
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoCutTimeActivity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_ADD_END" -> {
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoEpilogueActivity::class.java
                )
                // Unlike the url branches, the whole item goes into the extras, so its class must
                // stay Serializable and the receiver has to read INTENT_KEY as a Serializable, not
                // a String.
                bundle.putSerializable(
                    "INTENT_KEY",
                    item
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_ZIP" -> {
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoZipActivity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_XUANZ" -> {
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoRatateActivity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_ADDAUDIO" -> {
                // Here the Bundle is filled before the Intent is built; the order changes nothing,
                // since putExtras runs only after both are complete.
                val videoPath: String? = item.url
                val bundle = Bundle()
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                val intent = Intent(activity, VideoAddAudioActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_CLEARLOGO" -> {
                // This targets VideoClearLogoActivity; the VIDEO_TAG_IMAGE_CLEARLOGO branch below
                // reaches ImageClearLogoActivity through its launcher instead.
                val videoPath: String? = item.url
                val bundle = Bundle()
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                val intent = Intent(activity, VideoClearLogoActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_VOICE" -> {
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VoiceVideoActivity::class.java
                )
                // Another whole-item branch: VoiceVideoActivity receives the item itself, not just
                // its url.
                bundle.putSerializable(
                    "INTENT_KEY",
                    item
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_GIF" -> {
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoGifActivity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_DAO" -> {
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoDaoActivity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_ADJUST" -> {
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoAdjustActivity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_MIRROR" -> {
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoMirrorActivity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_STEP" -> {
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoStepActivity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_COVER" -> {
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoCoverActivity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_ADDLOGO" -> {
                // VIDEO_TAG_ADDLOGO sends the url to VideoAddSrcActivity, while
                // VIDEO_TAG_MOVE_LOGO below sends the whole item to VideoWaterActivity, so the two
                // tags are not interchangeable.
                val videoPath: String? = item.url
                val bundle = Bundle()
                val intent = Intent(
                    activity,
                    VideoAddSrcActivity::class.java
                )
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_MOVE_LOGO" -> {
                val bundle = Bundle()
                // The Bundle gets the whole item before the Intent exists, with the same result as
                // the other serializable branches.
                bundle.putSerializable(
                    "INTENT_KEY",
                    item
                )
                val intent = Intent(activity, VideoWaterActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_CLEARAUDIO" -> {
                val videoPath: String? = item.url
                val bundle = Bundle()
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                val intent = Intent(activity, VideoClearAudioActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_VIDEO_TEXT" -> {
                val bundle = Bundle()
                // VideoTextActivity also receives the serialized item under INTENT_KEY rather than
                // a path string.
                bundle.putSerializable(
                    "INTENT_KEY",
                    item
                )
                val intent = Intent(activity, VideoTextActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_IMAGE_CLEARLOGO" -> {
                // No Intent is built here; the launcher receives only the url, so the extras for
                // this screen are set inside that launcher.
                ImageClearLogoActivity.ImageClearLogoLauncher.start(activity, item.url)
            }

            "VIDEO_TAG_EXTRACT_AUDIO" -> {
                // VIDEO_TAG_EXTRACT_AUDIO opens a screen directly with the url, whereas
                // VIDEO_TAG_EXTRACT_ADD_AUDIO below asks for confirmation first.
                val videoPath: String? = item.url
                val bundle = Bundle()
                bundle.putString(
                    "INTENT_KEY",
                    videoPath
                )
                val intent = Intent(activity, VideoExtractAudioActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            "VIDEO_TAG_EXTRACT_ADD_AUDIO" -> {
                // No screen is opened here; the dialog gets an ExtractAudioConfirm built from the
                // activity and the raw position, so item is never read in this branch.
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
