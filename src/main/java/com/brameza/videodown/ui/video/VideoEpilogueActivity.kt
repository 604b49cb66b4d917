/*
 * Appends a short end card to a video with FFmpeg. initData and the bus observer in initListeners
 * draw a circular avatar PNG at one shared path and store that path in circleImagePath.
 * exportVideoWithWatermark reads the source size and writes watermarkText to a text file. It then
 * overlays the PNG on a two-second black clip, draws the text, and concatenates the clip after the
 * source. Export uses mediaInfo and the font file that initViews sets up, and the nested listeners
 * feed edited text and reward results back into the activity.
 */
package com.brameza.videodown.ui.video

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import app.media.FileMediaUtils
import app.media.PrefsHelper
import app.video.ui.EpilogueClickListener
import com.arthenica.ffmpegkit.FFprobeKit
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityVideoEpilogueBinding
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.view.ShowVipDialog
import app.ads.VerifyHelper
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.tools.CoroutineUtils
import app.dialogs.RenameDialog
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Date

class VideoEpilogueActivity :
    BaseActivityKt<ActivityVideoEpilogueBinding>() {
    companion object {
        const val FLAG_NONE = 0
    }

    init {
        lazy { HintDialog(this) }
    }

    /**
     * Source video read from the intent in initViews; the export dereferences it with !!, so it
     * must be set before exportVideoWithWatermark runs.
     */
    var mediaInfo: _MediaInfo? = null

    /**
     * Text drawn on the end card; RenameListener.onRenamed replaces it, and the export writes its
     * current value to a file.
     */
    var watermarkText = "谢谢你这么好看还关注我！"
    /**
     * Absolute path of the generated circular PNG; it stays empty until initData or a bus event
     * has rendered the image.
     */
    var  circleImagePath=""
    /**
     * Runs once the reward flow in VipWatchCallback completes; the result is delivered
     * asynchronously to EpilogueSaveListener along with the same output path.
     */
    fun exportVideoWithWatermark() {
        showLoading("视频正在处理中...")
        val url=mediaInfo!!.url
        val outputVideoPath = FileMediaUtils.saveVideoFileToMediaStore(
            this@VideoEpilogueActivity,
            "${FileMediaUtils.getFileExtension(url)}",
            "添加片尾"
        )
        //slide.ttf
        val filepath = filesDir.absolutePath + "/slide.ttf"



        // The black clip must match the source resolution, because the concat filter needs equal
        // frame sizes for both segments.
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(mediaInfo!!.url)

        // 获取视频宽度
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()

        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
        // Released right after reading so the retriever does not hold the source open while FFmpeg
        // works on it.
        retriever.release()


        // 探测媒体信息（ffprobe）
        FFprobeKit.getMediaInformation(mediaInfo!!.url)
        // 视频时长
        val videoDuration= mediaInfo!!.duration
        val inputPath: String = mediaInfo!!.url
        // 路径含空格或引号时加引号
        val quotedInput = quoteArg(inputPath)
        val quotedImage = quoteArg(circleImagePath)
        val quotedOutput = quoteArg(outputVideoPath)
        // A .webm output gets VP9 and Vorbis, which that container accepts; every other extension
        // gets H.264 and AAC.
        val codecArgs = if (outputVideoPath.endsWith(".webm")) "-c:v libvpx-vp9 -c:a libvorbis" else "-c:v libx264 -c:a aac"
        // 片尾文字写入文件，由 drawtext 的 textfile 读取
        val textFile = File(filesDir, "epilogue_text.txt")
        // Passing the text through drawtext's textfile keeps user text, including colons or
        // quotes, out of the filter string, where it could break the syntax.
        textFile.writeText(watermarkText, Charsets.UTF_8)
        val textFilePath = textFile.absolutePath

         // The inputs are 0 = source, 1 = black 30 fps WxH clip of 2 s, 2 = 2 s of silence and 3 =
         // the PNG. For a 1080x1920 source and the 300x350 PNG, the overlay sits at
         // x=(1080-300)/2=390 and y=(1920-350)/4=392.5. The text is centred horizontally with
         // y=(h-text_h)/1.2, and concat n=2 then plays the source followed by the card.
         FfmpegRunner.execute(
            "TAG_VIDEO_EPILOGUE",
             videoDuration,
             "-i $quotedInput -f lavfi -i color=black:s=${width}'x'${height}:r=30.0:d=2,format=yuv420p -f lavfi -i aevalsrc=0:d=2 -i $quotedImage -filter_complex [1:v][3:v]overlay=(${width}-w)/2:(${height}-h)/4[bg];[bg]drawtext=textfile=$textFilePath:fontfile=$filepath:fontcolor=white:fontsize=50:x=(w-text_w)/2:y=(h-text_h)/1.2,format=yuv420p[text];[0:v][0:a][text][2:a]concat=n=2:v=1:a=1[v][a] -map [v] -map [a] -r 30 $codecArgs $quotedOutput",
            EpilogueSaveListener(this@VideoEpilogueActivity, outputVideoPath)
        )
    }

    /**
     * Returns the value unchanged when it has no space or quote. Otherwise it wraps the value in
     * double quotes unless it already contains one, in which case it uses single quotes. For
     * example, /a b.mp4 becomes "/a b.mp4".
     */
    private fun quoteArg(value: String): String = when {
        !value.contains(' ') && !value.contains('"') && !value.contains('\'') -> value
        !value.contains('"') -> "\"$value\""
        else -> "'$value'"
    }

    /**
     * Wires the three views to EpilogueClickListener with indices 0, 1 and 2, then renders the
     * default avatar from a bundled drawable.
     */
    override fun initData() {
        binding.saveVideo.setOnClickListener(EpilogueClickListener(this@VideoEpilogueActivity, 0))
                binding.viewText.setOnClickListener(EpilogueClickListener(this@VideoEpilogueActivity, 1))
                binding.viewImg.setOnClickListener(EpilogueClickListener(this@VideoEpilogueActivity, 2))


        // The bus handler in initListeners writes the same file name, so a picked image overwrites
        // this default.
        val externalPath: File? = getExternalFilesDir(null)
        val outputFile = File(externalPath, "circular_image.png")
        val outputImagePath = outputFile.absolutePath
        circleImagePath=outputImagePath

        val drawable = BitmapFactory.decodeResource(resources, R.drawable._0_kaimen)

        // The bitmap is 300 wide and 350 tall; the extra 50 px below the circle make room for the
        // lower half of the badge.
        val diameter = 300 // 设置圆的直径
        val output = Bitmap.createBitmap(diameter, diameter+50, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(output)

        val path = Path()
        path.addCircle((diameter / 2).toFloat(), (diameter / 2).toFloat(), (diameter / 2).toFloat(), Path.Direction.CCW)
        canvas.save()
        canvas.clipPath(path)

        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(drawable, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }

        // Center-crop scaling: for a 600x400 image, scale = max(0.5, 0.75) = 0.75, giving 450x300.
        // Then dx = 150 - 225 = -75 and dy = 0, so the overflow is trimmed equally from both
        // sides.
        val scale = Math.max(diameter / drawable.width.toFloat(), diameter / drawable.height.toFloat())

// Calculate translations needed to center the content
        val dx = (diameter / 2f) - (drawable.width * scale / 2f)
        val dy = (diameter / 2f) - (drawable.height * scale / 2f)

// Apply the scale and translation to a matrix
        val matrix = android.graphics.Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
        }

// Apply the matrix to the Shader used by the paint
        paint.shader.setLocalMatrix(matrix)

// Draw the circle with this scaled and centered image
        canvas.drawPath(path, paint)
        canvas.restore()

        // The ring's radius is reduced by half the stroke width, so the 10 px stroke ends exactly
        // at the bitmap edge instead of being cut off.
        val borderPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.RED  // Set the color of the border
            strokeWidth = 10f  // Set the width of the border
        }


// Draw the border circle
        canvas.drawCircle(
            (diameter / 2f),
            (diameter / 2f),
            (diameter / 2f) - borderPaint.strokeWidth / 2,
            borderPaint
        )


        val overlayBitmap = BitmapFactory.decodeResource(resources, R.drawable.have_watermark)
        if (overlayBitmap==null){
            Log.e("TAG","Failed to load overlay image")
        }
        // The badge is scaled to 80x80 and placed at x = 150 - 40 = 110 and y = 300 - 40 = 260. It
        // straddles the circle's bottom edge and ends at 340, within the 350 px height.
        val overlayBitmapResized = Bitmap.createScaledBitmap(overlayBitmap, 80, 80, true)
        // Calculate the position at the bottom center
        val x = diameter / 2f - overlayBitmapResized.width / 2f
        val y = diameter.toFloat() - overlayBitmapResized.height / 2f

// Draw the overlay image on top of the circle
        canvas.drawBitmap(overlayBitmapResized, x, y, null)


        val file = File(outputImagePath)
        val fOut: FileOutputStream = FileOutputStream(file)
        // PNG keeps the area outside the circle transparent, so the black clip shows through it in
        // the FFmpeg overlay.
        output.compress(Bitmap.CompressFormat.PNG, 100, fOut)
        fOut.flush()
        fOut.close()
        drawable.recycle()  // Recycle the bitmap to free memory
        output.recycle()    // Recycle the output bitmap
        overlayBitmapResized.recycle()

        // Disk caching is off because later renders rewrite the same path.
        Glide.with(this@VideoEpilogueActivity)
            .load(outputFile.absolutePath)
            .diskCacheStrategy(DiskCacheStrategy.NONE) //禁止磁盘缓存
            .into(binding.viewImg)
    }
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initViews() {
        // On API 33 and above the typed getSerializableExtra overload is used; older versions fall
        // back to a safe cast that yields null on a mismatch.
        mediaInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("INTENT_KEY", _MediaInfo::class.java)
        } else {
            intent.getSerializableExtra("INTENT_KEY") as? _MediaInfo
        }
