/*
 * Takes a link typed into viewEdLink and, after a rewarded ad, saves the video behind it into the
 * DCIM folder. The four controls share LinkTextClickListener, told apart by index.
 * VipDialogHandler starts the ad, AdRewardListener requests an authorization key pair, and
 * GetKeyObserver sends the link and keys to parseLink and then picks one of three outcomes. The
 * loading indicator shown before the request is closed on the image and authorization-failure
 * paths here; the other outcomes are passed to helper classes, and LinkTextDownloadListener is
 * given the file name.
 */
package com.brameza.videodown.ui

import android.util.Log
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean.All_Bean
import com.brameza.videodown.bean.Authorization
import com.brameza.videodown.databinding.ActivityLinkTextBinding
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.net.ApiObserver
import com.brameza.videodown.net.ApiResponse
import com.brameza.videodown.net.DownloadUtil
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.view.ShowVipDialog
import app.listeners.LinkTextClickListener
import app.listeners.LinkTextDownloadListener
import app.listeners.LinkTextRunnable
import app.listeners.LinkTextTask
import app.media.PrefsHelper
import app.media.StoragePaths
import com.brameza.videodown.tools.CoroutineUtils
import app.ads.VerifyHelper
import java.text.SimpleDateFormat
import java.util.Date

class LinkTextActivity : BaseActivityKt<ActivityLinkTextBinding>() {

    val hintDialog: HintDialog by lazy { HintDialog(this) }

    override fun initData() {
        binding.viewSubmitLink.setOnClickListener(LinkTextClickListener(this, 0))
        binding.rlTxt.setOnClickListener(LinkTextClickListener(this, 1))
        binding.rlWord.setOnClickListener(LinkTextClickListener(this, 2))
        binding.rlVoiceSave.setOnClickListener(LinkTextClickListener(this, 3))

    }

    /**
     * Nothing is read from the intent; the link comes only from the text box.
     */
    override fun initViews() { }
    override fun initListeners() {
        setupToolbar(
            binding.toolbar, "链接转文字"
        )

    }

    class VipDialogHandler(
        private val activity: LinkTextActivity
    ) : ShowVipDialog.VipListener {

        override fun onVipClick() {
            //激励视频
            val incentiveListener = AdRewardListener(activity)
            VerifyHelper.verify(
                activity,
                activity,
                incentiveListener
            )

        }

        override fun onCommentClick() {
            // !! throws when MAX_TIMES is not stored; the value minus one is written under the
            // link-to-text key.
            var times = PrefsHelper.getInt("MAX_TIMES")!!
            times--
            PrefsHelper.put(times, "VIDEO_TAG_URL_TEXT")
        }

        class AdRewardListener(
            private val activity: LinkTextActivity
        ) : VerifyHelper.IncentiveListener {
            /**
             * The reward status is not checked: every callback counts a watched ad, shows loading
             * and asks for the authorization key pair.
             */
            override fun onIncentiveResult(status: Boolean, type: String?, amount: Int?) {
                CoroutineUtils.addCount("WATCH_TV_VIDEO_TAG_URL_TEXT")
                activity.showLoading("正在下载中...")
                ApiManager.getAuthorization().observe(activity, GetKeyObserver(activity))
            }
        }
    }

    /** Authorization answer: query the entered link with the keys, then download the video. */
    class GetKeyObserver(private val activity: LinkTextActivity) : ApiObserver<Authorization>() {
                    override fun onSuccess(
                        response: ApiResponse<Authorization>?
                    ) {
                        // !! throws when the response or its data is null.
                        val AccessKey = response?.data!!.AccessKey
                        val SecretKey = response.data!!.SecretKey
                        // The link is read when the authorization answer arrives, not when the
                        // control was tapped.
                        val url = activity.binding.viewEdLink.getText().toString()

                        ApiManager.parseLink(url, AccessKey, SecretKey).observe(activity,object : ApiObserver<All_Bean> (){
                            override fun onSuccess(response: ApiResponse<All_Bean>?){
                                // A download starts only when url is non-empty and is not the
                                // literal nullnull?vkey=null; if that fails, an imageUrl gives the
                                // unsupported-image message, and any other result goes to
                                // LinkTextRunnable with code 2.
                                if(!response?.data?.url.isNullOrEmpty() && response?.data?.url != "nullnull?vkey=null") {
                                    var url: String? = response!!.data!!.url
                                    Log.i("===","下载地址："+url)
                                    // The name is built from five two-digit time fields joined by
                                    // underscores, so two downloads in the same second get the
                                    // same name.
                                    val fileName = "${SimpleDateFormat("MM_dd_HH_mm_ss").format(
                                        Date(System.currentTimeMillis()))}提取无水印.mp4"
                                    // Loading stays visible here; what happens after the download
                                    // is left to LinkTextDownloadListener.
                                    DownloadUtil.get().download(url, StoragePaths.dcimDir, fileName, LinkTextDownloadListener(activity,fileName))
                                }
                                else if(response?.data?.imageUrl != null){
                                    activity.dismissLoading()
                                    activity.hintDialog.showMessage("暂不支持图片视频！")
                                }
                                else{
                                    activity.runOnUiThread(LinkTextRunnable(activity, 2))
                                }
                            }
                            override fun onFailure(code: Int, msg: String?) {
                                // msg.toString() turns a null message into the text null before it
                                // reaches LinkTextTask.
                                activity.runOnUiThread(LinkTextTask(activity, msg.toString(), 1))
                            }
                        })
                    }
                    override fun onFailure(code: Int, msg: String?) {
                        activity.dismissLoading()
                        // The server message is shown with a retry suffix; a null msg is shown as
                        // the word null.
                        activity.hintDialog.showMessage(msg + ",请稍后重试！")
                    }
    }
}
