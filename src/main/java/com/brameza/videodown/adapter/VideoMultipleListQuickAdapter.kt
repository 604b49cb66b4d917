/*
 * Binds media items for a selectable list. The same duration string fills two views, size and
 * timestamp fill others, and a rounded thumbnail loads with no placeholder or error image.
 * Selection recolors each text view, the background of the plain view and the thumbnail border.
 * The unselected branch sets every one of those same properties, so recycled rows never keep
 * selection colors.
 */
package com.brameza.videodown.adapter

import android.text.format.Formatter
import com.dylanc.viewbinding.getBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ItemVideoMultipleBinding
import java.text.SimpleDateFormat
import java.util.Date
import app.format.MediaFormatter

/**
 * 媒体
 */
class VideoMultipleListQuickAdapter :
    BaseBindingQuickAdapter<_MediaInfo, ItemVideoMultipleBinding>() {

    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: _MediaInfo?
    ) {
        val binding = holder.itemView.getBinding(ItemVideoMultipleBinding::class.java)
        // The !! makes a null item throw here before any view is updated.
        val  duration =MediaFormatter.formatDuration(item!!.duration)
        // lastModified is read as epoch milliseconds and shown in the default time zone, for
        // example 2-digit month and 24-hour clock.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.lastModified))
        // Formatter chooses the unit from the byte count, using the adapter's context for the
        // locale.
        val size = Formatter.formatFileSize(context, item.size)
        item.apply {
            binding.tvName. text= displayName
            binding. tvDuration.text=duration
            binding. tvDuration02.text=duration
            binding.tvSize.text=size
            binding. tvTime.text=time
           Glide.with(context).load(url).apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(10)
                )
            ).into(binding.imgIcon)
            // Selected rows use one highlight color for all text, the view background and the
            // border.
            if (isSelect){
                binding.tvName.setTextColor(context.getColor(R.color.color_item_view_select))
                binding.tvDuration.setTextColor(context.getColor(R.color.color_item_view_select))
                binding.tvSize.setTextColor(context.getColor(R.color.color_item_view_select))
                binding. tvTime.setTextColor(context.getColor(R.color.color_item_view_select))
                binding.view.background=context.getDrawable(R.color.color_item_view_select)
                binding.imgIcon.setBorderColor(context.getColor(R.color.color_item_view_select))
            }else{
                binding.tvName.setTextColor(context.getColor(R.color.card_view_bg_color))
                binding.tvDuration.setTextColor(context.getColor(R.color.color_tv_07_select))
                binding.tvSize.setTextColor(context.getColor(R.color.color_tv_07_select))
                binding. tvTime.setTextColor(context.getColor(R.color.color_tv_07_select))
                binding.view.background=context.getDrawable(R.color.color_tv_07_select)
                binding.imgIcon.setBorderColor(context.getColor(R.color.white))
            }

            // Fake bold is set on every bind regardless of selection, so every row's name is bold.
            binding.tvName. paint.setFakeBoldText(true)

        }
    }

}
