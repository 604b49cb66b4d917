/*
 * Turns a pasted link into saved media. When the incentive result succeeds, the screen shows a
 * loading state and requests authorization keys. The observer from keyObserver then passes the
 * AccessKey, the SecretKey and the link text to parseLink. With a usable video URL, the video is
 * downloaded into the DCIM directory. Otherwise one MediaStore entry is created per returned image
 * URL, and those entries are filled on an IO coroutine. A banner ad appears only when the
 * showAdvert preference is true and the stored login status is not UserIsVip.
 */
package com.brameza.videodown.ui.video

import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ads.AdHelper
import app.ads.VerifyHelper
import app.ads.VerifyHelper.IncentiveListener
import com.brameza.videodown.tools.CoroutineUtils
import app.video.ui.VideoExtractClickListener
import app.video.ui.VideoExtractRunnable
import app.video.ui.VideoExtractDownloadRunnable
import com.brameza.videodown.tools.ToastHolder
import app.listeners.SwitchCheckedListener
import app.media.FileMediaUtils
import app.media.PrefsHelper
import app.media.StoragePaths
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean.All_Bean
import com.brameza.videodown.bean.Authorization
import com.brameza.videodown.databinding.ActivityVideoExtractBinding
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.net.ApiObserver
import com.brameza.videodown.net.ApiResponse
import com.brameza.videodown.net.DownloadUtil
import com.brameza.videodown.tools.view.ShowVipDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

//视频提取
class VideoExtractActivity : BaseActivityKt<ActivityVideoExtractBinding>(), IncentiveListener {
    /**
     * Holds the image URLs from the latest parse; it is cleared before each refill, so repeated
     * parses never accumulate entries.
     */
    private val imageUrls = ArrayList<String>()
    /**
     * Created in initViews; onDestroy checks isInitialized first, so destroying the screen before
     * initViews runs does not throw.
     */
    private lateinit var executor: ExecutorService
    companion object {private const val DEFAULT_INDEX = 0}

    override fun initData() {
        binding.tvTutorial.setOnClickListener(VideoExtractClickListener(this, 1))
        binding.checkbox.setOnCheckedChangeListener(SwitchCheckedListener(this, 2))
    }

