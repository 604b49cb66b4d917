/*
 * Shows the image of a _MediaInfo passed as "INTENT_KEY" and cuts it into grid pieces for a cover,
 * with gridCount starting at 9. Two radio groups go to TripleCoverCheckedListener modes 0 and 1,
 * save goes to ClickHandler 10, TripleCoverRunnable is posted after 200 ms, and a layout listener
 * watches the image view. splitBitmap cuts a bitmap into horizontalParts × verticalParts pieces
 * numbered from 1 in row-major order.
 */
package com.brameza.videodown.ui

import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import app.click.ClickHandler
import com.bumptech.glide.Glide
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean.ImagePiece
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityImgTripleBinding
import com.brameza.videodown.tools.view.HintDialog
import app.listeners.CoverLayoutListener
import app.listeners.TripleCoverCheckedListener
import app.listeners.TripleCoverRunnable

class TripleCoverActivity : BaseActivityKt<ActivityImgTripleBinding>() {

    var mediaInfo: _MediaInfo? = null
    var imageWidth = 0
    var imageHeight = 0
    var gridCount = 9
    var coverPath: String = ""

    private val hintDialog by lazy { HintDialog(this) }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun initData() {
        binding.radioGroup.setOnCheckedChangeListener(TripleCoverCheckedListener(this, 0))
        binding.radioGroup02.setOnCheckedChangeListener(TripleCoverCheckedListener(this, 1))
        binding.saveVideo.setOnClickListener(ClickHandler(this, 10))
    }

    override fun initViews() {
        // API 33 and later use the typed overload. Older versions cast safely, giving null when
        // the extra is missing or of another type.
        mediaInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getSerializableExtra("INTENT_KEY", _MediaInfo::class.java)
        }else{
            intent.getSerializableExtra("INTENT_KEY") as? _MediaInfo
        }
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "三联封面")
        // A null mediaInfo hands Glide a null model.
        Glide.with(this).load(mediaInfo?.url).into(binding.viewImage)
        binding.cvVideo.postDelayed(TripleCoverRunnable(this, 0), 200)
        binding.viewImage.addOnLayoutChangeListener(CoverLayoutListener(this, 0))
    }

    companion object{
        const val DEFAULT_CODE = 0

        fun splitBitmap(bitmap: Bitmap, horizontalParts: Int, verticalParts: Int): ArrayList<ImagePiece> {
            val rows = ArrayList<ImagePiece>()
            val width = bitmap.width
            val height = bitmap.height
            // Integer division drops leftover pixels at the right and bottom; for example, 1000 px
            // in 3 parts gives blocks of 333 and loses the last pixel. Zero parts throw
            // ArithmeticException.
            val blockWidth = width / horizontalParts
            val blockHeight = height / verticalParts

            for (row in 0 until verticalParts) {
                for (col in 0 until horizontalParts) {
                    // Row-major index, so in a 3×3 grid row 1, column 2 is 5 and is stored as
                    // piece 6.
                    val piece = row * horizontalParts + col
                    val startX = col * blockWidth
                    val startY = row * blockHeight
                    // This throws IllegalArgumentException when a block size is 0, which happens
                    // when the bitmap has fewer pixels than parts.
                    val pieceBitmap = Bitmap.createBitmap(bitmap, startX, startY, blockWidth, blockHeight)
                    Log.i("TAG", "onFinish: " + piece + "1")
                    rows.add(ImagePiece(piece + 1, pieceBitmap))
                }
            }
            return rows
        }
    }
}
