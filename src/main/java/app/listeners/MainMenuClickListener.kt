/*
 * Routes a tap on one home-menu entry to the screen for that feature, using the position fixed at
 * construction. Most entries open a video, image or audio list screen through startWithTag, which
 * passes a feature tag so one list screen can serve many features. A few entries open a dedicated
 * screen with no tag. Nearly every launch runs inside the callback given to
 * MainActivity.requestStoragePermission. Each entry also records a MobclickAgent event, some
 * before that callback and some inside it.
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brameza.videodown.ui.ForbiddenWordActivity
import com.brameza.videodown.ui.LinkTextActivity
import com.brameza.videodown.ui.MainActivity
import com.brameza.videodown.ui.PayVipActivity
import com.brameza.videodown.ui.PersonActivity
import com.brameza.videodown.ui.VoiceBigActivity
import com.brameza.videodown.ui.audio.AudioListActivity
import com.brameza.videodown.ui.image.ImageListActivity
import com.brameza.videodown.ui.video.VideoExtractActivity
import com.brameza.videodown.ui.video.VideoListActivity
import com.brameza.videodown.ui.video.VideoMultipleListActivity
import com.umeng.analytics.MobclickAgent

/**
 * One instance is built per menu entry. The position is read only when the entry is clicked, so it
 * must match the numbering used in onClick.
 */
class MainMenuClickListener(val activity: MainActivity, val position: Int) : View.OnClickListener {

    // Opens the given list screen with the feature tag under "INTENT_KEY"
    private fun startWithTag(cls: Class<*>, tag: String) {
        val bundle = Bundle()
        // The bundle goes into IntentHelper.create and then into putExtras. putExtras copies the
        // bundle's entries at that point, so anything added to the bundle after that line would
        // not reach the started screen.
        val intent = IntentHelper.create(activity, cls, bundle, "INTENT_KEY", tag)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * Most features start once requestStoragePermission reports storage granted, at once or after
     * the user grants it. Positions 0 and 11 skip the check.
     */
    override fun onClick(view: View) {
        // Every position from 0 through 28 has its own branch. Any other value, such as 29 or -1,
        // reaches else and opens VideoListActivity tagged "VIDEO_TAG_STEP". The positions are all
        // distinct, so the order of the branches has no effect.
        when (position) {

            0 -> {
                // Opens PersonActivity directly and logs no event.
                activity.startActivity(Intent(activity,PersonActivity::class.java))
            }
            //换自定义封面
            8 -> {
                // Inside the callback the list starts first and the event is logged second. This
                // entry therefore logs nothing unless the callback runs. Positions 9, 1, 2, 25,
                // 26, 27, 13, 28, 23, 24, 12, 3, 4, 5, 6, 7, 10 and the else branch follow the
                // same order.
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_COVER")
                    MobclickAgent.onEvent(activity, "fengmian", "fengmian")
                }
            }
            //视频旋转
            9 -> {
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_XUANZ")
                    MobclickAgent.onEvent(activity, "shixuan", "shixuan")
                }
            }
            //压缩
            1 -> {
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_ZIP")
                    MobclickAgent.onEvent(activity, "yasuo", "yasuo")
                }
            }


