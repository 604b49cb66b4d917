/*
 * Shows media items as rows with a rounded thumbnail, a file-extension label and one detail line
 * whose content depends on displayMode. The activity passed to the constructor is kept as a
 * Context for size formatting, while Glide uses the adapter's application context. Changing
 * displayMode only affects rows as they are bound again.
 */
package com.brameza.videodown.adapter

import android.content.Context
import android.text.format.Formatter
import com.dylanc.viewbinding.getBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.base.BaseBindingQuickAdapter
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ItemVideoListBinding
import java.text.SimpleDateFormat
import java.util.Date
import app.format.MediaFormatter

/**
 * 媒体
 */
class VideoListAdapter (activity: BaseActivityKt<*>) :
    BaseBindingQuickAdapter<_MediaInfo, ItemVideoListBinding>() {

    val activityContext: Context = activity

    /**
     * Chooses the detail line: 1 is the date, 2 the display name, 3 the file size and 4 the
     * duration. Any other value leaves whatever text the recycled view already held.
     */
    var displayMode =1

    override fun onBindViewHolder(
        baseBindingHolder: BaseBindingHolder,
        position: Int,
        item: _MediaInfo?
    ) {
        val binding = baseBindingHolder.itemView.getBinding(ItemVideoListBinding::class.java)
        // Takes the text after the last dot of the url, so ".../clip.mp4" gives "mp4". With no
        // dot, lastIndexOf returns -1 and the whole url is shown.
        binding.tvSize.text=item!!.url.substring(item.url.lastIndexOf(".")+1,item.url.length)
        when(displayMode){
            // lastModified is read as epoch milliseconds and formatted in the device's default
            // time zone.
            1->binding.tvTime.text= SimpleDateFormat("yyyy/MM/dd").format(Date(item.lastModified))
            2->binding.tvTime.text=item.displayName
            3->binding.tvTime.text=Formatter.formatFileSize(activityContext, item.size)
            4->binding.tvTime.text=MediaFormatter.formatDuration(item.duration)
        }
        // The launcher icon is shown while loading and again if the load fails.
        Glide.with(context.applicationContext).load(item.url).apply(
            RequestOptions().transforms(
                CenterCrop(),
                RoundedCorners(10)
            )
        ).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(binding.imgIcon)
    }

}