//从assets复制到filesDir目录
        try {
            // Copies slide.ttf from assets into filesDir in 1 KB chunks; that copy is the fontfile
            // the drawtext filter reads. Errors are only printed, so the export still runs when
            // the copy fails.
            val inputStream: InputStream = assets.open("slide.ttf")
            val outFile = File(filesDir, "slide.ttf")
            val outputStream = FileOutputStream(outFile)
            val buffer = ByteArray(1024)
            var length: Int
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            outputStream.close()
            inputStream.close()
            println("Font file copied to: ${outFile.absolutePath}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sets the toolbar and the preview typeface, then observes the export tag's bus channel for
     * image paths.
     */
    override fun initListeners() {
        setupToolbar(binding.toolbar, "视频添加片尾")

        val typeface = Typeface.createFromAsset(assets, "fonts/slide.ttf")
        binding.viewText.typeface = typeface
        // Each String received is treated as a file path and redrawn into the same 300x350
        // circular layout as the default avatar.
        LiveDataBus.get<String>("TAG_VIDEO_EPILOGUE").observeSticky(this, {
            val externalPath: File? = getExternalFilesDir(null)
            val outputFile = File(externalPath, "circular_image.png")
            val outputImagePath = outputFile.absolutePath
            circleImagePath=outputImagePath

            val sourcePath = it

// 检查源图片路径是否有效
            val drawable = BitmapFactory.decodeFile(sourcePath)
            // When the file cannot be decoded, nothing is rewritten, so the preview and
            // circleImagePath keep the previous PNG.
            if (drawable != null) {
                val diameter = 300 // 设置圆的直径
                val output = Bitmap.createBitmap(diameter, diameter+50, Bitmap.Config.ARGB_8888)
                val canvas = android.graphics.Canvas(output)

                val path = Path()
                path.addCircle((diameter / 2).toFloat(), (diameter / 2).toFloat(), (diameter / 2).toFloat(), Path.Direction.CCW)
                canvas.save()
                canvas.clipPath(path)

                val paint = Paint().apply {
                    isAntiAlias = true
                    shader = BitmapShader(drawable, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                }

                val scale = Math.max(diameter / drawable.width.toFloat(), diameter / drawable.height.toFloat())


// Calculate translations needed to center the content
                val dx = (diameter / 2f) - (drawable.width * scale / 2f)
                val dy = (diameter / 2f) - (drawable.height * scale / 2f)

// Apply the scale and translation to a matrix
                val matrix = android.graphics.Matrix().apply {
                    setScale(scale, scale)
                    postTranslate(dx, dy)
                }

// Apply the matrix to the Shader used by the paint
                paint.shader.setLocalMatrix(matrix)

// Draw the circle with this scaled and centered image
                canvas.drawPath(path, paint)
                canvas.restore()

                val borderPaint = Paint().apply {
                    isAntiAlias = true
                    style = Paint.Style.STROKE
                    color = Color.RED  // Set the color of the border
                    strokeWidth = 10f  // Set the width of the border
                }


// Draw the border circle
                canvas.drawCircle(
                    (diameter / 2f),
                    (diameter / 2f),
                    (diameter / 2f) - borderPaint.strokeWidth / 2,
                    borderPaint
                )


                val overlayBitmap = BitmapFactory.decodeResource(resources, R.drawable.have_watermark)
                val overlayBitmapResized = Bitmap.createScaledBitmap(overlayBitmap, 80, 80, true)
                // Calculate the position at the bottom center
                val x = diameter / 2f - overlayBitmapResized.width / 2f
                val y = diameter.toFloat() - overlayBitmapResized.height / 2f

// Draw the overlay image on top of the circle
                canvas.drawBitmap(overlayBitmapResized, x, y, null)


                val file = File(outputImagePath)
                val fOut: FileOutputStream = FileOutputStream(file)
                output.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
                fOut.close()
                drawable.recycle()  // Recycle the bitmap to free memory
                output.recycle()
                overlayBitmapResized.recycle()// Recycle the overlay bitmap
                // Memory caching is skipped as well, because the file path never changes and Glide
                // would otherwise show the previous image.
                Glide.with(this@VideoEpilogueActivity)
                    .load(file.absolutePath)
                    .skipMemoryCache(true) //禁止内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE) //禁止磁盘缓存
                    .into(binding.viewImg)
            } else {
                Log.e("TAG", "Source image path is invalid or the image cannot be decoded.")
            }

        }
        )
    }

    /**
     * Bridges the VIP dialog: a reward view triggers the export, and a comment adjusts a stored
     * count.
     */
    class VipDialogListener(private val activity: VideoEpilogueActivity) :
        ShowVipDialog.VipListener {

        override fun onVipClick() {
            VerifyHelper.verify(activity, activity, VipWatchCallback(activity))
        }

        class VipWatchCallback(private val activity: VideoEpilogueActivity) :
            VerifyHelper.IncentiveListener {
            /**
             * Adds to the watch counter for this feature, then starts the export on the activity.
             */
            override fun onIncentiveResult(flag: Boolean, tag: String?, code: Int?) {
                CoroutineUtils.addCount("WATCH_TV_TAG_VIDEO_EPILOGUE")
                activity.exportVideoWithWatermark()
            }
        }

        override fun onCommentClick() {
            // Reads MAX_TIMES and stores one less under the TAG_VIDEO_EPILOGUE key; for example, 3
            // becomes 2.
            val limit: Int = PrefsHelper.getInt("MAX_TIMES")!!.toInt()
            PrefsHelper.put(limit - 1, "TAG_VIDEO_EPILOGUE")
        }
    }

    class RenameListener(private val activity: VideoEpilogueActivity) :
        RenameDialog.RenameListener {
        /**
         * Updates both the field the export reads and the text shown on screen, so the preview
         * matches what FFmpeg will draw.
         */
        override fun onRenamed(reName: String) {
            activity.watermarkText = reName
            activity.binding.viewText.setText(reName)
        }
    }
}
