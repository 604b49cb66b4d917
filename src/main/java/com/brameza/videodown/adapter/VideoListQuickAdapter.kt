/*
 * Binds each media item into a card row with name, formatted duration, readable size and a full
 * timestamp. It also loads a rounded thumbnail whose border color marks selection. All strings are
 * computed before the apply block, which then reads the item's fields directly as the receiver.
 */
package com.brameza.videodown.adapter

import android.text.TextPaint
import android.text.format.Formatter
import android.widget.TextView
import com.dylanc.viewbinding.getBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ItemVideoBinding
import java.text.SimpleDateFormat
import java.util.Date
import app.format.MediaFormatter

/**
 * 媒体
 */
class VideoListQuickAdapter :
    BaseBindingQuickAdapter<_MediaInfo, ItemVideoBinding>() {

    override fun onBindViewHolder(
        baseBindingHolder: BaseBindingHolder,
        position: Int,
        item: _MediaInfo?
    ) {
        val binding = baseBindingHolder.itemView.getBinding(ItemVideoBinding::class.java)
        // The !! makes a null item throw here before any view is changed.
        val  duration =MediaFormatter.formatDuration(item!!.duration)
        // Date treats lastModified as epoch milliseconds, and the pattern uses the default locale
        // and time zone.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.lastModified))
        val size = Formatter.formatFileSize(context.applicationContext, item.size)
        item.apply {
            binding.tvName.text=displayName
            binding. tvDuration.text=duration
            binding.tvSize.text=size
            binding. tvTime.text=time
           // Only an error drawable is set, so no placeholder is shown while the image loads.
           Glide.with(context.applicationContext).load(url).apply(
                RequestOptions().transforms(
                    CenterCrop(),
                   RoundedCorners(10)
                )
            ).error(R.mipmap.ic_launcher).into(binding.imgIcon)
            // Setting the border in both branches resets recycled views to the right color.
            if (isSelect){
                binding.imgIcon.setBorderColor(context.getColor(R.color.color_item_border_select))
            }else{
                binding.imgIcon.setBorderColor(context.getColor(R.color.white))
            }
            // ViewBinding names tvName after the id tv_name, so this lookup reaches the same
            // TextView. Fake bold is applied on every bind and never cleared.
            val tvName = baseBindingHolder.itemView.findViewById<TextView>(R.id.tv_name)
            val tp: TextPaint = tvName.paint
            tp.setFakeBoldText(true)
        }
    }

}