    override fun initViews() {
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set above, so the final flags are LIGHT_STATUS_BAR
        // and LAYOUT_FULLSCREEN; LAYOUT_STABLE is not kept.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        executor = Executors.newSingleThreadExecutor()
        // Any stored status other than exactly "UserIsVip" counts as non-VIP, including the
        // default "UserNotLogin" used when nothing is stored.
        val UserIsNotVip = PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
        val showAd = PrefsHelper.getBoolean("showAdvert", false)!!
        if (showAd && UserIsNotVip){AdHelper.showBanner(this , this, binding.viewAd) }
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "视频提取")
        binding.viewSubmitLink.setOnClickListener(VideoExtractClickListener(this, DEFAULT_INDEX))

    }

    /**
     * The VIP button passes the activity in all three roles to VerifyHelper.verify, including as
     * the IncentiveListener. The comment button stores MAX_TIMES minus one under
     * VIDEO_TAG_EXTRACT, so MAX_TIMES 3 stores 2; MAX_TIMES must already be stored because of the
     * non-null assertion.
     */
    class VipDialogListener(val activity: VideoExtractActivity) : ShowVipDialog.VipListener {
        override fun onVipClick() {VerifyHelper.verify(activity, activity, activity)}
        override fun onCommentClick() {
            val maxCount = PrefsHelper.getInt("MAX_TIMES")!!
            PrefsHelper.put(maxCount - 1, "VIDEO_TAG_EXTRACT")
        }
    }

    /**
     * Walks the URLs in order and hands each one, with the entry at the same position in imageName
     * and the value 1000, to imageDownPathUri; c and index advance together, so imageName must be
     * at least as long as imageUrl.
     */
    private fun extractImageLoop(
        imageUrl: List<String>,
        imageName: ArrayList<String>,
        scope: CoroutineScope,
        activity: VideoExtractActivity,
    ) {
        var index = 0
        var c = 0
        val j = 1000
        while (index < imageUrl.size) {
            FileMediaUtils.imageDownPathUri(activity, imageUrl[c].toString(), imageName[c],j)
            c += 1
            index += 1
        }
    }

    /**
     * Only a successful result starts the work and increments the WATCH_TV_TQ counter; a failed
     * result changes nothing.
     */
    override fun onIncentiveResult(success: Boolean, msg: String?, it: Int?) {
        if (success) {
            showLoading("正在下载中...")
            ApiManager.getAuthorization().observe(this, VideoExtractKeyObserver(this))
            CoroutineUtils.addCount("WATCH_TV_TQ")
        }
    }

    /** Authorization answer: query the pasted link with the keys, then download what it names. */
    fun keyObserver() = object : ApiObserver<Authorization>() {
                // A null response or null data throws at the non-null assertion; the two keys are
                // forwarded unchanged with the current link text.
                override fun onSuccess(response: ApiResponse<Authorization>?) {
                    val ak = response?.data!!.AccessKey
                    val sk = response?.data!!.SecretKey
                    ApiManager.parseLink(binding.viewEdLink.text.toString(),ak,sk)
                        .observe(this@VideoExtractActivity , object : ApiObserver<All_Bean>() {
                            override fun onFailure(code: Int, message: String?) {
                                runOnUiThread(VideoExtractDownloadRunnable(this@VideoExtractActivity, message.toString(), 1))
                            }
                            override fun onSuccess(response: ApiResponse<All_Bean>?) {
                                // A null or empty url, or the literal "nullnull?vkey=null", counts
                                // as having no video and falls through to the image branch. For
                                // example, url "" with three image URLs saves images, while url ""
                                // with no image list runs VideoExtractRunnable case 3.
                                if (response?.data?.url.isNullOrEmpty() || response?.data!!.url == "nullnull?vkey=null") {
                                    if (response?.data?.imageUrl != null) {
                                        val imageUrl = response.data!!.imageUrl
                                        imageUrls.clear()
                                        imageUrls.addAll(response.data!!.imageUrl)
                                        // The progress text starts at 1 of the total, so four
                                        // images show "1/4".
                                        showLoading("正在下载中...1/" + imageUrl.size)
                                        val filePathsUri = ArrayList<String>()
                                        filePathsUri.clear()
                                        // Creates every output entry on the calling thread before
                                        // any download starts, numbering names from 1: three
                                        // images give 提取无水印1 to 提取无水印3 with ".png". filePathsUri
                                        // therefore matches imageUrl in order and length, which
                                        // extractImageLoop depends on.
                                        for (i in imageUrl.indices) {
                                            val timestamp = SimpleDateFormat("MM月dd日HH时mm分ss秒").format(Date(System.currentTimeMillis()))
                                            val prefix = ".png"
                                            val outputPath = "提取无水印${i + 1}"
                                            FileMediaUtils.saveImageToMediaStore(this@VideoExtractActivity, prefix, outputPath)
                                                .also { filePathsUri.add(it) }
                                        }
                                        val scope = CoroutineScope(Dispatchers.Main)
                                        // The downloads run on the IO dispatcher inside
                                        // lifecycleScope, so they are cancelled along with that
                                        // scope when the activity is destroyed.
                                        this@VideoExtractActivity.lifecycleScope.launch(Dispatchers.IO) {
                                            extractImageLoop(
                                                imageUrl,
                                                filePathsUri,
                                                scope,
                                                this@VideoExtractActivity
                                            )
                                        }
                                        // Case 1 runs after a fixed 2000 ms, counted from the
                                        // launch and not from the end of the downloads.
                                        Handler().postDelayed(VideoExtractRunnable(this@VideoExtractActivity, 1), 2000L)
                                    } else {
                                        runOnUiThread(VideoExtractRunnable(this@VideoExtractActivity, 3))
                                    }
                                } else {
                                    // The name is month_day_hour_minute_second plus 提取无水印.mp4, so
                                    // two extractions within the same second produce the same file
                                    // name.
                                    val preUrl = response?.data!!.url
                                    val fileName =
                                        "${SimpleDateFormat("MM_dd_HH_mm_ss").format(Date(System.currentTimeMillis()))}" + "提取无水印.mp4"
                                    DownloadUtil.get().download(preUrl, StoragePaths.dcimDir, fileName, ExtractDownloadListener(this@VideoExtractActivity, fileName))
                                }
                            }
                        })
                }
                // Reuses the shared ToastHolder toast when one exists, so repeated failures update
                // a single centred toast rather than stacking new ones; a message of "timeout"
                // shows "timeout,请稍后重试！".
                override fun onFailure(code: Int, message: String?) {
                    dismissLoading()
                    val toast = "$message,请稍后重试！"
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(applicationContext, toast, Toast.LENGTH_LONG)
                    } else {
                        ToastHolder.toast!!.setText(toast)
                    }
                    ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                    ToastHolder.toast!!.show()
                }
            }

    override fun onResume() {
        super.onResume()
        // Posts case 0 200 ms after every resume, not only the first.
        Handler().postDelayed(VideoExtractRunnable(this, DEFAULT_INDEX), 200L)
    }

    override fun onDestroy() {
        if (::executor.isInitialized) executor.shutdown()
        super.onDestroy()
    }
}
