/*
 * Shows one image handed over in the intent and turns the text in it into editable words.
 * initViews stores the _MediaInfo extra and initListeners reads it with !!, so the extra must
 * already be stored when initListeners fills the name line, the size and date line, the thumbnail
 * and the toolbar. After a rewarded ad, AdRewardListener asks for a token, and OcrTokenObserver
 * reads the image file, Base64-encodes it and sends it for recognition. The recognised words go
 * into viewEdLink, the submit control is hidden and the bottom actions are shown. Every failure
 * path hides the loading indicator before showing a message.
 */
package com.brameza.videodown.ui

import android.os.Build
import android.text.format.Formatter
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean.GeneralBasicBean
import com.brameza.videodown.bean.TokenBean
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityVideoTextBinding
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.net.ApiOb
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.view.ShowVipDialog
import app.listeners.ImgTextClickListener
import app.media.Base64Table
import app.media.PrefsHelper
import com.brameza.videodown.tools.CoroutineUtils
import app.ads.VerifyHelper
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

class ImgTextActivity :
    BaseActivityKt<ActivityVideoTextBinding>() {
    /**
     * Set only in initViews; it stays null when the extra is missing or has another type, and then
     * the !! reads in initListeners and the url read in OcrTokenObserver throw.
     */
    var mediaInfo: _MediaInfo? = null

    /**
     * Created on first use and then reused for every error or result message on this screen.
     */
    val hintDialog: HintDialog by lazy { HintDialog(this) }

    override fun initData() {
        // The index tells the shared ImgTextClickListener which control was tapped; index 0 is the
        // submit control that is hidden once text arrives.
        binding.viewSubmitLink.setOnClickListener(ImgTextClickListener(this, 0))
        binding.rlTxt.setOnClickListener(ImgTextClickListener(this, 1))
        binding.rlWord.setOnClickListener(ImgTextClickListener(this, 2))
        binding.rlVoiceSave.setOnClickListener(ImgTextClickListener(this, 3))
    }

    @Suppress("DEPRECATION")
    override fun initViews() {
        // The typed overload exists from API 33; older devices use the untyped call with a safe
        // cast, so a value of another type gives null instead of an exception.
        mediaInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("INTENT_KEY", _MediaInfo::class.java)
        } else {
            intent.getSerializableExtra("INTENT_KEY") as? _MediaInfo
        }
    }

    override fun initListeners() {
        binding.tvName.text = mediaInfo?.displayName
        // The line reads as the formatted size, " | " and the yyyy/MM/dd day; Date takes
        // lastModified as epoch milliseconds.
        binding.tvTime.text =
            "${Formatter.formatFileSize(this, mediaInfo!!.size)} | ${
                SimpleDateFormat("yyyy/MM/dd").format(
                    Date(
                        mediaInfo!!.lastModified
                    )
                )
            }"
        // The image is center-cropped before a 10-pixel corner radius is applied, so the rounded
        // corners fall on the cropped area that is shown.
        Glide.with(this)
            .load(mediaInfo!!.url)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(10)
                )
            )
            .into(binding.iconVideo)

        setupToolbar(
           binding.toolbar, "图片转文字"
        )

    }

    /**
     * Handles the two choices of ShowVipDialog: one starts a rewarded ad that leads to conversion,
     * the other writes an adjusted count.
     */
    class VipDialogHandler(
        private val activity: ImgTextActivity
    ) : ShowVipDialog.VipListener {

        override fun onVipClick() {
            val incentiveListener = AdRewardListener(activity)
            VerifyHelper.verify(
                activity,
                activity,
                incentiveListener

            )

        }

        override fun onCommentClick() {
            // !! throws when MAX_TIMES is not stored; the value minus one is written under the
            // image-to-text key, not back under MAX_TIMES.
            var times = PrefsHelper.getInt("MAX_TIMES")!!
            times--
            PrefsHelper.put(times, "IMG_TAG_IMG_TEXT")
        }

        class AdRewardListener(
            private val activity: ImgTextActivity
        ) : VerifyHelper.IncentiveListener {

            /**
             * status, type and amount are not checked, so every callback counts a watched ad,
             * shows the loading indicator and requests a token whose answer goes to
             * OcrTokenObserver.
             */
            override fun onIncentiveResult(status: Boolean, type: String?, amount: Int?) {
                CoroutineUtils.addCount("WATCH_TV_IMG_TAG_IMG_TEXT")
                activity.showLoading("转换中...")
                ApiManager.getToken().observe(activity, OcrTokenObserver(activity))
            }
        }
    }

    /** Token answer: the picture goes Base64-encoded to the OCR call, its words to the text box. */
    class OcrTokenObserver(private val activity: ImgTextActivity) : ApiOb() {
                    /**
                     * !! on the token bean and on the media path throws when either is null, while
                     * a path to a missing file ends with the failure message.
                     */
                    override fun onSuccess(result: Any?){
                        val bean: TokenBean? = result as TokenBean?
                        val accessKey = bean!!.access_token
                        val filePath: String? = activity.mediaInfo?.url
                        val file = File(filePath!!)
                        if (!file.exists()) {
                            activity.dismissLoading()
                            activity.hintDialog.showMessage("转换失败！")
                            return
                        }
                        // The buffer is sized to the file length so the copy does not have to grow
                        // it.
                        val outStream = ByteArrayOutputStream(file.length().toInt())
                        var inputStream: BufferedInputStream? = null
                        // The try block yields the byte array as its value; the catch returns from
                        // onSuccess after hiding loading, so the code below only runs once the
                        // whole file has been read.
                        val bytes: ByteArray = try {
                            inputStream = BufferedInputStream(FileInputStream(file))
                            inputStream.copyTo(outStream, 1024)
                            outStream.toByteArray()
                        } catch (e: IOException) {
                            activity.dismissLoading()
                            activity.hintDialog.showMessage("转换失败！")
                            return
                        } finally {
                            // The finally block runs on both paths; a failure while closing the
                            // input is only printed, and closing a ByteArrayOutputStream has no
                            // effect.
                            try {
                                inputStream?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            outStream.close()
                        }


                        val A = Base64Table.MASK_A
                        val B = Base64Table.MASK_B
                        val C = Base64Table.MASK_C
                        val D = Base64Table.MASK_D
                        val E = Base64Table.MASK_E
                        val F = Base64Table.MASK_F
                        // Base64-encode the image bytes, six bits per output character.
                        val sb = StringBuilder((1.34 * bytes.size).toInt() + 3)
                        var enc = 0
                        var bitCount = 0
                        // bitCount is where the next six bits start, and the modulo carries the
                        // remainder into the next byte. The first byte emits at 0 and 6 (reaching
                        // 12), the second at 4 (12 % 8, reaching 10), the third at 2 (reaching 8),
                        // and the fourth starts again at 0, so every three bytes give four
                        // characters.
                        for (i in bytes.indices) {
                            bitCount %= 8
                            while (bitCount < 8) {
                                when (bitCount) {
                                    0 -> {
                                        enc = (bytes[i].toInt() and D) ushr 2
                                    }

                                    2 -> {
                                        enc = bytes[i].toInt() and C
                                    }

                                    4 -> {
                                        enc = (bytes[i].toInt() and B) shl 2
                                        // At the last byte there is no following byte, so only its
                                        // own bits form the character and the remaining low bits
                                        // stay zero.
                                        if (i + 1 < bytes.size) {
                                            enc = enc or (bytes[i + 1].toInt() and F ushr 6)
                                        }
                                    }

                                    6 -> {
                                        enc = (bytes[i].toInt() and A) shl 4
                                        if (i + 1 < bytes.size) {
                                            enc = enc or (bytes[i + 1].toInt() and E ushr 4)
                                        }
                                    }
                                }
                                sb.append(Base64Table.ALPHABET[enc])
                                bitCount += 6
                            }
                        }
                        // Pad the end.
                        if (sb.length % 4 != 0) {
                            // One input byte gives two characters, so 4 - 2 % 4 = 2 "=" signs are
                            // added; two bytes give three characters and one "=".
                            repeat(4 - sb.length % 4) {
                                sb.append("=")
                            }
                        }

                        val data = sb.toString()

                        val url = URLEncoder.encode(data, "UTF-8")

                        // The unescaped Base64 string is sent together with the access token, and
                        // the answer is handled inline.
                        ApiManager.generalBasic(data, accessKey).observe(activity,object : ApiOb() {
                            override fun onSuccess(result: Any?){
                                val bean: GeneralBasicBean? =
                                    result as GeneralBasicBean?
                                activity.dismissLoading()

                                // A non-empty error_msg is shown as it is. Otherwise every
                                // words_result entry is joined with no separator, and only this
                                // path counts a finished conversion.
                                if (bean!!.error_msg != null && bean.error_msg != "") {
                                    activity.hintDialog.showMessage(bean.error_msg)
                                } else {
                                    var words_result = ""
                                    for (w in bean.words_result) {
                                        words_result += w.words
                                    }
                                    activity.binding.viewEdLink.setText(words_result)
                                    activity.binding.viewSubmitLink.visibility = View.GONE
                                    activity.binding.viewBottom.visibility = View.VISIBLE

                                    CoroutineUtils.addCount("IMG_TAG_IMG_TEXT")


                                }
                            }
                            // Both this failure and a failed token request hide loading and show
                            // the same failure message.
                            override fun onFailure(code: Int, msg: String?) {
                                activity.dismissLoading()
                                activity.hintDialog.showMessage("转换失败！")
                            }
                        })
                    }
                    override fun onFailure(code: Int, msg: String?){
                        activity.dismissLoading()
                        activity.hintDialog.showMessage("转换失败！")
                    }
    }

}
