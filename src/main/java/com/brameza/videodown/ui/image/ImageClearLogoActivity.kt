/*
 * Shows an image passed in by path and places a crop overlay over the area where that image is
 * drawn. The launcher stores the path under "INTENT_KEY" and initViews reads it back. Glide then
 * loads it into the image view. Each layout change of that view recomputes the drawn image's
 * bounds and resets the overlay to the image's top-left corner.
 */
package com.brameza.videodown.ui.image

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.bumptech.glide.Glide
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityImageClearLogoBinding
import com.brameza.videodown.tools.view.CutView02
import app.click.ClickHandler

class ImageClearLogoActivity : BaseActivityKt<ActivityImageClearLogoBinding>() {

    var imagePath: String? = ""
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    override fun initData() {

        // The save button is handled by a ClickHandler given this activity and the index 12.
        binding.saveVideo.setOnClickListener(ClickHandler(this, 12))
    }

    override fun initViews() {

        imagePath = intent.getStringExtra("INTENT_KEY")

    }



    override fun initListeners() {

        setupToolbar(binding.toolbar, "图片去水印")

        // This runs on every layout change, so the overlay is re-placed after Glide swaps the
        // drawable or the view is resized.
        binding.mImageView.addOnLayoutChangeListener { p0, p1, p2, p3, p4, p5, p6, p7, p8 ->
            Log.i("===", "p1:" + p1 + "  p2:" + p2)
            // Bounds of the displayed image inside the view: left, top, width, height
            val mImgRect = IntArray(4)
            val imageView = binding.mImageView
            // With no drawable yet, the rect stays all zeros and the overlay starts at the view's
            // top-left.
            if (imageView.drawable != null) {
                val values = FloatArray(9)
                imageView.imageMatrix.getValues(values)
                val scaleX = values[0]
                val scaleY = values[4]
                val drawable = imageView.drawable
                // Matrix values 0 and 4 are the x and y scale. Example: a 500x400 drawable scaled
                // by 2.16 in a 1080x1920 view gives 1080x864, so left is (1080-1080)/2 = 0 and top
                // is (1920-864)/2 = 528.
                val width = Math.round(drawable.intrinsicWidth * scaleX)
                val height = Math.round(drawable.intrinsicHeight * scaleY)
                mImgRect[2] = width
                mImgRect[3] = height
                mImgRect[0] = (imageView.width - width) / 2
                mImgRect[1] = (imageView.height - height) / 2
            }

            Log.i("===","  left"+ mImgRect[0] + "  top:" + mImgRect[1] + "w:" + mImgRect[2] + "  h:" + mImgRect[3]);

            val cutView: CutView02 = binding.cvVideo
            val left = mImgRect[0].toFloat()
            val top = mImgRect[1].toFloat()
            // Start and end are set to the same point before initRect, so the overlay begins from
            // the image's top-left corner.
            cutView.startX = left
            cutView.startY = top
            cutView.endX = left
            cutView.endY = top
            cutView.mode = "c_logo"
            cutView.initRect()
            cutView.invalidate()
            binding.cvVideo.showRect()
        }


        Glide.with(this).load(imagePath).error(R.drawable.placeholder).into(binding.mImageView)


    }

    object ImageClearLogoLauncher {
        fun start(context: BaseActivityKt<*>, imagePath: String?) {

            val bundle = Bundle()
            val intent = Intent(context, ImageClearLogoActivity::class.java)
            bundle.putString("INTENT_KEY", imagePath)
            intent.putExtras(bundle)

            context.startActivity(intent)
        }
    }

}
