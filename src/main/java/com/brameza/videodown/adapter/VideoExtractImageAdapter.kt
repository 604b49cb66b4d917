/*
 * Shows a grid of bitmaps loaded from each item's url, center-cropped with a 1 pixel corner
 * radius, through BindingImageTarget and the application context. The isSelect flag swaps the
 * image view's background between shape_image_bg and shape_image_bg_hui, so selection is drawn as
 * the view's background rather than as an overlay on the bitmap.
 */
package com.brameza.videodown.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ItemVideoExtractImageBinding
import targets.BindingImageTarget
import com.dylanc.viewbinding.getBinding

class VideoExtractImageAdapter : BaseBindingQuickAdapter<_MediaInfo, ItemVideoExtractImageBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        val binding = holder.itemView.getBinding(ItemVideoExtractImageBinding::class.java)
        Glide.with(context.applicationContext) //配置上下文
            .asBitmap() //设置加载为图片 而非gif
            .load(item!!.url) //设置图片路径
            .apply(
                RequestOptions().transforms(*arrayOf<BitmapTransformation>(CenterCrop(), RoundedCorners(1)))
            )
            .into(BindingImageTarget(binding,binding.ivImage))
        // Both branches set a background, so a recycled view never keeps the previous item's
        // selection look; the drawable is loaded from the application context.
        if (item.isSelect){
            binding.ivImage.background= context.applicationContext.getDrawable(R.drawable.shape_image_bg)
        }else{
            binding.ivImage.background= context.applicationContext.getDrawable(R.drawable.shape_image_bg_hui)
        }
    }

}