            // gaimd5
            2 -> {
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_MD5")
                    MobclickAgent.onEvent(activity, "gaimd5", "gaimd5")
                }

            }


            //去水印
            25 -> {
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_CLEARLOGO")
                    MobclickAgent.onEvent(activity, "mochu", "mochu")
                }


            }


            //时间调整
            26 -> {

                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_CUTTIME")
                    MobclickAgent.onEvent(activity, "caishichang", "caishichang")
                }

            }


            //加水印
            27 -> {
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_ADDLOGO")
                    MobclickAgent.onEvent(activity, "jiashuiyin", "jiashuiyin")
                }

            }


            /////视频声音的设置

            //视频消音
            13 -> {

                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_CLEARAUDIO")
                    MobclickAgent.onEvent(activity, "xiaoyin", "xiaoyin")
                }

            }



            //配音乐
            28 -> {
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_ADDAUDIO")
                    MobclickAgent.onEvent(activity, "beijingyin", "beijingyin")
                }

            }
            //提取音乐
            23 -> {
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_EXTRACT_AUDIO")
                    MobclickAgent.onEvent(activity, "tiquyinyue", "tiquyinyue")
                }

            }


            //视频自由裁剪
            24 -> {

                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_CUTSIZE")
                    MobclickAgent.onEvent(activity, "ziyoucai", "ziyoucai")
                }

            }



            //视频去重
            12 -> {
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_ADJUST")
                    MobclickAgent.onEvent(activity, "quchong", "quchong")
                }
            }


            //视频转镜像
            3 -> {
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_MIRROR")
                    MobclickAgent.onEvent(activity, "jingxiang", "jingxiang")
                }

            }


            //视频倒放
            4 -> {
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_DAO")
                    MobclickAgent.onEvent(activity, "daofang", "daofang")
                }

            }


            //视频拼接
            5 -> {
                activity.requestStoragePermission {
                    // This is the only entry that opens VideoMultipleListActivity instead of
                    // VideoListActivity.
                    startWithTag(VideoMultipleListActivity::class.java, "VIDEO_TAG_MERGE")
                    MobclickAgent.onEvent(activity, "pinjie", "pinjie")
                }

            }


            //视频做gif
            6 -> {
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_GIF")
                    MobclickAgent.onEvent(activity, "zhuangif", "zhuangif")
                }

            }
            ///图片

            //图片文字
            16 -> {
                // Unlike the video entries above, the event is logged before the permission
                // request. It is counted even if the callback never runs. Positions 17, 20, 21,
                // 15, 14, 18 and 19 do the same.
                MobclickAgent.onEvent(activity, "EVENT_IMG_TEXT", "EVENT_IMG_TEXT")
                activity.requestStoragePermission {
                    startWithTag(ImageListActivity::class.java, "IMG_TAG_IMG_TEXT")
                }

            }


            //三联封面
            17 -> {
                MobclickAgent.onEvent(activity, "EVENT_TRIPLE_COVER", "EVENT_TRIPLE_COVER")
                activity.requestStoragePermission {
                    startWithTag(ImageListActivity::class.java, "IMG_TAG_TRIPLE_COVER")
                }


            }


            //图片去水印
            7 -> {
                activity.requestStoragePermission {
                    // The tag is sent to ImageListActivity as written, with its "VIDEO_TAG_"
                    // prefix.
                    startWithTag(ImageListActivity::class.java, "VIDEO_TAG_IMAGE_CLEARLOGO")
                    MobclickAgent.onEvent(activity, "tupianqu", "tupianqu")
                }
            }


            ///音频

            //音频剪辑
            10 -> {
                activity.requestStoragePermission {
                    startWithTag(AudioListActivity::class.java, "AUDIO_TAG_AUDIO_CUT")
                    MobclickAgent.onEvent(activity, "yinjian", "yinjian")
                }

            }


            ///超级VIP
            11 -> {
                // The event is logged and PayVipActivity opens directly, with no storage check.
                MobclickAgent.onEvent(activity, "home_vip", "home_vip")
                activity.startActivity(Intent(activity, PayVipActivity::class.java))
            }






            //移动水印
            20 -> {
                MobclickAgent.onEvent(activity, "EVENT_MOVE_LOGO", "EVENT_MOVE_LOGO")
                activity.requestStoragePermission {
                    // This entry logs its event before the request, unlike most other
                    // VideoListActivity entries.
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_MOVE_LOGO")
                }

            }





            //链接文字
            14 -> {
                MobclickAgent.onEvent(activity, "EVENT_LINK_TEXT", "EVENT_LINK_TEXT")
                activity.requestStoragePermission {
                    // LinkTextActivity opens without a tag but still waits for the storage
                    // callback.
                    activity.startActivity(Intent(activity, LinkTextActivity::class.java))
                }

            }

            //添加片尾
            21 -> {
                MobclickAgent.onEvent(activity, "EVENT_ADD_END", "EVENT_ADD_END")
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_ADD_END")
                }

            }


            ///下载视频
            22 -> {

                activity.requestStoragePermission {
                    // VideoExtractActivity gets no tag. Here the event follows the launch inside
                    // the callback, unlike the other tagless screens, which log first.
                    activity.startActivity(Intent(activity, VideoExtractActivity::class.java))
                    MobclickAgent.onEvent(activity, "Xiazal", "Xiazal")
                }

            }


            //视频取字幕
            15 -> {
                MobclickAgent.onEvent(activity, "EVENT_VIDEO_TEXT", "EVENT_VIDEO_TEXT")
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_VIDEO_TEXT")
                }

            }


            //违禁词
            18 -> {
                MobclickAgent.onEvent(activity, "EVENT_FORBIDDEN_WORD", "EVENT_FORBIDDEN_WORD")
                activity.requestStoragePermission {
                    // ForbiddenWordActivity and VoiceBigActivity (next branch) open without a tag,
                    // after an event that is logged up front.
                    activity.startActivity(Intent(activity, ForbiddenWordActivity::class.java))
                }

            }


            //视频声音
            19 -> {
                MobclickAgent.onEvent(activity, "EVENT_VIDEO_VOICE", "EVENT_VIDEO_VOICE")
                activity.requestStoragePermission {
                    activity.startActivity(Intent(activity, VoiceBigActivity::class.java))
                }

            }


            //视频变速
            else -> {
                // This branch catches every position outside 0 through 28.
                activity.requestStoragePermission {
                    startWithTag(VideoListActivity::class.java, "VIDEO_TAG_STEP")
                    MobclickAgent.onEvent(activity, "biansu", "biansu")
                }

            }

        }
    }
}
