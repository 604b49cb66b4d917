/*
 * Lets the user place image and text stickers over a video preview, with a play button, a progress
 * bar and an elapsed-time label. initViews reads the video path from the intent, and initListeners
 * loads it into the player, reads its pixel size and sets up the sticker view's icons. A picked
 * image returns through onActivityResult, is resolved to a file path by URI authority or scheme,
 * and becomes an ImageSticker; typed text arrives through TextInputCallback and becomes a
 * TextSticker. Both paths give stickers the same width and defer adding them until the sticker
 * view has been laid out. onPause records the playback position, and onRestart reloads the video
 * and seeks back to it.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.util.DisplayMetrics
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoAddSrcBinding
import com.brameza.videodown.tools.sticker.StickerDeleteAction
import app.dialogs.AddSrcDialog
import app.listeners.CoverLayoutListener
import app.media.UriPathUtil
import com.brameza.videodown.tools.sticker.ImageSticker
import com.brameza.videodown.tools.sticker.StickerAddTask
import com.brameza.videodown.tools.sticker.StickerIcon
import com.brameza.videodown.tools.sticker.StickerIconAction
import com.brameza.videodown.tools.sticker.TextSticker
import app.video.ui.StickerEventAdapter
import app.video.ui.StickerEventListener
import app.video.ui.VideoAddSrcClickListener
import app.video.ui.VideoPreparedListener
import java.text.SimpleDateFormat
import java.util.TimeZone

class VideoAddSrcActivity : BaseActivityKt<ActivityVideoAddSrcBinding>() {
    /**
     * Playback position in milliseconds, saved in onPause and passed to seekTo in onRestart.
     */
    var savedPosition = 0
    /**
     * screenWidth and stickerMargin stay 0 until initListeners sets them, and both feed the width
     * of every sticker.
     */
    var screenWidth = 0
    var stickerMargin = 0
    /**
     * videoWidth and videoHeight are filled from the file's metadata in initListeners.
     */
    var videoWidth = 0
    var videoHeight = 0
    var videoPath: String? = ""
    var logoImagePath: String = ""

    /**
     * UTC keeps a millisecond offset from zero from being shifted by the local zone, so 75000 ms
     * formats as "01:15".
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    // Updates the elapsed time and progress bar every 500 ms while the video plays
    val progressTicker = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // The label and bar update only while playing, but the runnable reposts itself every
            // time, so it keeps polling until onDestroy removes it.
            if (binding.videoPlayer.isPlaying) {
                binding.startTime.text = timeFormat.format(binding.videoPlayer.currentPosition)
                binding.prossBar.progress = binding.videoPlayer.currentPosition
            }
            handler.postDelayed(this, 500)
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity.
     */
    val handler: Handler = Handler()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 521 with RESULT_OK is handled; any other result is left to super
        // alone.
        if (requestCode == 521 && resultCode == RESULT_OK) {
            val uri: Uri? = data!!.data
            var filePath: String? = null

            // 从返回的Uri中获取文件路径
            if (uri != null) {
                when {
                    // DocumentProvider
                    DocumentsContract.isDocumentUri(this, uri) -> {
                        when {
                            // ExternalStorageProvider
                            "com.android.externalstorage.documents" == uri.authority -> {
                                val docId = DocumentsContract.getDocumentId(uri)
                                // A document id such as "primary:DCIM/a.png" splits into the
                                // volume "primary" and the relative path "DCIM/a.png"; trailing
                                // empty pieces are dropped.
                                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                val type = split[0]

                                // The primary volume maps to the external storage root, and any
                                // other volume id goes under /storage, so "ABCD-1234:Movies/x.png"
                                // becomes "/storage/ABCD-1234/Movies/x.png".
                                filePath = if ("primary" == type) {
                                    "${Environment.getExternalStorageDirectory().absolutePath}/${split[1]}"
                                } else {
                                    "/storage/$type/${split[1]}"
                                }
                            }
                            // DownloadsProvider
                            "com.android.providers.downloads.documents" == uri.authority -> {
                                val id = DocumentsContract.getDocumentId(uri)
                                // "raw:" ids already carry an absolute path; numeric ids are
                                // resolved through the public downloads table, other ids from the uri itself.
                                filePath = if (id.startsWith("raw:")) {
                                    id.replaceFirst(Regex("raw:"), "")
                                } else {
                                    val numericId = id.toLongOrNull()
                                    if (numericId == null) {
                                        UriPathUtil.getPath(this, uri)
                                    } else {
                                        val contentUri = ContentUris.withAppendedId(
                                                Uri.parse("content://downloads/public_downloads"),
                                                numericId)
                                        UriPathUtil.getPath(this, contentUri)
                                    }
                                }
                            }
                            // MediaProvider
                            "com.android.providers.media.documents" == uri.authority -> {
                                val docId = DocumentsContract.getDocumentId(uri)
                                // An id such as "image:42" gives the type "image" and the row id
                                // 42, which is appended to the matching MediaStore table.
                                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                val type = split[0]

                                // Types other than image, video and audio give null, so filePath
                                // stays null and no sticker is added.
                                val contentUri: Uri? = when (type) {
                                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                    else -> null
                                }

                                filePath = if (contentUri != null) {
                                    val resultUri = ContentUris.withAppendedId(contentUri,
                                            split[1].toLong())
                                    UriPathUtil.getPath(this, resultUri)
                                } else {
                                    null
                                }
                            }
                            else ->{
                            }
                        }
                    }
                    "content" == uri.scheme -> {
                        // MediaStore (and general)
                        filePath = UriPathUtil.getPath(this, uri)
                    }
                    "file" == uri.scheme -> {
                        // File
                        filePath = uri.path
                    }
                }
            }
            // Sticker width leaves room for the icon margin plus 60 px, e.g. 1080 - 30 - 60 = 990.
            // An unmatched authority or media type leaves filePath null, and then no sticker is
            // added.
            val mDrawable = ImageSticker(this, filePath ?: return, screenWidth - stickerMargin - 60)

            // Before the first layout the sticker view has no size, so the sticker is posted to
            // run after layout; otherwise it is added at once.
            if (!ViewCompat.isLaidOut(binding.stickerView)) {
                binding.stickerView.post(StickerAddTask(binding.stickerView, mDrawable))
            } else {
                binding.stickerView.addSticker(mDrawable, 1)
            }

        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Drops any pending ticker runs so the handler stops calling back into the destroyed
        // activity.
        handler?.removeCallbacks(progressTicker)
    }

    override fun onPause() {
        super.onPause()
        // The play icon is shown because playback pauses below; its bounds come from the
        // drawable's minimum size.
        val drawable = resources.getDrawable(R.mipmap.ic_play)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.viewPlays.setImageDrawable(drawable)

        if (binding.videoPlayer != null) {
            // The position is read before pausing so onRestart can return to the same frame.
            savedPosition = binding.videoPlayer!!.currentPosition
            binding.videoPlayer!!.pause()
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (binding.videoPlayer != null) {
            // The source is reloaded, started and paused at once, then sought to savedPosition, so
            // the preview returns to where onPause left it without continuing playback.
            binding.videoPlayer!!.setVideoPath(videoPath)
            binding.videoPlayer!!.start()
            binding.videoPlayer!!.pause()
            binding.videoPlayer!!.seekTo(savedPosition)
        }
    }

    override fun initData() {
        // All four controls share one listener class, told apart by the index passed with the
        // activity.
        binding.viewPlays.setOnClickListener(VideoAddSrcClickListener(this, 0))
        binding.imAddSrc.setOnClickListener(VideoAddSrcClickListener(this, 1))
        binding.imAddText.setOnClickListener(VideoAddSrcClickListener(this, 2))
        binding.saveVideoT.setOnClickListener(VideoAddSrcClickListener(this, 3))
    }

    override fun initViews() {
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // the player and the metadata retriever.
        videoPath = intent.getStringExtra("INTENT_KEY")
    }

    override fun initListeners() {
        val toolbar = binding.toolbar
        // setupToolbar is given the toolbar from the binding together with the screen title.
        setupToolbar(toolbar, "视频添加水印")

        try {
            // A failure to set the path or start is printed and swallowed, so setup continues with
            // the sticker view.
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The prepared callback is attached after start has been called.
        binding.videoPlayer.setOnPreparedListener(VideoPreparedListener(this, 0))

        val scaleIcon = StickerIcon(0, ContextCompat.getDrawable(this, R.mipmap.sticker_scale))
        scaleIcon.iconEvent = StickerIconAction(0)
        // The scale icon's margin is subtracted from every sticker width, so it has to be read
        // before any sticker is built.
        stickerMargin = scaleIcon.margin()

        val deleteIcon = StickerIcon(3, ContextCompat.getDrawable(this, R.mipmap.sticker_delete))
        deleteIcon.iconEvent = StickerDeleteAction()
        val editIcon = StickerIcon(1, ContextCompat.getDrawable(this, R.mipmap.sticker_edit))
        editIcon.iconEvent = StickerEventListener(this)
        // Image and text stickers share the same three icon objects, listed in different orders.
        binding.stickerView.setDrawableStickerIcons(listOf(scaleIcon, deleteIcon,editIcon))
        binding.stickerView.setTextStickerIcons(listOf(deleteIcon,scaleIcon,editIcon))
        binding.stickerView.locked = false
        binding.stickerView.invalidate()
        binding.stickerView.constrained = true
        binding.stickerView.postInvalidate()
        binding.stickerView.onStickerEventListener = StickerEventAdapter()

        val metrics = DisplayMetrics()
        // Width in physical pixels of the default display, used as the base for sticker widths.
        windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels

        val media = MediaMetadataRetriever()
        try {
            // The finally block releases the retriever even when setDataSource or the number
            // parsing throws; such an exception still leaves initListeners before the later steps
            // run.
            media.setDataSource(videoPath)
            val videoWidth1 = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            videoWidth = videoWidth1!!.toInt()
            val videoHeight1 = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            videoHeight = videoHeight1!!.toInt()
        } finally {
            media.release()
        }

        try {
            // The player is given the same path again and restarted, with failures printed and
            // ignored as before.
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A layout-change listener takes over once the player's bounds are known.
        binding.videoPlayer.addOnLayoutChangeListener(CoverLayoutListener(this, 1))

        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Seeking happens only when the user lets go of the thumb, because onProgressChanged
            // ignores drag updates.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.videoPlayer.seekTo(seekBar.progress)
            }
        })
    }

    /**
     * Receives the colour and text chosen in AddSrcDialog and turns them into a non-resizable text
     * sticker with the same width as image stickers.
     */
    class TextInputCallback(
            val activity: VideoAddSrcActivity
    ) : AddSrcDialog.SourceAddedListener {

        override fun onSourceAdded(textColor: Int, txt: String) {
            // The width is derived like an image sticker's, so 1080 px wide with a 30 px margin
            // gives 990 px.
            val drawable = TextSticker(activity, txt, activity.screenWidth - activity.stickerMargin - 60)
            drawable.textPaint.color = textColor
            drawable.setAlignment(Layout.Alignment.ALIGN_NORMAL)
            drawable.resizable = false

            val text = drawable.text
            // A StaticLayout is built only for non-empty text, wrapping at the sticker width with
            // its spacing multiplier and no extra spacing.
            if (text != null && text.length > 0) {
                val staticLayout = StaticLayout(drawable.text, drawable.textPaint, drawable.width(), drawable.alignment,
                        drawable.spacingMultiplier, 0f, true)
                drawable.layout = staticLayout
            }

            // The same deferral as for image stickers applies when the sticker view has not been
            // laid out yet.
            if (!ViewCompat.isLaidOut(activity.binding.stickerView)) {
                activity.binding.stickerView.post(StickerAddTask(activity.binding.stickerView, drawable))
            } else {
                activity.binding.stickerView.addSticker(drawable, 1)
            }
        }
    }
}
