/*
 * Loads each item's url as a bitmap into ivImage, center-cropped and then given corners with a 10
 * pixel radius. The load goes through BindingImageTarget, which receives both the binding and the
 * image view. Because it uses the application context, the request follows the app's lifecycle
 * rather than the hosting screen's.
 */
package com.brameza.videodown.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ItemImageListBinding
import targets.BindingImageTarget
import com.dylanc.viewbinding.getBinding

class ImageListAdapter : BaseBindingQuickAdapter<_MediaInfo, ItemImageListBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        val binding = holder.itemView.getBinding(ItemImageListBinding::class.java)
        Glide.with(context.applicationContext) //配置上下文
            .asBitmap() //设置加载为图片 而非gif
            .load(item!!.url) //设置图片路径
            .apply(
                RequestOptions()
                    .transforms(*arrayOf<BitmapTransformation>(CenterCrop(), RoundedCorners(10)))
            )
            .into(BindingImageTarget(binding,binding.ivImage))
    }
}
