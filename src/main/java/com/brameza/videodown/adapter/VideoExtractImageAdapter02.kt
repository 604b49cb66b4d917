/*
 * Binds media items into image cells. Each bind loads the item's url as a bitmap, center-cropped
 * with 1-pixel rounded corners, into a BindingImageTarget that receives both the binding and the
 * image view. It then swaps the image background drawable according to selection state.
 */
package com.brameza.videodown.adapter

import com.dylanc.viewbinding.getBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ItemVideoExtractImage02Binding
import targets.BindingImageTarget

class VideoExtractImageAdapter02 :
    BaseBindingQuickAdapter<_MediaInfo, ItemVideoExtractImage02Binding>() {
    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: _MediaInfo?
    ) {
        val binding = holder.itemView.getBinding(ItemVideoExtractImage02Binding::class.java)
        // The !! makes a null item throw here before any view is touched. The application context
        // ties the Glide load to the app lifecycle rather than to the screen.
        Glide.with(context.applicationContext).asBitmap().load(item!!.url).apply(
            RequestOptions().transforms(
                CenterCrop(),
                RoundedCorners( 1)
            )
        ).into(BindingImageTarget(binding, binding.ivImage))
        // Both branches assign a background, so a recycled cell never keeps the previous item's
        // selection look.
        if (item.isSelect){
            binding.ivImage.background= context.applicationContext.getDrawable(R.drawable.color_item_view_image_select)
        }else{
            binding.ivImage.background= context.applicationContext.getDrawable(R.drawable.color_item_view_image_01)
        }
    }
}
