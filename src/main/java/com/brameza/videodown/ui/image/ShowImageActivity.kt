/*
 * Shows one image file full screen, with share and rename buttons. The path comes from
 * "INTENT_KEY", which ShowImageLauncher fills in. Files whose extension is "gif" go to a GIF view
 * as an animated drawable. All other files are decoded to a bitmap for the plain image view, and
 * the view not in use is hidden.
 */
package com.brameza.videodown.ui.image

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivitySrcClearLogoBinding
import app.media.FileMediaUtils
import app.imageui.ShowImageClickListener
import pl.droidsonroids.gif.GifDrawable
import java.io.IOException

class ShowImageActivity : BaseActivityKt<ActivitySrcClearLogoBinding>(){

    var filePath: String = ""

    private var bitmap: Bitmap? = null

    override fun initData() {

    }

    override fun initViews() {

        // A missing extra leaves the path empty rather than null.
        filePath = intent.getStringExtra("INTENT_KEY") ?: "";
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun initListeners() {

        setupToolbar(binding.toolbar, FileMediaUtils.getBaseName(filePath))

        // The bitmap is decoded for every file, GIFs included; BitmapFactory returns null when the
        // file cannot be decoded.
        bitmap = BitmapFactory.decodeFile(filePath)
        // The comparison is case-sensitive, so a file ending in "GIF" takes the bitmap branch.
        if (FileMediaUtils.getFileExtension(filePath).equals("gif"))
        {
            // The drawable is null if the file cannot be opened.
            val gifDrawable = try { GifDrawable(filePath) } catch (e: IOException) { null }
            binding.mGifImageView.setImageDrawable(gifDrawable)
            binding.mGifImageView.visibility = View.VISIBLE
            binding.mImageView.visibility = View.GONE
        }else
        {
            binding.mImageView.setImageBitmap(bitmap)
            binding.mGifImageView.visibility = View.GONE
            binding.mImageView.visibility = View.VISIBLE
        }


        // Share and rename get ShowImageClickListener instances that are told apart only by the
        // indices 0 and 1.
        binding.viewShare.setOnClickListener(ShowImageClickListener(this, 0))
        binding.viewReName.setOnClickListener(ShowImageClickListener(this, 1))
    }

    object ShowImageLauncher {
        fun start(context: BaseActivityKt<*>, path: String?) {

            val bundle = Bundle()
            val intent = Intent(context, ShowImageActivity::class.java)
            bundle.putString("INTENT_KEY", path)
            intent.putExtras(bundle)

            context.startActivity(intent)
        }
    }
}
